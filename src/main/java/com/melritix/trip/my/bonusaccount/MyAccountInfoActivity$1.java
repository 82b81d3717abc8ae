/*
 * Handles the network callback for the account request. It sends empty parameters and has the
 * answer parsed as ResponseAccountInfo. On completion it clears the activity's loading flag and
 * dialog, then hands a good answer to onAccount or offers back and retry in a dialog.
 */
package com.melritix.trip.my.bonusaccount;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIListener;
import com.melritix.trip.utils.net.tools.NetUtils;
import com.melritix.trip.my.bean.ResponseAccountInfo;
import java.lang.reflect.Type;
import com.melritix.hybird.R;

final class MyAccountInfoActivity$1 extends CttripUIListener {
    MyAccountInfoActivity activity;

    static {
        fixHelper.fixfunc(new int[]{15649, 15650, 15651});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    MyAccountInfoActivity$1(MyAccountInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final CommonParamsBean submitNetParams() {
        return new CommonParamsBean();
    }

    @Override
    public final void onComplete(Object object, NetUtils.NetRequestStatus netRequestStatus) {
        // The flag is cleared before the isOver check. Even a dropped answer therefore lets a
        // later loadAccountInfo send again.
        activity.loading.set(false);
        activity.cancelLoadingDialog();
        if (activity.isOver()) {
            return;
        }
        ResponseAccountInfo bean = netRequestStatus == NetUtils.NetRequestStatus.SUCCESS ? (ResponseAccountInfo) object : null;
        // The request fails when the status is not SUCCESS, the result is not "0", or there is no
        // detail. The dialog shows the status note when nothing was parsed, and the server's note
        // otherwise.
        if (bean == null || !"0".equals(bean.getResult()) || bean.getDetail() == null) {
            // try again, or leave
            activity.showChooseDoubleDialog(2, bean == null ? netRequestStatus.getNote() : bean.getResultNote(),
                    activity.getString(R.string.account_back), new MyAccountInfoActivity$1$2(this, activity, "DIALOG"),
                    activity.getString(R.string.account_retry), new MyAccountInfoActivity$1$1(this, activity, "DIALOG"), false);
            return;
        }
        activity.onAccount(bean.getDetail());
    }

    @Override
    public final Type getType() {
        return ResponseAccountInfo.class;
    }
}
