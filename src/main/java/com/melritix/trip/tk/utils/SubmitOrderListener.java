package com.melritix.trip.tk.utils;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.tk.bean.line.LineItemBean;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIListener;
import com.melritix.trip.utils.net.tools.NetUtils;
import com.melritix.trip.tk.bean.fillin.PromotionOrderFillinIconBean;
import com.melritix.trip.utils.HandlerCASE;
import java.lang.reflect.Type;

final class SubmitOrderListener extends CttripUIListener {
    String orderId;
    LineItemBean fromItem;
    String orderCountGo;
    /**
     * The amounts are doubles stored as passed; each leg's ticket money comes before its premium.
     */
    double ticketMoneyGo;
    double premiumMoneyGo;
    LineItemBean endItem;
    String orderCountBack;
    double ticketMoneyBack;
    double premiumMoneyBack;

    /**
     * 向上引用,回调时使用到其成员
     */
    OrderSubmitLoader loader;

    static {
        fixHelper.fixfunc(new int[]{19060, 19061, 19062});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * The string arguments run orderId, orderCountGo, orderCountBack here but orderCountGo, orderCountBack,
     * orderId in OrderSubmitLoader.queryMemberActions; the compiler cannot catch a mix-up between them.
     */
    SubmitOrderListener(OrderSubmitLoader loader, String orderId, LineItemBean fromItem, String orderCountGo,
                        double ticketMoneyGo, double premiumMoneyGo, LineItemBean endItem, String orderCountBack,
                        double ticketMoneyBack, double premiumMoneyBack) {
        this.loader = loader;
        this.orderId = orderId;
        this.fromItem = fromItem;
        this.orderCountGo = orderCountGo;
        this.ticketMoneyGo = ticketMoneyGo;
        this.premiumMoneyGo = premiumMoneyGo;
        this.endItem = endItem;
        this.orderCountBack = orderCountBack;
        this.ticketMoneyBack = ticketMoneyBack;
        this.premiumMoneyBack = premiumMoneyBack;
    }

    @Override
    public final void onComplete(Object response, NetUtils.NetRequestStatus status) {
        PromotionOrderFillinIconBean bean = status == NetUtils.NetRequestStatus.SUCCESS
                && response instanceof PromotionOrderFillinIconBean ? (PromotionOrderFillinIconBean) response : null;
        // without promotions the pay page shows none: a failure stays quiet
        if (bean == null || !"0".equals(bean.getResult())) {
            return;
        }
        OrderSubmitLoader.access$3000(loader, bean);
        OrderSubmitLoader.access$3700(loader).sendEmptyMessage(HandlerCASE.MSG_DONE_THIRD);
    }

    @Override
    public final CommonParamsBean submitNetParams() {
        // the order id, then for each leg its plan, ticket count, ticket money and
        // insurance premium
        CommonParamsBean params = new CommonParamsBean();
        params.setOrderId(orderId);
        if (fromItem == null) {
            // the pay screen opened from an order's detail has no line: the order id alone
            return params;
        }
        params.setStationMapIdGo(fromItem.getStationMapId());
        params.setPlanIdGo(fromItem.getSchId());
        params.setOrderCountGo(orderCountGo);
        params.setTicketOrderMoneyGo(String.valueOf(ticketMoneyGo));
        params.setPremiumMoneyGo(String.valueOf(premiumMoneyGo));
        if (endItem != null) {
            params.setStationMapIdBack(endItem.getStationMapId());
            params.setPlanIdBack(endItem.getSchId());
            params.setOrderCountBack(orderCountBack);
            params.setTicketOrderMoneyBack(String.valueOf(ticketMoneyBack));
            params.setPremiumMoneyBack(String.valueOf(premiumMoneyBack));
        }
        return params;
    }

    @Override
    public final Type getType() {
        return PromotionOrderFillinIconBean.class;
    }
}
