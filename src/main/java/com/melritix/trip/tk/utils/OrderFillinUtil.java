package com.melritix.trip.tk.utils;

import a.does.not.Exists0;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.ali.fixHelper;
import com.melritix.trip.my.bean.ResponseCommonVisitorsBean;
import com.melritix.trip.tk.bean.AccountInfoBean;
import com.melritix.trip.tk.bean.CheckSchReserveBean;
import com.melritix.trip.tk.bean.CityBean;
import com.melritix.trip.tk.bean.OrderFillingPageStateRecordBean;
import com.melritix.trip.tk.bean.PremiumListBean;
import com.melritix.trip.tk.bean.fillin.BuyNoticeBean;
import com.melritix.trip.tk.bean.fillin.CouponCountBean;
import com.melritix.trip.tk.bean.fillin.CouponListBean;
import com.melritix.trip.tk.bean.fillin.ExistOrderStatusBean;
import com.melritix.trip.tk.bean.fillin.FilterOneSchBean;
import com.melritix.trip.tk.bean.fillin.FreePremiumBean;
import com.melritix.trip.tk.bean.fillin.PromotionOrderFillinIconBean;
import com.melritix.trip.tk.bean.fillin.QueryFraudMemberBean;
import com.melritix.trip.tk.bean.fillin.RedPacketBean;
import com.melritix.trip.tk.bean.fillin.SubmitOrderSuccessBean;
import com.melritix.trip.tk.bean.line.LineItemBean;
import com.melritix.trip.tk.bean.line.MaxSeatsCanBuyBean;
import com.melritix.trip.tk.bean.pay.MemberActionsInfoBean;
import com.melritix.trip.utils.CalculateUtil;
import com.melritix.trip.utils.HandlerCASE;
import com.melritix.trip.utils.JsonParseBaseUtil;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.CommonRequestConstants;
import com.melritix.trip.utils.net.CttripNetExcutor;
import com.melritix.trip.utils.net.tools.NetUtils;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Keeps one field per response bean of the order fill-in page. The static access$ methods are the
 * package-level way to read or replace these private fields; each setter returns the value it
 * stored.
 */
@SuppressLint("DefaultLocale")
public class OrderFillinUtil extends JsonParseBaseUtil {
    private Context context;
    private Handler handler;
    private FilterOneSchBean filterOneSchBean;
    private LineItemBean lineItemBean;
    private BuyNoticeBean buyNoticeBean;
    private QueryFraudMemberBean queryFraudMemberBean;
    private CouponCountBean couponCountBean;
    private RedPacketBean redPacketBean;
    private ExistOrderStatusBean existOrderStatusBean;
    private SubmitOrderSuccessBean submitOrderSuccessBean;
    private CouponListBean couponListBean;
    private MemberActionsInfoBean memberActionsInfoBean;
    private CheckSchReserveBean checkSchReserveBean;
    private MaxSeatsCanBuyBean maxSeatsCanBuyBean;
    private String buyNoticeStr;
    private PromotionOrderFillinIconBean promotionOrderFillinIconBean;
    private FreePremiumBean freePremiumBean;
    private List<FreePremiumBean> freePremiumBeans;
    private List<ResponseCommonVisitorsBean.VisitorsListItem> passengers;
    private AccountInfoBean accountInfoBean;

    static {
        // Runs once when the class loads. Pass the id array through unchanged.
        fixHelper.fixfunc(new int[]{10646, 10647, 10648, 10649, 10650, 10651, 10652, 10653, 10654, 10655, 10656, 10657, 10658, 10659, 10660, 10661, 10662, 10663, 10664, 10665, 10666, 10667, 10668, 10669, 10670, 10671, 10672, 10673, 10674, 10675, 10676, 10677, 10678, 10679, 10680, 10681, 10682});
        // never true at runtime
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Stores the handler and context as given; neither is checked for null.
     */
    public OrderFillinUtil(Handler handler, Context context) {
        this.handler = handler;
        this.context = context;
    }

    /**
     * Package-level read of the private handler.
     */
    static Handler access$3000(OrderFillinUtil util) {
        return util.handler;
    }

    /**
     * Package-level setter. Returning the stored bean lets a caller assign and use it in one
     * expression. The access$ setters below follow the same pattern.
     */
    static CheckSchReserveBean access$3200(OrderFillinUtil util, CheckSchReserveBean checkSchReserveBean) {
        util.checkSchReserveBean = checkSchReserveBean;
        return checkSchReserveBean;
    }

    static BuyNoticeBean access$3300(OrderFillinUtil util, BuyNoticeBean buyNoticeBean) {
        util.buyNoticeBean = buyNoticeBean;
        return buyNoticeBean;
    }

    static CouponListBean access$3400(OrderFillinUtil util, CouponListBean couponListBean) {
        util.couponListBean = couponListBean;
        return couponListBean;
    }

    static ExistOrderStatusBean access$3500(OrderFillinUtil util, ExistOrderStatusBean existOrderStatusBean) {
        util.existOrderStatusBean = existOrderStatusBean;
        return existOrderStatusBean;
    }

    static FilterOneSchBean access$3600(OrderFillinUtil util, FilterOneSchBean filterOneSchBean) {
        util.filterOneSchBean = filterOneSchBean;
        return filterOneSchBean;
    }

    static FreePremiumBean access$3700(OrderFillinUtil util, FreePremiumBean freePremiumBean) {
        util.freePremiumBean = freePremiumBean;
        return freePremiumBean;
    }

    static PromotionOrderFillinIconBean access$3800(OrderFillinUtil util, PromotionOrderFillinIconBean promotionOrderFillinIconBean) {
        util.promotionOrderFillinIconBean = promotionOrderFillinIconBean;
        return promotionOrderFillinIconBean;
    }

    static QueryFraudMemberBean access$3900(OrderFillinUtil util, QueryFraudMemberBean queryFraudMemberBean) {
        util.queryFraudMemberBean = queryFraudMemberBean;
        return queryFraudMemberBean;
    }

    static RedPacketBean access$4000(OrderFillinUtil util, RedPacketBean redPacketBean) {
        util.redPacketBean = redPacketBean;
        return redPacketBean;
    }

    static SubmitOrderSuccessBean access$4200(OrderFillinUtil util, SubmitOrderSuccessBean submitOrderSuccessBean) {
        util.submitOrderSuccessBean = submitOrderSuccessBean;
        return submitOrderSuccessBean;
    }

    static LineItemBean access$4300(OrderFillinUtil util, LineItemBean lineItemBean) {
        util.lineItemBean = lineItemBean;
        return lineItemBean;
    }

    static MaxSeatsCanBuyBean access$4400(OrderFillinUtil util, MaxSeatsCanBuyBean maxSeatsCanBuyBean) {
        util.maxSeatsCanBuyBean = maxSeatsCanBuyBean;
        return maxSeatsCanBuyBean;
    }

    static MemberActionsInfoBean access$4500(OrderFillinUtil util, MemberActionsInfoBean memberActionsInfoBean) {
        util.memberActionsInfoBean = memberActionsInfoBean;
        return memberActionsInfoBean;
    }

    // "0" when the first listed ticket type is "0", otherwise "1"
    static String access$4600(LineItemBean bean) {
        String ticketType = "1";
        // A null or empty ticketTypeStr keeps the default "1". A null bean throws
        // NullPointerException.
        if (!TextUtils.isEmpty(bean.getTicketTypeStr())) {
            String[] ticketTypes = bean.getTicketTypeStr().split(",");
            // Only the first comma-separated entry counts: "0,1" gives "0", "1,0" gives "1", and
            // ",0" gives "1".
            if (!TextUtils.isEmpty(ticketTypes[0]) && "0".equals(ticketTypes[0])) {
                ticketType = "0";
            }
        }
        return ticketType;
    }

    /**
     * Package-level entry to buildPassengerInfos. The raw list types are passed through without
     * element checks.
     */
    static ArrayList access$4700(List passengers, int markedCount, LineItemBean lineItemBean, List insureLists) {
        return buildPassengerInfos(passengers, markedCount, lineItemBean, insureLists);
    }

    static FilterOneSchBean access$4800(OrderFillinUtil util) {
        return util.filterOneSchBean;
    }

    static MemberActionsInfoBean access$4900(OrderFillinUtil util) {
        return util.memberActionsInfoBean;
    }

    static CouponListBean access$5000(OrderFillinUtil util) {
        return util.couponListBean;
    }

    /**
     * Merges two JSON object strings. It drops the last character of original and the first of
     * jsonStr, then joins them with a comma: {"a":1} and {"b":2} give {"a":1,"b":2}. Returns null
     * if either is null or empty.
     */
    public static String appendJsonStr(String original, String jsonStr) {
        if (TextUtils.isEmpty(original) || TextUtils.isEmpty(jsonStr)) {
            return null;
        }
        int length = original.length();
        int jsonLength = jsonStr.length();
        return original.substring(0, length - 1) + "," + jsonStr.substring(1, jsonLength);
    }

    /**
     * Cuts the last three characters of original and appends setter plus a closing brace. For
     * example, {"a":"x"} with setter y" gives {"a":"y"}. Returns null on null or empty input. A
     * non-empty original shorter than three characters throws StringIndexOutOfBoundsException.
     */
    public static String appendJsonElement(String original, String setter) {
        if (TextUtils.isEmpty(original) || TextUtils.isEmpty(setter)) {
            return null;
        }
        int length = original.length();
        return original.substring(0, length - 3) + setter + "}";
    }

    // One "\u2642"-separated entry per passenger: ticket type, name, card code, mark, insure ids, "Y"
    private static ArrayList<String> buildPassengerInfos(List<ResponseCommonVisitorsBean.VisitorsListItem> passengers,
            int markedCount, LineItemBean lineItemBean,
            List<List<PremiumListBean.DetailBean.InsureListBean>> insureLists) {
        // With null or empty insureLists, every passenger gets an empty insure-id field.
        ArrayList<PremiumListBean.DetailBean.InsureListBean> emptyInsures = new ArrayList<>();
        ArrayList<PremiumListBean.DetailBean.InsureListBean> defaultInsures =
                insureLists != null && !insureLists.isEmpty() ? collectDefaultInsures(insureLists) : emptyInsures;
        ArrayList<String> passengerInfos = new ArrayList<>();
        // passengers must not be null. The result always has one entry per passenger, in list
        // order.
        for (int index = 0; index < passengers.size(); index++) {
            String ticketType = "1";
            try {
                // Read again for each passenger. Unlike access$4600, any first entry is used as
                // is. A null lineItemBean or ticketTypeStr falls back to "1".
                ticketType = lineItemBean.getTicketTypeStr().split(",")[0];
            } catch (Exception e) {
                // keep the default ticket type
            }
            String name = passengers.get(index).getName();
            String cardCode = passengers.get(index).getCardCode();
            // The first markedCount passengers get "1". Zero or a negative count marks none; a
            // count at or above the size marks all.
            String mark = index < markedCount ? "1" : "0";
            String insureIds = "";
            // A failure here leaves this passenger's insure ids empty, but the entry is still
            // added.
            try {
                insureIds = buildInsureIds(cardCode, defaultInsures);
            } catch (Exception e) {
                e.printStackTrace();
            }
            passengerInfos.add(ticketType + "\u2642" + name + "\u2642" + cardCode + "\u2642" + mark + "\u2642"
                    + insureIds + "\u2642Y");
        }
        return passengerInfos;
    }

    // The first insure item flagged as default from each list
    private static ArrayList<PremiumListBean.DetailBean.InsureListBean> collectDefaultInsures(
            List<List<PremiumListBean.DetailBean.InsureListBean>> insureLists) {
        ArrayList<PremiumListBean.DetailBean.InsureListBean> defaultInsures = new ArrayList<>();
        if (insureLists != null && !insureLists.isEmpty()) {
            Iterator<List<PremiumListBean.DetailBean.InsureListBean>> iterator = insureLists.iterator();
            while (iterator.hasNext()) {
                // Each inner list must be non-null. A list with no "Y" item adds nothing, so the
                // result can be shorter than insureLists.
                for (PremiumListBean.DetailBean.InsureListBean insureListBean : iterator.next()) {
                    if ("Y".equals(insureListBean.getDefaultFlag())) {
                        defaultInsures.add(insureListBean);
                        // Stops at the first default item, so each list contributes at most one.
                        break;
                    }
                }
            }
        }
        return defaultInsures;
    }

    // Comma-separated "id|1" entries of the insures the card code may buy
    private static String buildInsureIds(String cardCode, ArrayList<PremiumListBean.DetailBean.InsureListBean> insures)
            throws Exception {
        String insureIds = "";
        if (insures != null && !insures.isEmpty()) {
            for (PremiumListBean.DetailBean.InsureListBean insureListBean : insures) {
                // This is a substring test on getCanBuyCardCode(), so cardCode "1" matches any
                // value containing 1. A null cardCode or null allowed codes throws
                // NullPointerException, which buildPassengerInfos catches.
                insureIds = insureListBean.getCanBuyCardCode().contains(cardCode)
                        ? insureIds + insureListBean.getPkInsureItemId() + "|1," : insureIds;
            }
        }
        // Drops the trailing comma: "12|1,15|1," becomes "12|1,15|1". With no match the result is
        // "".
        return insureIds.endsWith(",") ? insureIds.substring(0, insureIds.length() - 1) : insureIds;
    }

    // Each request posts its answer to the handler: the bean is kept here first, then the message
    // below (MSG_NET_ERROR with the request's message in arg1 when no answer came). Checking
    // getResult() is the receiver's part.
    public static final int MSG_FILTER_ONE_SCH = HandlerCASE.MSG_DONE;
    public static final int MSG_APPOINTMENT_CHECK = HandlerCASE.MSG_DONE_SECOND;
    public static final int MSG_MAX_SEATS = HandlerCASE.MSG_DONE_THIRD;
    public static final int MSG_BUY_NOTICE = HandlerCASE.MSG_DONE_FOUTH;
    public static final int MSG_COUPON_LIST = HandlerCASE.MSG_DONE_FIFTH;
    public static final int MSG_CAN_USE_FLAG = HandlerCASE.MSG_DONE_FIFTH + 100;
    public static final int MSG_MEMBER_ACTIONS = HandlerCASE.MSG_DONE_SIXTH;
    public static final int MSG_EXIST_ORDER = HandlerCASE.MSG_DONE_SEVENTH;
    public static final int MSG_FRAUD_MEMBER = HandlerCASE.MSG_DONE_EIGHT;
    public static final int MSG_FREE_PREMIUM = HandlerCASE.MSG_DONE_NINE;
    public static final int MSG_SUBMIT_ORDER = HandlerCASE.MSG_SECOND_DONE;
    public static final int MSG_RED_PACKET = HandlerCASE.MSG_GETACCINFOCOUNT_DONE;
    public static final int MSG_COIN_CT = HandlerCASE.MSG_COIN_CT_GET;

    // Tells the handler that the request of message what has ended
    final void notifyDone(int what, NetUtils.NetRequestStatus status) {
        if (handler == null) {
            return;
        }
        Message message = handler.obtainMessage();
        if (status == NetUtils.NetRequestStatus.SUCCESS) {
            message.what = what;
        } else {
            message.what = HandlerCASE.MSG_NET_ERROR;
            message.arg1 = what;
            message.obj = status.getNote();
        }
        handler.sendMessage(message);
    }

    // The answer as the bean type, or null when the request failed
    static <T> T answer(Object result, NetUtils.NetRequestStatus status, Class<T> type) {
        if (status != NetUtils.NetRequestStatus.SUCCESS || !type.isInstance(result)) {
            return null;
        }
        return type.cast(result);
    }

    // Sets a field of the order request through its setter ("PlanId" + "Go" calls setPlanIdGo);
    // a field the request has no setter for is left out.
    static void put(CommonParamsBean params, String field, String value) {
        if (value == null) {
            return;
        }
        try {
            CommonParamsBean.class.getMethod("set" + field, String.class).invoke(params, value);
        } catch (Exception e) {
            params.addParam(field.substring(0, 1).toLowerCase() + field.substring(1), value);
        }
    }

    /**
     * Fills one leg of the order request (suffix "Go" for a single trip and the first leg,
     * "Back" for the second): the schedule, the passengers (those who take a child first, one
     * ticketInfo each), insurance, the coupon, red packet, coin and member discount, the amount
     * before deductions and the ticket fee.
     */
    static void fillLeg(CommonParamsBean params, String suffix, LineItemBean line, CityBean from, CityBean to,
            List<ResponseCommonVisitorsBean.VisitorsListItem> passengers,
            List<List<PremiumListBean.DetailBean.InsureListBean>> insureLists, CouponListBean.Detail.Data coupon,
            String redPacket, String coin, MemberActionsInfoBean member, String arMoney, String fee) {
        put(params, "PlanId" + suffix, line.getSchId());
        put(params, "StationMapId" + suffix, line.getStationMapId());
        put(params, "PlanDate" + suffix, line.getDrvDate());
        put(params, "PlanTime" + suffix, line.getDrvTime());
        put(params, "GetModel" + suffix, line.getGetModel());
        put(params, "TicketType" + suffix, access$4600(line));
        put(params, "ChildRelationId" + suffix, line.getChildRelationId());
        put(params, "SchSource" + suffix, line.getSchSource());
        put(params, "FkReserveSchId" + suffix, line.getFkReserveSchId());
        put(params, "SeatNos" + suffix, line.getChooseSeatNos());
        put(params, "CityId" + suffix, from == null ? null : from.getCityId());
        put(params, "EndId" + suffix, to == null ? null : to.getCityId());
        List<ResponseCommonVisitorsBean.VisitorsListItem> ordered = new ArrayList<>();
        List<ResponseCommonVisitorsBean.VisitorsListItem> alone = new ArrayList<>();
        StringBuilder childInfo = new StringBuilder();
        for (ResponseCommonVisitorsBean.VisitorsListItem passenger : passengers) {
            if (passenger.getChildInfo() != null) {
                ordered.add(passenger);
                if (childInfo.length() > 0) {
                    childInfo.append(",");
                }
                childInfo.append(passenger.getChildInfo().createUploadString());
            } else {
                alone.add(passenger);
            }
        }
        int children = ordered.size();
        ordered.addAll(alone);
        ArrayList infos = access$4700(ordered, children, line, insureLists);
        for (int i = 0; i < infos.size(); i++) {
            put(params, "TicketInfo_" + (i + 1) + suffix, (String) infos.get(i));
        }
        put(params, "OrderCount" + suffix, String.valueOf(passengers.size()));
        put(params, "ChildNum" + suffix, String.valueOf(children));
        if (children > 0 && "Go".equals(suffix)) {
            params.setChildInfo(childInfo.toString());
        } else if (children > 0) {
            params.addParam("childInfoBack", childInfo.toString());
        }
        put(params, "PremiumMoney" + suffix, String.valueOf(premiumSum(insureLists)));
        if (coupon != null) {
            put(params, "YhqId" + suffix, coupon.getPkCouponId());
            put(params, "YhqMoney" + suffix, coupon.getCanUseMoney());
        }
        if (redPacket != null) {
            put(params, "CbFlag" + suffix, "Y");
            put(params, "CbMoney" + suffix, redPacket);
        }
        if (coin != null) {
            put(params, "IntFlag" + suffix, "Y");
            put(params, "IntAmount" + suffix, coin);
        }
        if (member != null && member.getDetail() != null && member.getDetail().getActionMoney() != null) {
            MemberActionsInfoBean.Detail.ActionMoney action = member.getDetail().getActionMoney();
            put(params, "ReduceActionId" + suffix, action.getReduceActionId());
            put(params, "ReduceActionCode" + suffix, action.getReduceActionCode());
            put(params, "ActionFlag" + suffix, action.getActionFlag());
            put(params, "ReduceMoney" + suffix, action.getActionMoney());
        }
        put(params, "ArMoney" + suffix, arMoney);
        put(params, "FeeMoney" + suffix, fee);
    }

    /**
     * The chosen insurance: the first default item of each group, once for each card code that may
     * buy it.
     */
    public static double premiumSum(List<List<PremiumListBean.DetailBean.InsureListBean>> insureLists) {
        double premium = 0;
        for (PremiumListBean.DetailBean.InsureListBean insure : collectDefaultInsures(insureLists)) {
            premium = CalculateUtil.sum(premium,
                    CalculateUtil.mul(Double.parseDouble(insure.getPremium()), insure.getCanBuyCardCode().size()));
        }
        return premium;
    }

    public void doGetAppointmentCheck(LineItemBean lineItemBean) {
        CttripNetExcutor.executor(context, CommonRequestConstants.GETCHECKRESERVE, new OrderFillinUtil$6(this, lineItemBean));
    }

    /**
     * The notice of the start city: firstValue the notice type ("1" bus, "2" reserved, "3" other
     * source), secondValue the carrying station.
     */
    public void doGetBuyNotice(CityBean cityBean, String firstValue, String secondValue) {
        CttripNetExcutor.executor(context, CommonRequestConstants.GET_TICKET_NOTICE_CMD,
                new OrderFillinUtil$11(this, cityBean, firstValue, secondValue));
    }

    /**
     * Whether coupons can be used on the order: firstValue the order amount, secondValue the coupon
     * already used by the other leg (or null); flag true for the first leg.
     */
    public void doGetCanUseFlag(CityBean cityBean, LineItemBean lineItemBean, String firstValue, String secondValue, boolean flag) {
        CttripNetExcutor.executor(context, CommonRequestConstants.GETFILLINORDERCOUPON,
                new OrderFillinUtil$5(this, cityBean, lineItemBean, firstValue, secondValue, flag));
    }

    public void doGetCoinCt() {
        CttripNetExcutor.executor(context, CommonRequestConstants.SEARCHCTWMONEY, new OrderFillinUtil$13(this));
    }

    /**
     * The coupons of the member for the order: firstValue the order amount, secondValue the coupon
     * used by the other leg (or null).
     */
    public void doGetCouponList(CityBean cityBean, LineItemBean lineItemBean, String firstValue, String secondValue) {
        CttripNetExcutor.executor(context, CommonRequestConstants.GETFILLINORDERCOUPON,
                new OrderFillinUtil$4(this, cityBean, firstValue, lineItemBean, secondValue));
    }

    /**
     * Unpaid orders of the member from the stations: type 1 for both legs of a round trip, -1
     * otherwise; value the station map ids, comma separated.
     */
    public void doGetExistOrder(int type, String value) {
        CttripNetExcutor.executor(context, CommonRequestConstants.GETEXISTORDERSTATUS, new OrderFillinUtil$15(this, type, value));
    }

    public void doGetFilterOneSch(LineItemBean lineItemBean) {
        CttripNetExcutor.executor(context, CommonRequestConstants.GETFILTERONESCH, new OrderFillinUtil$7(this, lineItemBean));
    }

    public void doGetMaxSeatsCanBuy(LineItemBean lineItemBean) {
        CttripNetExcutor.executor(context, CommonRequestConstants.GETMAXSEATSCANBUY, new OrderFillinUtil$10(this, lineItemBean));
    }

    public void doGetRedPacket() {
        CttripNetExcutor.executor(context, CommonRequestConstants.GETREDPACKET, new OrderFillinUtil$12(this));
    }

    /**
     * Submits both legs of a round trip from the page record: cityBean and secondCityBean the
     * cities of the first leg; then the fraud check's code, key and type (null without a check).
     */
    public void doGetSubmitOrder(OrderFillingPageStateRecordBean stateRecord, CityBean cityBean, CityBean secondCityBean, String firstValue, String secondValue, String thirdValue) {
        CttripNetExcutor.executor(context, CommonRequestConstants.GETSAVEORDER,
                new OrderFillinUtil$3(this, stateRecord, cityBean, secondCityBean, firstValue, secondValue, thirdValue));
    }

    /**
     * Submits one order. flag: save the contact; firstValue the amount before deductions;
     * markedCount the number of children; secondValue the red packet amount and thirdValue the
     * coin (in hundredths), null when unused; fourthValue the ticket fee; fifthValue, sixthValue
     * and seventhValue the fraud check's code, key and type.
     */
    public void doGetSubmitOrder(LineItemBean lineItemBean, FilterOneSchBean filterOneSchBean, CityBean cityBean, CityBean secondCityBean, List<ResponseCommonVisitorsBean.VisitorsListItem> passengers, ResponseCommonVisitorsBean.VisitorsListItem contact, boolean flag, String firstValue, int markedCount, CouponListBean.Detail.Data couponData, String secondValue, String thirdValue, MemberActionsInfoBean memberActionsInfoBean, List<List<PremiumListBean.DetailBean.InsureListBean>> insureLists, String fourthValue, String fifthValue, String sixthValue, String seventhValue) {
        CttripNetExcutor.executor(context, CommonRequestConstants.GETSAVEORDER,
                new OrderFillinUtil$2(this, lineItemBean, secondCityBean, contact, fifthValue, sixthValue, seventhValue,
                        passengers, memberActionsInfoBean, firstValue, couponData, secondValue, thirdValue, fourthValue,
                        flag, markedCount, filterOneSchBean, cityBean, insureLists));
    }

    /**
     * The free insurance for a passenger: the code sent to the mobile, name, mobile and card code.
     */
    public void doGiveFreePremium(String firstValue, String secondValue, String thirdValue, String fourthValue) {
        CttripNetExcutor.executor(context, CommonRequestConstants.GIVEFREEPREMIUM,
                new OrderFillinUtil$8(this, firstValue, secondValue, thirdValue, fourthValue));
    }

    /**
     * Whether the contact mobile belongs to a member to be checked before the order is saved.
     */
    public void doQueryFraudMember(String value) {
        CttripNetExcutor.executor(context, CommonRequestConstants.QUERYFRAUDMEMBER, new OrderFillinUtil$1(this, value));
    }

    /**
     * Member discounts of the order: the cities, the ticket count, the ticket and insurance
     * amounts, then the due-value flag, order source, channel, schedule type and the actions the
     * other leg already used. Reserved schedules have none.
     */
    public void doQueryNewMemberActions(LineItemBean lineItemBean, String firstValue, String secondValue, String thirdValue, double firstAmount, double secondAmount, String fourthValue, String fifthValue, String sixthValue, int count, MemberActionsInfoBean memberActionsInfoBean) {
        if (lineItemBean.getFkReserveSchId() != null) {
            return;
        }
        CttripNetExcutor.executor(context, CommonRequestConstants.QUERYNEWMEMBERACTIONS,
                new OrderFillinUtil$14(this, firstValue, secondValue, thirdValue, fourthValue, fifthValue, lineItemBean,
                        memberActionsInfoBean, sixthValue, firstAmount, secondAmount, count));
    }

    /**
     * Sends the code that confirms a free insurance to the mobile of value.
     */
    public void doSendFreePremium(String value) {
        CttripNetExcutor.executor(context, CommonRequestConstants.SENDFREEPREMIUM, new OrderFillinUtil$9(this, value));
    }

    public AccountInfoBean getAccountInfoBean() {
        return accountInfoBean;
    }

    public BuyNoticeBean getBuyNotice() {
        return buyNoticeBean;
    }

    public String getBuyNoticeStr() {
        return buyNoticeStr;
    }

    public CheckSchReserveBean getCheckSchReserveBean() {
        return checkSchReserveBean;
    }

    public CouponCountBean getCouponCountBean() {
        return couponCountBean;
    }

    public CouponListBean getCouponListBean() {
        return couponListBean;
    }

    public ExistOrderStatusBean getExistOrderStatusBean() {
        return existOrderStatusBean;
    }

    public FilterOneSchBean getFilterOneSch() {
        return filterOneSchBean;
    }

    public FreePremiumBean getFreePremiumBean() {
        return freePremiumBean;
    }

    public MaxSeatsCanBuyBean getMaxSeatsCanBuyBean() {
        return maxSeatsCanBuyBean;
    }

    public MemberActionsInfoBean getMemberActionsInfoBean() {
        return memberActionsInfoBean;
    }

    public List<ResponseCommonVisitorsBean.VisitorsListItem> getPassengers() {
        return passengers;
    }

    public PromotionOrderFillinIconBean getPromotionOrderFillinBean() {
        return promotionOrderFillinIconBean;
    }

    public QueryFraudMemberBean getQueryFraudMemberBean() {
        return queryFraudMemberBean;
    }

    public RedPacketBean getRedPacketBean() {
        return redPacketBean;
    }

    public SubmitOrderSuccessBean getSubmitOrderSuccessBean() {
        return submitOrderSuccessBean;
    }

    public void setAccountInfoBean(AccountInfoBean accountInfoBean) {
        this.accountInfoBean = accountInfoBean;
    }

    /**
     * Bean and field are named by strings, so renaming a bean field is not caught at compile time.
     * beanName names a bean field of this class ("lineItemBean", "filterOneSchBean" ...); its field
     * fieldName is set through its setter.
     */
    public void setBeanField(String beanName, String fieldName, Object value) {
        try {
            Field beanField = OrderFillinUtil.class.getDeclaredField(beanName);
            Object bean = beanField.get(this);
            if (bean == null) {
                return;
            }
            String setter = "set" + fieldName.substring(0, 1).toUpperCase() + fieldName.substring(1);
            for (Method method : bean.getClass().getMethods()) {
                if (method.getName().equals(setter) && method.getParameterTypes().length == 1) {
                    method.invoke(bean, value);
                    return;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setMaxSeatsCanBuyBean(MaxSeatsCanBuyBean maxSeatsCanBuyBean) {
        this.maxSeatsCanBuyBean = maxSeatsCanBuyBean;
    }

    public void setPassengers(List<ResponseCommonVisitorsBean.VisitorsListItem> passengers) {
        this.passengers = passengers;
    }

    /**
     * Declares four reflection exceptions, so every caller must catch or rethrow them. Copies onto
     * the given line every String field that the last loaded line (lineItemBean) has set.
     */
    public LineItemBean updateNewField(LineItemBean lineItemBean) throws NoSuchMethodException, IllegalAccessException, IllegalArgumentException, InvocationTargetException {
        if (this.lineItemBean == null) {
            return lineItemBean;
        }
        for (Field field : LineItemBean.class.getDeclaredFields()) {
            if (field.getType() != String.class || Modifier.isStatic(field.getModifiers())) {
                continue;
            }
            String name = field.getName().substring(0, 1).toUpperCase() + field.getName().substring(1);
            String value = (String) LineItemBean.class.getMethod("get" + name).invoke(this.lineItemBean);
            if (value != null) {
                LineItemBean.class.getMethod("set" + name, String.class).invoke(lineItemBean, value);
            }
        }
        return lineItemBean;
    }
}
