/*
 * Loads an order's detail and reports it through the loader's Handler: MSG_FAIL with a note on a
 * network or server failure, or MSG_DONE with the detail on success. When the detail's key map has
 * eqCodeFlag "Y", it then chains OrderDataLoader$2 for the same order number, so the handler can
 * also get MSG_ZX_DONE after MSG_DONE.
 */
package com.melritix.trip.orders.action;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Handler;

import com.ali.fixHelper;
import com.melritix.trip.orders.bean.OrderDetailBean;
import com.melritix.trip.utils.HandlerCASE;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.CommonRequestConstants;
import com.melritix.trip.utils.net.CttripNetExcutor;
import com.melritix.trip.utils.net.listener.CttripUIListener;
import com.melritix.trip.utils.net.tools.NetUtils;

import java.lang.reflect.Type;

public final class OrderDataLoader$1 extends CttripUIListener {
    String orderNo;

    OrderDataLoader loader;

    static {
        fixHelper.fixfunc(new int[]{13948, 13949, 13950});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public OrderDataLoader$1(OrderDataLoader loader, String orderNo) {
        this.loader = loader;
        this.orderNo = orderNo;
    }

    @Override
    public final void onComplete(Object apiResponse, NetUtils.NetRequestStatus statusCode) {
        // Read once up front; each outcome becomes a Message for this Handler and is handled on
        // that Handler's thread.
        Handler handler = OrderDataLoader.access$3400(loader);
        if (statusCode != NetUtils.NetRequestStatus.SUCCESS) {
            handler.obtainMessage(HandlerCASE.MSG_FAIL, statusCode.getNote()).sendToTarget();
            return;
        }
        OrderDetailBean bean = (OrderDetailBean) apiResponse;
        if (!"0".equals(bean.getResult()) || bean.getDetail() == null) {
            handler.obtainMessage(HandlerCASE.MSG_FAIL, bean.getResultNote()).sendToTarget();
            return;
        }
        // MSG_DONE is sent before the follow-up request starts, so the detail can show without
        // waiting for the codes.
        handler.obtainMessage(HandlerCASE.MSG_DONE, bean.getDetail()).sendToTarget();
        // 已出票：再取取票码
        if (bean.getDetail().getOrderKeyMap() != null && "Y".equals(bean.getDetail().getOrderKeyMap().getEqCodeFlag())) {
            // Uses the loader's context; if the follow-up fails, no further message reaches the
            // handler.
            CttripNetExcutor.executor(loader.context, CommonRequestConstants.QRCODE_CMD, new OrderDataLoader$2(loader, orderNo));
        }
    }

    @Override
    public final CommonParamsBean submitNetParams() {
        CommonParamsBean params = new CommonParamsBean();
        params.setOrderId(orderNo);
        return params;
    }

    @Override
    public final Type getType() {
        return OrderDetailBean.class;
    }
}
