/*
 * Network listener that cancels one order from the order list. It sends the order number as the
 * request's order id and reads the reply as a BaseResponseBean. On success it flags the order
 * lists for refresh and reloads the owning fragment with its page counter reset. A failed request
 * or a rejected reply only shows a tip on the action's activity.
 */
package com.melritix.trip.orders.action;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.BaseResponseBean;
import com.melritix.trip.utils.Constant;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIListener;
import com.melritix.trip.utils.net.tools.NetUtils;

import java.lang.reflect.Type;

public final class OrderAction$1 extends CttripUIListener {

    String orderNo;
    
    OrderAction action;

    static {
        fixHelper.fixfunc(new int[]{18820, 18821, 18822});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }
    
    public OrderAction$1(OrderAction action, final String orderNo) {
        
        this.orderNo = orderNo;
        this.action = action;
    }

    @Override
    public final CommonParamsBean submitNetParams() {
        CommonParamsBean params = new CommonParamsBean();
        params.setOrderId(orderNo);
        return params;
    }
    
    /**
     * The list order is cancelled: the list loads again.
     */
    @Override
    public final void onComplete(final Object result, final NetUtils.NetRequestStatus status) {
        // 取消列表里的订单，然后重新加载列表
        if (status != NetUtils.NetRequestStatus.SUCCESS) {
            action.activity.tip(status.getNote());
            return;
        }
        // The result is cast only after a SUCCESS status. The server accepts the cancel only when
        // its result is exactly "0". Any other value, including null, shows the reply's note
        // instead.
        BaseResponseBean response = (BaseResponseBean) result;
        if (!"0".equals(response.getResult())) {
            action.activity.tip(response.getResultNote());
            return;
        }
        Constant.ORDERREFRESH = true;
        // The page is reset to 1 before loadOrders is called, so the reload runs with the
        // fragment's page counter at its first value.
        action.fragment.page = 1;
        action.fragment.loadOrders();
    }

    @Override
    public final Type getType() {
        // The cast in onComplete expects the reply to be parsed into this same class.
        return BaseResponseBean.class;
    }
}
