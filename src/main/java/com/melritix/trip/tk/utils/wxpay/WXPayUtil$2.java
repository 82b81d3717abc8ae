/*
 * Signing step of the payment flow: posts a do_sign request for the order and, on success, stores
 * the SignBean on WXPayUtil and calls doGetPreId with the access token saved by the previous step.
 * Because it reads wxPayUtil.accessTokenBean, it has to run after the access token request has
 * succeeded. Replies arrive through the Object overload of onComplete, which passes null for any
 * unsuccessful status. Each failure posts MSG_WXPAY_ERROR on wxPayUtil.handler.
 */
package com.melritix.trip.tk.utils.wxpay;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.tk.bean.pay.AccountPayBean;
import com.melritix.trip.utils.BaseResponseBean;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIListener;
import com.melritix.trip.utils.net.tools.NetUtils;
import com.melritix.trip.utils.HandlerCASE;
import java.lang.reflect.Type;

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
     * Success needs result "0" and a non-null detail; otherwise the error message carries the
     * status note for a null reply or the reply's own result note.
     */
    public void onComplete(BaseResponseBean response, NetUtils.NetRequestStatus status) {
        if (response == null) {
            wxPayUtil.handler.obtainMessage(HandlerCASE.MSG_WXPAY_ERROR, status.getNote()).sendToTarget();
        } else if (!"0".equals(response.getResult()) || ((SignBean) response).getDetail() == null) {
            wxPayUtil.handler.obtainMessage(HandlerCASE.MSG_WXPAY_ERROR, response.getResultNote()).sendToTarget();
        } else {
            wxPayUtil.signBean = (SignBean) response;
            wxPayUtil.doGetPreId(wxPayUtil.accessTokenBean.getAccess_token());
        }
    }
    @Override
    public void onComplete(Object result, NetUtils.NetRequestStatus requestStatus) {
        onComplete(requestStatus == NetUtils.NetRequestStatus.SUCCESS ? (BaseResponseBean) result : null, requestStatus);
    }
    @Override
    public CommonParamsBean submitNetParams() {
        // Builds the do_sign parameters from fixed body, subject, ip and total_fee values
        // alongside this listener's order id and order class.
        CommonParamsBean params = new CommonParamsBean();
        params.setAction("do_sign");
        params.setOtherPayModel("17");
        params.setOrderId(orderId);
        params.setBody("示例汽车票");
        params.setIp("10.114.194.178");
        params.setSubject("汽车票支付");
        params.setTotal_fee("1");
        params.setOrderClass(orderClass);
        // Account payment fields join the request only when an AccountPayBean was supplied.
        if (accountPayBean != null) {
            WXPayUtil.putAccountPay(params, accountPayBean);
        }
        return params;
    }


    @Override
    public Type getType() {
        return SignBean.class;
    }
}
