/*
 * Drives a bus-ticket order form. A single ticket (types 52 and 55) or a round trip is shown as
 * two legs on one activity (53 for the first, 54 for the second). onCreate reads the schedule,
 * cities and ticket type from the intent, then initData rebuilds the child fragments through
 * setupFragments and fires network requests. updatePriceDisplay and updateDeductionDisplay
 * recompute and show the price each time passengers, insurance, coupon, red packet, coin or member
 * discount change. For a round trip, onConfirm and finishView save the active leg into
 * pageStateRecord, swap cities, schedule and deduction state to the other leg, and call initData
 * again. submitOrder sends one leg, or both legs together from type 54.
 */
package com.melritix.ct_trip.tk.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentTransaction;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.melritix.ct_trip.HomeActivity;
import com.melritix.ct_trip.TTSActivity;
import com.melritix.ct_trip.common.fragment.PercentDeductionFragment;
import com.melritix.ct_trip.common.fragment.RegularDeductionFragment;
import com.melritix.ct_trip.common.receiver.LoginDoneReceiver;
import com.melritix.ct_trip.my.LoginActivity;
import com.melritix.ct_trip.my.MyActivateCodingActivity;
import com.melritix.ct_trip.my.MycouponsSelectActivity;
import com.melritix.ct_trip.my.bean.ResponseCommonVisitorsBean;
import com.melritix.ct_trip.my.utils.PassengerHelper;
import com.melritix.ct_trip.tk.bean.CheckSchReserveBean;
import com.melritix.ct_trip.tk.bean.CityBean;
import com.melritix.ct_trip.tk.bean.OrderFillingPageStateRecordBean;
import com.melritix.ct_trip.tk.bean.OrderFillingPriceBarState;
import com.melritix.ct_trip.tk.bean.OrderPriceBarOrderDetailBean;
import com.melritix.ct_trip.tk.bean.PremiumListBean;
import com.melritix.ct_trip.tk.bean.fillin.CouponListBean;
import com.melritix.ct_trip.tk.bean.fillin.FilterOneSchBean;
import com.melritix.ct_trip.tk.bean.fillin.QueryFraudMemberBean;
import com.melritix.ct_trip.tk.bean.fillin.SubmitOrderSuccessBean;
import com.melritix.ct_trip.tk.bean.line.LineItemBean;
import com.melritix.ct_trip.tk.bean.pay.MemberActionsInfoBean;
import com.melritix.ct_trip.tk.fragment.orderdetail.LineFragment;
import com.melritix.ct_trip.tk.fragment.orderdetail.OrderFillingBottomPriceBarFragment;
import com.melritix.ct_trip.tk.fragment.orderfillin.OrderFillingButtonFragment;
import com.melritix.ct_trip.tk.fragment.orderfillin.PassengerV2Fragment;
import com.melritix.ct_trip.tk.fragment.orderfillin.PriceFragment;
import com.melritix.ct_trip.tk.utils.CityOrderHelper;
import com.melritix.ct_trip.tk.utils.OrderFillinUtil;
import com.melritix.ct_trip.utils.CalculateUtil;
import com.melritix.ct_trip.utils.CheckInput;
import com.melritix.ct_trip.utils.Constant;
import com.melritix.ct_trip.utils.CttripNetExcutor;
import com.melritix.ct_trip.utils.StringUtil;
import com.melritix.ct_trip.utils.TimeUtil;
import com.melritix.hybird.R;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/**
 * 填写订单页面
 */
@SuppressLint({ "Recycle", "DefaultLocale", "InflateParams", "HandlerLeak" })
public class OrderFillinActivity extends TTSActivity implements
		LoginDoneReceiver.LoginStateListener,
		PercentDeductionFragment.PercentDeductionListener,
		RegularDeductionFragment.RegularDeductionListener,
		OrderFillingBottomPriceBarFragment.OrderFillingCallback,
		OrderFillingButtonFragment.OnConfirmListener,
		PassengerV2Fragment.PassengerFragmentListener,
		PriceFragment.NoticeListener {

	// Fragments
	FrameLayout dividerLayout;
	// Reset to the top by setupFragments every time the page is rebuilt for a leg.
	private ScrollView scrollView;
	PriceFragment priceFragment;
	// False only on the type 53 leg, which shows OrderFillingButtonFragment instead of the price
	// bar; many branches write to the inbound order detail bean instead when this is false.
	private boolean useBottomBar;
	// Null on the type 53 leg; every access is guarded by a ticketType or useBottomBar check.
	OrderFillingBottomPriceBarFragment bottomPriceBar;
	// Holds the chosen passengers, their insurance lists, the pick-up passenger and the mobile
	// number; pricing and submission read them directly.
	PassengerV2Fragment passengerFragment;
	// Present only when the schedule has a child relation id and is a plain schedule; otherwise
	// null.
	private RegularDeductionFragment childrenFragment;
	// Coupon, red packet and coin fragments exist only when filterSch is set and the schedule
	// source is null or "0"; otherwise they are removed and set to null, so callers null-check
	// them.
	RegularDeductionFragment couponFragment;
	PercentDeductionFragment redPacketFragment; // % 红包
	PercentDeductionFragment coinFragment;// 畅币%

	private LinearLayout loadingLayout;
	LinearLayout noticeLayout; // 额外的班次
	private LinearLayout notice2Layout;
	private LinearLayout notice3Layout;
	TextView extraSchText;
	private LinearLayout inboundNoticeLayout;// 往返票提示
	private TextView inboundContentText;
	private View shadeView;
	private TextView realNameNoticeText;

	private LinearLayout couponLayout; // 优惠券
	private LinearLayout redPacketLayout; // 红包
	private LinearLayout coinLayout;

	RelativeLayout realNameLayout; // 实名信息
	TextView realNameText; // 实名信息
	TextView ticketFeeDesc; // 票务费用说明

	// 网络请求
	private final Handler mainHandler = new OrderFillinHandler(this);
	// Registered in onCreate and unregistered in onDestroy; login broadcasts reach
	// onLoginStateChanged.
	private LoginDoneReceiver loginReceiver;
	// Receives the CityOrderHelper result started by CityChooseClickListener.
	private final Handler cityHandler = new CityHandler(this);
	CityOrderHelper cityPicker;
	OrderFillinUtil orderUtil;
	PassengerHelper passengerHelper;

	// Returns a new list holding the same passenger objects, since ArrayList.clone copies only
	// references. Saved leg snapshots therefore do not change when the fragment's list is edited,
	// but the passenger beans themselves stay shared.
	private static List<ResponseCommonVisitorsBean.VisitorsListItem> copyVisitors(
			List<ResponseCommonVisitorsBean.VisitorsListItem> visitors) {
		List<ResponseCommonVisitorsBean.VisitorsListItem> cloneList = new ArrayList<>();
		for (ResponseCommonVisitorsBean.VisitorsListItem bean : visitors) {
			cloneList.add(bean);
		}
		return (List<ResponseCommonVisitorsBean.VisitorsListItem>) ((ArrayList<ResponseCommonVisitorsBean.VisitorsListItem>) cloneList)
				.clone();
	}

	/** 页面传递过来的参数 **/
	CityBean startCity;
	// On the type 54 leg startCity and endCity hold the swapped pair, so they are the reverse of
	// initialStartCity and initialEndCity.
	CityBean endCity;

	/** 记录初始的出发地和目的地 **/
	private CityBean initialStartCity;
	// Kept so that onConfirm and finishView can restore the original direction after swapping.
	private CityBean initialEndCity;

	/** 往返 **/
	OrderFillingPageStateRecordBean pageStateRecord;// 记录页面状态

	// 往返公共
	LineItemBean lineItem;

	// Null for type 55, where the schedule arrives as a bare LineItemBean; several features
	// (deductions, existing-order check, coupon clearing) depend on it being set.
	FilterOneSchBean filterSch;

	SubmitOrderSuccessBean submitResult;
	QueryFraudMemberBean fraudMember; // 反欺诈查询结果
	ResponseCommonVisitorsBean.VisitorsListItem contactItem;
	// 52 and 55 are single tickets, 53 is the first round-trip leg and 54 is the second; onConfirm
	// and finishView switch the value between 53 and 54.
	int ticketType;

	// 提交订单前
	private double totalPrice = 0.00; // 当前价格
	// Ticket fee total, computed as passenger count times insurePrice; it is added to payable but
	// is not part of totalPrice.
	double insureFee = 0.00;// 票务费用合计
	// Member discount in yuan, parsed from applyMemberDiscount; it lowers the amount a coupon may
	// cover.
	double discountAmount = 0.00; // 会员折扣
	// When a deduction is applied, updateDeductionDisplay overwrites this object's usable money
	// with the capped amount.
	CouponListBean.Detail.Data selectedCoupon; // 当前选择的优惠券
	// The value each chosen coupon had when first priced, before its shown amount was lowered.
	private final Map<CouponListBean.Detail.Data, String> couponValues =
			new IdentityHashMap<CouponListBean.Detail.Data, String>();
	String filterType;
	// Reset to 0 in initData so that updatePriceDisplay reads the price again from the current
	// leg's lineItem.
	private double basePrice; // 基础票价
	// Red packet pool still available; onConfirm and finishView move the restored leg's red packet
	// value out of or back into it.
	double redPacketTotal = 0.00; // 可以使用的红包
	// Coins may cover at most this fraction of what remains after coupon and red packet, e.g. 0.1
	// of 59 gives 5.9.
	double coinRate = 0.1; // 畅币比率
	// Set from the companion-children picker (result 44); shown as "+¥0.00xN张" and sent with the
	// order.
	private int withChildrenCount = 0;// 同行儿童数量
	MemberActionsInfoBean memberActions; // 会员活动
	// Price-bar snapshot taken in finishView when leaving the type 54 leg, then handed back to the
	// new price bar when the page returns to that leg.
	private OrderFillingPriceBarState priceBarState;

	// 红包、畅币抵扣值
	private double redPacketValue = 0.00;
	// Coin deduction in yuan; it is sent multiplied by 100 as an int, the same unit as
	// coinPercent, so 1.23 is sent as 123.
	private double coinValue = 0.00;

	// 每张票的票务费用
	double insurePrice = 0.00;

	// 可用畅币比例基数
	int coinPercent = 0;

	// Created on the first showUnusualDialog call and reused afterwards.
	PopupWindow unusualPopup;// 异常用户校验弹窗
	View unusualView;
	// Non-null while a resend countdown exists; showUnusualDialog starts a new one only when this
	// is null.
	Runnable resendRunnable = null; // 重新发送校验码倒计时

	// Amount left after all deductions, never negative; onUseToggled refuses red packet or coin
	// use when it is 0.
	private double totalPayable = 0.00; // 应付金额
	private RelativeLayout activateLayout; // 优惠券激活码

	/** 显示异常用户校验弹窗 */
	void showUnusualDialog(QueryFraudMemberBean bean) {
		// The layout is inflated once and reused. On the first show, submit and request start
		// unclickable; on later shows, the tip is reset to the fail reason and the code field is
		// cleared. Listeners are attached again on every call.
		if (unusualView == null) {
			unusualView = LayoutInflater.from(context).inflate(
					R.layout.dialog_unusual, null);
		}
		TextView tipText = (TextView) unusualView
				.findViewById(R.id.tv_unusual_tip);
		TextView hintText = (TextView) unusualView
				.findViewById(R.id.tv_unusual);
		EditText codeEdit = (EditText) unusualView
				.findViewById(R.id.et_unusual);
		Button requestButton = (Button) unusualView
				.findViewById(R.id.btn_unusual_request);
		Button submitButton = (Button) unusualView
				.findViewById(R.id.btn_unusual_submit);
		ImageView closeImage = (ImageView) unusualView
				.findViewById(R.id.img_close);
		ImageView checkCodeImage = (ImageView) unusualView
				.findViewById(R.id.img_checkCode);
		if (unusualPopup != null) {
			tipText.setText(bean.getDetail().getFailReason());
			codeEdit.setText("");
			unusualPopup.showAtLocation(getWindow().getDecorView(),
					Gravity.BOTTOM, 0, 0);
		} else {
			submitButton.setClickable(false);
			requestButton.setClickable(false);
			unusualPopup = new PopupWindow(unusualView,
					ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.WRAP_CONTENT, false);
			unusualPopup.setFocusable(true);
			unusualPopup.setOutsideTouchable(false);
			unusualPopup.showAtLocation(getWindow().getDecorView(),
					Gravity.BOTTOM, 0, 0);
		}
		submitButton.setOnClickListener(new UnusualSubmitClickListener(this,
				codeEdit, bean));
		codeEdit.addTextChangedListener(new UnusualCodeWatcher(this,
				submitButton));
		closeImage.setOnClickListener(new UnusualCloseClickListener(this));
		requestButton.setOnClickListener(new UnusualRequestClickListener(this));
		// The fraud result picks one of three modes: image code when NeedPicVerify is "Y", SMS
		// code when NeedSmsVerify is "Y", otherwise the order is submitted directly. A parse or
		// null failure in this block is caught and only logged.
		try {
			if (bean.getDetail().getNeedPicVerify() != null
					&& bean.getDetail().getNeedPicVerify()
							.equalsIgnoreCase("Y")) {
				// 图片校验码
				requestButton.setVisibility(View.GONE);
				checkCodeImage.setVisibility(View.VISIBLE);
				CttripNetExcutor.loadVerifyCodeImage(this, checkCodeImage);
				checkCodeImage.setOnTouchListener(new VerifyImageTouchListener(
						this, checkCodeImage));
				hintText.setText("请输入图片中的校验码");
				if (submitResult != null
						&& submitResult.getResultNote() != null) {
					tipText.setText(submitResult.getResultNote());
				}
			} else if (bean.getDetail().getNeedSmsVerify() != null
					&& bean.getDetail().getNeedSmsVerify()
							.equalsIgnoreCase("Y")) {
				// 短信校验码
				codeEdit.setInputType(InputType.TYPE_CLASS_NUMBER);
				requestButton.setVisibility(View.VISIBLE);
				checkCodeImage.setVisibility(View.GONE);
				// For "currentUserVerify" the code goes to the logged-in user's mobile; otherwise
				// it goes to the mobile typed on the passenger form. Both are shown masked.
				if (bean.getDetail().getVerifyType() != null
						&& bean.getDetail().getVerifyType()
								.equalsIgnoreCase("currentUserVerify")) {
					hintText.setText("请输入" + maskPhone(Constant.userMobile)
							+ "收到的校验码");
				} else {
					hintText.setText("请输入"
							+ maskPhone(passengerFragment.getMobile())
							+ "收到的校验码");
				}
				// A flag of "1" means a code was sent. With sends left, a countdown starts on the
				// request button unless one is already running; with none left, the button is
				// greyed and disabled.
				if (bean.getDetail().getFlag().equalsIgnoreCase("1")) {
					if (bean.getDetail().getCanSendCount() != null) {
						if (Integer.parseInt(bean.getDetail().getCanSendCount()) > 0) {
							Handler handler = new Handler();
							if (resendRunnable == null) {
								resendRunnable = new ResendCountdownRunnable(
										this, requestButton, handler);
								handler.post(resendRunnable);
							}
							tipText.setText("剩余发送次数:"
									+ bean.getDetail().getCanSendCount() + "次");
						} else {
							requestButton
									.setBackgroundResource(R.drawable.btn_grey);
							requestButton.setClickable(false);
							requestButton.setText("重新发送");
							tipText.setText("剩余发送次数:"
									+ bean.getDetail().getCanSendCount() + "次");
						}
					}
				} else {
					// With any other flag, fail code "000461" greys the button. Otherwise the
					// button is re-enabled only when no countdown is running, so a running
					// countdown keeps its own state.
					if (bean.getDetail().getFailCode() != null
							&& bean.getDetail().getFailCode()
									.equalsIgnoreCase("000461")) {
						requestButton.setBackgroundResource(R.drawable.btn_grey);
						requestButton.setClickable(false);
						requestButton.setText("重新发送");
					} else if (resendRunnable == null) {
						requestButton
								.setBackgroundResource(R.drawable.btn_orange);
						requestButton.setClickable(true);
						requestButton.setText("重新发送");
					}
					if (bean.getDetail().getFailReason() != null) {
						tipText.setText(bean.getDetail().getFailReason());
					}
				}
			} else {
				// 无需校验，直接提交订单
				submitOrder(null, null, null);
				unusualPopup.dismiss();
			}
		} catch (Exception e) {
			e.printStackTrace();
			loge("异常用户校验失败");
		}
	}

	/** 设置会员优惠金额 */
	void applyMemberDiscount(String key, String money) {
		// Throws NumberFormatException on a non-numeric amount. A non-zero discount is shown as
		// "-¥" plus the amount; zero clears the line. The text goes to the price bar, or to the
		// inbound detail bean on the type 53 leg. Pricing is then recomputed without re-querying
		// member actions.
		discountAmount = Double.parseDouble(money);
		if (0.0 != discountAmount) {
			if (53 != ticketType) {
				bottomPriceBar.setOrderDown(key,
						"-¥" + StringUtil.appendFloat(money, 2));
			} else {
				pageStateRecord.getInboundOrderDetailBean().setOrderDownKey(
						key);
				pageStateRecord.getInboundOrderDetailBean().setOrderDownStr(
						"-¥" + StringUtil.appendFloat(money, 2));
			}
		} else if (53 != ticketType) {
			bottomPriceBar.setOrderDown(null, null);
		} else {
			pageStateRecord.getInboundOrderDetailBean().setOrderDownStr(null);
		}
		updatePriceDisplay(false);
	}

	// Recomputes with the current deductions kept and without a new member-action query.
	void refreshPrice() {
		updatePriceDisplay(false);
	}

	void dismissUnusualPopup() {
		if (unusualPopup != null && unusualPopup.isShowing()) {
			unusualPopup.dismiss();
		}
	}

	OrderPriceBarOrderDetailBean getInboundOrderDetail() {
		return pageStateRecord.getInboundOrderDetailBean();
	}

	/** 提交订单 */
	final void submitOrder(String verifyCode, String verifyKey,
			String verifyType) {
		// The ar money sent is totalPrice plus the per-ticket reduce money times the passenger
		// count. For example, 100 with reduce "5" and 2 passengers gives 110. contactItem must
		// already be set; in this class only HomeFraudClickListener assigns it.
		contactItem.setMobile(passengerFragment.getMobile());
		double arMoney = totalPrice;
		LineItemBean.TransPort transPort = lineItem.getTransPort();
		if (transPort != null) {
			String reduceMoney = transPort.getReduceMoney();
			if (!TextUtils.isEmpty(reduceMoney)
					&& CheckInput.isDigitOrFloat(reduceMoney)) {
				// 加回立减金额
				int size = passengerFragment.passengers.size();
				arMoney += CalculateUtil.mul(Double.parseDouble(reduceMoney),
						size);
			}
		}
		// Every type except 54 submits this leg alone; red packet and coin values are sent only
		// when their switch is checked.
		if (ticketType != 54) {
			orderUtil.doGetSubmitOrder(
					lineItem,
					filterSch,
					startCity,
					endCity,
					passengerFragment.passengers,
					contactItem,
					true,
					String.valueOf(arMoney),
					withChildrenCount,
					selectedCoupon,
					redPacketFragment != null
							&& redPacketFragment.isUseChecked() ? String
							.valueOf(redPacketValue) : null,
					coinFragment != null && coinFragment.isUseChecked() ? String
							.valueOf((int) CalculateUtil.mul(coinValue, 100.0))
							: null, memberActions,
					passengerFragment.insureLists, String.valueOf(insureFee),
					verifyCode, verifyKey, verifyType);
		} else {
			// On the type 54 leg the first leg's ar money is rebuilt from its stored total price
			// plus that schedule's reduce money, using the current passenger count.
			double inboundArMoney = pageStateRecord
					.getInboundCurrentTotalPrice();
			LineItemBean.TransPort inboundTransPort = pageStateRecord
					.getInboundFilterOneSchBean().getDetail().getSchMap()
					.getTransPort();
			if (inboundTransPort != null) {
				String reduceMoney = inboundTransPort.getReduceMoney();
				if (!TextUtils.isEmpty(reduceMoney)
						&& CheckInput.isDigitOrFloat(reduceMoney)) {
					int size = passengerFragment.passengers.size();
					inboundArMoney += CalculateUtil.mul(
							Double.parseDouble(reduceMoney), size);
				}
			}
			// The current leg's choices are written into the outbound fields so that the whole
			// record can be submitted as one order.
			pageStateRecord.setOutboundWithChildrenTicketNum(withChildrenCount);
			pageStateRecord.setOutboundCouponBean(selectedCoupon);
			pageStateRecord.setOutboundRedPacketChecked(redPacketFragment != null
					&& redPacketFragment.isUseChecked());
			pageStateRecord.setOutboundRedPacketValue(redPacketValue);
			pageStateRecord.setOutboundCoinCtChecked(coinFragment != null
					&& coinFragment.isUseChecked());
			pageStateRecord.setOutboundCoinCtUsedValue(coinValue);
			pageStateRecord.setOutboundMemberActionsInfoBean(memberActions);
			pageStateRecord
					.setOutboundInsureListList(passengerFragment.insureLists);
			pageStateRecord.setOutboundTicketFee(insureFee);
			pageStateRecord.setInboundArMoney(inboundArMoney);
			pageStateRecord.setOutboundArMoney(arMoney);
			// endCity and startCity are passed in this order because they are swapped on the type
			// 54 leg, so the call gets the original direction.
			orderUtil.doGetSubmitOrder(pageStateRecord, endCity, startCity,
					verifyCode, verifyKey, verifyType);
		}
	}

	/**
	 * 计算并显示价格
	 * 
	 * @param queryMemberActions
	 *            为true时重新查询会员活动并清空各项抵扣
	 */
	private void updatePriceDisplay(boolean queryMemberActions) {
		// Ticket price is the full price, replaced by the transport's present price when that is
		// numeric, times the passenger count. Premium adds, for each passenger insurance list,
		// only the first entry flagged "Y" times its card-code count. For example, 50 x 2 tickets
		// with a default premium of 3 for 2 cards gives totalPrice 106.
		int size = passengerFragment.passengers.size();
		if (0.0 == basePrice) {
			basePrice = Double.parseDouble(lineItem.getFullPrice());
		}
		LineItemBean.TransPort transPort = lineItem.getTransPort();
		if (transPort != null) {
			String presentPrice = transPort.getPresentPrice();
			if (!TextUtils.isEmpty(presentPrice)
					&& CheckInput.isDigitOrFloat(presentPrice)) {
				basePrice = Double.parseDouble(presentPrice);
			}
		}
		double ticketsPrice = CalculateUtil.mul(basePrice, size);
		// 默认勾选的保险费用
		double premium = 0.0;
		List<List<PremiumListBean.DetailBean.InsureListBean>> insureLists = passengerFragment.insureLists;
		if (insureLists != null && !insureLists.isEmpty()) {
			for (List<PremiumListBean.DetailBean.InsureListBean> insures : insureLists) {
				for (PremiumListBean.DetailBean.InsureListBean insure : insures) {
					if ("Y".equals(insure.getDefaultFlag())) {
						premium = CalculateUtil.mul(
								Double.valueOf(insure.getPremium()), insure
										.getCanBuyCardCode().size())
								+ premium;
						break;
					}
				}
			}
		}
		// insurePrice is per ticket, so 2 passengers at 2.0 give insureFee 4.0.
		insureFee = CalculateUtil.mul(size, insurePrice);
		// With a query, all deductions are cleared: totalPayable is gross plus fee, and
		// updateDeductionDisplay gets zeros, which also drops the selected coupon. Member actions
		// are requested only for a positive total on a plain schedule; type 54 passes the other
		// leg's member actions along.
		if (queryMemberActions) {
			totalPrice = CalculateUtil.sum(premium, ticketsPrice);
			totalPayable = CalculateUtil.sum(totalPrice, insureFee);
			if (totalPrice > 0.0) {
				String schSource = lineItem.getSchSource();
				if (TextUtils.isEmpty(schSource) || "0".equals(schSource)) {
					String passengerCount = String
							.valueOf(passengerFragment.passengers.size());
					if (54 == ticketType) {
						orderUtil.doQueryNewMemberActions(lineItem,
								startCity.getCityId(), endCity.getCityId(),
								passengerCount, ticketsPrice, premium,
								Constant.GET_DUEVALUE_FLAG, "1", "5", 3,
								pageStateRecord
										.getInboundMemberActionsInfoBean());
					} else {
						orderUtil.doQueryNewMemberActions(lineItem,
								startCity.getCityId(), endCity.getCityId(),
								passengerCount, ticketsPrice, premium,
								Constant.GET_DUEVALUE_FLAG, "1", "5", 3, null);
					}
				}
			} else {
				redPacketValue = 0.0;
				coinValue = 0.0;
			}
			updateDeductionDisplay(0.0, 0.0, 0.0, totalPayable);
		} else {
			// Without a query, deductions are applied in a fixed order. The coupon is capped at
			// totalPrice minus the member discount, payable adds the ticket fee, then come the red
			// packet, then coins. Example: total 100, discount 10, fee 4, coupon 15, red packets
			// 20, rate 0.1, coinPercent 300. Payable is 94 and remaining is 79. Red packet gives
			// 20, coins give min(5.9, 3.00) = 3, so the amount due is 94-20-15-3 = 56.
			totalPrice = CalculateUtil.sum(premium, ticketsPrice);
			// 优惠券最多抵扣会员折后的金额
			double couponDeduction = CalculateUtil.sub(totalPrice,
					discountAmount);
			double payable = CalculateUtil.sum(couponDeduction, insureFee);
			redPacketValue = min(payable, redPacketTotal);
			double couponMoney = 0.0;
			if (selectedCoupon != null) {
				// Uses the coupon's first recorded value rather than its current usable money,
				// which this method may already have lowered.
				couponMoney = Double.parseDouble(couponValue(selectedCoupon));
			}
			if (!(couponDeduction < couponMoney)) {
				couponDeduction = couponMoney;
			}
			double remaining = CalculateUtil.sub(payable, couponDeduction);
			double coinDeduction;
			double redPacketDeduction;
			// When coupon plus a checked red packet already covers payable, coins become 0 and the
			// red packet value shrinks to what the coupon leaves uncovered.
			if (payable <= CalculateUtil.sum(redPacketFragment != null
					&& redPacketFragment.isUseChecked() ? redPacketValue : 0.0,
					couponDeduction)) {
				// 优惠券和红包已足够抵扣
				coinDeduction = 0.0;
				coinValue = 0.0;
				if (payable < couponDeduction) {
					redPacketDeduction = 0.0;
					redPacketValue = 0.0;
					couponDeduction = payable;
				} else {
					redPacketDeduction = CalculateUtil.sub(payable,
							couponDeduction);
					redPacketValue = redPacketDeduction;
				}
			} else {
				// redPacketValue is updated even when the switch is off, so the fragment can show
				// what could be used; only the deduction depends on the switch.
				redPacketValue = min(remaining, redPacketTotal);
				if (redPacketFragment != null
						&& redPacketFragment.isUseChecked()) {
					redPacketDeduction = redPacketValue;
				} else {
					redPacketDeduction = 0.0;
				}
				// Coin value is the smaller of coinRate times what is left after the red packet
				// and coinPercent divided by 100, both computed to scale 2 with the WithDown
				// helpers.
				coinValue = min(CalculateUtil.mulWithDown(
						CalculateUtil.sub(remaining, redPacketDeduction),
						coinRate, 2), CalculateUtil.divWithDown(coinPercent,
						100.0, 2));
				coinDeduction = coinFragment != null
						&& coinFragment.isUseChecked() ? coinValue : 0.0;
			}
			double payAmount = CalculateUtil.sub(CalculateUtil.sub(
					CalculateUtil.sub(payable, redPacketDeduction),
					couponDeduction), coinDeduction);
			// Floors the result at 0 so a display never shows a negative amount due.
			if (payAmount <= 0.0) {
				payAmount = 0.0;
			}
			totalPayable = payAmount;
			updateDeductionDisplay(couponDeduction, redPacketDeduction,
					coinDeduction, payAmount);
		}
		// For example, base 45 and 2 passengers give "+¥" with 45 at two decimals, then "x2张"; the
		// ticket-fee line is hidden when the fee is 0.
		String ticketSum = "+¥"
				+ StringUtil.appendFloat(String.valueOf(basePrice), 2) + "x"
				+ size + "张";
		String ticketFee;
		if (insureFee > 0.0) {
			ticketFee = "+¥"
					+ StringUtil.appendFloat(String.valueOf(insureFee), 2);
		} else {
			ticketFee = null;
		}
		if (53 != ticketType) {
			bottomPriceBar.setTicketSum(ticketSum);
			bottomPriceBar.setInsureList(passengerFragment.insureLists);
			if (TextUtils.isEmpty(ticketFee)) {
				bottomPriceBar.ticketFeeLayout.setVisibility(View.GONE);
				bottomPriceBar.ticketFeeText.setText("");
			} else {
				bottomPriceBar.ticketFeeLayout.setVisibility(View.VISIBLE);
				bottomPriceBar.ticketFeeText.setText(ticketFee);
			}
		} else {
			pageStateRecord.getInboundOrderDetailBean().setTicketSumStr(
					ticketSum);
			pageStateRecord.getInboundOrderDetailBean().setInsureListList(
					passengerFragment.insureLists);
			pageStateRecord.getInboundOrderDetailBean().setTicketFeeStr(
					ticketFee);
		}
	}

	// The coupon's value as it was when it was first priced on this page.
	private String couponValue(CouponListBean.Detail.Data coupon) {
		// The map compares keys by identity, so each coupon object keeps the value it had on its
		// first call. A coupon returned anew from the picker is a different object and gets a
		// fresh entry. Entries are never removed.
		if (!couponValues.containsKey(coupon)) {
			couponValues.put(coupon, coupon.getCanUseMoney());
		}
		return couponValues.get(coupon);
	}

	/** 显示优惠券、红包、畅币的抵扣金额和应付金额 */
	private void updateDeductionDisplay(double coupon, double redPacket,
			double coin, double payAmount) {
		// A coupon deduction of 0, which includes having no coupon selected, clears the selection
		// and issues a new usable-coupon query on every recompute. Type 54 passes the other leg's
		// coupon id along with that query.
		String couponString;
		if (0.0 == coupon) {
			selectedCoupon = null;
			if (54 == ticketType) {
				orderUtil.doGetCanUseFlag(startCity, lineItem, String
						.valueOf(totalPrice), pageStateRecord
						.getInboundCouponBean() == null ? null
						: pageStateRecord.getInboundCouponBean()
								.getPkCouponId(), true);
			} else {
				orderUtil.doGetCanUseFlag(startCity, lineItem,
						String.valueOf(totalPrice), null, true);
			}
			if (couponFragment != null) {
				couponFragment.setDeductionText("正在获取优惠券",
						R.color.hint_text);
			}
			couponString = null;
		} else {
			couponString = "-¥"
					+ StringUtil.appendFloat(String.valueOf(coupon), 2);
			// The capped amount is written back into the coupon; later recomputes still cap with the
			// coupon's first value (couponValue).
			selectedCoupon.setCanUseMoney(String.valueOf(coupon));
			if (couponFragment != null) {
				couponFragment.setDeductionText(couponString, R.color.red);
			}
		}
		String redPacketString;
		// A zero red packet or coin deduction also unchecks its switch, while the fragment still
		// receives the available value (redPacketValue, coinValue), not the deduction.
		if (0.0 == redPacket) {
			redPacketString = null;
			if (redPacketFragment != null) {
				redPacketFragment.setUseChecked(false);
			}
		} else {
			redPacketString = "-¥"
					+ StringUtil.appendFloat(String.valueOf(redPacket), 2);
		}
		if (redPacketFragment != null) {
			redPacketFragment.setStateWithValue(
					PercentDeductionFragment.DeductionState.RED_PACKET_USE,
					redPacketValue);
		}
		String coinString;
		if (0.0 == coin) {
			coinString = null;
			if (coinFragment != null) {
				coinFragment.setUseChecked(false);
			}
		} else {
			coinString = "-¥" + StringUtil.appendFloat(String.valueOf(coin), 2);
		}
		if (coinFragment != null) {
			coinFragment.setCoinStateWithValue(
					PercentDeductionFragment.DeductionState.COIN_CT_USE,
					coinValue);
		}
		String payAmountString = StringUtil.appendFloat(
				String.valueOf(payAmount), 2);
		// On the type 53 leg there is no price bar, so the strings are kept in the inbound detail
		// bean and shown later on the type 54 leg.
		if (53 != ticketType) {
			bottomPriceBar.setCoup(couponString);
			bottomPriceBar.setRedPackage(redPacketString);
			if (TextUtils.isEmpty(coinString)) {
				bottomPriceBar.coinCtText.setText("");
				bottomPriceBar.coinCtLayout.setVisibility(View.GONE);
			} else {
				bottomPriceBar.coinCtText.setText(coinString);
				bottomPriceBar.coinCtLayout.setVisibility(View.VISIBLE);
			}
			bottomPriceBar.setTotalPrice(payAmountString);
		} else {
			pageStateRecord.getInboundOrderDetailBean().setCoupStr(
					couponString);
			pageStateRecord.getInboundOrderDetailBean().setRedPackageStr(
					redPacketString);
			pageStateRecord.getInboundOrderDetailBean().setCoinCtStr(
					coinString);
			pageStateRecord.getInboundOrderDetailBean().setTotalPriceStr(
					payAmountString);
		}
	}

	// Registers for login broadcasts at the highest priority. It builds the network helpers on
	// mainHandler, reads the intent, and prepares the round-trip record before any view work,
	// because setupFragments needs lineItem and pageStateRecord.
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_orderfillin);
		doBehaviorAction("3", "");

		// 监听广播
		loginReceiver = new LoginDoneReceiver();
		IntentFilter filter = new IntentFilter();
		filter.addAction("com.melritix.ct_trip_login_done");
		filter.setPriority(Integer.MAX_VALUE);
		registerReceiver(loginReceiver, filter);
		// Both helpers get mainHandler, so their results come back to OrderFillinHandler on the UI
		// thread.
		orderUtil = new OrderFillinUtil(mainHandler, this);
		passengerHelper = new PassengerHelper(mainHandler, this);

		Intent intent = getIntent();
		startCity = (CityBean) intent.getSerializableExtra("startcity");
		endCity = (CityBean) intent.getSerializableExtra("endcity");
		initialStartCity = startCity;
		initialEndCity = endCity;
		// Defaults to 52, a single ticket, when the extra is missing.
		ticketType = intent.getIntExtra("ticketIdentification", 52);

		// Only type 55 takes a bare line item; every other type needs the
		// "lineItemSingleOrInbound" schedule and dereferences it at once.
		if (55 == ticketType) {
			lineItem = (LineItemBean) intent.getSerializableExtra("lineitem");
		} else {
			filterSch = (FilterOneSchBean) intent
					.getSerializableExtra("lineItemSingleOrInbound");
			lineItem = filterSch.getDetail().getSchMap();

			// 往返票
			if (52 != ticketType) {
				pageStateRecord = new OrderFillingPageStateRecordBean();
				pageStateRecord
						.setInboundOrderDetailBean(new OrderPriceBarOrderDetailBean());
				FilterOneSchBean outBoundfilterSch = (FilterOneSchBean) intent
						.getSerializableExtra("lineItemOutbound");
				// 设置往返票的购票张数，取小的那一方
				int schMaxTicketCount = filterSch.getDetail().getMaxTicketNum();
				int outMaxTicketCount = outBoundfilterSch.getDetail()
						.getMaxTicketNum();
				if (schMaxTicketCount > outMaxTicketCount) {
					filterSch.getDetail().setMaxTicketNum(outMaxTicketCount);
				} else {
					outBoundfilterSch.getDetail().setMaxTicketNum(
							schMaxTicketCount);

				}
				filterSch.getDetail().setSchMap(lineItem);
				pageStateRecord.setOutboundFilterOneSchBean(outBoundfilterSch);
				pageStateRecord.setInboundFilterOneSchBean(filterSch);
			}
		}

		initTitleBarBack();
		// The title-bar login button appears only without a user id; onLoginStateChanged and
		// activity result 234 hide it again.
		if (!Constant.isUserIdExist()) {
			setTitleBarRightLayout(View.VISIBLE);
			setTitleBarRightText("登录");
			setTitleBarRightTextOnClickListener(new LoginTitleClickListener(
					this));
		}

		dividerLayout = (FrameLayout) findViewById(R.id.viewDividerFL);
		scrollView = (ScrollView) findViewById(R.id.scrollView1);
		extraSchText = (TextView) findViewById(R.id.TextView01);
		realNameNoticeText = (TextView) findViewById(R.id.tv_notice_realname);
		couponLayout = (LinearLayout) findViewById(R.id.layout_coupon);
		redPacketLayout = (LinearLayout) findViewById(R.id.layout_redpacket);
		coinLayout = (LinearLayout) findViewById(R.id.layout_coin_ct);
		noticeLayout = (LinearLayout) findViewById(R.id.layout_notice);
		notice3Layout = (LinearLayout) findViewById(R.id.layout_notice3);
		notice2Layout = (LinearLayout) findViewById(R.id.layout_notice2);
		loadingLayout = (LinearLayout) findViewById(R.id.layout_loading);
		shadeView = findViewById(R.id.view_shade);
		inboundNoticeLayout = (LinearLayout) findViewById(R.id.layout_notice_inbound);
		inboundContentText = (TextView) findViewById(R.id.tv_inbound_content);
		realNameLayout = (RelativeLayout) findViewById(R.id.realNameRL);
		realNameText = (TextView) findViewById(R.id.realNameTV);
		ticketFeeDesc = (TextView) findViewById(R.id.tv_ticket_fee_des);

		activateLayout = (RelativeLayout) findViewById(R.id.layout_activate_coding);
		// Handled by this activity's onClick, which opens the activation-code page with request
		// code 234.
		activateLayout.setOnClickListener(this);
		// 设置占位的灰色view可以点击的问题
		shadeView.setOnClickListener(new ShadeClickListener(this));

		initData(); // 总体入口
	}

	/**
	 * 获取主要信息
	 */
	private void initData() {
		// Overwrites the city id on the shared startCity object with the current leg's city, then
		// clears basePrice so pricing restarts from the new leg. Fragments are rebuilt before the
		// fee and station reminder requests go out.
		startCity.setCityId(lineItem.getCityId());
		loadingLayout.setVisibility(View.VISIBLE);
		basePrice = 0;
		setupFragments();
		CttripNetExcutor.executor(this, "queryFee", new QueryFeeCallback(this));
		CttripNetExcutor.executor(this, "stationReminder",
				new StationReminderCallback(this));
	}

	@Override
	public void onClick(View view) {
		NBSEventTrace.onClickEvent(view);
		super.onClick(view);
		switch (view.getId()) {
		case R.id.layout_activate_coding:
			Intent intent = new Intent(OrderFillinActivity.this,
					MyActivateCodingActivity.class);
			startActivityForResult(intent, 234);
			break;
		default:
			break;
		}

	}

	// Builds every child fragment for the current ticketType and lineItem in one transaction. It
	// runs once per leg, so deduction and children fragments that do not apply are removed and set
	// to null. Any exception from commit is ignored.
	@SuppressLint("SetTextI18n")
	final void setupFragments() {
		scrollView.scrollTo(0, 0); // 滚动到顶部
		switch (ticketType) {
		case 52:
		case 55:
			setTitleBarText("填写订单");
			break;
		case 53:
			setTitleBarText("去程信息确认");
			break;
		case 54:
			setTitleBarText("返程信息确认");
			break;
		}
		// The extra-schedule notice shows only when the extra-schedule flag is "1" and the
		// extra-return flag is "N".
		if ("1".equals(lineItem.getExtraSchFlag())
				&& "N".equals(lineItem.getExtraReturnFlag())) {
			noticeLayout.setVisibility(View.VISIBLE);
			extraSchText.setText(getString(R.string.extrasch));

		} else {
			noticeLayout.setVisibility(View.GONE);
			extraSchText.setText("");

		}

		// Flow schedules add a departure notice. It uses the first space-separated token of the
		// seat type name when there are at least two tokens, so "A B" gives "A"; otherwise it uses
		// the fixed station wording. Any extra-schedule text already shown is put in front.
		if ("Y".equals(lineItem.getIsFlow())) {
			StringBuilder commitText = new StringBuilder();
			commitText.append("该班次每隔一段时间发车，发车时间不定，");
			if (lineItem.getSeatTypeName() == null
					|| "".equals(lineItem.getSeatTypeName())
					|| lineItem.getSeatTypeName().split(" ").length <= 1) {
				commitText.append("以客运站为准");
			} else {
				commitText.append(lineItem.getSeatTypeName().split(" ")[0]);
			}
			if (!"".equals(extraSchText.getText().toString().trim())) {
				commitText.insert(0, getString(R.string.extrasch) + "\n\n");
			}
			extraSchText.setText(commitText);
			noticeLayout.setVisibility(View.VISIBLE);
		}
		// On the type 54 leg the notice summarises the other leg, taken from the inbound schedule,
		// as cities, date with weekday, and time.
		if (ticketType == 54) {// 往返票
			// 业务提示信息，显示返程的信息
			inboundNoticeLayout.setVisibility(View.VISIBLE);
			LineItemBean inboundLineItem = pageStateRecord
					.getInboundFilterOneSchBean().getDetail().getSchMap();
			inboundContentText
					.setText(endCity.getCityName()
							+ "-"
							+ startCity.getCityName()
							+ "   "
							+ TimeUtil.dateStateChange(inboundLineItem
									.getDrvDate().trim())
							+ TimeUtil.addWeekDay(inboundLineItem.getDrvDate()
									.trim())
							+ "   "
							+ inboundLineItem.getDrvTime());
			realNameNoticeText.setText("旅客信息(可返回去成信息确认页修改)");
		} else {
			inboundNoticeLayout.setVisibility(View.GONE);
			if (filterSch != null
					&& ("Y".equals(filterSch.getDetail()
							.getRealnameTicketFlag()) || "Z"
							.equals(filterSch.getDetail().getRealnameTicketFlag()))) {

				realNameNoticeText.setText("实名制乘车，请仔细核对您的信息");
			} else {
				realNameNoticeText.setText("请准确填写旅客信息");
			}
		}

		FragmentTransaction transaction = fragmentManager.beginTransaction();
		Bundle lineArguments = new Bundle();
		lineArguments.putInt("id", 201);
		lineArguments.putSerializable("lineitem", lineItem);
		lineArguments.putSerializable("startcity", startCity);
		lineArguments.putSerializable("endcity", endCity);
		if (filterSch != null) {
			lineArguments.putSerializable("onesch", filterSch);
		}

		if (getIntent().getSerializableExtra("reserve") != null) {
			lineArguments.putSerializable("reserve",
					getIntent().getSerializableExtra("reserve"));
		}

		// 当经停记录多余1个显示经停
		LineFragment leaveFragment = new LineFragment();
		// Stops are shown only when the route details have more than one comma-separated entry.
		if (lineItem.getRouteDetails() != null
				&& lineItem.getRouteDetails().split(",").length > 1) {
			lineArguments.putBoolean("isshowroadsta", true);
		} else {
			lineArguments.putBoolean("isshowroadsta", false);
		}
		leaveFragment.setArguments(lineArguments);
		transaction.replace(R.id.layout_line, leaveFragment);
		priceFragment = new PriceFragment();
		priceFragment.setArguments(lineArguments);
		transaction.replace(R.id.layout_price, priceFragment);
		useBottomBar = ticketType != 53;

		boolean isOutBound = ticketType == 54;

		// Deductions apply only to schedules that came with filterSch and whose source is null or
		// "0".
		if (filterSch != null
				&& (lineItem.getSchSource() == null || lineItem.getSchSource()
						.equalsIgnoreCase("0"))) {
			couponFragment = new RegularDeductionFragment();
			Bundle cArgs = new Bundle();
			cArgs.putInt("fragmentType", 2001);
			couponFragment.setArguments(cArgs);
			transaction.replace(R.id.layout_coupon, couponFragment);
			redPacketFragment = new PercentDeductionFragment();
			Bundle rArgs = new Bundle();
			rArgs.putInt("fragmentType", 2003);
			redPacketFragment.setArguments(rArgs);
			transaction.replace(R.id.layout_redpacket, redPacketFragment);
			coinFragment = new PercentDeductionFragment();
			Bundle sArgs = new Bundle();
			sArgs.putInt("fragmentType", 2004);
			coinFragment.setArguments(sArgs);
			transaction.replace(R.id.layout_coin_ct, coinFragment);
			couponLayout.setVisibility(View.VISIBLE);
			redPacketLayout.setVisibility(View.VISIBLE);
			coinLayout.setVisibility(View.VISIBLE);

			activateLayout.setVisibility(View.VISIBLE); // 优惠券激活码
		} else {

			if (redPacketFragment != null) {
				transaction.remove(redPacketFragment);
			}
			redPacketFragment = null;
			if (couponFragment != null) {
				transaction.remove(couponFragment);
			}
			couponFragment = null;
			if (coinFragment != null) {
				transaction.remove(coinFragment);
			}
			coinFragment = null;
			couponLayout.setVisibility(View.GONE);
			redPacketLayout.setVisibility(View.GONE);
			coinLayout.setVisibility(View.GONE);
			activateLayout.setVisibility(View.GONE);
		}

		if (filterSch != null
				&& !TextUtils.isEmpty(lineItem.getChildRelationId())
				&& (lineItem != null && (lineItem.getSchSource() == null || lineItem
						.getSchSource().equalsIgnoreCase("0")))) {
			notice3Layout.setVisibility(View.VISIBLE);
			childrenFragment = new RegularDeductionFragment();
			Bundle cArgs = new Bundle();
			cArgs.putInt("fragmentType", 2002);
			childrenFragment.setArguments(cArgs);
			transaction.replace(R.id.layout_withchildrentk, childrenFragment);
			notice3Layout.setVisibility(View.VISIBLE);
		} else {
			if (childrenFragment != null) {
				transaction.remove(childrenFragment);
			}
			childrenFragment = null;
			notice3Layout.setVisibility(View.GONE);
		}
		if (useBottomBar) {
			bottomPriceBar = new OrderFillingBottomPriceBarFragment();
			Bundle args = new Bundle();
			args.putBoolean("isOutBound", isOutBound);

			// The type 54 price bar gets the saved snapshot when finishView has stored one;
			// otherwise it gets the strings written while on the type 53 leg.
			if (isOutBound) {
				if (priceBarState != null) {
					args.putSerializable("allOrderDetailBean", priceBarState);
				} else {
					args.putSerializable("inboundBean",
							pageStateRecord.getInboundOrderDetailBean());
				}
			}
			// 获取当前价格
			String currentPrice;
			String fullPrice = lineItem.getFullPrice();
			LineItemBean.TransPort transport = lineItem.getTransPort();

			if (transport != null
					&& !TextUtils.isEmpty(transport.getPresentPrice())
					&& CheckInput.isDigitOrFloat(transport.getPresentPrice())) {
				currentPrice = transport.getPresentPrice();
			} else {
				currentPrice = fullPrice;
			}

			// The count in the price text is 0 except on type 54, where it is the other leg's
			// passenger count. For example, "45" with 2 passengers gives "¥45.00x2张".
			int schMatchLineSize = 0;
			if (54 == ticketType) {
				schMatchLineSize = pageStateRecord.getOutboundPassengers()
						.size();
			}

			if (!TextUtils.isEmpty(currentPrice)) {
				args.putString("currentPrice", "¥"
						+ StringUtil.appendFloat(currentPrice, 2) + "x"
						+ schMatchLineSize + "张");
			}

			bottomPriceBar.setArguments(args);
			transaction.replace(R.id.layout_totalprice, bottomPriceBar,
					"totalprice");
		} else {
			transaction.replace(R.id.layout_totalprice,
					new OrderFillingButtonFragment(), "totalprice");
		}

		passengerFragment = new PassengerV2Fragment();
		lineArguments = new Bundle();

		// Gives 1001 to 1004 for ticket types 52 to 55.
		lineArguments.putInt("extraFragmentType", 949 + ticketType);

		lineArguments.putString("startCityId", startCity.getCityId()); // 乘客页面需要的

		if (filterSch == null) {

			// Without a schedule, the limit comes from the reserve data: the smaller of seats and
			// seat amount, lowered again by a positive per-order maximum. For example, 10, 8 and 5
			// give 5, while 10, 8 and 0 give 8.
			CheckSchReserveBean checkSchReserveBean = (CheckSchReserveBean) getIntent()
					.getSerializableExtra("reserve");
			if (checkSchReserveBean != null) {
				int seat = checkSchReserveBean.getDetail().getHotData()
						.getSeats();
				int seatAmount = checkSchReserveBean.getDetail().getHotData()
						.getSeatAmount();
				int maxCanBuy = seat > seatAmount ? seatAmount : seat;
				int maxTicket = checkSchReserveBean.getDetail().getHotData()
						.getMaxSeatsCanBuy();
				if (maxTicket > 0 && maxTicket < maxCanBuy) {
					maxCanBuy = maxTicket;
				}
				lineArguments.putBoolean("isHasFilterOneSchBean", true);
				lineArguments.putInt("maxCanBuy", maxCanBuy);
			}
		} else {
			lineArguments.putBoolean("isHasFilterOneSchBean", false);
			lineArguments.putInt("maxCanBuy", filterSch.getDetail()
					.getMaxTicketNum());
		}

		lineArguments.putSerializable("lineItemBean", lineItem);
		passengerFragment.setArguments(lineArguments);
		transaction.replace(R.id.layout_passenger, passengerFragment,
				"tag_passenger");
		try {
			transaction.commit();
		} catch (Exception ignored) {
		}
		notice2Layout.setVisibility(View.VISIBLE);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent intent) {
		super.onActivityResult(requestCode, resultCode, intent);
		passengerFragment.onActivityResult(requestCode, resultCode, intent);
		String couponId;
		switch (requestCode) {
		case 51: // 同行儿童 / 优惠券
			if (44 == resultCode) {
				int count = intent.getIntExtra("count", 0);
				if (childrenFragment != null) {
					withChildrenCount = count;
					if (withChildrenCount <= 0) {
						childrenFragment.setDeductionText("不需要", 0);
						if (useBottomBar) {
							bottomPriceBar.hideWithChildren();
						} else {
							pageStateRecord.getInboundOrderDetailBean()
									.setWithChildrenStr("");
						}
					} else {
						childrenFragment.setDeductionText(withChildrenCount
								+ "张", R.color.black);
						String childrenPrice = "+¥0.00x" + withChildrenCount
								+ "张";
						if (useBottomBar) {
							bottomPriceBar.setWithChildren(childrenPrice,
									getResources().getColor(R.color.black));
						} else {
							pageStateRecord.getInboundOrderDetailBean()
									.setWithChildrenStr(childrenPrice);
						}
					}
				}
			} else if (45 == resultCode) {
				CouponListBean.Detail.Data couponBean = intent
						.getParcelableExtra("data");
				boolean isHadCanUse = intent.getBooleanExtra("isHadCanUse",
						false);
				if (couponFragment != null) {
					// Picking a coupon with a different id unchecks the red packet and coin,
					// because their values depend on what the coupon leaves. A null coupon clears
					// the selection, and the hint says whether usable coupons exist.
					if (couponBean != null) {
						if (selectedCoupon == null
								|| !couponBean.getPkCouponId().equals(
										selectedCoupon.getPkCouponId())) {
							if (redPacketFragment != null)
								redPacketFragment.setUseChecked(false);
							if (coinFragment != null)
								coinFragment.setUseChecked(false);
						}
						selectedCoupon = couponBean;
						String couponString = "-¥"
								+ StringUtil.appendFloat(
										selectedCoupon.getCanUseMoney(), 2);
						couponFragment.setDeductionText(couponString,
								R.color.red);
						if (useBottomBar) {
							bottomPriceBar.setCoupVisible(true);
							bottomPriceBar.setCoup(couponString);
						} else {
							pageStateRecord.getInboundOrderDetailBean()
									.setCoupStr(couponString);
						}
					} else {
						clearCoupon();
						if (isHadCanUse) {
							couponFragment.setDeductionText("快来用优惠券[GO!]", 0);
						} else {
							couponFragment.setDeductionText("暂无可使用优惠券", 0);
						}
						if (useBottomBar) {
							bottomPriceBar.setCoupVisible(false);
						} else {
							pageStateRecord.getInboundOrderDetailBean()
									.setCoupStr("");
						}
					}
					// Recomputes without a member-action query, so the new coupon is applied
					// against the current discount.
					updatePriceDisplay(false);
				}
			}
			break;
		case 234:
			// After activation, a coupon query is made only if none is selected, and red packets
			// are refreshed.
			if (3435 == resultCode) {
				if (Constant.isUserIdExist()) {
					setTitleBarRightLayout(View.GONE);
					if (couponFragment != null && selectedCoupon == null) {
						if (ticketType == 54) {
							couponId = pageStateRecord.getInboundCouponBean() == null ? null
									: pageStateRecord.getInboundCouponBean()
											.getPkCouponId();

							orderUtil.doGetCanUseFlag(startCity, lineItem,
									String.valueOf(totalPrice), couponId, true);
						} else {
							orderUtil.doGetCanUseFlag(startCity, lineItem,
									String.valueOf(totalPrice), null, true);
						}
						couponFragment.setDeductionText("正在获取优惠券信息", 0);
					}
					// 获取红包
					orderUtil.doGetRedPacket();
				} else {
					setTitleBarRightLayout(View.VISIBLE);
					if (couponFragment != null)
						couponFragment.setDeductionText("登录后可查看优惠券", 0);
				}
			}
			break;

		default:
			break;
		}
	}

	// Clears the selection. When a schedule is present, it asks for usable coupons again if
	// totalPrice is non-zero, or shows "none available" if it is zero, and hides the coupon line
	// on the price bar or in the inbound detail bean.
	private void clearCoupon() {
		if (couponFragment != null) {
			if (selectedCoupon != null) {
				selectedCoupon = null;
			}
			if (filterSch != null) {
				couponFragment.setDeductionText("快来用优惠券[GO!]", 0);
				if (totalPrice != 0) {
					String couponId = null;
					if (54 != ticketType) {
						orderUtil.doGetCanUseFlag(startCity, lineItem,
								String.valueOf(totalPrice), null, true);
					}

					else {
						couponId = pageStateRecord.getInboundCouponBean() == null ? null
								: pageStateRecord.getInboundCouponBean()
										.getPkCouponId();
						orderUtil.doGetCanUseFlag(startCity, lineItem,
								String.valueOf(totalPrice), couponId, true);

					}

				} else {

					couponFragment.setDeductionText("暂无可使用优惠券", 0);
				}
				if (useBottomBar) {
					bottomPriceBar.setCoupVisible(false);
				} else {
					pageStateRecord.getInboundOrderDetailBean().setCoupStr("");
				}
			}
		}

	}

	/** 替换电话号码中间4位为**** */
	private static String maskPhone(String phone) {
		// Keeps the first three characters and everything from index 7, so an 11-digit number
		// shows its first three and last four digits. Input that fails the phone check gives "".
		return CheckInput.isPhoneNumberOK(phone) ? phone.substring(0, 3)
				+ "****" + phone.substring(7) : "";
	}

	@Override
	protected void onDestroy() {
		// Pairs with the registerReceiver call in onCreate.
		unregisterReceiver(loginReceiver);
		super.onDestroy();
	}

	@Override
	public final void onNoticeClicked() {
		// Notice type "2" is used when the schedule has a reserve schedule id (without a loading
		// dialog), "3" for a non-zero schedule source, and "1" otherwise.
		if (lineItem.getFkReserveSchId() != null) {
			orderUtil.doGetBuyNotice(startCity, "2", lineItem.getCarryStaId());
		} else if (lineItem.getSchSource() != null
				&& !lineItem.getSchSource().equalsIgnoreCase("0")) {
			showLoadingDialog();
			orderUtil.doGetBuyNotice(startCity, "3", lineItem.getCarryStaId());
		}

		else {
			showLoadingDialog();
			orderUtil.doGetBuyNotice(startCity, "1", lineItem.getCarryStaId());
		}
	}

	@Override
	public final void onLoginStateChanged(boolean logged) {
		// Only a successful login is handled. The mobile field is filled only when no contact is
		// chosen; coupons are re-queried when none is selected, and red packets and coins are
		// fetched.
		if (logged) {
			if (Constant.isUserIdExist()) {
				setTitleBarRightLayout(View.GONE);
				String userMobile = Constant.userMobile;
				if (passengerFragment.contactPerson == null) {
					passengerFragment.mobileText.setText(userMobile);
				}
				if (couponFragment != null && selectedCoupon == null) {
					String couponId = null;
					if (ticketType == 54) {
						couponId = pageStateRecord.getInboundCouponBean() == null ? null
								: pageStateRecord.getInboundCouponBean()
										.getPkCouponId();

						orderUtil.doGetCanUseFlag(startCity, lineItem,
								String.valueOf(totalPrice), couponId, true);
					}

					else {
						orderUtil.doGetCanUseFlag(startCity, lineItem,
								String.valueOf(totalPrice), null, true);
					}
					couponFragment.setDeductionText("正在获取优惠券", 0);
				}
				orderUtil.doGetRedPacket();
				orderUtil.doGetCoinCt();
			} else {
				setTitleBarRightLayout(View.VISIBLE);
				if (couponFragment != null)
					couponFragment.setDeductionText("登录后可查看优惠券", 0);
			}
		}
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		// Back-key down is always consumed. It closes the passenger popup and hides the shade when
		// the popup is open; otherwise finishView runs, which on type 54 returns to the first leg
		// instead of closing.
		boolean handled = true;
		if (event.getKeyCode() == KeyEvent.KEYCODE_BACK
				&& event.getAction() == KeyEvent.ACTION_DOWN) {
			if (passengerFragment.popupWindow != null
					&& passengerFragment.popupWindow.isShowing()) {
				passengerFragment.dismissPopup();
				onInsureListLoaded();
			} else {
				finishView();
			}
		} else {
			handled = super.dispatchKeyEvent(event);
		}
		return handled;
	}

	@Override
	public final void onConfirm() {
		List<ResponseCommonVisitorsBean.VisitorsListItem> passengers = passengerFragment.passengers;
		ResponseCommonVisitorsBean.VisitorsListItem pickUpPassenger = passengerFragment
				.getSelectedPassenger();
		if (null == passengers || passengers.isEmpty()) {
			tip("请选择乘车人！");
			return;
		}
		if (pickUpPassenger == null) {
			tip("请选择取票人！");
			return;
		}
		if (TextUtils.isEmpty(passengerFragment.getMobile())
				|| !CheckInput.isPhoneNumberOK(passengerFragment.getMobile())) {
			tip("请输入正确的手机号！");
			return;
		}

		// 去程信息有变化时清空返程已填写的状态
		if (pageStateRecord.getOutboundPassengers() == null
				|| !((passengers.size() == pageStateRecord
						.getOutboundPassengers().size()) && isAllMatch(
						passengers, pageStateRecord.getOutboundPassengers()))
				|| pageStateRecord.getPassengerPickUp() != pickUpPassenger
				|| pageStateRecord.getInboundCouponBean() != selectedCoupon
				|| pageStateRecord.isInboundRedPacketChecked() != (redPacketFragment != null && redPacketFragment
						.isUseChecked())
				|| pageStateRecord.isInboundCoinCtChecked() != (coinFragment != null && coinFragment
						.isUseChecked())
				|| pageStateRecord.getInboundWithChildrenTicketNum() != withChildrenCount) {
			pageStateRecord.setOutboundRedPacketValue(0.0);
			pageStateRecord.setOutboundCoinCtUsedValue(0.0);
			pageStateRecord.setOutboundCouponBean(null);
			pageStateRecord.setOutboundWithChildrenTicketNum(0);
			pageStateRecord.setOutboundPassengers(null);
			pageStateRecord.setOutboundRedPacketChecked(false);
			pageStateRecord.setOutboundCoinCtChecked(false);
			pageStateRecord.setOutboundInsureListList(null);
			if (priceBarState != null) {
				priceBarState.setSingleOrOutBoundDetail(null);
			}
		}

		pageStateRecord.setInboundCurrentTotalPrice(totalPrice);
		pageStateRecord.setInboundArMoney(totalPayable);
		pageStateRecord.setInboundCouponBean(selectedCoupon);
		pageStateRecord.setInboundRedPacketValue(redPacketValue);
		pageStateRecord.setInboundCoinCtUsedValue(coinValue);
		pageStateRecord.setInboundRedPacketChecked(redPacketFragment != null
				&& redPacketFragment.isUseChecked());
		pageStateRecord.setInboundCoinCtChecked(coinFragment != null
				&& coinFragment.isUseChecked());
		pageStateRecord.setInboundWithChildrenTicketNum(withChildrenCount);
		pageStateRecord.setInboundPassengers(copyVisitors(passengers));
		pageStateRecord.setPassengerPickUp(pickUpPassenger);
		pageStateRecord.setInboundMemberActionsInfoBean(memberActions);
		pageStateRecord.setInboundInsureListList(passengerFragment.insureLists);
		pageStateRecord.setInboundTicketFee(insureFee);
		// The cities are swapped for the return direction and the second leg's saved deductions
		// are restored.
		startCity = initialEndCity;
		endCity = initialStartCity;
		filterSch = pageStateRecord.getOutboundFilterOneSchBean();
		if (filterSch == null) {
			tip("返程票信息获取失败，请重新选择去程票和返程票信息");
			finish();
		}
		lineItem = filterSch.getDetail().getSchMap();
		selectedCoupon = pageStateRecord.getOutboundCouponBean();
		redPacketValue = pageStateRecord.getOutboundRedPacketValue();
		coinValue = pageStateRecord.getOutboundCoinCtUsedValue();
		withChildrenCount = pageStateRecord.getOutboundWithChildrenTicketNum();
		memberActions = pageStateRecord.getOutboundMemberActionsInfoBean();
		if (memberActions == null) {
			discountAmount = 0;
		}

		totalPrice = pageStateRecord.getOutboundCurrentTotalPrice();
		totalPayable = pageStateRecord.getOutboundArMoney();
		insureFee = pageStateRecord.getOutboundTicketFee();
		ticketType = 54;
		// The restored red packet value is taken out of the shared pool and the coins are taken
		// out of coinPercent, in hundredths. For example, 300 less 1.5 coins gives 150.
		redPacketTotal = CalculateUtil.sub(redPacketTotal, redPacketValue);
		coinPercent = (int) CalculateUtil.sub(coinPercent,
				CalculateUtil.mul(coinValue, 100.0));
		// The first time the second leg is reached, it starts with the first leg's passengers and
		// both switches off.
		if (null == pageStateRecord.getOutboundPassengers()) {
			pageStateRecord.setOutboundPassengers(passengers);
			pageStateRecord.setOutboundRedPacketChecked(false);
			pageStateRecord.setOutboundCoinCtChecked(false);
		}

		// 重新获取数据
		initData();
	}

	@Override
	public void finishView() {
		if (ticketType == 54) {
			pageStateRecord.setOutboundCurrentTotalPrice(totalPrice);
			pageStateRecord.setOutboundArMoney(totalPayable);

			List<ResponseCommonVisitorsBean.VisitorsListItem> passengers = passengerFragment.passengers;
			ResponseCommonVisitorsBean.VisitorsListItem pickUpPassenger = passengerFragment
					.getSelectedPassenger();
			pageStateRecord.setOutboundCouponBean(selectedCoupon);
			pageStateRecord.setOutboundRedPacketValue(redPacketValue);
			pageStateRecord.setOutboundRedPacketChecked(redPacketFragment != null
					&& redPacketFragment.isUseChecked());
			pageStateRecord.setOutboundCoinCtUsedValue(coinValue);
			pageStateRecord.setOutboundCoinCtChecked(coinFragment != null
					&& coinFragment.isUseChecked());
			pageStateRecord.setOutboundWithChildrenTicketNum(withChildrenCount);
			pageStateRecord.setOutboundPassengers(copyVisitors(passengers));
			pageStateRecord.setPassengerPickUp(pickUpPassenger);
			pageStateRecord.setOutboundMemberActionsInfoBean(memberActions);
			pageStateRecord
					.setOutboundInsureListList(passengerFragment.insureLists);
			pageStateRecord.setOutboundTicketFee(insureFee);
			priceBarState = bottomPriceBar.collectBookingState();

			startCity = initialStartCity;
			endCity = initialEndCity;
			filterSch = pageStateRecord.getInboundFilterOneSchBean();
			lineItem = filterSch.getDetail().getSchMap();
			selectedCoupon = pageStateRecord.getInboundCouponBean();
			redPacketValue = pageStateRecord.getInboundRedPacketValue();
			coinValue = pageStateRecord.getInboundCoinCtUsedValue();
			withChildrenCount = pageStateRecord
					.getInboundWithChildrenTicketNum();
			memberActions = pageStateRecord.getInboundMemberActionsInfoBean();
			if (memberActions == null) {
				discountAmount = 0;
			}
			totalPrice = pageStateRecord.getInboundCurrentTotalPrice();
			totalPayable = pageStateRecord.getInboundArMoney();
			insureFee = pageStateRecord.getInboundTicketFee();
			ticketType = 53;
			redPacketTotal = CalculateUtil.sum(redPacketValue, redPacketTotal);
			coinPercent = (int) CalculateUtil.sum(coinPercent,
					CalculateUtil.mul(coinValue, 100.0));

			initData();

		} else {
			totalPayable = 0.0;
			super.finishView();
		}

	}

	@Override
	public final void onPriceBarAction() {
		if ("".equals(Constant.userId)) {
			showChooseDoubleDialog(2, "您还未登录", "登录",
					new LoginClickListener(), "取消", new LoginClickListener(),
					false);
		} else if (passengerFragment.passengers.size() <= 0) {
			tip("请填写旅客信息");
		} else if (passengerFragment.getSelectedPassenger() == null) {
			tip("请填写取票人/联系人");
		} else if (passengerFragment.getMobile() == null
				|| "".equals(passengerFragment.getMobile().trim())) {
			tip("请填写手机号码");
		} else if (!CheckInput.isPhoneNumberOK(passengerFragment.getMobile())) {
			tip("请输入正确手机号码");
		} else {
			int queryTicketFlag;
			String fromStationListIds;
			// Type 54 checks both schedules by sending query flag 1 and the two station map ids
			// joined by a comma; other types send -1 and one id.
			if (ticketType == 54) {
				queryTicketFlag = 1;
				fromStationListIds = pageStateRecord
						.getInboundFilterOneSchBean().getDetail().getSchMap()
						.getStationMapId()
						+ ","
						+ lineItem.getStationMapId();
			} else {
				queryTicketFlag = -1;
				fromStationListIds = lineItem.getStationMapId();

			}
			if (filterSch != null) {
				showLoadingDialog(true);
				orderUtil.doGetExistOrder(queryTicketFlag, fromStationListIds);
				return;
			}

			// Without a schedule, the user first chooses whether a schedule within an hour from
			// the same station may replace this one; both listeners carry the same query
			// arguments.
			showChooseDoubleDialog(
					2,
					"如预订车次无票，是否同意更换原发车时间前后一小时车次（出发站相同）",
					"同意",
					new ChangeSchAgreeClickListener(this, queryTicketFlag,
							fromStationListIds),
					"不同意",
					new ChangeSchDisagreeClickListener(this, queryTicketFlag,
							fromStationListIds), true);

		}
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	public final void onDeductionTypeSelected(int type) {
		switch (type) {
		case 2003: // 红包
			if (Constant.isUserIdExist()) {
				orderUtil.doGetRedPacket();
				if (0.0 == redPacketValue) {
					redPacketFragment
							.setState(PercentDeductionFragment.DeductionState.RED_PACKET_GETTING);

				} else {
					redPacketFragment
							.setStateWithValue(
									PercentDeductionFragment.DeductionState.RED_PACKET_USE,
									redPacketValue);
					switch (ticketType) {
					case 53:
						redPacketFragment.setUseChecked(pageStateRecord
								.isInboundRedPacketChecked());
						break;
					case 54:
						redPacketFragment.setUseChecked(pageStateRecord
								.isOutboundRedPacketChecked());
						break;
					}

				}
			} else {
				redPacketFragment
						.setState(PercentDeductionFragment.DeductionState.USER_NOT_LOGGED_IN);
			}
			break;
		case 2004: // 畅币
			if (Constant.isUserIdExist()) {
				orderUtil.doGetCoinCt();
				if (0.0 == coinValue) {
					coinFragment
							.setState(PercentDeductionFragment.DeductionState.COIN_CT_GETTING);
				} else {
					coinFragment
							.setCoinStateWithValue(
									PercentDeductionFragment.DeductionState.COIN_CT_USE,
									coinValue);
					switch (ticketType) {
					case 53:
						coinFragment.setUseChecked(pageStateRecord
								.isInboundCoinCtChecked());
						break;
					case 54:
						coinFragment.setUseChecked(pageStateRecord
								.isOutboundCoinCtChecked());
						break;
					}
				}
			} else {
				coinFragment
						.setState(PercentDeductionFragment.DeductionState.USER_NOT_LOGGED_IN);
			}
			break;
		}
	}

	@Override
	public final void onUseToggled(int type, boolean on) {
		if (passengerFragment.passengers == null
				|| passengerFragment.passengers.size() <= 0) {
			tip("请先添加旅客信息");
			redPacketFragment.setUseChecked(false);
			coinFragment.setUseChecked(false);
		}

		else {
			if (on) {
				if (totalPayable == 0) {
					switch (type) {
					case 2003:
						tip("订单需要支付的价格为0，不需要使用红包");
						redPacketFragment.setUseChecked(false);
						break;
					case 2004:
						tip("订单需要支付的价格为0，不需要使用畅币");
						coinFragment.setUseChecked(false);
						break;
					}
				} else {
					updatePriceDisplay(false);
				}
			} else {
				updatePriceDisplay(false);
			}

		}

	}

	@Override
	public final void onTypeReady(int type) {
		String couponId;
		switch (type) {
		case 2001: // 优惠券
			if (!Constant.isUserIdExist()) {
				couponFragment.setDeductionText("登录后可查看优惠券", 0);
			} else {
				if (selectedCoupon != null) {
					couponFragment
							.setDeductionText(
									"-¥"
											+ StringUtil.appendFloat(selectedCoupon
													.getCanUseMoney(), 2),
									R.color.red);
				} else {
					if (passengerFragment != null
							&& passengerFragment.passengers != null
							&& passengerFragment.passengers.size() > 0) {
						if (totalPrice != 0) {
							if (54 != ticketType) {
								orderUtil.doGetCanUseFlag(startCity, lineItem,
										String.valueOf(totalPrice), null, true);
							}

							else {
								couponId = pageStateRecord
										.getInboundCouponBean() == null ? null
										: pageStateRecord
												.getInboundCouponBean()
												.getPkCouponId();
								orderUtil.doGetCanUseFlag(startCity, lineItem,
										String.valueOf(totalPrice), couponId,
										true);

							}
						} else {
							couponFragment.setDeductionText("暂无可使用优惠券", 0);
						}
					} else {
						couponFragment.setDeductionText("暂无可使用优惠券", 0);
					}
				}
			}
			break;
		case 2002: // 同行儿童
			if (withChildrenCount == 0) {
				childrenFragment.setDeductionText("不需要", R.color.hint_text);
			} else {
				childrenFragment.setDeductionText(withChildrenCount + "张",
						R.color.black);
			}
			break;
		}

	}

	@Override
	public final void onDeductionClick(int type) {
		Intent intent;
		switch (type) {
		case 2001: // 优惠券
			if (!Constant.isUserIdExist()) {
				intent = new Intent(this, LoginActivity.class);
				startActivity(intent);
			} else {
				if (passengerFragment.passengers.size() > 0) {
					intent = new Intent(this, MycouponsSelectActivity.class);
					intent.putExtra("startcity", startCity);
					intent.putExtra("lineitembean", lineItem);
					intent.putExtra("ordermoney", String.valueOf(totalPrice));
					if (selectedCoupon != null) {
						intent.putExtra("coupon", selectedCoupon);
					}
					if (54 == ticketType
							&& pageStateRecord.getInboundCouponBean() != null)
						intent.putExtra("couponUsed", pageStateRecord
								.getInboundCouponBean().getPkCouponId());
					startActivityForResult(intent, 51);
				} else {
					tip("请先添加乘客！");
				}
			}
			break;
		case 2002: // 同行儿童
			if (passengerFragment.passengers.size() > 0) {

				intent = new Intent(this, WithChildrenActivity.class);
				Bundle cargs = new Bundle();
				cargs.putInt("id", 201);
				cargs.putSerializable("lineitem", lineItem);
				cargs.putSerializable("startcity", startCity);
				cargs.putSerializable("endcity", endCity);
				cargs.putSerializable("onesch", filterSch);
				cargs.putInt("count", withChildrenCount);
				cargs.putInt("currentpassengercount",
						passengerFragment.passengers.size());
				intent.putExtra("data", cargs);
				startActivityForResult(intent, 51);
			} else {
				tip("请先添加旅客信息");
			}
			break;
		}
	}

	@Override
	public final void onFragmentReady() {
		if (pageStateRecord != null
				&& pageStateRecord.getInboundPassengers() != null) {
			if (54 == ticketType) {
				passengerFragment.setPassengers(pageStateRecord
						.getOutboundPassengers());
				passengerFragment.setInsureList(pageStateRecord
						.getOutboundInsureListList());
				updatePriceDisplay((selectedCoupon == null
						&& (redPacketFragment == null || !redPacketFragment.isUseChecked())
						&& (coinFragment == null || !coinFragment
						.isUseChecked())));
			} else {
				passengerFragment.setPassengers(pageStateRecord
						.getInboundPassengers());
				passengerFragment.setInsureList(pageStateRecord
						.getInboundInsureListList());
				updatePriceDisplay(false);

			}
			passengerFragment.setSelectedPassenger(pageStateRecord
					.getPassengerPickUp());
		}
		loadingLayout.setVisibility(View.GONE);
		cancelLoadingDialog();
	}

	// Returns value unless it is greater than limit, so min(59, 20) is 20; a NaN value is returned
	// unchanged.
	private static double min(double value, double limit) {
		return !(value > limit) ? value : limit;
	}

	@Override
	public final void onPremiumChanged() {

		if (53 == ticketType && pageStateRecord != null) {
			pageStateRecord.setOutboundRedPacketValue(0.0);
			pageStateRecord.setOutboundCoinCtUsedValue(0.0);
			pageStateRecord.setOutboundCouponBean(null);
			pageStateRecord.setOutboundWithChildrenTicketNum(0);
			pageStateRecord.setOutboundPassengers(null);
			pageStateRecord.setOutboundRedPacketChecked(false);
			pageStateRecord.setOutboundCoinCtChecked(false);
			pageStateRecord.setOutboundInsureListList(null);
			if (priceBarState != null) {
				priceBarState.setSingleOrOutBoundDetail(null);
			}
		}
		clearCoupon();
		if (redPacketFragment != null)
			redPacketFragment.setUseChecked(false);
		if (coinFragment != null)
			coinFragment.setUseChecked(false);

		if (withChildrenCount <= 0) {
			if (childrenFragment != null) {
				childrenFragment.setDeductionText("不需要", 0);
				if (useBottomBar) {
					bottomPriceBar.hideWithChildren();
				} else {
					pageStateRecord.getInboundOrderDetailBean()
							.setWithChildrenStr("");
				}
			}
		} else {
			if (childrenFragment != null) {
				if (withChildrenCount <= 0) {
					childrenFragment.setDeductionText("不需要", 0);
					if (useBottomBar) {
						bottomPriceBar.hideWithChildren();
					} else {
						pageStateRecord.getInboundOrderDetailBean()
								.setWithChildrenStr("");
					}
				} else {
					childrenFragment.setDeductionText(withChildrenCount + "张",
							R.color.black);
					String childrenPrice = "+￥0.00x" + withChildrenCount + "张";
					if (useBottomBar) {
						bottomPriceBar.setWithChildren(childrenPrice,
								getResources().getColor(R.color.black));
					} else {
						pageStateRecord.getInboundOrderDetailBean()
								.setWithChildrenStr(childrenPrice);
					}
				}
			}
		}

		updatePriceDisplay(true);
	}

	@Override
	public final void onPopupClosed() {
		shadeView.setVisibility(View.VISIBLE);
	}

	@Override
	public final void onInsureListLoaded() {
		shadeView.setVisibility(View.GONE);
	}

	final class CityChooseClickListener implements View.OnClickListener {
		private CityChooseClickListener() {
		}

		@Override
		public final void onClick(View view) {
			NBSEventTrace.onClickEvent(view);
			switch (view.getId()) {
			case R.id.dialog_common_choose_first:
				chooseDialog.hide();

				break;
			case R.id.dialog_common_choose_second:

				cityPicker = new CityOrderHelper(cityHandler);
				cityPicker.request(endCity.getCityId());
				chooseDialog.dismiss();
				chooseDialog.hide();
				break;
			}
		}
	}

	final class FinishClickListener implements View.OnClickListener {
		private FinishClickListener() {
		}

		@Override
		public final void onClick(View view) {
			NBSEventTrace.onClickEvent(view);
			switch (view.getId()) {
			case R.id.dialog_common_choose_first:
				chooseDialog.hide();
				break;
			case R.id.dialog_common_choose_second:
				finish();
				chooseDialog.hide();
				break;
			}
		}
	}

	final class HomeFraudClickListener implements View.OnClickListener {
		private HomeFraudClickListener() {
		}

		@Override
		public final void onClick(View view) {
			NBSEventTrace.onClickEvent(view);
			switch (view.getId()) {
			case R.id.dialog_common_choose_first:
				Intent intent = new Intent(OrderFillinActivity.this,
						HomeActivity.class);
				Constant.ORDERREFRESH = true;
				Constant.ISFROMORDERFILLIN = true;
				startActivity(intent);
				chooseDialog.hide();
				finish();
				break;
			case R.id.dialog_common_choose_second:
				showLoadingDialog(true);
				contactItem = passengerFragment.getSelectedPassenger();
				contactItem.setMobile(passengerFragment.getMobile());
				orderUtil.doQueryFraudMember(passengerFragment.getMobile());

				chooseDialog.hide();
				break;
			}
		}
	}

	// Returns true when every contact id in list1 also occurs in list2. Duplicates are not
	// counted, so [A, A] against [A, B] is true; onConfirm also compares sizes.
	private static boolean isAllMatch(
			List<ResponseCommonVisitorsBean.VisitorsListItem> list1,
			List<ResponseCommonVisitorsBean.VisitorsListItem> list2) {
		for (ResponseCommonVisitorsBean.VisitorsListItem visitor1 : list1) {
			String contactId = visitor1.getPkmemberContactId();
			boolean isContain = false;
			for (ResponseCommonVisitorsBean.VisitorsListItem tempVisitTemp2 : list2) {
				if (tempVisitTemp2.getPkmemberContactId().equals(contactId)) {
					isContain = true;
					break;
				}
			}
			if (!isContain) {
				return false;
			}
		}
		return true;
	}

	private final class LoginClickListener implements View.OnClickListener {
		private LoginClickListener() {
		}

		@Override
		public final void onClick(View view) {
			NBSEventTrace.onClickEvent(view);
			switch (view.getId()) {
			case R.id.dialog_common_choose_first:
				Intent intent = new Intent(OrderFillinActivity.this,
						LoginActivity.class);
				startActivityForResult(intent, 51);
				// 继续执行，关闭对话框
			case R.id.dialog_common_choose_second:
				chooseDialog.hide();
				break;
			}
		}
	}
}
