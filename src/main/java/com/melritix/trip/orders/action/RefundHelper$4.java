package com.melritix.trip.orders.action;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIListener;
import com.melritix.trip.utils.net.tools.NetUtils;

/**
 * Keyed by an order number string rather than an OrderDetailBean.Detail, so it can be built from
 * orderNo alone. It has the same fields as RefundHelper$6.
 */
public final class RefundHelper$4 extends CttripUIListener {
    String orderNo;

    RefundHelper helper;

    static {
        fixHelper.fixfunc(new int[]{13810, 13811, 13812});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public RefundHelper$4(RefundHelper helper, String orderNo) {
        this.helper = helper;
        this.orderNo = orderNo;
    }

    @Override
    public final native void onComplete(Object apiResponse, NetUtils.NetRequestStatus statusCode);

    @Override
    public final native CommonParamsBean submitNetParams();
}
