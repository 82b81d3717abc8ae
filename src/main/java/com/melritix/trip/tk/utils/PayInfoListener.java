/*
 * Asks for the no-payment completion page of one order: a null answer posts MSG_NET_ERROR with the
 * status note, a refusal posts MSG_FAIL with the answer's result note, and in either case
 * noNeedPay keeps its old value.
 */
package com.melritix.trip.tk.utils;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIListener;
import com.melritix.trip.utils.net.tools.NetUtils;
import android.os.Handler;
import com.melritix.trip.tk.bean.pay.NoNeedPayBean;
import com.melritix.trip.utils.HandlerCASE;
import java.lang.reflect.Type;

/**
 * The page that completes an order with nothing left to pay (wapPay): the answer lands in the
 * loader's noNeedPay, then MSG_DONE_SECOND.
 */
final class PayInfoListener extends CttripUIListener {
    String orderId;

    /**
     * 向上引用,回调时使用到其成员
     */
    OrderSubmitLoader loader;

    static {
        fixHelper.fixfunc(new int[]{19303, 19304, 19305});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    PayInfoListener(OrderSubmitLoader loader, String orderId) {
        this.loader = loader;
        this.orderId = orderId;
    }

    @Override
    public final void onComplete(Object response, NetUtils.NetRequestStatus status) {
        NoNeedPayBean bean = status == NetUtils.NetRequestStatus.SUCCESS ? (NoNeedPayBean) response : null;
        Handler handler = OrderSubmitLoader.access$3700(loader);
        if (bean == null) {
            handler.obtainMessage(HandlerCASE.MSG_NET_ERROR, status.getNote()).sendToTarget();
        } else if (!"0".equals(bean.getResult()) || bean.getDetail() == null) {
            // A non-"0" result or a missing detail both count as a refusal.
            handler.obtainMessage(HandlerCASE.MSG_FAIL, bean.getResultNote()).sendToTarget();
        } else {
            OrderSubmitLoader.access$3300(loader, bean);
            handler.sendEmptyMessage(HandlerCASE.MSG_DONE_SECOND);
        }
    }

    @Override
    public final CommonParamsBean submitNetParams() {
        CommonParamsBean params = new CommonParamsBean();
        params.setOrderId(orderId);
        // Every request carries the fixed action "do_sign" together with the order id.
        params.setAction("do_sign");
        return params;
    }

    @Override
    public final Type getType() {
        // The answer class for this request; onComplete casts a SUCCESS response to it.
        return NoNeedPayBean.class;
    }
}
