/*
 * Submits both legs of a round trip in one request. doGetSubmitOrder hands over the page state
 * record, two cities and the fraud-check values. submitNetParams calls fillLeg twice on one
 * parameter bean: "Go" from the record's inbound fields and "Back" from its outbound ones. It then
 * sets order type "2", the pick-up contact and the check values. The answer is stored and posted
 * as in the single-trip submit in $2.
 */
package com.melritix.trip.tk.utils;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.tk.bean.CityBean;
import com.melritix.trip.tk.bean.OrderFillingPageStateRecordBean;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIListener;
import com.melritix.trip.utils.net.tools.NetUtils;
import java.lang.reflect.Type;
import com.melritix.trip.tk.bean.fillin.SubmitOrderSuccessBean;
import com.melritix.trip.my.bean.ResponseCommonVisitorsBean;
import com.melritix.trip.utils.CalculateUtil;

final class OrderFillinUtil$3 extends CttripUIListener {
    OrderFillingPageStateRecordBean stateRecord;
    CityBean cityBean;
    CityBean secondCityBean;
    String firstValue;
    String secondValue;
    String thirdValue;
    OrderFillinUtil util;

    static {
        fixHelper.fixfunc(new int[]{17748, 17749, 17750});
        // never true at runtime
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * cityBean is the first leg's start and secondCityBean its end, as in the Go call below.
     */
    OrderFillinUtil$3(OrderFillinUtil util, OrderFillingPageStateRecordBean stateRecord, CityBean cityBean, CityBean secondCityBean, String firstValue, String secondValue, String thirdValue) {
        this.util = util;
        this.stateRecord = stateRecord;
        this.cityBean = cityBean;
        this.secondCityBean = secondCityBean;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
    }

    @Override
    public final void onComplete(Object result, NetUtils.NetRequestStatus status) {
        OrderFillinUtil.access$4200(util, OrderFillinUtil.answer(result, status, SubmitOrderSuccessBean.class));
        util.notifyDone(OrderFillinUtil.MSG_SUBMIT_ORDER, status);
    }

    @Override
    public final CommonParamsBean submitNetParams() {
        // Go is the leg confirmed first (inbound in the record), Back the second (outbound); the
        // second leg runs from secondCityBean back to cityBean.
        CommonParamsBean params = new CommonParamsBean();
        // stateRecord must not be null, since every getter below is called on it.
        OrderFillingPageStateRecordBean record = stateRecord;
        // Coins go in hundredths as an int. A used value of 1.5 gives mul(1.5, 100.0) = 150.0,
        // which is cast to 150 and sent as "150". The cast drops any fraction, so 1.237 becomes
        // 123.
        OrderFillinUtil.fillLeg(params, "Go", record.getInboundItemBean(), cityBean, secondCityBean,
                record.getInboundPassengers(), record.getInboundInsureListList(), record.getInboundCouponBean(),
                record.isInboundRedPacketChecked() ? String.valueOf(record.getInboundRedPacketValue()) : null,
                record.isInboundCoinCtChecked()
                        ? String.valueOf((int) CalculateUtil.mul(record.getInboundCoinCtUsedValue(), 100.0)) : null,
                record.getInboundMemberActionsInfoBean(), String.valueOf(record.getInboundArMoney()),
                String.valueOf(record.getInboundTicketFee()));
        // Sharing one parameter bean works because every field name ends in "Back" here. This
        // leg's child info also goes to childInfoBack instead of overwriting the first leg's
        // setChildInfo.
        OrderFillinUtil.fillLeg(params, "Back", record.getOutboundItemBean(), secondCityBean, cityBean,
                record.getOutboundPassengers(), record.getOutboundInsureListList(), record.getOutboundCouponBean(),
                record.isOutboundRedPacketChecked() ? String.valueOf(record.getOutboundRedPacketValue()) : null,
                record.isOutboundCoinCtChecked()
                        ? String.valueOf((int) CalculateUtil.mul(record.getOutboundCoinCtUsedValue(), 100.0)) : null,
                record.getOutboundMemberActionsInfoBean(), String.valueOf(record.getOutboundArMoney()),
                String.valueOf(record.getOutboundTicketFee()));
        // Order type "2" marks the round trip, where $2 sends "1".
        params.setOrderType("2");
        // The contact comes from the record's pick-up passenger, which must not be null.
        ResponseCommonVisitorsBean.VisitorsListItem contact = record.getPassengerPickUp();
        params.setReceUserName(contact.getName());
        params.setReceUserMobile(contact.getMobile());
        params.setReceUserCardCode(contact.getCardCode());
        // Unlike the single-trip submit, saving the contact is always requested here.
        params.setSaveReceUserFlag("1");
        params.setVerifyCode(firstValue);
        params.addParam("verifyKey", secondValue);
        params.addParam("verifyType", thirdValue);
        return params;
    }

    @Override
    public final Type getType() {
        return SubmitOrderSuccessBean.class;
    }
}
