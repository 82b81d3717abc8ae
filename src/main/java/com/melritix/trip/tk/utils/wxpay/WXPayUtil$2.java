package com.melritix.trip.tk.utils.wxpay;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.tk.bean.pay.AccountPayBean;
import com.melritix.trip.utils.BaseResponseBean;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIListener;
import com.melritix.trip.utils.net.tools.NetUtils;

/**
 * Listener bound to one order, holding the same four values as WXPayUtil$1 but typed for a
 * BaseResponseBean response.
 */
class WXPayUtil$2 extends CttripUIListener {
    AccountPayBean accountPayBean;
    WXPayUtil wxPayUtil;
    String orderClass;
    String orderId;

    static {
        fixHelper.fixfunc(new int[]{16675, 16676, 16677, 16678});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    WXPayUtil$2(final WXPayUtil wxPayUtil, final String orderClass,
                final String orderId, final AccountPayBean accountPayBean) {
        this.wxPayUtil = wxPayUtil;
        this.orderClass = orderClass;
        this.orderId = orderId;
        this.accountPayBean = accountPayBean;
    }
    /**
     * Typed overload for a BaseResponseBean; the Object overload below is the one that overrides
     * the base listener.
     */
    public native void onComplete(BaseResponseBean response, NetUtils.NetRequestStatus status);
    @Override
    public native void onComplete(Object result, NetUtils.NetRequestStatus requestStatus);
    @Override
    public native CommonParamsBean submitNetParams();

}
