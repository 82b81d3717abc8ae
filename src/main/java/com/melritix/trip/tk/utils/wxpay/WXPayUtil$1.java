package com.melritix.trip.tk.utils.wxpay;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.tk.bean.pay.AccountPayBean;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIListener;
import com.melritix.trip.utils.net.tools.NetUtils;

/**
 * Listener bound to one order: keeps the owner, order class, order id and account-pay bean it was
 * created with, so its callbacks can use them later.
 */
class WXPayUtil$1 extends CttripUIListener {
    String orderClass;
    String orderId;
    AccountPayBean accountPayBean;
    WXPayUtil wxPayUtil;

    static {
        fixHelper.fixfunc(new int[]{16794, 16795, 16796, 16797});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Typed overload for a SecretBean response; only the Object overload below overrides the base
     * listener.
     */
    public native void onComplete(SecretBean response, NetUtils.NetRequestStatus status);

    WXPayUtil$1(final WXPayUtil wxPayUtil, final String orderClass,
                final String orderId, final AccountPayBean accountPayBean) {
        this.wxPayUtil = wxPayUtil;
        this.orderClass = orderClass;
        this.orderId = orderId;
        this.accountPayBean = accountPayBean;
    }

    @Override
    public native CommonParamsBean submitNetParams();

    @Override
    public native void onComplete(Object result, NetUtils.NetRequestStatus
            requestStatus);

}
