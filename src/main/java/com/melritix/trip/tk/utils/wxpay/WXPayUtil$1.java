/*
 * First step of the payment flow: sends a get_secret request for one order and, on success, stores
 * the returned secret bean, app id and app key on the owning WXPayUtil before calling
 * doGetAccessToken. The network layer calls submitNetParams to build the request and getType to
 * shape the reply. It then delivers the reply to the Object overload of onComplete, which narrows
 * it to the typed overload. Every failure ends in a MSG_WXPAY_ERROR message on wxPayUtil.handler
 * carrying a text note.
 */
package com.melritix.trip.tk.utils.wxpay;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.tk.bean.pay.AccountPayBean;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIListener;
import com.melritix.trip.utils.net.tools.NetUtils;
import com.melritix.trip.utils.HandlerCASE;
import java.lang.reflect.Type;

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
     * A reply counts as good only when its result is exactly the string "0" and it carries a
     * detail; a null reply is reported with the request status note, a bad one with its own result
     * note.
     */
    public void onComplete(SecretBean response, NetUtils.NetRequestStatus status) {
        if (response == null) {
            wxPayUtil.handler.obtainMessage(HandlerCASE.MSG_WXPAY_ERROR, status.getNote()).sendToTarget();
        } else if (!"0".equals(response.getResult()) || response.getDetail() == null) {
            wxPayUtil.handler.obtainMessage(HandlerCASE.MSG_WXPAY_ERROR, response.getResultNote()).sendToTarget();
        } else {
            wxPayUtil.secretBean = response;
            wxPayUtil.appId = response.getDetail().getAppId();
            wxPayUtil.appKey = response.getDetail().getAppKey();
            // The detail's secret is passed straight on to the token request and is not kept on
            // wxPayUtil.
            wxPayUtil.doGetAccessToken(orderClass, wxPayUtil.appId, response.getDetail().getSecret(), accountPayBean);
        }
    }

    WXPayUtil$1(final WXPayUtil wxPayUtil, final String orderClass,
                final String orderId, final AccountPayBean accountPayBean) {
        this.wxPayUtil = wxPayUtil;
        this.orderClass = orderClass;
        this.orderId = orderId;
        this.accountPayBean = accountPayBean;
    }

    @Override
    public CommonParamsBean submitNetParams() {
        CommonParamsBean params = new CommonParamsBean();
        params.setAction("get_secret");
        params.setOtherPayModel("17");
        params.setOrderId(orderId);
        params.setOrderClass(orderClass);
        // Account payment fields are added only when an AccountPayBean was given.
        if (accountPayBean != null) {
            WXPayUtil.putAccountPay(params, accountPayBean);
        }
        return params;
    }

    @Override
    public void onComplete(Object result, NetUtils.NetRequestStatus
            requestStatus) {
        // Any status other than SUCCESS becomes a null reply, so the typed overload reports the
        // status note.
        onComplete(requestStatus == NetUtils.NetRequestStatus.SUCCESS ? (SecretBean) result : null, requestStatus);
    }


    @Override
    public Type getType() {
        return SecretBean.class;
    }
}
