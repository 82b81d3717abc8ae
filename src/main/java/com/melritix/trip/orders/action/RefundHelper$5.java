package com.melritix.trip.orders.action;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.orders.bean.OrderDetailBean;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIListener;
import com.melritix.trip.utils.net.tools.NetUtils;

/**
 * Takes the whole OrderDetailBean.Detail rather than an order number. The reference is stored as
 * given, so later changes to that detail object show through here.
 */
public final class RefundHelper$5 extends CttripUIListener {
    OrderDetailBean.Detail detail;

    RefundHelper helper;

    static {
        fixHelper.fixfunc(new int[]{13383, 13384, 13385});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public RefundHelper$5(RefundHelper helper, OrderDetailBean.Detail detail) {
        this.helper = helper;
        this.detail = detail;
    }

    @Override
    public final native void onComplete(Object apiResponse, NetUtils.NetRequestStatus statusCode);

    @Override
    public final native CommonParamsBean submitNetParams();
}
