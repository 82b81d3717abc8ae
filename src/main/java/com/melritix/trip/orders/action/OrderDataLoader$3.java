/*
 * Fetches the promotion finish-icon data for orderNo. A reply with result "0" is stored on the
 * loader as finishIconBean and sent as a whole with MSG_DONE_SECOND. Failures of either kind send
 * nothing, and the stored field keeps its old value.
 */
package com.melritix.trip.orders.action;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.orders.bean.PromotionOrderFinishIconBean;
import com.melritix.trip.utils.HandlerCASE;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIListener;
import com.melritix.trip.utils.net.tools.NetUtils;

import java.lang.reflect.Type;

/**
 * Package-private, unlike $1 and $2, so it can only be created from within
 * com.melritix.trip.orders.action. The order number stays fixed per instance.
 */
final class OrderDataLoader$3 extends CttripUIListener {
    String orderNo;

    OrderDataLoader loader;

    static {
        fixHelper.fixfunc(new int[]{14160, 14161, 14162});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    OrderDataLoader$3(OrderDataLoader loader, String orderNo) {
        this.loader = loader;
        this.orderNo = orderNo;
    }

    @Override
    public final void onComplete(Object apiResponse, NetUtils.NetRequestStatus statusCode) {
        // No MSG_FAIL here, unlike the detail request.
        if (statusCode != NetUtils.NetRequestStatus.SUCCESS) {
            return;
        }
        PromotionOrderFinishIconBean bean = (PromotionOrderFinishIconBean) apiResponse;
        if ("0".equals(bean.getResult())) {
            OrderDataLoader.access$3300(loader, bean);
            // This message carries the full bean, while OrderDataLoader$2's message carries only a
            // detail.
            OrderDataLoader.access$3400(loader).obtainMessage(HandlerCASE.MSG_DONE_SECOND, bean).sendToTarget();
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
        return PromotionOrderFinishIconBean.class;
    }
}
