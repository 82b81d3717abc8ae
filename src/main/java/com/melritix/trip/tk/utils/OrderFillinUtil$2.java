/*
 * Submits a single-trip order. doGetSubmitOrder packs the schedule, cities, passengers, contact,
 * discounts, insurance and fraud-check values into this callback. submitNetParams has fillLeg
 * write every leg field with the "Go" suffix, then adds the real-name flag, order type "1", the
 * contact and the check values. onComplete keeps the SubmitOrderSuccessBean and posts
 * MSG_SUBMIT_ORDER, the same message the round-trip submit in $3 posts.
 */
package com.melritix.trip.tk.utils;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.my.bean.ResponseCommonVisitorsBean;
import com.melritix.trip.tk.bean.CityBean;
import com.melritix.trip.tk.bean.fillin.CouponListBean;
import com.melritix.trip.tk.bean.fillin.FilterOneSchBean;
import com.melritix.trip.tk.bean.line.LineItemBean;
import com.melritix.trip.tk.bean.pay.MemberActionsInfoBean;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIListener;
import com.melritix.trip.utils.net.tools.NetUtils;

import java.util.List;
import java.lang.reflect.Type;
import com.melritix.trip.tk.bean.fillin.SubmitOrderSuccessBean;

final class OrderFillinUtil$2 extends CttripUIListener {
    LineItemBean lineItemBean;
    CityBean cityBean;
    ResponseCommonVisitorsBean.VisitorsListItem contact;
    String firstValue;
    String secondValue;
    String thirdValue;
    List firstList;
    MemberActionsInfoBean memberActionsInfoBean;
    String fourthValue;
    CouponListBean.Detail.Data couponData;
    String fifthValue;
    String sixthValue;
    String seventhValue;
    boolean flag;
    int count;
    FilterOneSchBean filterOneSchBean;
    CityBean secondCityBean;
    List secondList;
    OrderFillinUtil util;

    static {
        fixHelper.fixfunc(new int[]{17806, 17807, 17808});
        // never true at runtime
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Arguments arrive in a different order from doGetSubmitOrder's. Its fifth to seventh values
     * become firstValue to thirdValue, and its first value becomes fourthValue. Its second to
     * fourth values become fifthValue to seventhValue, and its two cities swap places.
     */
    OrderFillinUtil$2(OrderFillinUtil util, LineItemBean lineItemBean, CityBean cityBean, ResponseCommonVisitorsBean.VisitorsListItem contact, String firstValue, String secondValue, String thirdValue, List firstList, MemberActionsInfoBean memberActionsInfoBean, String fourthValue, CouponListBean.Detail.Data couponData, String fifthValue, String sixthValue, String seventhValue, boolean flag, int count, FilterOneSchBean filterOneSchBean, CityBean secondCityBean, List secondList) {
        this.util = util;
        this.lineItemBean = lineItemBean;
        this.cityBean = cityBean;
        this.contact = contact;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
        this.firstList = firstList;
        this.memberActionsInfoBean = memberActionsInfoBean;
        this.fourthValue = fourthValue;
        this.couponData = couponData;
        this.fifthValue = fifthValue;
        this.sixthValue = sixthValue;
        this.seventhValue = seventhValue;
        this.flag = flag;
        this.count = count;
        this.filterOneSchBean = filterOneSchBean;
        this.secondCityBean = secondCityBean;
        this.secondList = secondList;
    }

    @Override
    public final void onComplete(Object result, NetUtils.NetRequestStatus status) {
        OrderFillinUtil.access$4200(util, OrderFillinUtil.answer(result, status, SubmitOrderSuccessBean.class));
        util.notifyDone(OrderFillinUtil.MSG_SUBMIT_ORDER, status);
    }

    @Override
    public final CommonParamsBean submitNetParams() {
        // secondCityBean is the city the trip starts from, cityBean the one it goes to
        CommonParamsBean params = new CommonParamsBean();
        // Argument roles in fillLeg: firstList holds the passengers, secondList the insure lists,
        // fifthValue the red packet and sixthValue the coin. fourthValue is the amount before
        // deductions and seventhValue the ticket fee. A null red packet or coin leaves its flag
        // and amount out.
        OrderFillinUtil.fillLeg(params, "Go", lineItemBean, secondCityBean, cityBean, firstList, secondList, couponData,
                fifthValue, sixthValue, memberActionsInfoBean, fourthValue, seventhValue);
        // The real-name flag is sent only when a schedule detail was loaded; otherwise the
        // parameter is omitted.
        if (filterOneSchBean != null && filterOneSchBean.getDetail() != null) {
            params.addParam("realnameTicketFlag", filterOneSchBean.getDetail().getRealnameTicketFlag());
        }
        params.setOrderType("1");
        // contact must not be null, because its name, mobile and card code are read directly.
        params.setReceUserName(contact.getName());
        params.setReceUserMobile(contact.getMobile());
        params.setReceUserCardCode(contact.getCardCode());
        // The boolean becomes "1" or "0" for whether the contact is saved.
        params.setSaveReceUserFlag(flag ? "1" : "0");
        // the code of the check of an unusual member, when one was asked for
        params.setVerifyCode(firstValue);
        // verifyKey and verifyType go in as extra named parameters beside the code set just above.
        params.addParam("verifyKey", secondValue);
        params.addParam("verifyType", thirdValue);
        return params;
    }

    @Override
    public final Type getType() {
        return SubmitOrderSuccessBean.class;
    }
}
