/*
 * Listener that asks to refund every refundable ticket of an order at once. submitNetParams
 * collects the ticket-detail ids of passengers whose refund flag is "true" and sends them with the
 * order id, the reason given at construction and a fixed direction. onComplete shows a tip for a
 * failed request or a non-"0" result. Otherwise it flags the order lists for refresh and reloads
 * the fragment from page one.
 */
package com.melritix.trip.orders.action;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.orders.bean.OrderDetailBean;
import com.melritix.trip.orders.bean.PassengersListBean;
import com.melritix.trip.utils.BaseResponseBean;
import com.melritix.trip.utils.Constant;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIListener;
import com.melritix.trip.utils.net.tools.NetUtils;

import java.lang.reflect.Type;

final class OrderAction$2 extends CttripUIListener {

    String reason;
    
    OrderDetailBean.Detail detail;
    
    OrderAction action;

    static {
        fixHelper.fixfunc(new int[]{18351, 18352, 18353});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    OrderAction$2(OrderAction action, final OrderDetailBean.Detail detail, final String reason) {
      
        this.detail = detail;
        this.reason = reason;
        this.action = action;
    }

    @Override
    public final CommonParamsBean submitNetParams() {
        // 整单退票：可退的车票都退，原路退回
        StringBuilder ids = new StringBuilder();
        // Only a refundFlag of exactly "true" qualifies. A comma goes before every id but the
        // first, so eligible tickets 11, 12 and 13 give "11,12,13". If no passenger qualifies, the
        // ids string is empty and is still sent.
        for (PassengersListBean passenger : detail.getOrderDetailList()) {
            if ("true".equals(passenger.getRefundFlag())) {
                if (ids.length() > 0) {
                    ids.append(',');
                }
                ids.append(passenger.getPkTicketDetailId());
            }
        }
        CommonParamsBean params = new CommonParamsBean();
        // detail must carry its order map and passenger list, since both are read here without a
        // null check.
        params.setOrderId(detail.getOrderVoMap().getOrderId());
        params.setDetailIds(ids.toString());
        params.setRefundReason(reason);
        params.setRefundDirection("2");
        return params;
    }
    
    /**
     * The order's tickets are being refunded: the list loads again.
     */
    @Override
    public final void onComplete(final Object result, final NetUtils.NetRequestStatus status) {
        // Without a SUCCESS status there is no usable reply, so result is never read or cast on
        // this path.
        if (status != NetUtils.NetRequestStatus.SUCCESS) {
            action.activity.tip(status.getNote());
            return;
        }
        BaseResponseBean response = (BaseResponseBean) result;
        if (!"0".equals(response.getResult())) {
            action.activity.tip(response.getResultNote());
            return;
        }
        // The refresh flag is raised only after the server accepted the refund. The reload then
        // starts from page 1.
        Constant.ORDERREFRESH = true;
        action.fragment.page = 1;
        action.fragment.loadOrders();
    }

    @Override
    public final Type getType() {
        // The cast in onComplete depends on the reply being parsed as this class.
        return BaseResponseBean.class;
    }
}
