/*
 * Queries the member discounts for one leg of an order. doQueryNewMemberActions skips reserved
 * schedules and otherwise builds this callback with the cities, ticket count, amounts and the
 * other leg's discount. submitNetParams sends the ticket amount, the insurance amount and their
 * sum together with the schedule fields. onComplete tags the answer with the leg type held in
 * count, stores it on the util and posts MSG_MEMBER_ACTIONS.
 */
package com.melritix.trip.tk.utils;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.tk.bean.line.LineItemBean;
import com.melritix.trip.tk.bean.pay.MemberActionsInfoBean;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIListener;
import com.melritix.trip.utils.net.tools.NetUtils;
import java.lang.reflect.Type;

final class OrderFillinUtil$14 extends CttripUIListener {
    String firstValue;
    String secondValue;
    String thirdValue;
    String fourthValue;
    String fifthValue;
    LineItemBean lineItemBean;
    MemberActionsInfoBean memberActionsInfoBean;
    String sixthValue;
    double firstAmount;
    double secondAmount;
    int count;
    OrderFillinUtil util;

    static {
        fixHelper.fixfunc(new int[]{11605, 11606, 11607});
        // never true at runtime
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * count is kept only for onComplete; it never goes into the request.
     */
    OrderFillinUtil$14(OrderFillinUtil util, String firstValue, String secondValue, String thirdValue, String fourthValue, String fifthValue, LineItemBean lineItemBean, MemberActionsInfoBean memberActionsInfoBean, String sixthValue, double firstAmount, double secondAmount, int count) {
        this.util = util;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
        this.fourthValue = fourthValue;
        this.fifthValue = fifthValue;
        this.lineItemBean = lineItemBean;
        this.memberActionsInfoBean = memberActionsInfoBean;
        this.sixthValue = sixthValue;
        this.firstAmount = firstAmount;
        this.secondAmount = secondAmount;
        this.count = count;
    }

    @Override
    public final void onComplete(Object result, NetUtils.NetRequestStatus status) {
        // Null when the request failed, so setType is skipped and the stored discount becomes
        // null.
        MemberActionsInfoBean bean = OrderFillinUtil.answer(result, status, MemberActionsInfoBean.class);
        if (bean != null) {
            // the leg the actions are for: 1 single, 3 a leg of a round trip
            bean.setType(count);
        }
        OrderFillinUtil.access$4500(util, bean);
        util.notifyDone(OrderFillinUtil.MSG_MEMBER_ACTIONS, status);
    }

    @Override
    public final CommonParamsBean submitNetParams() {
        CommonParamsBean params = new CommonParamsBean();
        params.setStartCityId(firstValue);
        params.setEndId(secondValue);
        params.setOrderCount(thirdValue);
        params.setRuleValue(fourthValue);
        params.setOrderClass(fifthValue);
        // actionChannel goes in as a named extra parameter through addParam rather than through a
        // setter.
        params.addParam("actionChannel", sixthValue);
        // Amounts go as Java double strings: 25 and 3 are sent as "25.0" and "3.0", and the order
        // money as "28.0".
        params.setTicketOrderMoney(String.valueOf(firstAmount));
        params.setPremiumMoney(String.valueOf(secondAmount));
        params.setOrderMoney(String.valueOf(firstAmount + secondAmount));
        // lineItemBean is dereferenced here, so it must not be null; doQueryNewMemberActions also
        // reads it before building this callback.
        params.setStationMapId(lineItemBean.getStationMapId());
        params.setPlanDate(lineItemBean.getDrvDate());
        params.setPlanId(lineItemBean.getSchId());
        params.setSchSource(lineItemBean.getSchSource());
        // the action the other leg already uses is not offered again
        if (memberActionsInfoBean != null && memberActionsInfoBean.getDetail() != null
                && memberActionsInfoBean.getDetail().getActionMoney() != null) {
            // Only the reduce action id of the other leg is sent. With no earlier discount this
            // field is left unset.
            params.setMinActionId(memberActionsInfoBean.getDetail().getActionMoney().getReduceActionId());
        }
        return params;
    }

    @Override
    public final Type getType() {
        return MemberActionsInfoBean.class;
    }
}
