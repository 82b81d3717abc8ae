package com.melritix.trip.orders;

import a.does.not.Exists2;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.melritix.hybird.R;
import com.melritix.scenery.common.bean.OneNearByTripBean;
import com.melritix.trip.orders.action.OrderDataLoader;
import com.melritix.trip.orders.adapter.PassengersAdapter;
import com.melritix.trip.orders.adapter.OrderInfoAdapter;
import com.melritix.trip.orders.adapter.ProductAdapter;
import com.melritix.trip.orders.adapter.TouristAdapter;
import com.melritix.trip.orders.bean.OrderButtonOperation;
import com.melritix.trip.orders.bean.OrderDetailBean;
import com.melritix.trip.orders.bean.OrderKeyMap;
import com.melritix.trip.orders.bean.OrderVoMap;
import com.melritix.trip.orders.bean.OrderZxBean;
import com.melritix.trip.orders.bean.RequestDetail;
import com.melritix.trip.statistics.annotation.PageTitle;
import com.melritix.trip.tk.bean.CityBean;
import com.melritix.trip.tk.bean.PreSaleBean;
import com.melritix.trip.utils.CustomGridView;
import com.melritix.trip.utils.StringUtil;
import com.melritix.trip.utils.net.CttripNetExcutor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 我的订单详情页
 */
@PageTitle(titleResId = R.string.order_detail_page)
public class MyOrderDetailActivity extends MyOrderDetailBaseActivity {

	/**
	 * Not final; set by initStatics, which the static block calls.
	 */
	public static String TAG;
	public static String LINE_ITEM;
	private ListView scenicList;
	private LinearLayout bottomLayout;
	private Button firstButton;
	private Button secondButton;
	private Button thirdButton;
	private Button fourthButton;
	private String serviceTel;
	private PreSaleBean preSaleInfo;
	/**
	 * loadBetterTourist clears this right after handing its request to CttripNetExcutor.executor,
	 * not from the request listener.
	 */
	public AtomicBoolean betterTouristLoading;
	TextView headerTitle;
	TextView headerSubtitle;
	private OrderDetailBean.Detail orderDetail;
	private CityBean departCity;
	private CityBean arriveCity;
	/**
	 * Indexed in step with status.operations in updateOrderStatus, so it must hold at least as
	 * many buttons as any status has operations.
	 */
	private ArrayList<Button> operationButtons;
	private OrderInfoAdapter orderInfoAdapter;
	private String tradeNo;
	private boolean hasLoaded = false;
	private String orderNo;
	private String orderStatus;
	public OrderDataLoader orderController;
	public OrderZxBean zxOrder;
	private TouristAdapter touristAdapter;
	private ProductAdapter productAdapter;
	private PassengersAdapter passengerAdapter;
	private String contactPhone;
	private String departDate;
	private String startTime;
	private String endTime;
	private String contactEmail;
	private String insuranceName;
	private String remark;
	private String reserveNo;
	private String currentDate;
	private CountDownTimer releaseCountDown;
	private List<Bitmap> thumbnailList;
	private List<Bitmap> photoList;
	private List<OneNearByTripBean> nearbyTrips;
	private TextView departCityText;
	private TextView arriveCityText;
	private TextView departStationText;
	private TextView arriveStationText;
	private TextView departTimeText;
	private TextView arriveTimeText;
	private RelativeLayout passengerLayout;
	private ListView passengerList;
	private RelativeLayout tripLayout;
	private ImageView tripImage;
	private TextView tripNameText;
	private RelativeLayout noticeLayout;
	private TextView noticeText;
	private RelativeLayout touristLayout;
	private ListView touristList;
	private TextView touristTitleText;
	private TextView orderNoText;
	private TextView qrCodeText;
	private TextView orderTimeText;
	private TextView totalPriceText;
	private Bitmap qrCodeBitmap;
	private RelativeLayout nearbyLayout;
	private TextView contactNameText;
	private TextView contactPhoneText;
	private TextView contactIdText;
	private TextView insuranceText;
	private TextView remarkText;
	private TextView contactEmailText;
	private int remainTime;
	private String qrCodeUrl;
	private LinearLayout betterTouristLayout;
	private CustomGridView nearbyGrid;
	private String nearbyCityName;
	private LinearLayout serviceLayout;
	private TextView payTypeText;
	private TextView refundTipText;
	private TextView serviceFeeText;
	private LinearLayout refundLayout;
	private LinearLayout reserveLayout;
	private TextView reserveTipText;
	private List<OrderKeyMap.TypeOneList> orderKeyList;
	private String photoUrl;
	private String thumbnailUrl;
	private ScrollView scrollView;
	private LinearLayout statusLayout;
	private TextView statusText;
	private RelativeLayout countdownLayout;
	private TextView countdownText;
	private Button actionButton;
	private LinearLayout smsLayout;
	private ImageView qrCodeImage;
	private RelativeLayout passengerHeaderLayout;
	private TextView lineNameText;
	private TextView passengerCountText;
	/**
	 * MyOrderDetailActivity$1 keeps a strong reference to this activity, so messages still queued
	 * after onDestroy keep it reachable. The annotation only silences the lint warning.
	 */
	@SuppressLint("HandlerLeak")
	Handler messageHandler = new MyOrderDetailActivity$1(this);

	static {
		// Runs before initStatics, so TAG and LINE_ITEM are still null during this call.
		fixHelper.fixfunc(new int[]{2007, 2008, 2009, 2010, 2011, 2012, 2013});
		initStatics();
		if (Build.VERSION.SDK_INT <= 0) {
			Exists2.class.toString();
		}
	}

	/**
	 * Android creates activities through a public no-argument constructor, so this one has to
	 * stay.
	 */
	public MyOrderDetailActivity() {
	}

	static void initStatics() {
		TAG = MyOrderDetailActivity.class.getSimpleName();
		LINE_ITEM = "lineitem";
	}

	private native void a();

	@Override
	protected native void onCreate(Bundle savedInstanceState);

	@Override
	public native void onClick(View v);

	@Override
	protected native void onNewIntent(Intent intent);

	@Override
	public native void onItemClick(AdapterView<?> adapterView, View v, int position,
			long id);

	@Override
	protected native void onDestroy();

	/**
	 * Sends releaseOrder through the $4 listener and hides the countdown row (8 is View.GONE). It
	 * then shows the timeout dialog regardless of the request's outcome.
	 */
	void releaseOrderOnTimeout() {
		CttripNetExcutor.executor(this, "releaseOrder", new MyOrderDetailActivity$4(this));
		countdownLayout.setVisibility(8);
		showChooseDoubleDialog(1, getString(R.string.time_terminated_please_reorder),
				getString(R.string.i_know),
				new MyOrderDetailActivity$11(this, this, "DIALOG"), "", null, false);
	}

	/**
	 * The flag is reset as soon as the request is handed to the executor, not when the $15
	 * listener completes.
	 */
	void loadBetterTourist() {
		CttripNetExcutor.executor(this, "getBetterTourist", new MyOrderDetailActivity$15(this));
		betterTouristLoading.set(false);
	}

	/**
	 * Renders the status banner and the action buttons. A non-empty customText overrides
	 * status.text, and null counts as empty. orderDetail and its RequestDetail and OrderVoMap must
	 * be non-null.
	 */
	void updateOrderStatus(OrderStatusHelper.Status status, String customText) {
		int inquiryVisibility = 0;
		if (!TextUtils.isEmpty(customText)) {
			statusText.setText(customText);
		} else {
			statusText.setText(status.text);
		}
		statusLayout.setBackgroundResource(status.backgroundRes);
		OrderButtonOperation[] operations = status.operations;
		// Button i shows operations[i]. More operations than buttons throws
		// IndexOutOfBoundsException, and buttons past operations.length keep their previous state.
		for (int index = 0; index < operations.length; index++) {
			Button button = operationButtons.get(index);
			// For a PENDING order whose cancel flag is not "Y" (null included), cancel buttons
			// become invisible (4 keeps their space). They also keep their old text and listener.
			if (status == OrderStatusHelper.Status.PENDING && !"Y".equals(orderDetail.getCancelFlag())
					&& (OrderButtonOperation.CANCEL_APPOINT_ORDER == operations[index] || OrderButtonOperation.CANCEL_ORDER == operations[index])) {
				button.setVisibility(4);
			} else {
				button.setText(operations[index].getName());
				button.setBackgroundResource(operations[index].getBackgroundColorRes());
				button.setTextColor(getResources().getColor(operations[index].getTextColorRes()));
				// The operation sets the visibility here, but the final loop can still override it
				// for the refund and inquiry buttons.
				button.setVisibility(operations[index].getVisiable());
				// Unit 2 is TypedValue.COMPLEX_UNIT_SP, so the text is 12sp; gravity 17 is
				// Gravity.CENTER.
				button.setTextSize(2, 12.0F);
				button.setGravity(17);
				OrderButtonOperation operation = operations[index];
				switch (operation) {
					case REFUND_NOTE:
						// Each listener gets this activity twice, as owner and as
						// UniqueIdProvider, together with the tag "ACTIVITY".
						button.setOnClickListener(new MyOrderDetailActivity$17(this, this, "ACTIVITY"));
						break;
					case CANCEL_APPOINT_ORDER:
						button.setOnClickListener(new MyOrderDetailActivity$18(this, this, "ACTIVITY"));
						break;
					case CANCEL_ORDER:
						button.setOnClickListener(new MyOrderDetailActivity$19(this, this, "ACTIVITY"));
						break;
					case AGAIN_BUY:
						button.setOnClickListener(new MyOrderDetailActivity$20(this, this, "ACTIVITY"));
						break;
					case AFRESH_BUY:
						button.setOnClickListener(new MyOrderDetailActivity$21(this, this, "ACTIVITY"));
						break;
					case TO_PAY_FOR:
						button.setOnClickListener(new MyOrderDetailActivity$22(this, this, "ACTIVITY"));
						break;
					case APPLY_FOR_REFUND:
						button.setOnClickListener(new MyOrderDetailActivity$23(this, this, "ACTIVITY"));
						break;
					case REFUND_INQUIRY:
						button.setOnClickListener(new MyOrderDetailActivity$2(this, this, "ACTIVITY"));
						break;
					case NONE:
						// Cleared so a reused button does not keep the action from an earlier
						// status.
						button.setOnClickListener(null);
						break;
					default:
						break;
				}
			}
		}
		RequestDetail requestDetail = orderDetail.getRequestDetail();
		OrderVoMap orderVoMap = orderDetail.getOrderVoMap();
		// The refund button stays visible unless either flag is exactly "false"; null or any other
		// value allows it. Request "false" with vo "true" gives 4, and request null with vo "true"
		// gives 0.
		int refundVisibility = !"false".equals(requestDetail.getRefundFlag()) && !"false".equals(orderVoMap.getRefundFlag()) ? 0 : 4;
		if ("1".equals(requestDetail.getExtraFlag())) {
			"N".equals(requestDetail.getExtraReturnFlag());
		}
		String refundDetailNum = orderVoMap.getRefundDetailNum();
		// The inquiry button hides only for a numeric count of zero or less: "0" hides it and "2"
		// keeps it. Values isNumeric rejects keep it visible, and a digit string past int range
		// makes parseInt throw.
		if (StringUtil.isNumeric(refundDetailNum) && Integer.parseInt(refundDetailNum) <= 0) {
			inquiryVisibility = 4;
		}
		// This loop runs last, so its visibility wins. Buttons are matched by their current text,
		// not by operation, and every button is visited, including ones past operations.length.
		for (Button button : operationButtons) {
			if (OrderButtonOperation.APPLY_FOR_REFUND.getName().equals(button.getText())) {
				button.setVisibility(refundVisibility);
				continue;
			}
			if (OrderButtonOperation.REFUND_INQUIRY.getName().equals(button.getText())) {
				button.setVisibility(inquiryVisibility);
			}
		}
	}

	/**
	 * Request keys are sent exactly as written. Each listener supplies parameters in
	 * submitNetParams and handles the reply in onComplete.
	 */
	void loadRefundRemark() {
		CttripNetExcutor.executor(this, "refundRemark", new MyOrderDetailActivity$3(this));
	}

	void releaseReserveOrder() {
		CttripNetExcutor.executor(this, "releaseReserverOrder", new MyOrderDetailActivity$6(this));
	}

	/**
	 * Uses the same releaseOrder key as releaseOrderOnTimeout, but with the $5 listener and
	 * without touching the dialog or the countdown.
	 */
	void releaseOrder() {
		CttripNetExcutor.executor(this, "releaseOrder", new MyOrderDetailActivity$5(this));
	}

	void loadBookFormula() {
		CttripNetExcutor.executor(this, "bookFormula", new MyOrderDetailActivity$7(this));
	}

	void checkOrderStatus() {
		CttripNetExcutor.executor(this, "checkOrderStatus", new MyOrderDetailActivity$13(this));
	}

	void sendSms() {
		CttripNetExcutor.executor(this, "sendSms", new MyOrderDetailActivity$10(this));
	}
}
