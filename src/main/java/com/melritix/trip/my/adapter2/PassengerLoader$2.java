/*
 * Network callback that asks for the insurance offers for a trip. The six values go out in
 * constructor order, followed by the chosen passengers' card codes joined with commas. On success
 * the offer list is kept as the loader's premiumList, and MSG_DONE_THIRD hands the passenger list
 * back to the handler. Any failure gives MSG_FAIL_SECOND with a note.
 */
package com.melritix.trip.my.adapter2;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUISeniorListener;
import com.melritix.trip.utils.net.tools.NetUtils;

import java.util.List;
import android.os.Handler;
import com.melritix.trip.my.bean.ResponseCommonVisitorsBean;
import com.melritix.trip.tk.bean.PremiumListBean;
import com.melritix.trip.utils.HandlerCASE;
import java.lang.reflect.Type;

public final class PassengerLoader$2 extends CttripUISeniorListener {
    String val$value1;
    
    String val$value2;
    
    String val$value3;
    
    String val$value4;
    
    String val$value5;
    
    String val$value6;
    
    /**
     * Every element must be a VisitorsListItem, because submitNetParams casts each one.
     */
    List val$arrayList;
    
    PassengerLoader val$this$0;
    
    static {
        fixHelper.fixfunc(new int[]{22277, 22278, 22279});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }
    
    /**
     * value1 to value6 must come in the order submitNetParams sets them, since nothing else tells
     * them apart.
     */
    public PassengerLoader$2(PassengerLoader loader, String value1, String value2, String value3, String value4, String value5, String value6, List list) {
        val$this$0 = loader;
        val$value1 = value1;
        val$value2 = value2;
        val$value3 = value3;
        val$value4 = value4;
        val$value5 = value5;
        val$value6 = value6;
        val$arrayList = list;
    }
    
    /** The answer is parsed into PremiumListBean. */
    @Override
    public Type getType() {
        return PremiumListBean.class;
    }

    @Override
    public final void onComplete(Object t, NetUtils.NetRequestStatus netRequestStatus) {
        PremiumListBean bean = netRequestStatus == NetUtils.NetRequestStatus.SUCCESS ? (PremiumListBean) t : null;
        Handler handler = PassengerLoader.access$3000(val$this$0);
        if (bean == null || !"0".equals(bean.getResult())) {
            handler.obtainMessage(HandlerCASE.MSG_FAIL_SECOND, bean == null ? netRequestStatus.getNote() : bean.getResultNote()).sendToTarget();
            return;
        }
        // Stored before the message is sent, so the handler can read premiumList when
        // MSG_DONE_THIRD arrives.
        val$this$0.premiumList = bean;
        // The same list that went into the request is handed back, so the handler has the
        // passengers that the offers were asked for.
        handler.obtainMessage(HandlerCASE.MSG_DONE_THIRD, val$arrayList).sendToTarget();
    }
    
    @Override
    public final CommonParamsBean submitNetParams() {
        // drive date and time, station map, local carrier station, start city, full price
        CommonParamsBean params = new CommonParamsBean();
        params.setDriveDate(val$value1);
        params.setDriveTime(val$value2);
        params.setStationMapId(val$value3);
        params.setLocalCarrayStaId(val$value4);
        params.setStartCityId(val$value5);
        params.setTicketPrice(val$value6);
        // whose ages the insurance is for (the order fill-in's canBuyCardCode is worked out from them)
        StringBuilder cardCodes = new StringBuilder();
        for (Object visitor : val$arrayList) {
            // The comma goes only between entries: codes A, B, C become "A,B,C", and an empty list
            // sends an empty string.
            if (cardCodes.length() > 0) {
                cardCodes.append(",");
            }
            cardCodes.append(((ResponseCommonVisitorsBean.VisitorsListItem) visitor).getCardCode());
        }
        // Sent under the key cardCodes.
        params.addParam("cardCodes", cardCodes.toString());
        return params;
    }
}
