package com.melritix.trip.tk.activity;

import a.does.not.Exists2;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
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
import java.util.List;

/**
 * Hosts the order-filling page and receives the callbacks of its deduction, passenger, price and
 * bottom-bar fragments. The access$ methods below give the numbered helper classes in this package
 * access to its private state.
 */
@SuppressLint({"Recycle", "DefaultLocale", "InflateParams",
        "HandlerLeak"})
@PageTitle(titleResId = R.string.bus_order_fill_page)
public class OrderFillinActivity extends TTSActivity implements StateReceiver.StateListener, PercentDeductionFragment.DeductionListener,
        RegularDeductionFragment.DeductionListener, PopupWindowProvider, OrderFillingBottomPriceBarFragment.BottomBarListener,
        OrderFillingButtonFragment.OrderFillingCallback, PassengerFragment.PassengerListener, PriceFragment.PriceListener {


	private String selectedDate;
	private String phoneNumber;
	private double totalPrice;
	private int maxCount;
	private int orderType;
	private OrderFillinUtil orderFillinUtil;
	private String bookingId;
	private int passengerIndex;
	private PassengerLoader passengerCtrl;
	private OnClickRecordListener mToReliefRecordListener;
	private LineItemBean lineItem;
	private double serviceFee;
	private double adultFare;
	private double childFare;
	private OnClickRecordListener mInfoRecordListener;
	private View priceFilter;
	private TextView priceText;
	private int passengerCount;
	private FilterOneSchBean filterSchedul;
	private OnClickRecordListener mInfoCancelRecordListener;
	private OrderFillingPriceBarState priceBarState;
	private OnClickRecordListener mSelectCityRecordListener;
	private boolean priceLoaded;
	// Static, so one instance is shared by every OrderFillinActivity and stays referenced after an
	// activity is destroyed. access$7400 and access$6000 read it without going through an
	// instance.
	private static OrderFillingBottomPriceBarFragment bottomPriceBarFragment;
	private OrderFillingPageStateRecordBean pageStateRecord;
	private String orderNo;
	private double couponAmount;
	private PopupWindow unusualPopup;
	private View unusualDialogView;
	private TextView couponText;
	private LinearLayout couponContainer;



	private double deductionAmount;
	private double extraFee;
	private double discountAmount;
	private CityBean departureCity;
	private CityBean arrivalCity;
	private CityBean transferCity;
	private CityBean returnCity;
	private FrameLayout contentFrame;
	private double serviceCharge;
	private double refundAmount;
	private LinearLayout taxContainer;
	private LinearLayout discountContainer;
	private LinearLayout extraContainer;
	private OnClickRecordListener payClickListener;
	private PercentDeductionFragment percentDeductionFragment;
	private RegularDeductionFragment regularDeductionFragment;
	private LinearLayout priceContainer;
	private CouponListBean.Detail.Data selectedCoupon;
	private TextView payAmountView;
	private MemberActionsInfoBean memberActions;
	private QueryFraudMemberBean fraudMemberQuery;
	private ResponseCommonVisitorsBean.VisitorsListItem selectedVisitor;
	private SubmitOrderSuccessBean submitResult;
	private LinearLayout contactContainer;
	private RegularDeductionFragment secondRegularDeduction;
	private PercentDeductionFragment secondPercentDeduction;
	private Runnable smsCountdownTask;
	private ScrollView scrollView;
	private RelativeLayout headerLayout;
	private RelativeLayout bottomBar;
	private TextView totalPriceText;
	private PassengerFragment passengerFragment;
	private PriceFragment priceFragment;
	private StateReceiver payHelper;
	private LinearLayout passengerContainer;
	private Handler mainHandler;
	private TextView contactText;
	private LinearLayout insuranceContainer;
	private PreSaleLoader orderHelper;
	private Handler delayHandler;

	static {
		// Runs once when the class is loaded, before any instance or helper of this page is
		// created.
		fixHelper.fixfunc(new int[]{8104, 8105, 8106, 8107, 8108, 8109, 8110, 8111, 8112, 8113, 8114, 8115, 8116, 8117,
				8118, 8119, 8120, 8121, 8122, 8123, 8124, 8125, 8126, 8127, 8128, 8129, 8130});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists2.class.toString();
		}
	}

	// Read-only accessors: each returns the named field of the given activity and changes nothing.
	static PercentDeductionFragment access$3000(OrderFillinActivity activity) {
		return activity.percentDeductionFragment;
	}

	static double access$3200(OrderFillinActivity activity) {
		return activity.childFare;
	}

	static MemberActionsInfoBean access$3300(OrderFillinActivity activity) {
		return activity.memberActions;
	}

	// Throws NullPointerException while pageStateRecord is still null.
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

	// Returns null when no SMS countdown is active; access$5900 uses the same null check to avoid
	// starting a second one.
	static Runnable access$4600(OrderFillinActivity activity) {
		return activity.smsCountdownTask;
	}

	// Clears the countdown slot and always returns null. The next access$5900 call may then post a
	// fresh countdown.
	static Runnable access$4700(OrderFillinActivity activity) {
		activity.smsCountdownTask = null;
		return null;
	}

	// Setters store the value and return it unchanged, so a call can stand in for the assignment
	// inside a larger expression.
	static double access$4800(OrderFillinActivity activity, double value) {
		activity.childFare = value;
		return value;
	}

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
		// The dialog view is inflated once and reused. Later calls only rebind and retext the same
		// widgets.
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
		// Reuse path: the tip is reset to the latest fail reason and the code box is emptied
		// before the popup is shown again.
		if (activity.unusualPopup != null) {
			tipText.setText(bean.getDetail().getFailReason());
			codeInput.setText("");
			// Gravity 80 is Gravity.BOTTOM, so the popup sits at the bottom of the decor view.
			activity.unusualPopup.showAtLocation(activity.getWindow().getDecorView(), 80, 0, 0);
		} else {
			// Only on the first show do both buttons start non-clickable; later branches decide
			// when they become clickable.
			submitButton.setClickable(false);
			requestButton.setClickable(false);
			// -1 / -2 are MATCH_PARENT width and WRAP_CONTENT height. Focusable is set so the
			// EditText can take input. Outside touches do not dismiss it.
			activity.unusualPopup = new PopupWindow(activity.unusualDialogView, -1, -2, false);
			activity.unusualPopup.setFocusable(true);
			activity.unusualPopup.setOutsideTouchable(false);
			activity.unusualPopup.showAtLocation(activity.getWindow().getDecorView(), 80, 0, 0);
		}
		// setOnClickListener replaces the earlier listener, so each click handler sees this call's
		// bean and input.
		submitButton.setOnClickListener(new OrderFillinActivity$2(activity, activity, "POPWINDOW", codeInput, bean));
		// addTextChangedListener adds another watcher on every call instead of replacing the
		// previous one.
		codeInput.addTextChangedListener(new OrderFillinActivity$3(activity, activity, codeInput, "POPWINDOW", submitButton));
		closeImage.setOnClickListener(new OrderFillinActivity$4(activity, activity, "POPWINDOW"));
		requestButton.setOnClickListener(new OrderFillinActivity$5(activity, activity, "POPWINDOW"));
		// Any exception here, such as a null flag or a non-numeric send count, is printed and
		// logged. The popup stays in whatever state it had reached.
		try {
			// Picture verification wins when both picture and SMS flags are "Y"; comparisons
			// ignore case.
			if (bean.getDetail().getNeedPicVerify() != null && bean.getDetail().getNeedPicVerify().equalsIgnoreCase("Y")) {
				// 8 is View.GONE and 0 is View.VISIBLE.
				requestButton.setVisibility(8);
				checkCodeImage.setVisibility(0);
				CttripNetExcutor.loadVerifyCodeImage(activity, checkCodeImage);
				checkCodeImage.setOnTouchListener(new OrderFillinActivity$7(activity, checkCodeImage));
				hintText.setText("\u8bf7\u8f93\u5165\u56fe\u7247\u4e2d\u7684\u6821\u9a8c\u7801");
				if (activity.submitResult != null && activity.submitResult.getResultNote() != null) {
					tipText.setText(activity.submitResult.getResultNote());
				}
			} else if (bean.getDetail().getNeedSmsVerify() != null
					&& bean.getDetail().getNeedSmsVerify().equalsIgnoreCase("Y")) {
				// Input type 2 is InputType.TYPE_CLASS_NUMBER, giving a digits-only keyboard for
				// the SMS code.
				codeInput.setInputType(2);
				requestButton.setVisibility(0);
				checkCodeImage.setVisibility(8);
				// The masked number comes from the logged-in user for "currentUserVerify",
				// otherwise from the contact phone in the passenger form.
				if (bean.getDetail().getVerifyType() != null
						&& bean.getDetail().getVerifyType().equalsIgnoreCase("currentUserVerify")) {
					hintText.setText("\u8bf7\u8f93\u5165" + maskPhone(UserInfoManger.getMobile())
							+ "\u6536\u5230\u7684\u6821\u9a8c\u7801");
				} else {
					hintText.setText("\u8bf7\u8f93\u5165" + maskPhone(activity.passengerFragment.getPhoneNumber())
							+ "\u6536\u5230\u7684\u6821\u9a8c\u7801");
				}
				// getFlag() is not null-checked. A null flag throws and ends in the catch block.
				if (bean.getDetail().getFlag().equalsIgnoreCase("1")) {
					if (bean.getDetail().getCanSendCount() != null) {
						// Integer.parseInt throws on a non-numeric count, which is also caught
						// below.
						if (Integer.parseInt(bean.getDetail().getCanSendCount()) > 0) {
							// The no-argument Handler binds to the looper of the calling thread.
							Handler handler = new Handler();
							// Guard against posting a second countdown onto the same request
							// button.
							if (activity.smsCountdownTask == null) {
								activity.smsCountdownTask = new OrderFillinActivity$6(activity, requestButton, handler);
								handler.post(activity.smsCountdownTask);
							}
							tipText.setText("\u5269\u4f59\u53d1\u9001\u6b21\u6570:" + bean.getDetail().getCanSendCount()
									+ "\u6b21");
						} else {
							// No sends left: the button is greyed out and disabled, while the tip
							// still shows the remaining count.
							requestButton.setBackgroundResource(R.drawable.btn_grey);
							requestButton.setClickable(false);
							requestButton.setText("\u91cd\u65b0\u53d1\u9001");
							tipText.setText("\u5269\u4f59\u53d1\u9001\u6b21\u6570:" + bean.getDetail().getCanSendCount()
									+ "\u6b21");
						}
					}
				} else {
					// For fail code "000461" the request button is disabled whether or not a
					// countdown is running.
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
				// Neither verification is required: the deduction is cleared with nulls and the
				// popup is closed. unusualPopup is non-null here because it was created above.
				activity.updateDeduction(null, null, null);
				activity.unusualPopup.dismiss();
			}
		} catch (Exception e) {
			e.printStackTrace();
			activity.loge("\u5f02\u5e38\u7528\u6237\u6821\u9a8c\u5931\u8d25");
		}
	}

	// Applies a deduction amount. Double.parseDouble throws on a null or non-numeric amount before
	// any display changes.
	static void access$6000(OrderFillinActivity activity, String key, String amount) {
		activity.deductionAmount = Double.parseDouble(amount);
		// order type 53 keeps the deduction on the inbound order detail instead of the bottom price bar
		if (0.0 != activity.deductionAmount) {
			if (53 != activity.orderType) {
				// The amount is shown as "-¥" followed by the amount formatted by
				// StringUtil.appendFloat with 2 as its second argument.
				bottomPriceBarFragment.setOrderDown(key, "-\u00a5" + StringUtil.appendFloat(amount, 2));
			} else {
				activity.pageStateRecord.getInboundOrderDetailBean().setOrderDownKey(key);
				activity.pageStateRecord.getInboundOrderDetailBean().setOrderDownStr("-\u00a5" + StringUtil.appendFloat(amount, 2));
			}
		} else if (53 != activity.orderType) {
			bottomPriceBarFragment.setOrderDown(null, null);
		} else {
			// On the inbound path only the display string is cleared; the previous key stays set.
			activity.pageStateRecord.getInboundOrderDetailBean().setOrderDownStr(null);
		}
		// Runs after every branch, so the totals always follow the new deduction, including zero.
		activity.refreshPrice(false);
	}

	// Passes the three values to updateDeduction in their given order.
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

	// Does nothing when the popup was never created or is already hidden.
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
	protected native void onCreate(Bundle savedInstanceState);

	// Returns first when the values are equal or when either one is NaN. min(1.0, NaN) gives 1.0,
	// unlike Math.min.
	private static double min(double first, double second) {
		return !(first > second) ? first : second;
	}

	// Shallow copy: the returned list is independent, but its items are the same objects as in
	// src. A null src throws NullPointerException.
	private static List<ResponseCommonVisitorsBean.VisitorsListItem> copyVisitors(
			List<ResponseCommonVisitorsBean.VisitorsListItem> src) {
		List<ResponseCommonVisitorsBean.VisitorsListItem> copy = new ArrayList();
		for (ResponseCommonVisitorsBean.VisitorsListItem visitor : src) {
			copy.add(visitor);
		}
		return (List) ((ArrayList) copy).clone();
	}

	// Keeps the first three characters and everything from index 7 onward. "13812345678" becomes
	// "138****5678". An invalid number gives "".
	private static String maskPhone(String phone) {
		return CheckInput.isPhoneNumberOK(phone) ?
				phone.substring(0, 3) + "****" + phone.substring(7) : "";
	}

	private native void initData();

	@SuppressLint("SetTextI18n")
	private native void initViews();

	private native void initListeners();

	@Override
	public final native void onStateChanged(boolean enabled);

	@Override
	public final native void onItemChanged(int index);

	@Override
	public final native void onIndexStateChanged(int index, boolean realNameRequired);

	@Override
	public final native void onFillComplete();

	@Override
	public final native void onBarAction();

	@Override
	public native boolean backPress();

	@Override
	public final native void onSelected(int index);

	@Override
	public final native void onCancelled(int index);

	@Override
	public final native void onPassengersChanged();

	@Override
	public final native void onInsureChanged();

	@Override
	public final native void onPriceChanged();

	@Override
	public final native void onSubmit();

	private native void updatePrices(double serviceFee, double adultFare, double protectFee, double extraFeeCount);

	private native void updateDeduction(String couponAmount, String discountAmt, String returnTicketAmt);

	private native void refreshPrice(boolean resetVisitors);

	@Override
	public native void finishView();

	@Override
	public native PopupWindow getMyPopupWindow();


    @Override
    public final native void onRefresh();

	@Override
	public native void onClick(View view);

	@Override
	public native void onActivityResult(int arg0, int arg1, Intent arg2);

	@Override
	protected native void onResume();

	@Override
	protected native void onDestroy();
}
