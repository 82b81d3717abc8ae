/*
 * The order form for bus tickets: one page fills in a single trip, a reserved line, or both legs
 * of a round trip in turn. initData and initViews build the line, price, deduction, passenger and
 * bar parts for the leg shown and start the fee, reminder and seat requests; the answers come back
 * through the listener classes and the two handlers, and most end in refreshPrice. On a round trip
 * the page trades its fields with the record of both legs, forward in onFillComplete and back in
 * finishView. Submitting runs onSubmit, the unpaid-order check, the member check and
 * updateDeduction.
 */
package com.melritix.trip.tk.activity;

import a.does.not.Exists2;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.melritix.hybird.R;
import com.melritix.trip.TTSActivity;
import com.melritix.trip.common.fragment.PercentDeductionFragment;
import com.melritix.trip.common.fragment.RegularDeductionFragment;
import com.melritix.trip.common.receiver.StateReceiver;
import com.melritix.trip.my.adapter2.PassengerLoader;
import com.melritix.trip.my.adapter2.PassengerLoader$2;
import com.melritix.trip.my.bean.ResponseCommonVisitorsBean;
import com.melritix.trip.statistics.annotation.PageTitle;
import com.melritix.trip.statistics.listener.OnClickRecordListener;
import com.melritix.trip.statistics.listener.PopupWindowProvider;
import com.melritix.trip.tk.bean.CityBean;
import com.melritix.trip.tk.bean.OrderFillingPageStateRecordBean;
import com.melritix.trip.tk.bean.OrderFillingPriceBarState;
import com.melritix.trip.tk.bean.OrderPriceBarOrderDetailBean;
import com.melritix.trip.tk.bean.fillin.CouponListBean;
import com.melritix.trip.tk.bean.fillin.FilterOneSchBean;
import com.melritix.trip.tk.bean.fillin.QueryFraudMemberBean;
import com.melritix.trip.tk.bean.fillin.SubmitOrderSuccessBean;
import com.melritix.trip.tk.bean.line.LineItemBean;
import com.melritix.trip.tk.bean.pay.MemberActionsInfoBean;
import com.melritix.trip.tk.fragment.orderdetail.OrderFillingBottomPriceBarFragment;
import com.melritix.trip.tk.fragment.orderfillin.OrderFillingButtonFragment;
import com.melritix.trip.tk.fragment.orderfillin.PassengerFragment;
import com.melritix.trip.tk.fragment.orderfillin.PriceFragment;
import com.melritix.trip.tk.utils.OrderFillinUtil;
import com.melritix.trip.tk.utils.PreSaleLoader;
import com.melritix.trip.utils.CheckInput;
import com.melritix.trip.utils.StringUtil;
import com.melritix.trip.utils.info.UserInfoManger;
import com.melritix.trip.utils.net.CttripNetExcutor;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import android.content.IntentFilter;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.InputType;
import android.text.TextUtils;
import com.melritix.trip.my.LoginActivity;
import com.melritix.trip.my.MyActivateCodingActivity;
import com.melritix.trip.my.bean.PassengerFragmentAdapterType;
import com.melritix.trip.statistics.bean.ViewEvent;
import com.melritix.trip.tk.bean.CheckSchReserveBean;
import com.melritix.trip.tk.fragment.orderdetail.LineFragment;
import com.melritix.trip.tk.fragment.orderfillin.SeatSelectionFragment;
import com.melritix.trip.utils.CalculateUtil;
import com.melritix.trip.utils.Constant;
import com.melritix.trip.utils.net.CommonRequestConstants;

/**
 * The page is the listener of its own parts: the deduction rows, the bottom bar, the first leg's
 * button, the passenger part and the price part call back into it, and the login broadcast reaches
 * onStateChanged.
 */
@SuppressLint({"Recycle", "DefaultLocale", "InflateParams",
        "HandlerLeak"})
@PageTitle(titleResId = R.string.bus_order_fill_page)
public class OrderFillinActivity extends TTSActivity implements StateReceiver.StateListener, PercentDeductionFragment.DeductionListener,
        RegularDeductionFragment.DeductionListener, PopupWindowProvider, OrderFillingBottomPriceBarFragment.BottomBarListener,
        OrderFillingButtonFragment.OrderFillingCallback, PassengerFragment.PassengerListener, PriceFragment.PriceListener {


	private String selectedDate;
	// The contact mobile, taken from the passenger part when submitting.
	private String phoneNumber;
	// Tickets plus insurance for the leg shown, before the fee and the deductions.
	private double totalPrice;
	// The most tickets one order may take, from the schedule or from the reserve data.
	private int maxCount;
	// One of 52 to 55 (see onCreate); on a round trip it switches between 53 and 54 as the page
	// moves between the legs, and most branches below test it.
	private int orderType;
	// Sends the order requests; its answers go to mainHandler.
	private OrderFillinUtil orderFillinUtil;
	// Id of the unpaid order found before submitting.
	private String bookingId;
	// The member's coin count, a hundred to the yuan; while the second leg is shown it is lowered
	// by the coins the first leg uses.
	private int passengerIndex;
	// Loads the frequent passengers and the insurance; its answers go to delayHandler.
	private PassengerLoader passengerCtrl;
	private OnClickRecordListener mToReliefRecordListener;
	private LineItemBean lineItem;
	// The ticket fee for all passengers of the leg: the fee per ticket times the passenger count.
	private double serviceFee;
	// The price of one ticket, parsed from currentPrice in refreshPrice.
	private double adultFare;
	// The share of the amount left after the red packet that coin may cover, from the fee answer,
	// 0.1 when it gives none.
	private double childFare;
	private OnClickRecordListener mInfoRecordListener;
	// The grey shade over the page; a tap on it closes the passenger popup.
	private View priceFilter;
	// The line's notice text: the extra schedule and the departure at no fixed time.
	private TextView priceText;
	// How many passengers carry child info; each adds a zero-priced child ticket to the summary.
	private int passengerCount;
	private FilterOneSchBean filterSchedul;
	private OnClickRecordListener mInfoCancelRecordListener;
	// The bottom bar's state taken when the second leg is left, handed back when that leg is built
	// again.
	private OrderFillingPriceBarState priceBarState;
	private OnClickRecordListener mSelectCityRecordListener;
	private boolean priceLoaded;
	// Static, so it belongs to the class rather than to one page; it is replaced each time a leg
	// other than 53 is built, and only those legs use it.
	private static OrderFillingBottomPriceBarFragment bottomPriceBarFragment;
	// Both legs of a round trip; built in onCreate only with a schedule and a type other than 52
	// or 55, so it is null for single trips and reserved lines.
	private OrderFillingPageStateRecordBean pageStateRecord;
	// The made orders' ids joined by commas, sent on to the confirm page.
	private String orderNo;
	// The member's red packet balance; while the second leg is shown it is lowered by what the
	// first leg uses.
	private double couponAmount;
	// The code popup for an unusual member; made on its first show and reused after that.
	private PopupWindow unusualPopup;
	private View unusualDialogView;
	// The station reminder text, filled by OrderFillinActivity$17.
	private TextView couponText;
	// Holds the coupon row; shown only where deductions apply.
	private LinearLayout couponContainer;



	// The member discount in yuan, set through access$6000 and reset to 0 when the price starts
	// over.
	private double deductionAmount;
	// The red packet amount usable on this order: the smaller of the balance and what is left to
	// pay.
	private double extraFee;
	// The amount to pay after every deduction, floored at 0; onIndexStateChanged reads it.
	private double discountAmount;
	private CityBean departureCity;
	private CityBean arrivalCity;
	// The cities as the page was opened; the legs swap departureCity and arrivalCity between these
	// two.
	private CityBean transferCity;
	private CityBean returnCity;
	private FrameLayout contentFrame;
	// The ticket fee for one ticket, from the fee answer.
	private double serviceCharge;
	// The coin amount usable on this order, in yuan.
	private double refundAmount;
	// This box and the next hold the red packet row and the coin row; they are shown and hidden
	// together with the coupon row.
	private LinearLayout taxContainer;
	private LinearLayout discountContainer;
	// Box of the line's notice, hidden when there is none.
	private LinearLayout extraContainer;
	// The sign-in listener, OrderFillinActivity$10, shared by the title button and the
	// not-signed-in dialog.
	private OnClickRecordListener payClickListener;
	// The red packet row, type 2003; null for lines without deductions.
	private PercentDeductionFragment percentDeductionFragment;
	// The coupon row, type 2001; null for lines without deductions.
	private RegularDeductionFragment regularDeductionFragment;
	private LinearLayout priceContainer;
	// The coupon chosen for the leg shown, or null.
	private CouponListBean.Detail.Data selectedCoupon;
	// The value each chosen coupon had when first priced, before its shown amount was lowered.
	private final Map<CouponListBean.Detail.Data, String> couponValues =
			new IdentityHashMap<CouponListBean.Detail.Data, String>();
	// Shows the first leg's route, date and time above the second leg.
	private TextView payAmountView;
	// The last member discount answer for the leg shown; it is sent with the order.
	private MemberActionsInfoBean memberActions;
	// The last member check answer, reused when an order is refused for its code.
	private QueryFraudMemberBean fraudMemberQuery;
	// The pick-up passenger; its mobile is set to the contact's when the order is sent.
	private ResponseCommonVisitorsBean.VisitorsListItem selectedVisitor;
	// The last order answer; under a picture code the popup shows its note.
	private SubmitOrderSuccessBean submitResult;
	// Box above the second leg holding the first leg's route.
	private LinearLayout contactContainer;
	private RegularDeductionFragment secondRegularDeduction;
	// The coin row, type 2004; null for lines without deductions.
	private PercentDeductionFragment secondPercentDeduction;
	// The resend countdown while one is held, else null.
	private Runnable smsCountdownTask;
	private ScrollView scrollView;
	// The coupon activation row.
	private RelativeLayout headerLayout;
	private RelativeLayout bottomBar;
	// The ticket fee link; its tag holds the fee description.
	private TextView totalPriceText;
	private PassengerFragment passengerFragment;
	private PriceFragment priceFragment;
	// Receives the login broadcast; registered in onCreate and unregistered in onDestroy.
	private StateReceiver payHelper;
	private LinearLayout passengerContainer;
	// Takes the request helper's answers (OrderFillinActivity$15).
	private Handler mainHandler;
	private TextView contactText;
	private LinearLayout insuranceContainer;
	private PreSaleLoader orderHelper;
	// Takes the passenger loader's answers (OrderFillinActivity$1).
	private Handler delayHandler;
	// Whether the leg shown has its passengers, coupon row and price: done once the fragments
	// have their views (in onResume when the page is being created).
	private boolean legRestored;

	static {
		fixHelper.fixfunc(new int[]{8104, 8105, 8106, 8107, 8108, 8109, 8110, 8111, 8112, 8113, 8114, 8115, 8116, 8117,
				8118, 8119, 8120, 8121, 8122, 8123, 8124, 8125, 8126, 8127, 8128, 8129, 8130});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists2.class.toString();
		}
	}

	// These static methods give the page's helper classes its private fields. The setters return
	// the value they store, and access$4700, access$5900, access$6000, access$8100, access$8200
	// and access$8900 do more than read or write a field.
	static PercentDeductionFragment access$3000(OrderFillinActivity activity) {
		return activity.percentDeductionFragment;
	}

	static double access$3200(OrderFillinActivity activity) {
		return activity.childFare;
	}

	static MemberActionsInfoBean access$3300(OrderFillinActivity activity) {
		return activity.memberActions;
	}

	static OrderPriceBarOrderDetailBean access$3400(OrderFillinActivity activity) {
		return activity.pageStateRecord.getInboundOrderDetailBean();
	}

	static PriceFragment access$3500(OrderFillinActivity activity) {
		return activity.priceFragment;
	}

	static double access$3600(OrderFillinActivity activity) {
		return activity.serviceCharge;
	}

	static TextView access$3700(OrderFillinActivity activity) {
		return activity.payAmountView;
	}

	static String access$3800(OrderFillinActivity activity) {
		return activity.orderNo;
	}

	static FrameLayout access$3900(OrderFillinActivity activity) {
		return activity.contentFrame;
	}

	static RelativeLayout access$4000(OrderFillinActivity activity) {
		return activity.bottomBar;
	}

	static TextView access$4200(OrderFillinActivity activity) {
		return activity.totalPriceText;
	}

	static LinearLayout access$4300(OrderFillinActivity activity) {
		return activity.priceContainer;
	}

	static TextView access$4400(OrderFillinActivity activity) {
		return activity.couponText;
	}

	static PopupWindow access$4500(OrderFillinActivity activity) {
		return activity.unusualPopup;
	}

	static Runnable access$4600(OrderFillinActivity activity) {
		return activity.smsCountdownTask;
	}

	// Only drops the page's reference to the countdown, so access$5900 may start a new one; it
	// always returns null.
	static Runnable access$4700(OrderFillinActivity activity) {
		activity.smsCountdownTask = null;
		return null;
	}

	// Stores the coin share from the fee answer in childFare.
	static double access$4800(OrderFillinActivity activity, double value) {
		activity.childFare = value;
		return value;
	}

	// Stores the coin count from the coin answer in passengerIndex.
	static int access$4900(OrderFillinActivity activity, int index) {
		activity.passengerIndex = index;
		return index;
	}

	static ResponseCommonVisitorsBean.VisitorsListItem access$5000(OrderFillinActivity activity,
			ResponseCommonVisitorsBean.VisitorsListItem visitor) {
		activity.selectedVisitor = visitor;
		return visitor;
	}

	static FilterOneSchBean access$5100(OrderFillinActivity activity, FilterOneSchBean bean) {
		activity.filterSchedul = bean;
		return bean;
	}

	static SubmitOrderSuccessBean access$5200(OrderFillinActivity activity, SubmitOrderSuccessBean bean) {
		activity.submitResult = bean;
		return bean;
	}

	static MemberActionsInfoBean access$5300(OrderFillinActivity activity, MemberActionsInfoBean bean) {
		activity.memberActions = bean;
		return bean;
	}

	static PreSaleLoader access$5600(OrderFillinActivity activity) {
		return activity.orderHelper;
	}

	static PreSaleLoader access$5700(OrderFillinActivity activity, PreSaleLoader loader) {
		activity.orderHelper = loader;
		return loader;
	}

	static String access$5800(OrderFillinActivity activity, String value) {
		activity.phoneNumber = value;
		return value;
	}

	// Shows the verification popup (picture code or SMS code) for a member flagged as unusual
	static void access$5900(OrderFillinActivity activity, QueryFraudMemberBean bean) {
		// The view is inflated once and kept, so its fields keep what the last show left in them.
		if (activity.unusualDialogView == null) {
			activity.unusualDialogView = LayoutInflater.from(activity.context).inflate(R.layout.dialog_unusual, null);
		}
		TextView tipText = (TextView) activity.unusualDialogView.findViewById(R.id.tv_unusual_tip);
		TextView hintText = (TextView) activity.unusualDialogView.findViewById(R.id.tv_unusual);
		EditText codeInput = (EditText) activity.unusualDialogView.findViewById(R.id.et_unusual);
		Button requestButton = (Button) activity.unusualDialogView.findViewById(R.id.btn_unusual_request);
		Button submitButton = (Button) activity.unusualDialogView.findViewById(R.id.btn_unusual_submit);
		ImageView closeImage = (ImageView) activity.unusualDialogView.findViewById(R.id.img_close);
		ImageView checkCodeImage = (ImageView) activity.unusualDialogView.findViewById(R.id.img_checkCode);
		// On later shows only the fail reason and the input are reset; the first show builds the
		// popup.
		if (activity.unusualPopup != null) {
			tipText.setText(bean.getDetail().getFailReason());
			codeInput.setText("");
			// The popup sits at the bottom of the decor view.
			activity.unusualPopup.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
		} else {
			// Both buttons start unclickable here.
			submitButton.setClickable(false);
			requestButton.setClickable(false);
			// -1 and -2 are MATCH_PARENT and WRAP_CONTENT: the popup is as wide as the window and
			// as tall as its content.
			activity.unusualPopup = new PopupWindow(activity.unusualDialogView, -1, -2, false);
			// Focusable so the code field can take the keyboard; a touch outside does not close
			// the popup.
			activity.unusualPopup.setFocusable(true);
			activity.unusualPopup.setOutsideTouchable(false);
			activity.unusualPopup.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
		}
		// The listeners are set on every show, so the submit button always works with the latest
		// check answer.
		submitButton.setOnClickListener(new OrderFillinActivity$2(activity, activity, "POPWINDOW", codeInput, bean));
		codeInput.addTextChangedListener(new OrderFillinActivity$3(activity, activity, codeInput, "POPWINDOW", submitButton));
		closeImage.setOnClickListener(new OrderFillinActivity$4(activity, activity, "POPWINDOW"));
		requestButton.setOnClickListener(new OrderFillinActivity$5(activity, activity, "POPWINDOW"));
		try {
			if (bean.getDetail().getNeedPicVerify() != null && bean.getDetail().getNeedPicVerify().equalsIgnoreCase("Y")) {
				// The picture code takes the place of the request button.
				requestButton.setVisibility(View.GONE);
				checkCodeImage.setVisibility(View.VISIBLE);
				CttripNetExcutor.loadVerifyCodeImage(activity, checkCodeImage);
				checkCodeImage.setOnTouchListener(new OrderFillinActivity$7(activity, checkCodeImage));
				hintText.setText("\u8bf7\u8f93\u5165\u56fe\u7247\u4e2d\u7684\u6821\u9a8c\u7801");
				// Under a picture code the last order answer's note, when there is one, replaces
				// the tip text.
				if (activity.submitResult != null && activity.submitResult.getResultNote() != null) {
					tipText.setText(activity.submitResult.getResultNote());
				}
			} else if (bean.getDetail().getNeedSmsVerify() != null
					&& bean.getDetail().getNeedSmsVerify().equalsIgnoreCase("Y")) {
				// InputType.TYPE_CLASS_NUMBER gives a digits-only keyboard for
				// the SMS code.
				codeInput.setInputType(InputType.TYPE_CLASS_NUMBER);
				requestButton.setVisibility(View.VISIBLE);
				checkCodeImage.setVisibility(View.GONE);
				// With the verify type "currentUserVerify" in any case, the masked mobile is the
				// signed-in member's; otherwise it is the contact's.
				if (bean.getDetail().getVerifyType() != null
						&& bean.getDetail().getVerifyType().equalsIgnoreCase("currentUserVerify")) {
					hintText.setText("\u8bf7\u8f93\u5165" + maskPhone(UserInfoManger.getMobile())
							+ "\u6536\u5230\u7684\u6821\u9a8c\u7801");
				} else {
					hintText.setText("\u8bf7\u8f93\u5165" + maskPhone(activity.passengerFragment.getPhoneNumber())
							+ "\u6536\u5230\u7684\u6821\u9a8c\u7801");
				}
				// With flag "1", in any case, the send count decides: e.g. "3" starts the
				// countdown if none is held and shows the count, while "0" leaves the button grey;
				// a missing count changes nothing here.
				if (bean.getDetail().getFlag().equalsIgnoreCase("1")) {
					if (bean.getDetail().getCanSendCount() != null) {
						if (Integer.parseInt(bean.getDetail().getCanSendCount()) > 0) {
							Handler handler = new Handler();
							if (activity.smsCountdownTask == null) {
								activity.smsCountdownTask = new OrderFillinActivity$6(activity, requestButton, handler);
								handler.post(activity.smsCountdownTask);
							}
							tipText.setText("\u5269\u4f59\u53d1\u9001\u6b21\u6570:" + bean.getDetail().getCanSendCount()
									+ "\u6b21");
						} else {
							requestButton.setBackgroundResource(R.drawable.btn_grey);
							requestButton.setClickable(false);
							requestButton.setText("\u91cd\u65b0\u53d1\u9001");
							tipText.setText("\u5269\u4f59\u53d1\u9001\u6b21\u6570:" + bean.getDetail().getCanSendCount()
									+ "\u6b21");
						}
					}
				} else {
					// Any other flag: a fail code of "000461" keeps resending off; otherwise
					// resending is turned on unless a countdown is held, which turns it on itself
					// when it ends.
					if (bean.getDetail().getFailCode() != null
							&& bean.getDetail().getFailCode().equalsIgnoreCase("000461")) {
						requestButton.setBackgroundResource(R.drawable.btn_grey);
						requestButton.setClickable(false);
						requestButton.setText("\u91cd\u65b0\u53d1\u9001");
					} else if (activity.smsCountdownTask == null) {
						requestButton.setBackgroundResource(R.drawable.btn_orange);
						requestButton.setClickable(true);
						requestButton.setText("\u91cd\u65b0\u53d1\u9001");
					}
					if (bean.getDetail().getFailReason() != null) {
						tipText.setText(bean.getDetail().getFailReason());
					}
				}
			} else {
				// Neither verification is required: the order is submitted without a code and the
				// popup is closed. unusualPopup is non-null here because it was created above.
				activity.updateDeduction(null, null, null);
				activity.unusualPopup.dismiss();
			}
		} catch (Exception e) {
			e.printStackTrace();
			activity.loge("\u5f02\u5e38\u7528\u6237\u6821\u9a8c\u5931\u8d25");
		}
	}

	static void access$6000(OrderFillinActivity activity, String key, String amount) {
		// parseDouble throws on null or non-number text; the callers pass the action money or "0".
		activity.deductionAmount = Double.parseDouble(amount);
		// order type 53 keeps the deduction on the inbound order detail instead of the bottom price bar
		if (0.0 != activity.deductionAmount) {
			if (53 != activity.orderType) {
				bottomPriceBarFragment.setOrderDown(key, "-\u00a5" + StringUtil.appendFloat(amount, 2));
			} else {
				activity.pageStateRecord.getInboundOrderDetailBean().setOrderDownKey(key);
				activity.pageStateRecord.getInboundOrderDetailBean().setOrderDownStr("-\u00a5" + StringUtil.appendFloat(amount, 2));
			}
		} else if (53 != activity.orderType) {
			bottomPriceBarFragment.setOrderDown(null, null);
		} else {
			activity.pageStateRecord.getInboundOrderDetailBean().setOrderDownStr(null);
		}
		activity.refreshPrice(false);
	}

	// Sends the order; see updateDeduction.
	static void access$6100(OrderFillinActivity activity, String first, String second, String third) {
		activity.updateDeduction(first, second, third);
	}

	static double access$6200(OrderFillinActivity activity, double value) {
		activity.serviceCharge = value;
		return value;
	}

	static int access$6300(OrderFillinActivity activity) {
		return activity.orderType;
	}

	static QueryFraudMemberBean access$6400(OrderFillinActivity activity, QueryFraudMemberBean bean) {
		activity.fraudMemberQuery = bean;
		return bean;
	}

	static String access$6500(OrderFillinActivity activity, String value) {
		activity.orderNo = value;
		return value;
	}

	static double access$6600(OrderFillinActivity activity, double value) {
		activity.couponAmount = value;
		return value;
	}

	static CityBean access$6700(OrderFillinActivity activity) {
		return activity.departureCity;
	}

	static String access$6800(OrderFillinActivity activity, String value) {
		activity.bookingId = value;
		return value;
	}

	static double access$6900(OrderFillinActivity activity, double value) {
		activity.serviceFee = value;
		return value;
	}

	static CityBean access$7000(OrderFillinActivity activity) {
		return activity.arrivalCity;
	}

	static LineItemBean access$7100(OrderFillinActivity activity) {
		return activity.lineItem;
	}

	static OrderFillingPageStateRecordBean access$7200(OrderFillinActivity activity) {
		return activity.pageStateRecord;
	}

	static FilterOneSchBean access$7300(OrderFillinActivity activity) {
		return activity.filterSchedul;
	}

	static OrderFillingBottomPriceBarFragment access$7400() {
		return bottomPriceBarFragment;
	}

	static PassengerFragment access$7500(OrderFillinActivity activity) {
		return activity.passengerFragment;
	}

	static ResponseCommonVisitorsBean.VisitorsListItem access$7600(OrderFillinActivity activity) {
		return activity.selectedVisitor;
	}

	static OrderFillinUtil access$7700(OrderFillinActivity activity) {
		return activity.orderFillinUtil;
	}

	static Handler access$7800(OrderFillinActivity activity) {
		return activity.mainHandler;
	}

	static PercentDeductionFragment access$7900(OrderFillinActivity activity) {
		return activity.secondPercentDeduction;
	}

	static int access$8000(OrderFillinActivity activity) {
		return activity.passengerIndex;
	}

	static void access$8100(OrderFillinActivity activity) {
		activity.refreshPrice(false);
	}

	static void access$8200(OrderFillinActivity activity) {
		activity.initViews();
	}

	static RegularDeductionFragment access$8300(OrderFillinActivity activity) {
		return activity.regularDeductionFragment;
	}

	static CouponListBean.Detail.Data access$8400(OrderFillinActivity activity) {
		return activity.selectedCoupon;
	}

	static PassengerLoader access$8500(OrderFillinActivity activity) {
		return activity.passengerCtrl;
	}

	static OnClickRecordListener access$8600(OrderFillinActivity activity) {
		return activity.mInfoRecordListener;
	}

	static SubmitOrderSuccessBean access$8700(OrderFillinActivity activity) {
		return activity.submitResult;
	}

	static int access$8800(OrderFillinActivity activity) {
		return activity.passengerCount;
	}

	// Dismisses the code popup only when it exists and is showing.
	static void access$8900(OrderFillinActivity activity) {
		if (activity.unusualPopup != null && activity.unusualPopup.isShowing()) {
			activity.unusualPopup.dismiss();
		}
	}

	static OnClickRecordListener access$9000(OrderFillinActivity activity) {
		return activity.mInfoCancelRecordListener;
	}

	static OnClickRecordListener access$9100(OrderFillinActivity activity) {
		return activity.mSelectCityRecordListener;
	}

	static OnClickRecordListener access$9200(OrderFillinActivity activity) {
		return activity.payClickListener;
	}

	static QueryFraudMemberBean access$9300(OrderFillinActivity activity) {
		return activity.fraudMemberQuery;
	}

    @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_orderfillin);
		// The handlers are made first because the request helper and the passenger loader are
		// given them.
		mainHandler = new OrderFillinActivity$15(this);
		delayHandler = new OrderFillinActivity$1(this);
		orderFillinUtil = new OrderFillinUtil(mainHandler, this);
		passengerCtrl = new PassengerLoader(delayHandler, this);
		// a sign-in made on another page reaches this one through the login broadcast
		payHelper = new StateReceiver();
		IntentFilter filter = new IntentFilter(Constant.TTS_LOGIN_FLAG);
		// The highest priority puts this receiver first among the ordered-broadcast receivers of
		// the login action.
		filter.setPriority(Integer.MAX_VALUE);
		registerReceiver(payHelper, filter);

		Intent intent = getIntent();
		departureCity = (CityBean) intent.getSerializableExtra("startcity");
		arrivalCity = (CityBean) intent.getSerializableExtra("endcity");
		// kept so the cities can be swapped for the second leg and back
		transferCity = departureCity;
		returnCity = arrivalCity;
		// 52 single trip, 53 first leg of a round trip, 54 its second leg, 55 a reserved line
		orderType = intent.getIntExtra("ticketIdentification", 52);
		filterSchedul = (FilterOneSchBean) intent.getSerializableExtra("lineItemSingleOrInbound");
		// A reserved line, or a page opened with no schedule, takes its line straight from the
		// intent; otherwise the line is the schedule's, and every type but 52 sets up the round
		// trip record.
		if (55 == orderType || filterSchedul == null) {
			lineItem = (LineItemBean) intent.getSerializableExtra(Constant.LINEITEM);
		} else {
			lineItem = filterSchedul.getDetail().getSchMap();
			if (52 != orderType) {
				pageStateRecord = new OrderFillingPageStateRecordBean();
				pageStateRecord.setInboundOrderDetailBean(new OrderPriceBarOrderDetailBean());
				FilterOneSchBean outbound = (FilterOneSchBean) intent.getSerializableExtra("lineItemOutbound");
				// both legs take as many tickets as the smaller of the two allows
				int inboundMax = filterSchedul.getDetail().getMaxTicketNum();
				int outboundMax = outbound.getDetail().getMaxTicketNum();
				// e.g. a first leg allowing 5 and a second allowing 3 lower the first to 3; the
				// smaller side is left unchanged.
				if (inboundMax > outboundMax) {
					filterSchedul.getDetail().setMaxTicketNum(outboundMax);
				} else {
					outbound.getDetail().setMaxTicketNum(inboundMax);
				}
				filterSchedul.getDetail().setSchMap(lineItem);
				pageStateRecord.setOutboundFilterOneSchBean(outbound);
				pageStateRecord.setInboundFilterOneSchBean(filterSchedul);
			}
		}
		// Without a line nothing can be built: tip and finish. The receiver is already registered,
		// so onDestroy still has it to unregister.
		if (lineItem == null) {
			tip("\u73ed\u6b21\u4fe1\u606f\u83b7\u53d6\u5931\u8d25\uff0c\u8bf7\u91cd\u65b0\u9009\u62e9");
			finish();
			return;
		}

		initTitleBarBack();
		scrollView = (ScrollView) findViewById(R.id.scrollView1);
		contentFrame = (FrameLayout) findViewById(R.id.layout_loading);
		priceFilter = findViewById(R.id.view_shade);
		priceText = (TextView) findViewById(R.id.TextView01);
		contactText = (TextView) findViewById(R.id.tv_notice_realname);
		couponText = (TextView) findViewById(R.id.tv_station_reminder);
		couponContainer = (LinearLayout) findViewById(R.id.layout_coupon);
		taxContainer = (LinearLayout) findViewById(R.id.layout_redpacket);
		discountContainer = (LinearLayout) findViewById(R.id.layout_coin_ct);
		extraContainer = (LinearLayout) findViewById(R.id.layout_notice);
		insuranceContainer = (LinearLayout) findViewById(R.id.layout_notice2);
		contactContainer = (LinearLayout) findViewById(R.id.layout_notice_inbound);
		payAmountView = (TextView) findViewById(R.id.tv_inbound_content);
		priceContainer = (LinearLayout) findViewById(R.id.layout_price);
		passengerContainer = (LinearLayout) findViewById(R.id.layout_passenger);
		bottomBar = (RelativeLayout) findViewById(R.id.realNameRL);
		totalPriceText = (TextView) findViewById(R.id.tv_ticket_fee_des);
		headerLayout = (RelativeLayout) findViewById(R.id.layout_activate_coding);
		// initListeners needs the views found above.
		initListeners();
		// Signed out, the title bar also offers sign-in.
		if (!UserInfoManger.isLogin()) {
			setTitleBarRightLayout(View.VISIBLE);
			setTitleBarRightText("\u767b\u5f55");
			setTitleBarRightTextOnClickListener(payClickListener);
			// the order needs a member: the sign-in comes first
			startActivityForResult(new Intent(this, LoginActivity.class), 51);
		}
		// initData runs while the sign-in page is open, so the form is built underneath it.
		initData();
    }

	// Returns first when it is not greater, so min(3, 5) and min(3, 3) both give the first value.
	private static double min(double first, double second) {
		return !(first > second) ? first : second;
	}

	// A new list holding the same visitor objects, so a change to a visitor shows in every copy; a
	// null list throws.
	private static List<ResponseCommonVisitorsBean.VisitorsListItem> copyVisitors(
			List<ResponseCommonVisitorsBean.VisitorsListItem> src) {
		List<ResponseCommonVisitorsBean.VisitorsListItem> copy = new ArrayList();
		for (ResponseCommonVisitorsBean.VisitorsListItem visitor : src) {
			copy.add(visitor);
		}
		return (List) ((ArrayList) copy).clone();
	}

	// Keeps the first three digits, four stars, and everything from the eighth digit on, e.g.
	// "12345678901" becomes "123****8901"; a number CheckInput rejects gives an empty string.
	private static String maskPhone(String phone) {
		return CheckInput.isPhoneNumberOK(phone) ?
				phone.substring(0, 3) + "****" + phone.substring(7) : "";
	}

	private void initData() {
		// runs again on each switch between the legs of a round trip
		contentFrame.setVisibility(View.VISIBLE);
		priceLoaded = false;
		initViews();
		// The fee answer goes to OrderFillinActivity$16 and the reminder answer to
		// OrderFillinActivity$17; the seat answer reaches showSeats through mainHandler.
		CttripNetExcutor.executor(this, CommonRequestConstants.QUERY_FEE, new OrderFillinActivity$16(this));
		CttripNetExcutor.executor(this, CommonRequestConstants.STATION_REMINDER, new OrderFillinActivity$17(this));
		// how many tickets the station sells to one order, and its seats where they are chosen
		orderFillinUtil.doGetMaxSeatsCanBuy(lineItem);
	}

	@SuppressLint("SetTextI18n")
	private void initViews() {
		// Each build, a leg switch too, starts at the top of the form.
		scrollView.scrollTo(0, 0);
		switch (orderType) {
			case 53:
				setTitleBarText("\u53bb\u7a0b\u4fe1\u606f\u786e\u8ba4");
				break;
			case 54:
				setTitleBarText("\u8fd4\u7a0b\u4fe1\u606f\u786e\u8ba4");
				break;
			default:
				setTitleBarText("\u586b\u5199\u8ba2\u5355");
				break;
		}
		// an extra schedule and a line that leaves at no fixed time each get a notice
		StringBuilder notice = new StringBuilder();
		// The extra schedule notice needs the extra flag "1" and the return flag "N".
		if ("1".equals(lineItem.getExtraSchFlag()) && "N".equals(lineItem.getExtraReturnFlag())) {
			notice.append(getString(R.string.extrasch));
		}
		if ("Y".equals(lineItem.getIsFlow())) {
			if (notice.length() > 0) {
				notice.append("\n\n");
			}
			notice.append("\u8be5\u73ed\u6b21\u6bcf\u9694\u4e00\u6bb5\u65f6\u95f4\u53d1\u8f66\uff0c\u53d1\u8f66\u65f6\u95f4\u4e0d\u5b9a\uff0c");
			String seatTypeName = lineItem.getSeatTypeName();
			// A seat type of two or more space-separated words ends the notice with its first
			// word, e.g. "A B" adds "A"; otherwise a fixed ending is added.
			if (TextUtils.isEmpty(seatTypeName) || seatTypeName.split(" ").length <= 1) {
				notice.append("\u4ee5\u5ba2\u8fd0\u7ad9\u4e3a\u51c6");
			} else {
				notice.append(seatTypeName.split(" ")[0]);
			}
		}
		priceText.setText(notice);
		// The notice box shows only when some notice was built.
		extraContainer.setVisibility(notice.length() > 0 ? View.VISIBLE : View.GONE);
		if (54 == orderType) {
			// the leg confirmed first is named above the second one
			contactContainer.setVisibility(View.VISIBLE);
			LineItemBean inbound = pageStateRecord.getInboundItemBean();
			// The cities are swapped on this leg, so arrival then departure names the first leg's
			// route.
			payAmountView.setText(arrivalCity.getCityName() + "-" + departureCity.getCityName() + "   "
					+ inbound.getDrvDate() + "   " + inbound.getDrvTime());
			contactText.setText("\u65c5\u5ba2\u4fe1\u606f(\u53ef\u8fd4\u56de\u53bb\u7a0b\u4fe1\u606f\u786e\u8ba4\u9875\u4fee\u6539)");
		} else {
			contactContainer.setVisibility(View.GONE);
			if (filterSchedul != null && ("Y".equals(filterSchedul.getDetail().getRealnameTicketFlag())
					|| "Z".equals(filterSchedul.getDetail().getRealnameTicketFlag()))) {
				contactText.setText("\u5b9e\u540d\u5236\u4e58\u8f66\uff0c\u8bf7\u4ed4\u7ec6\u6838\u5bf9\u60a8\u7684\u4fe1\u606f");
			} else {
				contactText.setText("\u8bf7\u51c6\u786e\u586b\u5199\u65c5\u5ba2\u4fe1\u606f");
			}
		}

		// One transaction rebuilds every part for the leg shown, so no part of the other leg
		// stays.
		FragmentTransaction transaction = fragmentManager.beginTransaction();
		Bundle lineArguments = new Bundle();
		lineArguments.putInt("id", 201);
		lineArguments.putSerializable("lineitem", lineItem);
		lineArguments.putSerializable("startcity", departureCity);
		lineArguments.putSerializable("endcity", arrivalCity);
		if (filterSchedul != null) {
			lineArguments.putSerializable("onesch", filterSchedul);
		}
		if (getIntent().getSerializableExtra("reserve") != null) {
			lineArguments.putSerializable("reserve", getIntent().getSerializableExtra("reserve"));
		}
		// the stops are shown when the route names more than one
		lineArguments.putBoolean("isshowroadsta",
				lineItem.getRouteDetails() != null && lineItem.getRouteDetails().split(",").length > 1);
		LineFragment lineFragment = new LineFragment();
		lineFragment.setArguments(lineArguments);
		transaction.replace(R.id.layout_line, lineFragment);
		priceFragment = new PriceFragment();
		// The price part gets the same arguments as the line part.
		priceFragment.setArguments(lineArguments);
		transaction.replace(R.id.layout_price, priceFragment);

		// coupons, red packets and coin: only with the checked schedule of the platform's own lines
		if (filterSchedul != null && (lineItem.getSchSource() == null || "0".equals(lineItem.getSchSource()))) {
			regularDeductionFragment = new RegularDeductionFragment();
			Bundle couponArgs = new Bundle();
			// The types 2001, 2003 and 2004 are the values onSelected, onCancelled, onItemChanged
			// and onIndexStateChanged test to tell the coupon, red packet and coin rows apart.
			couponArgs.putInt("fragmentType", 2001);
			regularDeductionFragment.setArguments(couponArgs);
			transaction.replace(R.id.layout_coupon, regularDeductionFragment);
			percentDeductionFragment = new PercentDeductionFragment();
			Bundle redPacketArgs = new Bundle();
			redPacketArgs.putInt("fragmentType", 2003);
			percentDeductionFragment.setArguments(redPacketArgs);
			transaction.replace(R.id.layout_redpacket, percentDeductionFragment);
			secondPercentDeduction = new PercentDeductionFragment();
			Bundle coinArgs = new Bundle();
			coinArgs.putInt("fragmentType", 2004);
			secondPercentDeduction.setArguments(coinArgs);
			transaction.replace(R.id.layout_coin_ct, secondPercentDeduction);
			couponContainer.setVisibility(View.VISIBLE);
			taxContainer.setVisibility(View.VISIBLE);
			discountContainer.setVisibility(View.VISIBLE);
			headerLayout.setVisibility(View.VISIBLE);
		} else {
			// Without deductions the old rows are removed and the fields set to null, so shown()
			// and checked() report them absent and the price counts no red packet or coin.
			if (regularDeductionFragment != null) {
				transaction.remove(regularDeductionFragment);
			}
			if (percentDeductionFragment != null) {
				transaction.remove(percentDeductionFragment);
			}
			if (secondPercentDeduction != null) {
				transaction.remove(secondPercentDeduction);
			}
			regularDeductionFragment = null;
			percentDeductionFragment = null;
			secondPercentDeduction = null;
			couponContainer.setVisibility(View.GONE);
			taxContainer.setVisibility(View.GONE);
			discountContainer.setVisibility(View.GONE);
			headerLayout.setVisibility(View.GONE);
		}

		// The first leg of a round trip gets a plain button part in this place; every other leg
		// gets a new price bar, which also replaces the static field.
		if (53 != orderType) {
			bottomPriceBarFragment = new OrderFillingBottomPriceBarFragment();
			Bundle barArgs = new Bundle();
			boolean outBound = 54 == orderType;
			barArgs.putBoolean("isOutBound", outBound);
			if (outBound) {
				// the state kept when the second leg was left, else the first leg's details
				if (priceBarState != null) {
					barArgs.putSerializable("allOrderDetailBean", priceBarState);
				} else {
					barArgs.putSerializable("inboundBean", pageStateRecord.getInboundOrderDetailBean());
				}
			}
			// The bar starts with the one-ticket price and a count: the first leg's passenger
			// count on the second leg, 0 on other legs.
			barArgs.putString("currentPrice", "\u00a5" + StringUtil.appendFloat(currentPrice(), 2) + "x"
					+ (outBound ? pageStateRecord.getOutboundPassengers().size() : 0) + "\u5f20");
			bottomPriceBarFragment.setArguments(barArgs);
			transaction.replace(R.id.layout_totalprice, bottomPriceBarFragment, "totalprice");
		} else {
			transaction.replace(R.id.layout_totalprice, new OrderFillingButtonFragment(), "totalprice");
		}

		passengerFragment = new PassengerFragment();
		Bundle passengerArgs = new Bundle();
		// 949 plus the type: 1001 for 52, 1002 for 53, 1003 for 54, 1004 for 55.
		passengerArgs.putInt("extraFragmentType", 949 + orderType);
		passengerArgs.putString("startCityId", departureCity.getCityId());
		passengerArgs.putSerializable("lineItemBean", lineItem);
		if (filterSchedul != null) {
			passengerArgs.putSerializable("filterOneSchBean", filterSchedul);
			maxCount = filterSchedul.getDetail().getMaxTicketNum();
		} else {
			// With no schedule the limit comes from the reserve data, or stays 0 when that data is
			// missing.
			CheckSchReserveBean reserve = (CheckSchReserveBean) getIntent().getSerializableExtra("reserve");
			maxCount = 0;
			if (reserve != null && reserve.getDetail() != null && reserve.getDetail().getHotData() != null) {
				// the smaller of seats and seatAmount, lowered again by a positive maxSeatsCanBuy
				int seats = reserve.getDetail().getHotData().getSeats();
				int seatAmount = reserve.getDetail().getHotData().getSeatAmount();
				// e.g. seats 10, seatAmount 6 and maxSeatsCanBuy 4 give 4; with maxSeatsCanBuy 0
				// they give 6.
				maxCount = seats > seatAmount ? seatAmount : seats;
				int maxSeats = reserve.getDetail().getHotData().getMaxSeatsCanBuy();
				if (maxSeats > 0 && maxSeats < maxCount) {
					maxCount = maxSeats;
				}
			}
		}
		passengerArgs.putInt("maxCanBuy", maxCount);
		passengerFragment.setArguments(passengerArgs);
		transaction.replace(R.id.layout_passenger, passengerFragment, "tag_passenger");
		// a seat choice of the leg shown before is dropped; the station's answer adds it again
		Fragment seatFragment = fragmentManager.findFragmentById(R.id.layout_seat);
		if (seatFragment != null) {
			transaction.remove(seatFragment);
		}
		// The line's seat numbers are cleared too, so seats chosen for an earlier layout are not
		// sent.
		lineItem.setChooseSeatNos(null);
		try {
			transaction.commit();
			// executePendingTransactions applies the transaction now, so the view check below sees
			// the new passenger part; when it has no view yet, onResume restores the leg instead.
			fragmentManager.executePendingTransactions();
		} catch (Exception e) {
			// the state is already saved: the page keeps its fragments
		}
		insuranceContainer.setVisibility(View.VISIBLE);
		// Reset before the check, so onResume restores a leg whose views were not ready here.
		legRestored = false;
		if (passengerFragment.getView() != null) {
			restoreLeg();
		}
		// Hides the loading frame initData showed.
		contentFrame.setVisibility(View.GONE);
	}

	// The five listeners are made once and shared: some views get them here, while the bar, the
	// dialogs and the coupon list reach them through the access methods.
	private void initListeners() {
		// Sign-in (OrderFillinActivity$10), activation row ($11), shade ($12), fee link ($13) and
		// no coupon ($14).
		payClickListener = new OrderFillinActivity$10(this, this, ViewEvent.FROM_ACTIVITY);
		mToReliefRecordListener = new OrderFillinActivity$11(this, this, ViewEvent.FROM_ACTIVITY);
		mSelectCityRecordListener = new OrderFillinActivity$12(this, this, ViewEvent.FROM_ACTIVITY);
		mInfoRecordListener = new OrderFillinActivity$13(this, this, ViewEvent.FROM_ACTIVITY);
		mInfoCancelRecordListener = new OrderFillinActivity$14(this, this, ViewEvent.FROM_DIALOG);
		// the coupon activation code
		headerLayout.setOnClickListener(mToReliefRecordListener);
		// the grey layer under an open popup takes the touches
		priceFilter.setOnClickListener(mSelectCityRecordListener);
		totalPriceText.setOnClickListener(mInfoRecordListener);
	}

	@Override
	public final void onStateChanged(boolean enabled) {
		// the login broadcast: a member now signed in sees coupons, red packets and coin
		if (!UserInfoManger.isLogin()) {
			// Still signed out: the title sign-in stays, and the coupon row asks for sign-in.
			setTitleBarRightLayout(View.VISIBLE);
			if (regularDeductionFragment != null) {
				regularDeductionFragment.setDeduction("\u767b\u5f55\u540e\u53ef\u67e5\u770b\u4f18\u60e0\u5238", 0);
			}
			return;
		}
		setTitleBarRightLayout(View.GONE);
		// the member's frequent passengers, offered in the passenger part
		passengerCtrl.loadPassengerType(PassengerFragmentAdapterType.TYPE_LIST_PASSENGERS);
		// Coupons are asked for only when none is chosen, so a chosen coupon stays.
		if (regularDeductionFragment != null && selectedCoupon == null) {
			queryCanUseCoupon();
			regularDeductionFragment.setDeduction("\u6b63\u5728\u83b7\u53d6\u4f18\u60e0\u5238", 0);
		}
		// The balances come back through showRedPacket and showCoin, each ending in a price
		// refresh.
		orderFillinUtil.doGetRedPacket();
		orderFillinUtil.doGetCoinCt();
	}

	@Override
	public final void onItemChanged(int index) {
		// a red packet (2003) or coin (2004) row is shown: its balance is asked for
		switch (index) {
			case 2003:
				// A signed-out member's row only gets the signed-out state; nothing is asked for.
				if (!UserInfoManger.isLogin()) {
					percentDeductionFragment.applyState(PercentDeductionFragment.DeductionState.USER_NOT_LOGGED_IN);
					break;
				}
				orderFillinUtil.doGetRedPacket();
				// Until the balance answer arrives, a usable amount of 0 gets the getting state; a
				// known amount is shown with the box ticked as the record keeps it for this leg.
				if (0.0 == extraFee) {
					percentDeductionFragment.applyState(PercentDeductionFragment.DeductionState.RED_PACKET_GETTING);
				} else {
					percentDeductionFragment.applyRedPacket(PercentDeductionFragment.DeductionState.RED_PACKET_USE, extraFee);
					if (53 == orderType) {
						percentDeductionFragment.setUseChecked(pageStateRecord.isInboundRedPacketChecked());
					} else if (54 == orderType) {
						percentDeductionFragment.setUseChecked(pageStateRecord.isOutboundRedPacketChecked());
					}
				}
				break;
			case 2004:
				if (!UserInfoManger.isLogin()) {
					secondPercentDeduction.applyState(PercentDeductionFragment.DeductionState.USER_NOT_LOGGED_IN);
					break;
				}
				orderFillinUtil.doGetCoinCt();
				// The coin row works the same way, with the usable coin amount and the record's
				// coin boxes.
				if (0.0 == refundAmount) {
					secondPercentDeduction.applyState(PercentDeductionFragment.DeductionState.COIN_CT_GETTING);
				} else {
					secondPercentDeduction.applyCoin(PercentDeductionFragment.DeductionState.COIN_CT_USE, refundAmount);
					if (53 == orderType) {
						secondPercentDeduction.setUseChecked(pageStateRecord.isInboundCoinCtChecked());
					} else if (54 == orderType) {
						secondPercentDeduction.setUseChecked(pageStateRecord.isOutboundCoinCtChecked());
					}
				}
				break;
			default:
				break;
		}
	}

	@Override
	public final void onIndexStateChanged(int index, boolean realNameRequired) {
		// the use box of the red packet (2003) or the coin (2004) was ticked or unticked
		if (passengerFragment.passengers == null || passengerFragment.passengers.isEmpty()) {
			tip("\u8bf7\u5148\u6dfb\u52a0\u65c5\u5ba2\u4fe1\u606f");
			if (percentDeductionFragment != null) {
				percentDeductionFragment.setUseChecked(false);
			}
			if (secondPercentDeduction != null) {
				secondPercentDeduction.setUseChecked(false);
			}
			return;
		}
		// A box ticked (second argument true) while nothing is left to pay (discountAmount 0) is
		// unticked again, with a tip naming the row.
		if (realNameRequired && 0 == discountAmount) {
			if (2003 == index) {
				tip("\u8ba2\u5355\u9700\u8981\u652f\u4ed8\u7684\u4ef7\u683c\u4e3a0\uff0c\u4e0d\u9700\u8981\u4f7f\u7528\u7ea2\u5305");
				percentDeductionFragment.setUseChecked(false);
			} else if (2004 == index) {
				tip("\u8ba2\u5355\u9700\u8981\u652f\u4ed8\u7684\u4ef7\u683c\u4e3a0\uff0c\u4e0d\u9700\u8981\u4f7f\u7528\u7545\u5e01");
				secondPercentDeduction.setUseChecked(false);
			}
			return;
		}
		// Otherwise the price is worked out again with the new box state.
		refreshPrice(false);
	}

	@Override
	public final void onFillComplete() {
		// the first leg of a round trip is confirmed: the second leg's page follows
		List<ResponseCommonVisitorsBean.VisitorsListItem> passengers = passengerFragment.passengers;
		ResponseCommonVisitorsBean.VisitorsListItem pickUp = passengerFragment.getSelectedPassenger();
		// Checked in order: passengers, pick-up passenger, then the mobile; the first that fails
		// passes its message to tip and the page stays on the first leg.
		if (passengers == null || passengers.isEmpty()) {
			tip("\u8bf7\u9009\u62e9\u4e58\u8f66\u4eba\uff01");
			return;
		}
		if (pickUp == null) {
			tip("\u8bf7\u9009\u62e9\u53d6\u7968\u4eba\uff01");
			return;
		}
		if (!CheckInput.isPhoneNumberOK(passengerFragment.getPhoneNumber())) {
			tip("\u8bf7\u8f93\u5165\u6b63\u786e\u7684\u624b\u673a\u53f7\uff01");
			return;
		}
		// The boxes are read before anything changes, both to compare with the record and to
		// store.
		boolean redPacketChecked = checked(percentDeductionFragment);
		boolean coinChecked = checked(secondPercentDeduction);
		// a change of the first leg drops what was filled in on the second
		if (pageStateRecord.getOutboundPassengers() == null
				|| passengers.size() != pageStateRecord.getOutboundPassengers().size()
				|| !samePassengers(passengers, pageStateRecord.getOutboundPassengers())
				|| pageStateRecord.getPassengerPickUp() != pickUp
				|| pageStateRecord.getInboundCouponBean() != selectedCoupon
				|| pageStateRecord.isInboundRedPacketChecked() != redPacketChecked
				|| pageStateRecord.isInboundCoinCtChecked() != coinChecked) {
			// The pick-up passenger and the coupon are compared as objects and the passengers by
			// card code, so an equal but new object also counts as a change.
			clearSecondLeg();
		}
		// The first leg's price, choices and passengers are stored so the second leg can send both
		// orders.
		pageStateRecord.setInboundCurrentTotalPrice(totalPrice);
		pageStateRecord.setInboundArMoney(discountAmount);
		pageStateRecord.setInboundCouponBean(selectedCoupon);
		pageStateRecord.setInboundRedPacketValue(extraFee);
		pageStateRecord.setInboundCoinCtUsedValue(refundAmount);
		pageStateRecord.setInboundRedPacketChecked(redPacketChecked);
		pageStateRecord.setInboundCoinCtChecked(coinChecked);
		pageStateRecord.setInboundWithChildrenTicketNum(passengerCount);
		pageStateRecord.setInboundPassengers(copyVisitors(passengers));
		pageStateRecord.setPassengerPickUp(pickUp);
		pageStateRecord.setInboundMemberActionsInfoBean(memberActions);
		pageStateRecord.setInboundInsureListList(passengerFragment.insureLists);
		pageStateRecord.setInboundTicketFee(serviceFee);
		// The seats chosen on the first leg go to its stored line before lineItem switches to the
		// second.
		pageStateRecord.getInboundItemBean().setChooseSeatNos(lineItem.getChooseSeatNos());
		// the second leg goes the other way
		departureCity = returnCity;
		arrivalCity = transferCity;
		// The second leg's schedule, line and earlier choices come from the record; they are zero
		// or null on its first visit.
		filterSchedul = pageStateRecord.getOutboundFilterOneSchBean();
		lineItem = filterSchedul.getDetail().getSchMap();
		selectedCoupon = pageStateRecord.getOutboundCouponBean();
		extraFee = pageStateRecord.getOutboundRedPacketValue();
		refundAmount = pageStateRecord.getOutboundCoinCtUsedValue();
		passengerCount = pageStateRecord.getOutboundWithChildrenTicketNum();
		memberActions = pageStateRecord.getOutboundMemberActionsInfoBean();
		// Without a stored member answer, the discount is 0 until a new answer arrives.
		if (memberActions == null) {
			deductionAmount = 0;
		}
		totalPrice = pageStateRecord.getOutboundCurrentTotalPrice();
		discountAmount = pageStateRecord.getOutboundArMoney();
		serviceFee = pageStateRecord.getOutboundTicketFee();
		// From here the page is the second leg.
		orderType = 54;
		// what the first leg takes of the balances is not offered again
		couponAmount = CalculateUtil.sub(couponAmount,
				pageStateRecord.isInboundRedPacketChecked() ? pageStateRecord.getInboundRedPacketValue() : 0.0);
		// e.g. 500 coins with 2.50 yuan used and ticked on the first leg leave 250 coins; a red
		// packet balance of 10 with 4 used leaves 6.
		passengerIndex = (int) CalculateUtil.sub(passengerIndex, pageStateRecord.isInboundCoinCtChecked()
				? CalculateUtil.mul(pageStateRecord.getInboundCoinCtUsedValue(), 100.0) : 0.0);
		// On the first visit to the second leg, the first leg's passengers are offered with both
		// boxes unticked.
		if (pageStateRecord.getOutboundPassengers() == null) {
			pageStateRecord.setOutboundPassengers(copyVisitors(passengers));
			pageStateRecord.setOutboundRedPacketChecked(false);
			pageStateRecord.setOutboundCoinCtChecked(false);
		}
		// initData rebuilds the page for the second leg, and restoreLeg then puts the stored
		// passengers in.
		initData();
	}

	@Override
	public final void onBarAction() {
		// the bottom bar's submit: the passenger part checks what was filled in first
		if (!UserInfoManger.isLogin()) {
			// Signed out: a dialog whose button uses the sign-in listener; nothing else is
			// checked.
			showChooseDoubleDialog(2, "\u60a8\u8fd8\u672a\u767b\u5f55", "\u767b\u5f55", payClickListener,
					"\u53d6\u6d88", null, false);
			return;
		}
		passengerFragment.confirmOrder();
	}

	@Override
	public boolean backPress() {
		// super runs first whatever follows, and the result is always true.
		super.backPress();
		// an open passenger popup closes first
		if (passengerFragment != null && passengerFragment.popupWindow != null && passengerFragment.popupWindow.isShowing()) {
			passengerFragment.popupWindow.dismiss();
			return true;
		}
		// finishView closes the page, or on the second leg goes back to the first.
		finishView();
		return true;
	}

	@Override
	public final void onSelected(int index) {
		// a tap on the coupon row: the member's coupons for this order
		if (2001 != index) {
			return;
		}
		// Signed out, the tap opens sign-in instead of the list.
		if (!UserInfoManger.isLogin()) {
			startActivityForResult(new Intent(this, LoginActivity.class), 51);
			return;
		}
		if (passengerFragment.passengers == null || passengerFragment.passengers.isEmpty()) {
			tip("\u8bf7\u5148\u6dfb\u52a0\u4e58\u5ba2\uff01");
			return;
		}
		showLoadingDialog(true);
		// The list comes back as MSG_COUPON_LIST to showCoupons, which also cancels the loading
		// dialog; on the second leg the first leg's coupon id goes along.
		orderFillinUtil.doGetCouponList(departureCity, lineItem, String.valueOf(totalPrice), otherLegCouponId());
	}

	@Override
	public final void onCancelled(int index) {
		// the coupon row's icon: how coupons are used
		if (2001 == index) {
			showIKnowDialog("\u6bcf\u4e2a\u8ba2\u5355\u53ef\u4f7f\u7528\u4e00\u5f20\u4f18\u60e0\u5238\uff0c\u4f18\u60e0\u5238\u62b5\u6263\u7968\u4ef7\u53ca\u4fdd\u9669\u8d39\uff0c\u4e0d\u53ef\u62b5\u6263\u670d\u52a1\u8d39");
		}
	}

	@Override
	public final void onPassengersChanged() {
		// new passengers: their insurance is asked for, a seat choice for others no longer holds
		List<ResponseCommonVisitorsBean.VisitorsListItem> passengers = passengerFragment.passengers;
		// No passengers means no insurance.
		if (passengers.isEmpty()) {
			passengerFragment.setInsureLists(null);
		} else {
			// The insurance request carries the line's date, time, station map and station, the
			// departure city, the full price and the passengers.
			CttripNetExcutor.executor(this, CommonRequestConstants.GETPREIMIUMLIST, new PassengerLoader$2(passengerCtrl,
					lineItem.getDrvDate(), lineItem.getDrvTime(), lineItem.getStationMapId(), lineItem.getLocalCarrayStaId(),
					departureCity.getCityId(), lineItem.getFullPrice(), passengers));
		}
		// Seats chosen for the earlier passengers are dropped, and the seat part is given a
		// cancelled result for request 52.
		if (lineItem.getChooseSeatNos() != null) {
			lineItem.setChooseSeatNos(null);
			SeatSelectionFragment seats = (SeatSelectionFragment) fragmentManager.findFragmentById(R.id.layout_seat);
			if (seats != null) {
				seats.onActivityResult(52, RESULT_CANCELED, null);
			}
		}
		// onInsureChanged then starts the deductions over.
		onInsureChanged();
	}

	@Override
	public final void onInsureChanged() {
		// the deductions are worked out again
		if (53 == orderType && pageStateRecord != null) {
			clearSecondLeg();
		}
		// The coupon is dropped and asked for again and both boxes are unticked, since their
		// amounts depend on the price.
		clearCoupon();
		if (shown(percentDeductionFragment)) {
			percentDeductionFragment.setUseChecked(false);
		}
		if (shown(secondPercentDeduction)) {
			secondPercentDeduction.setUseChecked(false);
		}
		// onPriceChanged recounts the children and refreshes; refreshPrice(true) then starts the
		// price over and asks for the member discount again.
		onPriceChanged();
		refreshPrice(true);
	}

	@Override
	public final void onPriceChanged() {
		// a child was added to or removed from a passenger
		passengerCount = 0;
		for (ResponseCommonVisitorsBean.VisitorsListItem passenger : passengerFragment.passengers) {
			if (passenger.getChildInfo() != null) {
				passengerCount++;
			}
		}
		refreshPrice(false);
	}

	@Override
	public final void onSubmit() {
		// the passengers, the contact and the mobile are right: unpaid orders are looked for first
		selectedVisitor = passengerFragment.getSelectedPassenger();
		phoneNumber = passengerFragment.getPhoneNumber();
		String seatNos = lineItem.getChooseSeatNos();
		// With seats chosen, their count must equal the passengers: e.g. "3,5" for three
		// passengers passes a message to tip and stops.
		if (!TextUtils.isEmpty(seatNos) && seatNos.split(",").length != passengerFragment.passengers.size()) {
			tip("\u8bf7\u4e3a\u6bcf\u4f4d\u4e58\u5ba2\u9009\u62e9\u5ea7\u4f4d");
			return;
		}
		int queryFlag;
		String stationMapIds;
		// The second leg looks for unpaid orders on both legs' station maps, e.g. "A,B", with flag
		// 1; other legs send their own station map with -1.
		if (54 == orderType) {
			queryFlag = 1;
			stationMapIds = pageStateRecord.getInboundItemBean().getStationMapId() + "," + lineItem.getStationMapId();
		} else {
			queryFlag = -1;
			stationMapIds = lineItem.getStationMapId();
		}
		showLoadingDialog(true);
		// The answer reaches onExistOrder through mainHandler.
		orderFillinUtil.doGetExistOrder(queryFlag, stationMapIds);
	}

	// The four values are, in order, the coupon deduction, the red packet deduction, the coin
	// deduction and the amount to pay.
	private void updatePrices(double serviceFee, double adultFare, double protectFee, double extraFeeCount) {
		// shows the coupon, red packet and coin deductions and the amount to pay
		String couponString;
		// A zero coupon deduction drops the coupon and asks again whether one can be used.
		if (0.0 == serviceFee) {
			selectedCoupon = null;
			queryCanUseCoupon();
			if (regularDeductionFragment != null) {
				regularDeductionFragment.setDeduction("\u6b63\u5728\u83b7\u53d6\u4f18\u60e0\u5238", R.color.gray_text_hint_v2);
			}
			couponString = null;
		} else {
			couponString = "-\u00a5" + StringUtil.appendFloat(String.valueOf(serviceFee), 2);
			// the coupon is worth what it could take off
			selectedCoupon.setCanUseMoney(String.valueOf(serviceFee));
			// The lowered amount is what the row shows, while couponValue still gives refreshPrice
			// the coupon's first value.
			if (regularDeductionFragment != null) {
				regularDeductionFragment.setDeduction(couponString, R.color.red);
			}
		}
		// A zero red packet deduction unticks its box; the row still shows the usable amount when
		// there is one.
		if (0.0 == adultFare && shown(percentDeductionFragment)) {
			percentDeductionFragment.setUseChecked(false);
		}
		if (shown(percentDeductionFragment)) {
			if (extraFee > 0) {
				percentDeductionFragment.applyRedPacket(PercentDeductionFragment.DeductionState.RED_PACKET_USE, extraFee);
			} else if (UserInfoManger.isLogin()) {
				percentDeductionFragment.applyState(PercentDeductionFragment.DeductionState.RED_PACKET_NO_USE);
			}
		}
		// A zero coin deduction unticks the coin box in the same way.
		if (0.0 == protectFee && shown(secondPercentDeduction)) {
			secondPercentDeduction.setUseChecked(false);
		}
		if (shown(secondPercentDeduction)) {
			if (refundAmount > 0) {
				secondPercentDeduction.applyCoin(PercentDeductionFragment.DeductionState.COIN_CT_USE, refundAmount);
			} else if (UserInfoManger.isLogin()) {
				secondPercentDeduction.applyState(PercentDeductionFragment.DeductionState.COIN_CT_NO_USE);
			}
		}
		String payText = null;
		// The red packet and coin deductions are shown together, e.g. 3 and 1.5 as one minus
		// amount of 4.5.
		if (adultFare + protectFee > 0) {
			payText = "-\u00a5" + StringUtil.appendFloat(String.valueOf(CalculateUtil.sum(adultFare, protectFee)), 2);
		}
		String payable = StringUtil.appendFloat(String.valueOf(extraFeeCount), 2);
		// On the first leg the texts are kept in the record for the second leg's bar.
		if (53 != orderType) {
			bottomPriceBarFragment.setDiscountText(couponString);
			bottomPriceBarFragment.setPayText(payText);
			bottomPriceBarFragment.setTotalPrice(payable);
		} else {
			pageStateRecord.getInboundOrderDetailBean().setCoupStr(couponString);
			pageStateRecord.getInboundOrderDetailBean().setRedPackageStr(payText);
			pageStateRecord.getInboundOrderDetailBean().setTotalPriceStr(payable);
		}
	}

	private void updateDeduction(String couponAmount, String discountAmt, String returnTicketAmt) {
		// submits the order; the three values are the code, key and type of the check of an
		// unusual member, null without one
		selectedVisitor.setMobile(passengerFragment.getPhoneNumber());
		// the amount before deductions counts each ticket at its price before a reduction
		double arMoney = totalPrice;
		// e.g. a total of 60 with a reduction of "5" and two passengers sends 70; a missing or
		// non-number reduction adds nothing.
		String reduceMoney = lineItem.getTransPort() == null ? null : lineItem.getTransPort().getReduceMoney();
		if (!TextUtils.isEmpty(reduceMoney) && CheckInput.isDigitOrFloat(reduceMoney)) {
			arMoney += CalculateUtil.mul(Double.parseDouble(reduceMoney), passengerFragment.passengers.size());
		}
		// The loading dialog stays until onSubmitted cancels it.
		showLoadingDialog(false);
		boolean redPacketChecked = checked(percentDeductionFragment);
		boolean coinChecked = checked(secondPercentDeduction);
		// Other legs send one order; coin goes as a count, e.g. 2.35 yuan as 235, and an unticked
		// box sends null.
		if (54 != orderType) {
			orderFillinUtil.doGetSubmitOrder(lineItem, filterSchedul, departureCity, arrivalCity, passengerFragment.passengers,
					selectedVisitor, true, String.valueOf(arMoney), passengerCount, selectedCoupon,
					redPacketChecked ? String.valueOf(extraFee) : null,
					coinChecked ? String.valueOf((int) CalculateUtil.mul(refundAmount, 100.0)) : null, memberActions,
					passengerFragment.insureLists, String.valueOf(serviceFee), couponAmount, discountAmt, returnTicketAmt);
			return;
		}
		// The second leg stores its own state in the record and sends both orders from it; the
		// first leg's amount adds its reduction using this leg's passenger count.
		double inboundArMoney = pageStateRecord.getInboundCurrentTotalPrice();
		LineItemBean inbound = pageStateRecord.getInboundItemBean();
		String inboundReduce = inbound.getTransPort() == null ? null : inbound.getTransPort().getReduceMoney();
		if (!TextUtils.isEmpty(inboundReduce) && CheckInput.isDigitOrFloat(inboundReduce)) {
			inboundArMoney += CalculateUtil.mul(Double.parseDouble(inboundReduce), passengerFragment.passengers.size());
		}
		pageStateRecord.setOutboundWithChildrenTicketNum(passengerCount);
		pageStateRecord.setOutboundCouponBean(selectedCoupon);
		pageStateRecord.setOutboundRedPacketChecked(redPacketChecked);
		pageStateRecord.setOutboundRedPacketValue(extraFee);
		pageStateRecord.setOutboundCoinCtChecked(coinChecked);
		pageStateRecord.setOutboundCoinCtUsedValue(refundAmount);
		pageStateRecord.setOutboundMemberActionsInfoBean(memberActions);
		pageStateRecord.setOutboundPassengers(copyVisitors(passengerFragment.passengers));
		pageStateRecord.setOutboundInsureListList(passengerFragment.insureLists);
		pageStateRecord.setOutboundTicketFee(serviceFee);
		pageStateRecord.setInboundArMoney(inboundArMoney);
		pageStateRecord.setOutboundArMoney(arMoney);
		pageStateRecord.setPassengerPickUp(selectedVisitor);
		// the cities were swapped for this leg: the first leg runs from the second's destination
		orderFillinUtil.doGetSubmitOrder(pageStateRecord, arrivalCity, departureCity, couponAmount, discountAmt,
				returnTicketAmt);
	}

	private void refreshPrice(boolean resetVisitors) {
		// works out the price: tickets, insurance, the ticket fee, the member discount, the coupon
		// (at most what is left after the member discount), the red packet and coin; with
		// resetVisitors the member discount is asked for again and the deductions start over
		int size = passengerFragment.passengers == null ? 0 : passengerFragment.passengers.size();
		adultFare = Double.parseDouble(currentPrice());
		double ticketsPrice = CalculateUtil.mul(adultFare, size);
		double premium = OrderFillinUtil.premiumSum(passengerFragment.insureLists);
		serviceFee = CalculateUtil.mul(size, serviceCharge);
		double couponDeduction;
		double redPacketDeduction;
		double coinDeduction;
		double payAmount;
		// Starting over: the amount to pay is total plus fee (70 in the example), every deduction
		// is 0, and the member discount is asked for again; its answer comes back through
		// access$6000 as a refresh without reset.
		if (resetVisitors) {
			totalPrice = CalculateUtil.sum(premium, ticketsPrice);
			discountAmount = CalculateUtil.sum(totalPrice, serviceFee);
			deductionAmount = 0;
			if (53 != orderType) {
				bottomPriceBarFragment.setOrderDown(null, null);
			}
			// With nothing to pay, no discount is asked for, and the usable red packet and coin go
			// to 0.
			if (totalPrice > 0.0) {
				String schSource = lineItem.getSchSource();
				// Only lines whose source is empty or "0" ask for the member discount.
				if (TextUtils.isEmpty(schSource) || "0".equals(schSource)) {
					orderFillinUtil.doQueryNewMemberActions(lineItem, departureCity.getCityId(), arrivalCity.getCityId(),
							String.valueOf(size), ticketsPrice, premium, Constant.GET_DUEVALUE_FLAG, "1", "5",
							54 == orderType ? 3 : 1,
							54 == orderType ? pageStateRecord.getInboundMemberActionsInfoBean() : null);
				}
			} else {
				extraFee = 0;
				refundAmount = 0;
			}
			couponDeduction = 0;
			redPacketDeduction = 0;
			coinDeduction = 0;
			payAmount = discountAmount;
		} else {
			totalPrice = CalculateUtil.sum(premium, ticketsPrice);
			// the coupon takes off at most what is left after the member discount
			couponDeduction = CalculateUtil.sub(totalPrice, deductionAmount);
			double payable = CalculateUtil.sum(couponDeduction, serviceFee);
			// With the example, a discount of 5 and a coupon of 20: the cap is 61, so the coupon
			// takes 20 and 45 of the 65 is left.
			double couponMoney = selectedCoupon == null ? 0 : Double.parseDouble(couponValue(selectedCoupon));
			if (!(couponDeduction < couponMoney)) {
				couponDeduction = couponMoney;
			}
			double remaining = CalculateUtil.sub(payable, couponDeduction);
			boolean redPacketChecked = checked(percentDeductionFragment);
			boolean coinChecked = checked(secondPercentDeduction);
			// With a red packet balance of 10, all 10 is usable.
			extraFee = min(remaining, couponAmount);
			redPacketDeduction = redPacketChecked ? extraFee : 0;
			// coin covers its share of what the red packet leaves, cut to cents and to the coins held
			refundAmount = min(CalculateUtil.mulWithDown(CalculateUtil.sub(remaining, redPacketDeduction), childFare, 2),
					CalculateUtil.divWithDown(passengerIndex, 100.0, 2));
			// A negative coin amount, when less is left than the red packet takes, counts as 0.
			if (refundAmount < 0) {
				refundAmount = 0;
			}
			// With a share of 0.1 and 200 coins: (45 - 10) x 0.1 = 3.50 against 2.00 held gives
			// 2.00; both boxes ticked leave 33 to pay.
			coinDeduction = coinChecked ? refundAmount : 0;
			payAmount = CalculateUtil.sub(CalculateUtil.sub(remaining, redPacketDeduction), coinDeduction);
			// Never below 0.
			if (payAmount <= 0.0) {
				payAmount = 0.0;
			}
			discountAmount = payAmount;
		}
		// updatePrices shows the deductions; the ticket lines follow.
		updatePrices(couponDeduction, redPacketDeduction, coinDeduction, payAmount);

		String ticketSum = StringUtil.appendFloat(String.valueOf(adultFare), 2);
		String ticketFee = serviceFee > 0.0 ? "+\u00a5" + StringUtil.appendFloat(String.valueOf(serviceFee), 2) : null;
		String children = passengerCount > 0 ? "+\u00a50.00x" + passengerCount + "\u5f20" : null;
		// The first leg keeps its strings in the record; other legs set them on the bar and
		// refresh it.
		if (53 != orderType) {
			bottomPriceBarFragment.setPriceItem(ticketSum, size);
			bottomPriceBarFragment.setInsuranceGroups(passengerFragment.insureLists);
			bottomPriceBarFragment.setDetailText(children);
			// The bar also gets the fee link's text.
			bottomPriceBarFragment.setPriceText(ticketFee, totalPriceText.getText().toString());
			bottomPriceBarFragment.refreshPriceBar();
		} else {
			OrderPriceBarOrderDetailBean inbound = pageStateRecord.getInboundOrderDetailBean();
			inbound.setTicketSumStr("+\u00a5" + ticketSum + "x" + size + "\u5f20");
			inbound.setInsureListList(passengerFragment.insureLists);
			inbound.setWithChildrenStr(children);
			inbound.setTicketFeeStr(ticketFee);
		}
	}

	@Override
	public void finishView() {
		// Leaving a single trip, a reserved line or the first leg resets the amount to pay and
		// closes the page.
		if (54 != orderType) {
			discountAmount = 0;
			super.finishView();
			return;
		}
		// back from the second leg of a round trip: its state is kept and the first leg shown again
		pageStateRecord.setOutboundCurrentTotalPrice(totalPrice);
		pageStateRecord.setOutboundArMoney(discountAmount);
		pageStateRecord.setOutboundCouponBean(selectedCoupon);
		pageStateRecord.setOutboundRedPacketValue(extraFee);
		pageStateRecord.setOutboundRedPacketChecked(checked(percentDeductionFragment));
		pageStateRecord.setOutboundCoinCtUsedValue(refundAmount);
		pageStateRecord.setOutboundCoinCtChecked(checked(secondPercentDeduction));
		pageStateRecord.setOutboundWithChildrenTicketNum(passengerCount);
		pageStateRecord.setOutboundPassengers(copyVisitors(passengerFragment.passengers));
		pageStateRecord.setPassengerPickUp(passengerFragment.getSelectedPassenger());
		pageStateRecord.setOutboundMemberActionsInfoBean(memberActions);
		pageStateRecord.setOutboundInsureListList(passengerFragment.insureLists);
		pageStateRecord.setOutboundTicketFee(serviceFee);
		// The second leg's bar state is kept for the next time that leg is built.
		priceBarState = bottomPriceBarFragment.getBarState();
		departureCity = transferCity;
		arrivalCity = returnCity;
		filterSchedul = pageStateRecord.getInboundFilterOneSchBean();
		lineItem = filterSchedul.getDetail().getSchMap();
		selectedCoupon = pageStateRecord.getInboundCouponBean();
		extraFee = pageStateRecord.getInboundRedPacketValue();
		refundAmount = pageStateRecord.getInboundCoinCtUsedValue();
		passengerCount = pageStateRecord.getInboundWithChildrenTicketNum();
		memberActions = pageStateRecord.getInboundMemberActionsInfoBean();
		if (memberActions == null) {
			deductionAmount = 0;
		}
		totalPrice = pageStateRecord.getInboundCurrentTotalPrice();
		discountAmount = pageStateRecord.getInboundArMoney();
		serviceFee = pageStateRecord.getInboundTicketFee();
		orderType = 53;
		// The reverse of onFillComplete: the first leg's use is added back, e.g. 6 + 4 = 10, and
		// 250 + 250 = 500 coins.
		couponAmount = CalculateUtil.sum(couponAmount,
				pageStateRecord.isInboundRedPacketChecked() ? pageStateRecord.getInboundRedPacketValue() : 0.0);
		passengerIndex = (int) CalculateUtil.sum(passengerIndex, pageStateRecord.isInboundCoinCtChecked()
				? CalculateUtil.mul(pageStateRecord.getInboundCoinCtUsedValue(), 100.0) : 0.0);
		// initData rebuilds the page for the first leg.
		initData();
	}

	@Override
	public PopupWindow getMyPopupWindow() {
		// The code popup, null until its first show.
		return unusualPopup;
	}


    @Override
    public final void onRefresh() {
		// the price part asks for the notice of the booking
		if (lineItem.getFkReserveSchId() != null) {
			orderFillinUtil.doGetBuyNotice(departureCity, "2", lineItem.getCarryStaId());
		} else if (lineItem.getSchSource() != null && !"0".equals(lineItem.getSchSource())) {
			showLoadingDialog();
			orderFillinUtil.doGetBuyNotice(departureCity, "3", lineItem.getCarryStaId());
		} else {
			showLoadingDialog();
			orderFillinUtil.doGetBuyNotice(departureCity, "1", lineItem.getCarryStaId());
		}
    }

	@Override
	public void onClick(View view) {
		super.onClick(view);
		// Only the activation row is handled here; its result comes back under request 234.
		if (view.getId() == R.id.layout_activate_coding) {
			startActivityForResult(new Intent(this, MyActivateCodingActivity.class), 234);
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// every result reaches the passenger part too (contacts, children, insurance, editing)
		if (passengerFragment != null) {
			passengerFragment.onActivityResult(requestCode, resultCode, data);
		}
		SeatSelectionFragment seats = (SeatSelectionFragment) fragmentManager.findFragmentById(R.id.layout_seat);
		// A seat result (request 52) goes to the seat part and keeps the seats only on RESULT_OK
		// with a non-empty list; nothing else is done for it.
		if (seats != null && 52 == requestCode) {
			seats.onActivityResult(requestCode, resultCode, data);
			String seatNos = data == null ? null : data.getStringExtra("seatNos");
			lineItem.setChooseSeatNos(resultCode == RESULT_OK && !TextUtils.isEmpty(seatNos) ? seatNos : null);
			return;
		}
		switch (requestCode) {
			case 51:
				// result 45: the coupon chosen (none without "data")
				if (45 == resultCode) {
					onCouponChosen(data == null ? null : (CouponListBean.Detail.Data) data.getParcelableExtra("data"));
					break;
				}
				// a result with data is the passenger part's (a child chosen)
				if (data != null) {
					break;
				}
				// back from the sign-in started here
				if (!UserInfoManger.isLogin()) {
					if (resultCode != RESULT_OK) {
						tip("\u8bf7\u5148\u767b\u5f55");
					}
					break;
				}
				onStateChanged(true);
				break;
			case 234:
				// a coupon activated: the coupons are asked for again
				if (3435 == resultCode && UserInfoManger.isLogin() && regularDeductionFragment != null && selectedCoupon == null) {
					queryCanUseCoupon();
					regularDeductionFragment.setDeduction("\u6b63\u5728\u83b7\u53d6\u4f18\u60e0\u5238\u4fe1\u606f", 0);
				}
				break;
			default:
				break;
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// the page's first leg: its fragments have their views now
		if (!legRestored && passengerFragment != null && passengerFragment.getView() != null) {
			restoreLeg();
		}
	}

	@Override
	protected void onDestroy() {
		// The receiver was registered before any early finish in onCreate, so it is there to
		// unregister even then.
		if (payHelper != null) {
			unregisterReceiver(payHelper);
		}
		if (smsCountdownTask != null) {
			// Only drops the page's reference to the countdown.
			access$4700(this);
		}
		super.onDestroy();
	}

	// The price of one ticket as the line gives it: its present price where it has one.
	private String currentPrice() {
		// e.g. a present price of "28.5" wins over the full price; empty or non-number text falls
		// back to the full price, which refreshPrice parses.
		LineItemBean.TransPort transPort = lineItem.getTransPort();
		if (transPort != null && !TextUtils.isEmpty(transPort.getPresentPrice())
				&& CheckInput.isDigitOrFloat(transPort.getPresentPrice())) {
			return transPort.getPresentPrice();
		}
		return lineItem.getFullPrice();
	}

	// Once the fragments of a leg are in place: a leg confirmed before gets its passengers and
	// insurance back, the coupon row its text, and the price is worked out.
	private void restoreLeg() {
		// Set first, so onResume does not restore the leg a second time.
		legRestored = true;
		boolean resetVisitors = true;
		// the member's frequent passengers, offered in the passenger part
		if (UserInfoManger.isLogin()) {
			passengerCtrl.loadPassengerType(PassengerFragmentAdapterType.TYPE_LIST_PASSENGERS);
		}
		if (pageStateRecord != null && pageStateRecord.getInboundPassengers() != null) {
			if (54 == orderType) {
				passengerFragment.passengers = copyVisitors(pageStateRecord.getOutboundPassengers());
				passengerFragment.setInsureLists(pageStateRecord.getOutboundInsureListList());
				// On the second leg the price starts over only when no coupon, red packet or coin
				// was kept for it, so kept choices are not wiped.
				resetVisitors = selectedCoupon == null && !pageStateRecord.isOutboundRedPacketChecked()
						&& !pageStateRecord.isOutboundCoinCtChecked();
			} else {
				passengerFragment.passengers = copyVisitors(pageStateRecord.getInboundPassengers());
				passengerFragment.setInsureLists(pageStateRecord.getInboundInsureListList());
				// The first leg coming back keeps its choices.
				resetVisitors = false;
			}
			passengerFragment.pickUpPassenger(pageStateRecord.getPassengerPickUp());
		}
		if (regularDeductionFragment != null) {
			if (!UserInfoManger.isLogin()) {
				regularDeductionFragment.setDeduction("\u767b\u5f55\u540e\u53ef\u67e5\u770b\u4f18\u60e0\u5238", 0);
			} else if (selectedCoupon != null) {
				regularDeductionFragment.setDeduction("-\u00a5" + StringUtil.appendFloat(selectedCoupon.getCanUseMoney(), 2),
						R.color.red);
			} else {
				regularDeductionFragment.setDeduction("\u6682\u65e0\u53ef\u4f7f\u7528\u4f18\u60e0\u5238", 0);
			}
		}
		refreshPrice(resetVisitors);
	}

	// The coupon chosen in the coupon list; null for none.
	private void onCouponChosen(CouponListBean.Detail.Data coupon) {
		if (regularDeductionFragment == null) {
			return;
		}
		// Null from the no-coupon row drops the coupon.
		if (coupon == null) {
			clearCoupon();
		} else {
			// another coupon unticks red packet and coin: they are worked out against it again
			if (selectedCoupon == null || !coupon.getPkCouponId().equals(selectedCoupon.getPkCouponId())) {
				if (percentDeductionFragment != null) {
					percentDeductionFragment.setUseChecked(false);
				}
				if (secondPercentDeduction != null) {
					secondPercentDeduction.setUseChecked(false);
				}
			}
			selectedCoupon = coupon;
			// The row shows the coupon's own usable amount; refreshPrice may lower it through
			// updatePrices.
			regularDeductionFragment.setDeduction("-\u00a5" + StringUtil.appendFloat(coupon.getCanUseMoney(), 2), R.color.red);
		}
		refreshPrice(false);
	}

	// The coupon's value as it was when it was first priced on this page.
	private String couponValue(CouponListBean.Detail.Data coupon) {
		// Keyed by object identity, so the value saved before updatePrices lowered the amount
		// stays: a coupon of 20 lowered to 15 on a small order still counts 20 once passengers are
		// added.
		if (!couponValues.containsKey(coupon)) {
			couponValues.put(coupon, coupon.getCanUseMoney());
		}
		return couponValues.get(coupon);
	}

	// Drops the chosen coupon and asks again whether one can be used.
	private void clearCoupon() {
		// Without a coupon row, nothing is changed.
		if (regularDeductionFragment == null) {
			return;
		}
		selectedCoupon = null;
		// Without a schedule, the coupon is dropped but nothing is asked for.
		if (filterSchedul == null) {
			return;
		}
		// With a price of 0 nothing can be used, so no request is made.
		if (totalPrice != 0) {
			queryCanUseCoupon();
			regularDeductionFragment.setDeduction("\u6b63\u5728\u83b7\u53d6\u4f18\u60e0\u5238", 0);
		} else {
			regularDeductionFragment.setDeduction("\u6682\u65e0\u53ef\u4f7f\u7528\u4f18\u60e0\u5238", 0);
		}
		// The coupon text is cleared from the bar, or from the first leg's record.
		if (53 != orderType) {
			bottomPriceBarFragment.setDiscountText(null);
		} else {
			pageStateRecord.getInboundOrderDetailBean().setCoupStr(null);
		}
	}

	// Asks whether the member has coupons for this order; the other leg's coupon is not offered.
	private void queryCanUseCoupon() {
		if (!UserInfoManger.isLogin()) {
			return;
		}
		// The answer goes to showCanUse; the last argument is false only on the second leg.
		orderFillinUtil.doGetCanUseFlag(departureCity, lineItem, String.valueOf(totalPrice), otherLegCouponId(),
				54 != orderType);
	}

	// The coupon the first leg of a round trip uses, on its second leg.
	private String otherLegCouponId() {
		// Null on other legs, or when the first leg has no coupon.
		if (54 == orderType && pageStateRecord.getInboundCouponBean() != null) {
			return pageStateRecord.getInboundCouponBean().getPkCouponId();
		}
		return null;
	}

	// Whether every passenger of first is among second (by card code).
	private static boolean samePassengers(List<ResponseCommonVisitorsBean.VisitorsListItem> first,
			List<ResponseCommonVisitorsBean.VisitorsListItem> second) {
		// Checks one way only: [A, A] against [A, B] passes, which is why onFillComplete also
		// compares sizes; two null card codes count as equal.
		for (ResponseCommonVisitorsBean.VisitorsListItem one : first) {
			boolean found = false;
			for (ResponseCommonVisitorsBean.VisitorsListItem other : second) {
				if (TextUtils.equals(one.getCardCode(), other.getCardCode())) {
					found = true;
					break;
				}
			}
			if (!found) {
				return false;
			}
		}
		return true;
	}

	// Forgets what was filled in on the second leg of a round trip.
	private void clearSecondLeg() {
		// The second leg's passengers, deductions and insurance go, and the kept bar state loses
		// its leg detail; its member answer, prices and fee stay.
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

	// A red packet or coin row whose views are there.
	private static boolean shown(PercentDeductionFragment fragment) {
		// A row that is null, or has no view yet, counts as absent.
		return fragment != null && fragment.getView() != null;
	}

	// Whether the use box of a red packet or coin row is ticked.
	private static boolean checked(PercentDeductionFragment fragment) {
		// An absent row counts as unticked.
		return shown(fragment) && fragment.isUseChecked();
	}
}
