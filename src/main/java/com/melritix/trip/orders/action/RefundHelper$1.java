/*
 * Submits a refund for the order in detail. On result "0" it stores the RefundTicketBean on the
 * helper and sends MSG_DONE_THIRD. Otherwise it sends MSG_FAIL_SECOND with the network or server
 * note.
 */
package com.melritix.trip.orders.action;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Handler;

import com.ali.fixHelper;
import com.melritix.trip.orders.bean.OrderDetailBean;
import com.melritix.trip.orders.bean.RefundTicketBean;
import com.melritix.trip.utils.HandlerCASE;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIListener;
import com.melritix.trip.utils.net.tools.NetUtils;

import java.lang.reflect.Type;

final class RefundHelper$1 extends CttripUIListener {
    OrderDetailBean.Detail detail;
    String reason;
    String remark;
    String phone;
    RefundHelper helper;

    static {
        fixHelper.fixfunc(new int[]{13908, 13909, 13910});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    RefundHelper$1(RefundHelper helper, OrderDetailBean.Detail detail, String reason, String remark, String phone) {
        this.helper = helper;
        this.detail = detail;
        this.reason = reason;
        this.remark = remark;
        this.phone = phone;
    }

    @Override
    public final void onComplete(Object apiResponse, NetUtils.NetRequestStatus statusCode) {
        Handler handler = RefundHelper.access$3200(helper);
        if (statusCode != NetUtils.NetRequestStatus.SUCCESS) {
            // This failure uses MSG_FAIL_SECOND rather than MSG_FAIL, so the handler can tell a
            // failed submission apart from a failure of the other refund callbacks.
            handler.obtainMessage(HandlerCASE.MSG_FAIL_SECOND, statusCode.getNote()).sendToTarget();
            return;
        }
        RefundTicketBean bean = (RefundTicketBean) apiResponse;
        // Only the result code is checked; the bean's detail is not required.
        if (!"0".equals(bean.getResult())) {
            handler.obtainMessage(HandlerCASE.MSG_FAIL_SECOND, bean.getResultNote()).sendToTarget();
            return;
        }
        // Written before the message, so getRefundTicket returns this bean by the time the handler
        // gets MSG_DONE_THIRD.
        helper.refundTicket = bean;
        handler.obtainMessage(HandlerCASE.MSG_DONE_THIRD, bean).sendToTarget();
    }

    @Override
    public final CommonParamsBean submitNetParams() {
        CommonParamsBean params = new CommonParamsBean();
        params.setOrderId(detail.getOrderVoMap().getOrderId());
        params.setRefundReason(reason);
        // remark is sent as detailIds and phone as refundDirection.
        params.setDetailIds(remark);
        params.setRefundDirection(phone);
        return params;
    }

    @Override
    public final Type getType() {
        return RefundTicketBean.class;
    }
}
