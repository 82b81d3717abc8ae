/*
 * Requests the pay information for an order id and a city id and reports it to OrderSubmitLoader's
 * handler. The answer must have result "0" and a detail with a non-empty order list before it is
 * stored in loader.payInfo. On MSG_FAIL or MSG_NET_ERROR, payInfo keeps whatever it held before.
 */
package com.melritix.trip.tk.utils;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIListener;
import com.melritix.trip.utils.net.tools.NetUtils;
import android.os.Handler;
import com.melritix.trip.tk.bean.pay.new_pay_bean.NewOrderPayInfoBean;
import com.melritix.trip.utils.HandlerCASE;
import java.lang.reflect.Type;

/**
 * The pay information of the order(s) (getBatchOrderPayInfo): the answer lands in the loader's
 * payInfo, then MSG_DONE; a refusal MSG_FAIL, no answer MSG_NET_ERROR (the note in obj).
 */
final class NoNeedPayListener extends CttripUIListener {
    String orderId;
    String cityId;

    /**
     * 向上引用,回调时使用到其成员
     */
    OrderSubmitLoader loader;

    static {
        fixHelper.fixfunc(new int[]{19409, 19410, 19411});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Same order as OrderSubmitLoader.queryPayInfo(orderId, cityId); both strings are stored unchecked.
     */
    NoNeedPayListener(OrderSubmitLoader loader, String orderId, String cityId) {
        this.loader = loader;
        this.orderId = orderId;
        this.cityId = cityId;
    }

    @Override
    public final void onComplete(Object response, NetUtils.NetRequestStatus status) {
        // On SUCCESS the response is cast straight to the getType class; a null response casts to
        // null and is reported as a network error.
        NewOrderPayInfoBean bean = status == NetUtils.NetRequestStatus.SUCCESS ? (NewOrderPayInfoBean) response : null;
        Handler handler = OrderSubmitLoader.access$3700(loader);
        if (bean == null) {
            handler.obtainMessage(HandlerCASE.MSG_NET_ERROR, status.getNote()).sendToTarget();
        } else if (!"0".equals(bean.getResult()) || bean.getDetail() == null
                || bean.getDetail().getOrderDetailMapList() == null || bean.getDetail().getOrderDetailMapList().isEmpty()) {
            // A non-"0" result, a null detail, or a null or empty order list each count as a
            // refusal; the answer's result note goes in obj.
            handler.obtainMessage(HandlerCASE.MSG_FAIL, bean.getResultNote()).sendToTarget();
        } else {
            // payInfo is written only on this path.
            OrderSubmitLoader.access$3500(loader, bean);
            handler.sendEmptyMessage(HandlerCASE.MSG_DONE);
        }
    }

    /**
     * cityId is the start city's id.
     */
    @Override
    public final CommonParamsBean submitNetParams() {
        CommonParamsBean params = new CommonParamsBean();
        params.setOrderId(orderId);
        // cityId is sent as given, with no null or empty check.
        params.setCityId(cityId);
        return params;
    }

    @Override
    public final Type getType() {
        // The answer class for this request; onComplete casts the response to it.
        return NewOrderPayInfoBean.class;
    }
}
