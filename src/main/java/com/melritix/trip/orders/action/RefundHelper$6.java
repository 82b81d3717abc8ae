/*
 * Fetches the refund fee notice of an order by its number. A successful reply with result "0" is
 * stored in helper.refundFeeNotice and sent with MSG_DONE_SIXTH. A failure sends MSG_FAIL with the
 * network status note or the server's result note.
 */
package com.melritix.trip.orders.action;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Handler;

import com.ali.fixHelper;
import com.melritix.trip.orders.bean.RefundFeeNoticeBean;
import com.melritix.trip.utils.HandlerCASE;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIListener;
import com.melritix.trip.utils.net.tools.NetUtils;

import java.lang.reflect.Type;

/**
 * Same fields as RefundHelper$4, the helper and an orderNo, yet a separate class: the refund
 * rules note (getRefundModelRemark) of the same order.
 */
public final class RefundHelper$6 extends CttripUIListener {
    String orderNo;

    RefundHelper helper;

    static {
        fixHelper.fixfunc(new int[]{13370, 13371, 13372});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public RefundHelper$6(RefundHelper helper, String orderNo) {
        this.helper = helper;
        this.orderNo = orderNo;
    }

    @Override
    public final void onComplete(Object apiResponse, NetUtils.NetRequestStatus statusCode) {
        Handler handler = RefundHelper.access$3200(helper);
        if (statusCode != NetUtils.NetRequestStatus.SUCCESS) {
            handler.obtainMessage(HandlerCASE.MSG_FAIL, statusCode.getNote()).sendToTarget();
            return;
        }
        RefundFeeNoticeBean bean = (RefundFeeNoticeBean) apiResponse;
        if (!"0".equals(bean.getResult())) {
            handler.obtainMessage(HandlerCASE.MSG_FAIL, bean.getResultNote()).sendToTarget();
            return;
        }
        // Stored before messaging, so getRefundFeeNotice is current when MSG_DONE_SIXTH is
        // handled.
        helper.refundFeeNotice = bean;
        handler.obtainMessage(HandlerCASE.MSG_DONE_SIXTH, bean).sendToTarget();
    }

    @Override
    public final CommonParamsBean submitNetParams() {
        CommonParamsBean params = new CommonParamsBean();
        // Sends only the order number, like RefundHelper$4.
        params.setOrderId(orderNo);
        return params;
    }

    @Override
    public final Type getType() {
        return RefundFeeNoticeBean.class;
    }
}
