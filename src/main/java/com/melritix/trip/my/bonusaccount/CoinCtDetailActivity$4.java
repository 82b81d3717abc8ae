/*
 * Handles the network callback for the coin detail request. submitNetParams gets the current page
 * from the activity, getType has the answer parsed as CoinsDetailBean, and onComplete hands the
 * outcome to onDetails.
 */
package com.melritix.trip.my.bonusaccount;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUISeniorListener;
import com.melritix.trip.utils.net.tools.NetUtils;
import com.melritix.trip.my.bean.CoinsDetailBean;
import java.lang.reflect.Type;

final class CoinCtDetailActivity$4 extends CttripUISeniorListener {
    CoinCtDetailActivity activity;

    static {
        fixHelper.fixfunc(new int[]{16009, 16010, 16011});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    CoinCtDetailActivity$4(CoinCtDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final CommonParamsBean submitNetParams() {
        return activity.detailParams();
    }

    @Override
    public final void onComplete(Object object, NetUtils.NetRequestStatus netRequestStatus) {
        // Once the activity reports isOver, the answer is dropped and no view is touched.
        if (activity.isOver()) {
            return;
        }
        // Any status other than SUCCESS gives a null bean, so onDetails treats the request as
        // failed and shows the status note.
        CoinsDetailBean bean = netRequestStatus == NetUtils.NetRequestStatus.SUCCESS ? (CoinsDetailBean) object : null;
        // A parsed answer whose result is not "0" also counts as a failure, with the server's own
        // note. A null bean, or a bean with result "0", is passed on with the status note.
        if (bean != null && !"0".equals(bean.getResult())) {
            activity.onDetails(null, bean.getResultNote());
        } else {
            activity.onDetails(bean, netRequestStatus.getNote());
        }
    }

    @Override
    public final Type getType() {
        return CoinsDetailBean.class;
    }
}
