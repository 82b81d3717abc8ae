/*
 * Fetches the refund detail of an order by its number. Success with result "0" stores it as
 * helper.refundDetail and sends MSG_DONE_FOUTH with the bean. A failure sends MSG_FAIL with the
 * network or server note.
 */
package com.melritix.trip.orders.action;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Handler;

import com.ali.fixHelper;
import com.melritix.trip.orders.bean.refunddetail.RefundDetailBean;
import com.melritix.trip.utils.HandlerCASE;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIListener;
import com.melritix.trip.utils.net.tools.NetUtils;

import java.lang.reflect.Type;

public final class RefundHelper$4 extends CttripUIListener {
    String orderNo;

    RefundHelper helper;

    static {
        fixHelper.fixfunc(new int[]{13810, 13811, 13812});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public RefundHelper$4(RefundHelper helper, String orderNo) {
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
        RefundDetailBean bean = (RefundDetailBean) apiResponse;
        if (!"0".equals(bean.getResult())) {
            handler.obtainMessage(HandlerCASE.MSG_FAIL, bean.getResultNote()).sendToTarget();
            return;
        }
        // Stored before messaging, so getRefundDetail is current when MSG_DONE_FOUTH is handled.
        helper.refundDetail = bean;
        handler.obtainMessage(HandlerCASE.MSG_DONE_FOUTH, bean).sendToTarget();
    }

    @Override
    public final CommonParamsBean submitNetParams() {
        CommonParamsBean params = new CommonParamsBean();
        // Takes the order number directly, unlike the callbacks built from an
        // OrderDetailBean.Detail.
        params.setOrderId(orderNo);
        return params;
    }

    @Override
    public final Type getType() {
        return RefundDetailBean.class;
    }
}
