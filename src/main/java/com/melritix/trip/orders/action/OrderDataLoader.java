/*
 * Loads an order's data over the network and reports to a Handler the caller supplies. loadOrder
 * starts the detail request, whose callback may chain the ticket-code request, and
 * OrderDataLoader$3 fetches promotion icon data. The callbacks write their results into the public
 * orderZxBean and finishIconBean fields through the static accessors, and they reach the caller as
 * Handler messages.
 */
package com.melritix.trip.orders.action;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;
import android.os.Handler;

import com.ali.fixHelper;
import com.melritix.trip.orders.bean.OrderZxBean;
import com.melritix.trip.orders.bean.PromotionOrderFinishIconBean;
import com.melritix.trip.utils.JsonParseBaseUtil;
import com.melritix.trip.utils.net.CommonRequestConstants;
import com.melritix.trip.utils.net.CttripNetExcutor;

/**
 * 加载订单相关数据
 * 
 */
public final class OrderDataLoader extends JsonParseBaseUtil {
    /**
     * Receives the MSG_* messages of all three callbacks; set once in the constructor.
     */
    private Handler handler;

    public Context context;
    /**
     * Null until OrderDataLoader$3 succeeds; each later success replaces it.
     */
    public PromotionOrderFinishIconBean finishIconBean;
    /**
     * Null until the ticket-code request succeeds.
     */
    public OrderZxBean orderZxBean;

    static {
        fixHelper.fixfunc(new int[]{14064, 14065});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    static OrderZxBean access$3000(OrderDataLoader loader) {
        return loader.orderZxBean;
    }

    static OrderZxBean access$3200(OrderDataLoader loader, OrderZxBean bean) {
        loader.orderZxBean = bean;
        return bean;
    }

    static PromotionOrderFinishIconBean access$3300(OrderDataLoader loader, PromotionOrderFinishIconBean bean) {
        loader.finishIconBean = bean;
        return bean;
    }

    static Handler access$3400(OrderDataLoader loader) {
        return loader.handler;
    }

    /**
     * Each call starts its own chain; overlapping calls write to the same fields and the same
     * handler.
     */
    public final void loadOrder(String orderNo) {
        CttripNetExcutor.executor(context, CommonRequestConstants.ORDERDETAIL, new OrderDataLoader$1(this, orderNo));
    }

    public OrderDataLoader(Context context, Handler handler) {
        this.context = context;
        this.handler = handler;
    }
}
