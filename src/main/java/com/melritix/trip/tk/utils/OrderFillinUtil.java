package com.melritix.trip.tk.utils;

import a.does.not.Exists0;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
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
import com.melritix.trip.utils.JsonParseBaseUtil;

import java.lang.reflect.InvocationTargetException;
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
        // Runs once when the class loads, so it completes before any instance exists or any native
        // method below is called. Pass the id array through unchanged.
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
        String s = "1";
        // A null or empty ticketTypeStr keeps the default "1". A null bean throws
        // NullPointerException.
        if (!TextUtils.isEmpty(bean.getTicketTypeStr())) {
            String[] ss = bean.getTicketTypeStr().split(",");
            // Only the first comma-separated entry counts: "0,1" gives "0", "1,0" gives "1", and
            // ",0" gives "1".
            if (!TextUtils.isEmpty(ss[0]) && "0".equals(ss[0])) {
                s = "0";
            }
        }
        return s;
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

    public native void doGetAppointmentCheck(LineItemBean lineItemBean);

    public native void doGetBuyNotice(CityBean cityBean, String firstValue, String secondValue);

    public native void doGetCanUseFlag(CityBean cityBean, LineItemBean lineItemBean, String firstValue, String secondValue, boolean flag);

    public native void doGetCoinCt();

    public native void doGetCouponList(CityBean cityBean, LineItemBean lineItemBean, String firstValue, String secondValue);

    public native void doGetExistOrder(int type, String value);

    public native void doGetFilterOneSch(LineItemBean lineItemBean);

    public native void doGetMaxSeatsCanBuy(LineItemBean lineItemBean);

    public native void doGetRedPacket();

    public native void doGetSubmitOrder(OrderFillingPageStateRecordBean stateRecord, CityBean cityBean, CityBean secondCityBean, String firstValue, String secondValue, String thirdValue);

    public native void doGetSubmitOrder(LineItemBean lineItemBean, FilterOneSchBean filterOneSchBean, CityBean cityBean, CityBean secondCityBean, List<ResponseCommonVisitorsBean.VisitorsListItem> passengers, ResponseCommonVisitorsBean.VisitorsListItem contact, boolean flag, String firstValue, int markedCount, CouponListBean.Detail.Data couponData, String secondValue, String thirdValue, MemberActionsInfoBean memberActionsInfoBean, List<List<PremiumListBean.DetailBean.InsureListBean>> insureLists, String fourthValue, String fifthValue, String sixthValue, String seventhValue);

    public native void doGiveFreePremium(String firstValue, String secondValue, String thirdValue, String fourthValue);

    public native void doQueryFraudMember(String value);

    public native void doQueryNewMemberActions(LineItemBean lineItemBean, String firstValue, String secondValue, String thirdValue, double firstAmount, double secondAmount, String fourthValue, String fifthValue, String sixthValue, int count, MemberActionsInfoBean memberActionsInfoBean);

    public native void doSendFreePremium(String value);

    public native AccountInfoBean getAccountInfoBean();

    public native BuyNoticeBean getBuyNotice();

    public native String getBuyNoticeStr();

    public native CheckSchReserveBean getCheckSchReserveBean();

    public native CouponCountBean getCouponCountBean();

    public native CouponListBean getCouponListBean();

    public native ExistOrderStatusBean getExistOrderStatusBean();

    public native FilterOneSchBean getFilterOneSch();

    public native FreePremiumBean getFreePremiumBean();

    public native MaxSeatsCanBuyBean getMaxSeatsCanBuyBean();

    public native MemberActionsInfoBean getMemberActionsInfoBean();

    public native List<ResponseCommonVisitorsBean.VisitorsListItem> getPassengers();

    public native PromotionOrderFillinIconBean getPromotionOrderFillinBean();

    public native QueryFraudMemberBean getQueryFraudMemberBean();

    public native RedPacketBean getRedPacketBean();

    public native SubmitOrderSuccessBean getSubmitOrderSuccessBean();

    public native void setAccountInfoBean(AccountInfoBean accountInfoBean);

    /**
     * Bean and field are named by strings, so renaming a bean field is not caught at compile time.
     */
    public native void setBeanField(String beanName, String fieldName, Object value);

    public native void setMaxSeatsCanBuyBean(MaxSeatsCanBuyBean maxSeatsCanBuyBean);

    public native void setPassengers(List<ResponseCommonVisitorsBean.VisitorsListItem> passengers);

    /**
     * Declares four reflection exceptions, so every caller must catch or rethrow them.
     */
    public native LineItemBean updateNewField(LineItemBean lineItemBean) throws NoSuchMethodException, IllegalAccessException, IllegalArgumentException, InvocationTargetException;
}
