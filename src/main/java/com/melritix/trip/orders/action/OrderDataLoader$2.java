/*
 * Follow-up to the order detail request: it fetches the ticket code data for orderNo. Only a reply
 * that succeeds with result "0" is stored on the loader and announced with MSG_ZX_DONE. Network
 * failures and other result codes end without any message to the handler.
 */
package com.melritix.trip.orders.action;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.orders.bean.OrderZxBean;
import com.melritix.trip.utils.HandlerCASE;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIListener;
import com.melritix.trip.utils.net.tools.NetUtils;

import java.lang.reflect.Type;

/**
 * Same fields as OrderDataLoader$1 but a separate class: the ticket codes (qrCode) of the same
 * orderNo.
 */
public final class OrderDataLoader$2 extends CttripUIListener {
    String orderNo;

    OrderDataLoader loader;

    static {
        fixHelper.fixfunc(new int[]{14238, 14239, 14240});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public OrderDataLoader$2(OrderDataLoader loader, String orderNo) {
        this.loader = loader;
        this.orderNo = orderNo;
    }

    @Override
    public final void onComplete(Object apiResponse, NetUtils.NetRequestStatus statusCode) {
        if (statusCode != NetUtils.NetRequestStatus.SUCCESS) {
            return;
        }
        OrderZxBean bean = (OrderZxBean) apiResponse;
        if ("0".equals(bean.getResult())) {
            // Stored before the message is sent, so a handler reading loader.orderZxBean sees the
            // new bean.
            OrderDataLoader.access$3200(loader, bean);
            // The message object is the reply's detail, not the whole bean.
            OrderDataLoader.access$3400(loader).obtainMessage(HandlerCASE.MSG_ZX_DONE, bean.getDetail()).sendToTarget();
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
        return OrderZxBean.class;
    }
}
