package com.melritix.trip.tk.utils.wxpay;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.tk.bean.pay.AccountPayBean;
import com.melritix.trip.utils.net.KeyValuePair;
import com.melritix.trip.utils.net.listener.CommonNetUIListener;
import com.melritix.trip.utils.net.tools.NetUtils;

import java.util.List;

/**
 * Listener that supplies its own request URL and key-value parameters. It carries appid and secret
 * in addition to the order class and account-pay bean, and keeps no order id.
 */
class WXPayUtil$3 extends
        CommonNetUIListener {
    AccountPayBean accountPayBean;
    WXPayUtil wxPayUtil;
    String orderClass, appid, secret;

    static {
        fixHelper.fixfunc(new int[]{16696, 16697, 16698, 16699, 16700});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Typed overload for an AccessTokenBean; the Object overload below overrides the base
     * listener.
     */
    public native void onComplete(AccessTokenBean response, NetUtils.NetRequestStatus status);
    @Override
    public native void onComplete(Object result, NetUtils.NetRequestStatus requestStatus);
    @Override
    public native List<KeyValuePair> submitNetParams();
    @Override
    public native String createUrl();



    WXPayUtil$3(final WXPayUtil wxPayUtil, final String orderClass,
                final AccountPayBean accountPayBean, final String appid, final String secret) {
        this.wxPayUtil = wxPayUtil;
        this.orderClass = orderClass;
        this.accountPayBean = accountPayBean;
        this.appid = appid;
        this.secret = secret;
    }

}
