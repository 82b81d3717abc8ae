/*
 * Fetches the refund notice for the order in a detail bean, reading the order id from its order
 * map. On result "0" it keeps the RefundNoticeBean in helper.refundNotice and sends
 * MSG_DONE_FIFTH. Otherwise MSG_FAIL carries the note.
 */
package com.melritix.trip.orders.action;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Handler;

import com.ali.fixHelper;
import com.melritix.trip.orders.bean.OrderDetailBean;
import com.melritix.trip.orders.bean.RefundNoticeBean;
import com.melritix.trip.utils.HandlerCASE;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIListener;
import com.melritix.trip.utils.net.tools.NetUtils;

import java.lang.reflect.Type;

public final class RefundHelper$5 extends CttripUIListener {
    /**
     * Only the order id in its order map is used.
     */
    OrderDetailBean.Detail detail;

    RefundHelper helper;

    static {
        fixHelper.fixfunc(new int[]{13383, 13384, 13385});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public RefundHelper$5(RefundHelper helper, OrderDetailBean.Detail detail) {
        this.helper = helper;
        this.detail = detail;
    }

    @Override
    public final void onComplete(Object apiResponse, NetUtils.NetRequestStatus statusCode) {
        Handler handler = RefundHelper.access$3200(helper);
        if (statusCode != NetUtils.NetRequestStatus.SUCCESS) {
            handler.obtainMessage(HandlerCASE.MSG_FAIL, statusCode.getNote()).sendToTarget();
            return;
        }
        RefundNoticeBean bean = (RefundNoticeBean) apiResponse;
        // Only result "0" counts; the reply's detail is not checked, so the handler gets the bean
        // as received.
        if (!"0".equals(bean.getResult())) {
            handler.obtainMessage(HandlerCASE.MSG_FAIL, bean.getResultNote()).sendToTarget();
            return;
        }
        // Set before MSG_DONE_FIFTH, so getRefundNotice is current when the handler runs.
        helper.refundNotice = bean;
        handler.obtainMessage(HandlerCASE.MSG_DONE_FIFTH, bean).sendToTarget();
    }

    @Override
    public final CommonParamsBean submitNetParams() {
        CommonParamsBean params = new CommonParamsBean();
        params.setOrderId(detail.getOrderVoMap().getOrderId());
        return params;
    }

    @Override
    public final Type getType() {
        return RefundNoticeBean.class;
    }
}
