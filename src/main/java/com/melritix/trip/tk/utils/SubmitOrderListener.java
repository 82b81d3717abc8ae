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
    String includingRoom;
    LineItemBean fromItem;
    String realMoney;
    /**
     * Coordinates are doubles stored as passed; each pair keeps latitude before longitude.
     */
    double callLat;
    double callLng;
    LineItemBean endItem;
    String splStr;
    double cttripLat;
    double cttripLng;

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
     * The string arguments run includingRoom, realMoney, splStr here but realMoney, splStr,
     * includingRoom in OrderSubmitLoader.queryMemberActions; the compiler cannot catch a mix-up between them.
     */
    SubmitOrderListener(OrderSubmitLoader loader, String includingRoom, LineItemBean fromItem, String realMoney,
                        double callLat, double callLng, LineItemBean endItem, String splStr, double cttripLat,
                        double cttripLng) {
        this.loader = loader;
        this.includingRoom = includingRoom;
        this.fromItem = fromItem;
        this.realMoney = realMoney;
        this.callLat = callLat;
        this.callLng = callLng;
        this.endItem = endItem;
        this.splStr = splStr;
        this.cttripLat = cttripLat;
        this.cttripLng = cttripLng;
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
        // includingRoom is the order id; realMoney and splStr the ticket counts of the legs, the
        // doubles their ticket price and insurance
        CommonParamsBean params = new CommonParamsBean();
        params.setOrderId(includingRoom);
        if (fromItem == null) {
            // the pay screen opened from an order's detail has no line: the order id alone
            return params;
        }
        params.setStationMapIdGo(fromItem.getStationMapId());
        params.setPlanIdGo(fromItem.getSchId());
        params.setOrderCountGo(realMoney);
        params.setTicketOrderMoneyGo(String.valueOf(callLat));
        params.setPremiumMoneyGo(String.valueOf(callLng));
        if (endItem != null) {
            params.setStationMapIdBack(endItem.getStationMapId());
            params.setPlanIdBack(endItem.getSchId());
            params.setOrderCountBack(splStr);
            params.setTicketOrderMoneyBack(String.valueOf(cttripLat));
            params.setPremiumMoneyBack(String.valueOf(cttripLng));
        }
        return params;
    }

    @Override
    public final Type getType() {
        return PromotionOrderFillinIconBean.class;
    }
}
