/*
 * Fetches the list of refund reasons with an empty request. On result "0" the bean is stored in
 * helper.refundReason and sent with MSG_DONE; otherwise MSG_FAIL carries the network or server
 * note.
 */
package com.melritix.trip.orders.action;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Handler;

import com.ali.fixHelper;
import com.melritix.trip.orders.bean.RefundReasonBean;
import com.melritix.trip.utils.HandlerCASE;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIListener;
import com.melritix.trip.utils.net.tools.NetUtils;

import java.lang.reflect.Type;

public final class RefundHelper$2 extends CttripUIListener {
    RefundHelper helper;

    static {
        fixHelper.fixfunc(new int[]{13839, 13840, 13841});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public RefundHelper$2(RefundHelper helper) {
        this.helper = helper;
    }

    @Override
    public final void onComplete(Object apiResponse, NetUtils.NetRequestStatus statusCode) {
        Handler handler = RefundHelper.access$3200(helper);
        if (statusCode != NetUtils.NetRequestStatus.SUCCESS) {
            handler.obtainMessage(HandlerCASE.MSG_FAIL, statusCode.getNote()).sendToTarget();
            return;
        }
        RefundReasonBean bean = (RefundReasonBean) apiResponse;
        if (!"0".equals(bean.getResult())) {
            handler.obtainMessage(HandlerCASE.MSG_FAIL, bean.getResultNote()).sendToTarget();
            return;
        }
        // Set before MSG_DONE, so getRefundReason is ready when the handler runs.
        helper.refundReason = bean;
        handler.obtainMessage(HandlerCASE.MSG_DONE, bean).sendToTarget();
    }

    @Override
    public final CommonParamsBean submitNetParams() {
        // An empty params bean, since the reason list is asked for without an order.
        return new CommonParamsBean();
    }

    @Override
    public final Type getType() {
        return RefundReasonBean.class;
    }
}
