/*
 * Starts the network requests behind an order fill-in screen and keeps their results for the
 * caller. Each do* method wraps its arguments and this instance in a task and hands it to
 * NetUtils.executeMutipleRunnbale, or to CttripNetExcutor for the coin query. The get* methods
 * read shared result fields, which stay null until something assigns them, so callers should read
 * them only after a request has reported back. Static helpers build the per-visitor strings and
 * insurance id lists for an order and splice JSON text, and updateNewField moves values between
 * LineItemBean objects by reflection.
 */
package com.melritix.ct_trip.tk.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import com.melritix.ct_trip.TTSActivity;
import com.melritix.ct_trip.my.bean.ResponseCommonVisitorsBean;
import com.melritix.ct_trip.tk.bean.AccountInfoBean;
import com.melritix.ct_trip.tk.bean.CheckSchReserveBean;
import com.melritix.ct_trip.tk.bean.CityBean;
import com.melritix.ct_trip.tk.bean.OrderFillingPageStateRecordBean;
import com.melritix.ct_trip.tk.bean.PremiumListBean;
import com.melritix.ct_trip.tk.bean.fillin.BuyNoticeBean;
import com.melritix.ct_trip.tk.bean.fillin.CouponCountBean;
import com.melritix.ct_trip.tk.bean.fillin.CouponListBean;
import com.melritix.ct_trip.tk.bean.fillin.ExistOrderStatusBean;
import com.melritix.ct_trip.tk.bean.fillin.FilterOneSchBean;
import com.melritix.ct_trip.tk.bean.fillin.FreePremiumBean;
import com.melritix.ct_trip.tk.bean.fillin.PromotionOrderFillinIconBean;
import com.melritix.ct_trip.tk.bean.fillin.QueryFraudMemberBean;
import com.melritix.ct_trip.tk.bean.fillin.RedPacketBean;
import com.melritix.ct_trip.tk.bean.fillin.SubmitOrderSuccessBean;
import com.melritix.ct_trip.tk.bean.line.LineItemBean;
import com.melritix.ct_trip.tk.bean.line.MaxSeatsCanBuyBean;
import com.melritix.ct_trip.tk.bean.pay.MemberActionsInfoBean;
import com.melritix.ct_trip.utils.CttripNetExcutor;
import com.melritix.ct_trip.utils.JsonParseBaseUtil;
import com.melritix.ct_trip.utils.NetUtils;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

@SuppressLint("DefaultLocale")
public class OrderFillinUtil extends JsonParseBaseUtil {
	/**
	 * Supplied by the caller; in the code shown here only doGetCoinCt posts to it.
	 */
	Handler handler;
	private Context context;
	/**
	 * Result fields are package-private, so classes in this package, such as the tasks built with
	 * this instance, can assign them; each getter returns the last value stored, or null if none.
	 */
	FreePremiumBean freePremium;
	FilterOneSchBean filterOneSch;
	QueryFraudMemberBean queryFraudMember;
	CheckSchReserveBean checkSchReserve;
	BuyNoticeBean buyNotice;
	List<FreePremiumBean> freePremiumList = new ArrayList<FreePremiumBean>();
	SubmitOrderSuccessBean submitOrderSuccess;
	CouponListBean couponList;
	ExistOrderStatusBean existOrderStatus;
	RedPacketBean redPacket;
	MemberActionsInfoBean memberActionsInfo;
	LineItemBean lineItem;
	MaxSeatsCanBuyBean maxSeatsCanBuy;
	PromotionOrderFillinIconBean promotionOrderFillinIcon;
	private AccountInfoBean accountInfo;
	private CouponCountBean couponCount;
	private String buyNoticeStr;
	/**
	 * Held only for callers through setPassengers and getPassengers; no request method here reads
	 * this field.
	 */
	private List<ResponseCommonVisitorsBean.VisitorsListItem> passengers;

	public OrderFillinUtil(Handler handler, Context context) {
		this.context = context;
		this.handler = handler;
	}

	public void doSendFreePremium(String pkOrderId) {
		NetUtils.executeMutipleRunnbale(new SendFreePremiumTask(this, pkOrderId));
	}



	public void doGiveFreePremium(String pkOrderId, String name,
								  String wxOpenId, String cardCode) {
		NetUtils.executeMutipleRunnbale(new GiveFreePremiumTask(this, pkOrderId,
				name, wxOpenId, cardCode));
	}

	public void doVerifyFreePremium(
			List<ResponseCommonVisitorsBean.VisitorsListItem> passengers) {
		NetUtils.executeMutipleRunnbale(new VerifyFreePremiumTask(this,
				passengers));
	}

	public void doQueryFraudMember(String openId) {
		NetUtils.executeMutipleRunnbale(new QueryFraudMemberTask(this, openId));
	}

	public void doGetFilterOneSch(LineItemBean bean) {
		NetUtils.executeMutipleRunnbale(new GetFilterOneSchTask(this, bean));
	}

	public FilterOneSchBean getFilterOneSch() {
		return this.filterOneSch;
	}

	/**
	 * Writes values from the cached lineItem into the given bean by reflection, matching fields by
	 * declared name; bean is changed in place and also returned, and any reflection failure
	 * propagates to the caller.
	 */
	public LineItemBean updateNewField(LineItemBean bean)
			throws NoSuchMethodException, IllegalAccessException,
			IllegalArgumentException, InvocationTargetException {
		Field[] fields = bean.getClass().getDeclaredFields();

		// this.lineItem must already be set here, otherwise getClass throws NullPointerException.
		Field[] fields2 = this.lineItem.getClass().getDeclaredFields();

		for (int i = 0; i < fields2.length; i++) {

			String fieldName = fields2[i].getName();
			// The getter name is get plus the field name with its first letter upper-cased, e.g.
			// field price -> getPrice; the result is cast to String, so a non-String value throws
			// ClassCastException.
			String fieldValue = (String) this.lineItem
					.getClass()
					.getMethod(
							"get"
									+ fields2[i]
											.getName()
											.replaceFirst(
													fields2[i].getName()
															.substring(0, 1),
													fields2[i].getName()
															.substring(0, 1)
															.toUpperCase()))
					.invoke(this.lineItem);
			// Null source values are skipped, so they never overwrite what bean already holds.
			if (null == fieldValue)
				continue;

			// Only fields of bean with the same name as the source field are written, through a
			// setter looked up with a single String parameter; if no such setter exists getMethod
			// throws NoSuchMethodException.
			for (int j = 0; j < fields.length; j++) {
				if (fieldName.equals(fields[j].getName())) {
					bean.getClass()
							.getMethod(
									"set"
											+ fields[j]
													.getName()
													.replaceFirst(
															fields[i]
																	.getName()
																	.substring(
																			0,
																			1),
															fields[i]
																	.getName()
																	.substring(
																			0,
																			1)
																	.toUpperCase()),
									String.class).invoke(bean, fieldValue);
				}
			}

		}
		return bean;
	}

	public BuyNoticeBean getBuyNotice() {
		return this.buyNotice;
	}

	public String getBuyNoticeStr() {
		return this.buyNoticeStr;
	}

	public void doGetBuyNotice(CityBean dCity, String insureIds,
			String TravelDate) {
		NetUtils.executeMutipleRunnbale(new GetBuyNoticeTask(this, dCity,
				insureIds, TravelDate));
	}
	
	public CouponCountBean getCouponCountBean() {
		return this.couponCount;
	}
	
	public void doGetRedPacket() {
		NetUtils.executeMutipleRunnbale(new GetRedPacketTask(this));
	}
	
	/**
	 * Signals the handler with empty message 100 before starting the searchCtwMoney request;
	 * context must be a TTSActivity, since the cast throws ClassCastException otherwise.
	 */
	public void doGetCoinCt() {
		handler.sendEmptyMessage(100);
		CttripNetExcutor.executor((TTSActivity) context,
				"searchCtwMoney",
				new GetCoinCtTask(this));
	}
	public RedPacketBean getRedPacketBean() {
		return this.redPacket;
	}
	
	public MemberActionsInfoBean getMemberActionsInfoBean() {
		return this.memberActionsInfo;
	}

	public void doQueryNewMemberActions(LineItemBean bean, String quantity,
			String in_userid, String in_orderSource,
			double amount, double price, String contractNo,
			String visitorNames, String userTel,
			int schType, MemberActionsInfoBean memberActionsInfo) {
		// The query runs only when the line has no reserve schedule id; otherwise this call does
		// nothing and sends nothing.
		if (bean.getFkReserveSchId() == null) {
			NetUtils.executeMutipleRunnbale(new QueryNewMemberActionsTask(this,
					contractNo, visitorNames, userTel, quantity, in_userid,
					bean, memberActionsInfo, in_orderSource, price, amount,
					schType));
		}
	}

	public void doGetExistOrder(int flightPlanCode, String qrCode) {
		NetUtils.executeMutipleRunnbale(new GetExistOrderTask(this,
				flightPlanCode, qrCode));
	}

	public ExistOrderStatusBean getExistOrderStatusBean() {
		return this.existOrderStatus;
	}

	/**
	 * Submits an order from values passed one by one; the parameters are reordered for the
	 * SubmitOrderTask constructor, so keep them matched by meaning when editing either side.
	 */
	public void doGetSubmitOrder(LineItemBean lineItemBean,
			FilterOneSchBean filterOneSchBean, CityBean dCity, CityBean aCity,
			List<ResponseCommonVisitorsBean.VisitorsListItem> passengers,
			ResponseCommonVisitorsBean.VisitorsListItem contact,
			boolean update_cancel, String payPath, int quantity,
			CouponListBean.Detail.Data couponBean, String emails,
			String userTel, MemberActionsInfoBean memberActionsInfo,
			List<List<PremiumListBean.DetailBean.InsureListBean>> premiumChooseList,
			String ctwPayMoney, String in_userid, String in_wxOpenId,
			String in_orgOrderId) {
		NetUtils.executeMutipleRunnbale(new SubmitOrderTask(this, lineItemBean,
				aCity, contact, in_userid, in_wxOpenId, in_orgOrderId,
				passengers, memberActionsInfo, payPath, couponBean, emails,
				userTel, ctwPayMoney, update_cancel, quantity,
				filterOneSchBean, dCity, premiumChooseList));
	}

	/**
	 * Overload that submits from a saved page-state record instead of separate values.
	 */
	public void doGetSubmitOrder(OrderFillingPageStateRecordBean bean,
			CityBean dCity, CityBean aCity, String in_userid,
			String in_wxOpenId, String in_orgOrderId) {
		NetUtils.executeMutipleRunnbale(new SubmitOrderFromRecordTask(this,
				bean, dCity, aCity, in_userid, in_wxOpenId, in_orgOrderId));
	}

	public SubmitOrderSuccessBean getSubmitOrderSuccessBean() {
		return this.submitOrderSuccess;
	}

	public void doGetCouponList(CityBean dCity, LineItemBean lineItemBean,
			String in_userid, String in_wxOpenId) {
		NetUtils.executeMutipleRunnbale(new GetCouponListTask(this, in_userid,
				lineItemBean, dCity, in_wxOpenId));
	}
	
	public void doGetCanUseFlag(CityBean dCity, LineItemBean lineItemBean,
			String in_userid, String in_wxOpenId,boolean isNew) {
		NetUtils.executeMutipleRunnbale(new GetCanUseFlagTask(this, in_userid,
				lineItemBean, dCity, in_wxOpenId,isNew));
	}
	
	public CouponListBean getCouponListBean() {
		return this.couponList;
	}

	/**
	 * Builds one string per visitor, six fields joined by "♂": cabin type, name, card code, a 1/0
	 * flag, insurance ids and a trailing Y. Every visitor gets an entry, so visitors must not be
	 * null.
	 */
	static ArrayList<String> buildVisitorInfos(
			List<ResponseCommonVisitorsBean.VisitorsListItem> visitors,
			int quantity,
			LineItemBean bean,
			List<List<PremiumListBean.DetailBean.InsureListBean>> premiumChooseList) {

		ArrayList<String> result = new ArrayList<>();
		ArrayList<PremiumListBean.DetailBean.InsureListBean> list = new ArrayList<PremiumListBean.DetailBean.InsureListBean>();
		// With no insurance choices the list stays empty and every visitor's insurance field is
		// "".
		if (null != premiumChooseList && !premiumChooseList.isEmpty()) {
			list = collectDefaultInsures(premiumChooseList);
		}

		for (int i = 0; i < visitors.size(); i++) {
			// Cabin type is the first comma-separated item of the line's ticket type string, e.g.
			// "2,3" -> "2"; if that throws, as with a null string, it stays "1".
			String cabinType = "1";
			try {
				cabinType = bean.getTicketTypeStr().split(",")[0].toString();
			} catch (Exception e) {
			}
			String name = visitors.get(i).getName();
			String cardType = visitors.get(i).getCardCode();
			// The first quantity visitors are flagged 1 and the rest 0, e.g. quantity 2 with three
			// visitors gives 1, 1, 0.
			String sign = i < quantity ? "1" : "0";

			String premiumListStr = "";
			// A failure while matching insurances is printed and leaves this visitor's field empty
			// rather than aborting the whole list.
			try {
				premiumListStr = buildInsureIds(visitors.get(i).getCardCode(),
						list);
			} catch (Exception e) {
				e.printStackTrace();
			}

			// Example: ticket type "2,3", name A, card code C, flagged, insurances 11|1 ->
			// "2♂A♂C♂1♂11|1♂Y".
			String visitor = cabinType + "♂" + name + "♂" + cardType + "♂"
					+ sign + "♂" + premiumListStr + "♂" + "Y";
			result.add(visitor);
		}
		return result;
	}


	/**
	 * Picks from each inner list the first insurance whose default flag is exactly "Y", so at most
	 * one per group; e.g. [[a:N, b:Y, c:Y], [d:N]] gives [b].
	 */
	private static ArrayList<PremiumListBean.DetailBean.InsureListBean> collectDefaultInsures(List<List<PremiumListBean.DetailBean.InsureListBean>> premiumChooseList) {
		ArrayList<PremiumListBean.DetailBean.InsureListBean> defaultList = new ArrayList<PremiumListBean.DetailBean.InsureListBean>();
		if (null == premiumChooseList || premiumChooseList.isEmpty()) {
			return defaultList;
		}

		for (List<PremiumListBean.DetailBean.InsureListBean> beans : premiumChooseList) {
			for (PremiumListBean.DetailBean.InsureListBean bean : beans) {
				if ("Y".equals(bean.getDefaultFlag())) {
					defaultList.add(bean);
					break;
				}
			}
		}
		return defaultList;
	}

	/**
	 * Joins "id|1" for each insurance whose buyable card codes contain cardCode, comma-separated,
	 * e.g. ids 11 and 12 -> "11|1,12|1"; no match gives "". Exceptions, such as from a null code
	 * list, go to the caller.
	 */
	private static String buildInsureIds(String cardCode,
			ArrayList<PremiumListBean.DetailBean.InsureListBean> list) throws Exception {
		String temp = "";
		if (null != list && !list.isEmpty()) {
			for (PremiumListBean.DetailBean.InsureListBean bean : list) {
				temp += bean.getCanBuyCardCode().contains(cardCode) ? bean
						.getPkInsureItemId() + "|1" + "," : "";
			}
		}
		// 去掉末尾最后一个逗号
		temp = temp.endsWith(",") ? temp.substring(0, temp.length() - 1) : temp;
		return temp;
	}

	public void doGetAppointmentCheck(LineItemBean bean) {
		NetUtils.executeMutipleRunnbale(new GetAppointmentCheckTask(this, bean));
	}

	public CheckSchReserveBean getCheckSchReserveBean() {
		return this.checkSchReserve;
	}

	public void doGetMaxSeatsCanBuy(LineItemBean bean) {
		NetUtils.executeMutipleRunnbale(new GetMaxSeatsCanBuyTask(this, bean));
	}

	public MaxSeatsCanBuyBean getMaxSeatsCanBuyBean() {
		return this.maxSeatsCanBuy;
	}

	public void setMaxSeatsCanBuyBean(MaxSeatsCanBuyBean bean) {
		this.maxSeatsCanBuy = bean;
	}

	public PromotionOrderFillinIconBean getPromotionOrderFillinBean() {
		return this.promotionOrderFillinIcon;
	}


	/**
	 * Merges two JSON objects by dropping json1's last character and json2's first and joining
	 * with a comma: {"a":1} and {"b":2} -> {"a":1,"b":2}. Both must be compact objects with no
	 * trailing whitespace; returns null if either is null or empty.
	 */
	public static String appendJsonStr(String json1, String json2) {
		if (!TextUtils.isEmpty(json1) && !TextUtils.isEmpty(json2)) {
			return json1.substring(0, json1.length() - 1) + ","
					+ json2.substring(1, json2.length());
		}
		return null;
	}

	/**
	 * Drops the last three characters of json1, then appends json2 and a closing brace: {"k":[]}
	 * with [1] -> {"k":[1]}. Returns null if either is null or empty; a json1 shorter than three
	 * characters throws.
	 */
	public static String appendJsonElement(String json1, String json2) {
		if (!TextUtils.isEmpty(json1) && !TextUtils.isEmpty(json2)) {
			return json1.substring(0, json1.length() - 3) + json2 + "}";
		}
		return null;
	}

	public AccountInfoBean getAccountInfoBean() {
		return this.accountInfo;
	}

	public void setAccountInfoBean(AccountInfoBean bean) {
		this.accountInfo = bean;
	}

	public QueryFraudMemberBean getQueryFraudMemberBean() {
		return this.queryFraudMember;
	}

	public FreePremiumBean getFreePremiumBean() {
		return this.freePremium;
	}

	public List<ResponseCommonVisitorsBean.VisitorsListItem> getPassengers() {
		return passengers;
	}

	public void setPassengers(
			List<ResponseCommonVisitorsBean.VisitorsListItem> passengers) {
		this.passengers = passengers;
	}

}
