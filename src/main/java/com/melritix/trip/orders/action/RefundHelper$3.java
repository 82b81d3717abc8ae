/*
 * Asks for the refund fee of the chosen tickets of an order and is started by requestRefund. On
 * result "0" the RefundFeeBean goes into helper.refundFee and out with MSG_DONE_SECOND. Otherwise
 * MSG_FAIL carries the note.
 */
package com.melritix.trip.orders.action;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Handler;

import com.ali.fixHelper;
import com.melritix.trip.orders.bean.OrderDetailBean;
import com.melritix.trip.orders.bean.RefundFeeBean;
import com.melritix.trip.utils.HandlerCASE;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIListener;
import com.melritix.trip.utils.net.tools.NetUtils;

import java.lang.reflect.Type;

/**
 * Like RefundHelper$1 but with only the detail and the reason, no remark or phone. It is
 * package-private, so it is built only within com.melritix.trip.orders.action.
 */
final class RefundHelper$3 extends CttripUIListener {
    OrderDetailBean.Detail detail;

    /**
     * Holds requestRefund's refundTimes and is sent as detailIds.
     */
    String reason;

    RefundHelper helper;

    static {
        fixHelper.fixfunc(new int[]{13824, 13825, 13826});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    RefundHelper$3(RefundHelper helper, OrderDetailBean.Detail detail, String reason) {
        this.helper = helper;
        this.detail = detail;
        this.reason = reason;
    }

    @Override
    public final void onComplete(Object apiResponse, NetUtils.NetRequestStatus statusCode) {
        Handler handler = RefundHelper.access$3200(helper);
        if (statusCode != NetUtils.NetRequestStatus.SUCCESS) {
            // The failure note goes out as MSG_FAIL, and refundFee keeps its previous value.
            handler.obtainMessage(HandlerCASE.MSG_FAIL, statusCode.getNote()).sendToTarget();
            return;
        }
        RefundFeeBean bean = (RefundFeeBean) apiResponse;
        if (!"0".equals(bean.getResult())) {
            handler.obtainMessage(HandlerCASE.MSG_FAIL, bean.getResultNote()).sendToTarget();
            return;
        }
        // Stored before messaging, so getRefundFee is current when MSG_DONE_SECOND is handled.
        helper.refundFee = bean;
        handler.obtainMessage(HandlerCASE.MSG_DONE_SECOND, bean).sendToTarget();
    }

    @Override
    public final CommonParamsBean submitNetParams() {
        CommonParamsBean params = new CommonParamsBean();
        // The order id is read from the detail's order map each time the executor asks for params.
        params.setOrderId(detail.getOrderVoMap().getOrderId());
        params.setDetailIds(reason);
        return params;
    }

    @Override
    public final Type getType() {
        return RefundFeeBean.class;
    }
}
