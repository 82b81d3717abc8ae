/*
 * Handles the network callback for the red packet list. Parameters come from the fragment's
 * listParams, the answer is parsed as ResponseMyBonusBean, and onComplete passes it to
 * onListAnswer. On failure it passes null with a note.
 */
package com.melritix.trip.my.bonusaccount;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIListener;
import com.melritix.trip.utils.net.tools.NetUtils;
import com.melritix.trip.my.bean.ResponseMyBonusBean;
import java.lang.reflect.Type;

final class MyBonusListFragment$1 extends CttripUIListener {
    MyBonusListFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{23020, 23021, 23022});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    MyBonusListFragment$1(MyBonusListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final CommonParamsBean submitNetParams() {
        return fragment.listParams();
    }

    @Override
    public final void onComplete(Object object, NetUtils.NetRequestStatus netRequestStatus) {
        // Without an activity or view, the answer cannot be shown. onListAnswer, which normally
        // resets the flag, is skipped, so the flag is reset here.
        if (fragment.getActivity() == null || fragment.getView() == null) {
            // the next view asks again
            fragment.isLoading.set(false);
            return;
        }
        ResponseMyBonusBean bean = netRequestStatus == NetUtils.NetRequestStatus.SUCCESS ? (ResponseMyBonusBean) object : null;
        // A result other than "0" means failure with the server's note. A null bean from a
        // non-SUCCESS status goes on with the status note.
        if (bean != null && !"0".equals(bean.getResult())) {
            fragment.onListAnswer(null, bean.getResultNote());
        } else {
            fragment.onListAnswer(bean, netRequestStatus.getNote());
        }
    }

    @Override
    public final Type getType() {
        return ResponseMyBonusBean.class;
    }
}
