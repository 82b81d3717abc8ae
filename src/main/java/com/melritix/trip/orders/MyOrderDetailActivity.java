/*
 * Shows one travel order. onCreate binds the views, builds an OrderDataLoader around
 * messageHandler and requests the order whose id came in the "orderId" extra. Results return
 * through MyOrderDetailActivity$1, which calls showOrder to fill the trip, passenger, price,
 * contact, insurance and status sections, or showQrCode for the pickup code. showOrder passes the
 * status to updateOrderStatus, which maps it to the four bottom buttons and binds each one to a
 * numbered click class. Those classes call the small request methods at the end, whose listeners
 * read the order id from orderDetail, so a detail must be loaded before any button works.
 */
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
import android.util.TypedValue;
import android.view.Gravity;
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
import com.melritix.trip.home.data.BusLineSearcher;
import com.melritix.trip.orders.action.OrderDataLoader;
import com.melritix.trip.orders.adapter.PassengersAdapter;
import com.melritix.trip.orders.adapter.OrderInfoAdapter;
import com.melritix.trip.orders.adapter.ProductAdapter;
import com.melritix.trip.orders.adapter.TouristAdapter;
import com.melritix.trip.orders.bean.AccruedDetailBean;
import com.melritix.trip.orders.bean.OrderButtonOperation;
import com.melritix.trip.orders.bean.OrderDetailBean;
import com.melritix.trip.orders.bean.OrderKeyMap;
import com.melritix.trip.orders.bean.OrderVoMap;
import com.melritix.trip.orders.bean.OrderZxBean;
import com.melritix.trip.orders.bean.PassengersListBean;
import com.melritix.trip.orders.bean.QrCode;
import com.melritix.trip.orders.bean.RequestDetail;
import com.melritix.trip.statistics.annotation.PageTitle;
import com.melritix.trip.tk.bean.CityBean;
import com.melritix.trip.tk.bean.PreSaleBean;
import com.melritix.trip.utils.CustomGridView;
import com.melritix.trip.utils.StringUtil;
import com.melritix.trip.utils.ZxingUtil;
import com.melritix.trip.utils.net.CommonRequestConstants;
import com.melritix.trip.utils.net.CttripNetExcutor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 我的订单详情页
 */
@PageTitle(titleResId = R.string.order_detail_page)
public class MyOrderDetailActivity extends MyOrderDetailBaseActivity {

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
	 * Public so that MyOrderDetailActivity$15 can clear it from its reply; it is created in
	 * onCreate.
	 */
	public AtomicBoolean betterTouristLoading;
	/**
	 * Alias of the line title view, set in onCreate. showOrder writes "start → end" into it, for
	 * example "CityA → CityB".
	 */
	TextView headerTitle;
	/**
	 * Alias of the countdown text, package-private so that MyOrderDetailActivity$12 and its timer
	 * can write the remaining time or the server note into it.
	 */
	TextView headerSubtitle;
	/**
	 * Null until the first showOrder. Every listener's submitNetParams and updateOrderStatus read
	 * from it.
	 */
	private OrderDetailBean.Detail orderDetail;
	private CityBean departCity;
	private CityBean arriveCity;
	/**
	 * Filled with exactly four buttons in onCreate, in layout order, before any status is applied.
	 */
	private ArrayList<Button> operationButtons;
	private OrderInfoAdapter orderInfoAdapter;
	private String tradeNo;
	/**
	 * Set true at the end of each showOrder and never reset here.
	 */
	private boolean hasLoaded = false;
	/**
	 * Order id from the launching intent. onNewIntent replaces it only when a new id arrives, and
	 * loadOrderDetail hands it to the loader.
	 */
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
	/**
	 * Owned by this activity: showQrCode recycles the previous bitmap before replacing it, and
	 * onDestroy recycles the last one.
	 */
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
	 * MyOrderDetailActivity$1 keeps a strong reference to this activity, so onDestroy removes any
	 * messages still queued. The annotation only silences the lint warning.
	 */
	@SuppressLint("HandlerLeak")
	Handler messageHandler = new MyOrderDetailActivity$1(this);

	static {
		fixHelper.fixfunc(new int[]{2007, 2008, 2009, 2010, 2011, 2012, 2013});
		// Sets TAG and LINE_ITEM when the class is initialized, before any instance exists.
		initStatics();
		if (Build.VERSION.SDK_INT <= 0) {
			Exists2.class.toString();
		}
	}

	public MyOrderDetailActivity() {
	}

	static void initStatics() {
		TAG = MyOrderDetailActivity.class.getSimpleName();
		LINE_ITEM = "lineitem";
	}

	/**
	 * Shows the loading dialog, then asks orderController for orderNo. showOrder closes the dialog
	 * on success, and the handler's failure branch closes it otherwise.
	 */
	private void loadOrderDetail() {
		// 加载订单详情
		showLoadingDialog();
		orderController.loadOrder(orderNo);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_myorder_detail);
		orderNo = getIntent().getStringExtra("orderId");
		initTitleBarBack();
		setTitleBarText(getString(R.string.order_detail_title));
		betterTouristLoading = new AtomicBoolean(false);
		scrollView = (ScrollView) findViewById(R.id.od_scroll);
		statusLayout = (LinearLayout) findViewById(R.id.od_status_layout);
		statusText = (TextView) findViewById(R.id.od_status_text);
		countdownLayout = (RelativeLayout) findViewById(R.id.od_countdown_layout);
		countdownText = (TextView) findViewById(R.id.od_countdown_text);
		// The countdown text is shared through headerSubtitle, so the status check and the timer
		// write into this one view.
		headerSubtitle = countdownText;
		lineNameText = (TextView) findViewById(R.id.od_line_title);
		headerTitle = lineNameText;
		departCityText = (TextView) findViewById(R.id.od_depart_city);
		arriveCityText = (TextView) findViewById(R.id.od_arrive_city);
		departStationText = (TextView) findViewById(R.id.od_depart_station);
		arriveStationText = (TextView) findViewById(R.id.od_arrive_station);
		departTimeText = (TextView) findViewById(R.id.od_depart_time);
		arriveTimeText = (TextView) findViewById(R.id.od_bus_type);
		passengerHeaderLayout = (RelativeLayout) findViewById(R.id.od_passenger_header);
		passengerCountText = (TextView) findViewById(R.id.od_passenger_count);
		passengerList = (ListView) findViewById(R.id.od_passenger_list);
		passengerAdapter = new PassengersAdapter(this);
		passengerList.setAdapter(passengerAdapter);
		// The activity itself is the item listener, and onItemClick only forwards to the base
		// class.
		passengerList.setOnItemClickListener(this);
		tripLayout = (RelativeLayout) findViewById(R.id.od_qr_layout);
		qrCodeImage = (ImageView) findViewById(R.id.od_qr_image);
		qrCodeText = (TextView) findViewById(R.id.od_qr_text);
		smsLayout = (LinearLayout) findViewById(R.id.od_sms_layout);
		actionButton = (Button) findViewById(R.id.od_sms_resend);
		// Clicks on the resend button reach onClick, which sends the SMS request.
		actionButton.setOnClickListener(this);
		orderNoText = (TextView) findViewById(R.id.od_order_no);
		orderTimeText = (TextView) findViewById(R.id.od_order_time);
		totalPriceText = (TextView) findViewById(R.id.od_total_price);
		payTypeText = (TextView) findViewById(R.id.od_balance);
		serviceFeeText = (TextView) findViewById(R.id.od_fee);
		contactNameText = (TextView) findViewById(R.id.od_contact_name);
		contactPhoneText = (TextView) findViewById(R.id.od_contact_phone);
		contactIdText = (TextView) findViewById(R.id.od_contact_id);
		insuranceText = (TextView) findViewById(R.id.od_insurance);
		refundLayout = (LinearLayout) findViewById(R.id.od_refund_layout);
		refundTipText = (TextView) findViewById(R.id.od_refund_tip);
		noticeLayout = (RelativeLayout) findViewById(R.id.od_comment_layout);
		// Page-level handlers receive this activity twice, as the target and as the
		// UniqueIdProvider, with the event name "ACTIVITY".
		findViewById(R.id.od_comment).setOnClickListener(new MyOrderDetailActivity$8(this, this, "ACTIVITY"));
		serviceLayout = (LinearLayout) findViewById(R.id.od_service);
		serviceTel = getString(R.string.order_service_tel);
		serviceLayout.setOnClickListener(new MyOrderDetailActivity$9(this, this, "ACTIVITY"));
		bottomLayout = (LinearLayout) findViewById(R.id.od_bottom);
		firstButton = (Button) findViewById(R.id.od_button_one);
		secondButton = (Button) findViewById(R.id.od_button_two);
		thirdButton = (Button) findViewById(R.id.od_button_three);
		fourthButton = (Button) findViewById(R.id.od_button_four);
		// 状态的第 i 个操作在第 i 个按钮上
		operationButtons = new ArrayList<Button>();
		operationButtons.add(firstButton);
		operationButtons.add(secondButton);
		operationButtons.add(thirdButton);
		operationButtons.add(fourthButton);
		// Built only after every view is bound, because loadOrderDetail on the next line can lead
		// to showOrder, which writes into those views.
		orderController = new OrderDataLoader(this, messageHandler);
		loadOrderDetail();
	}

	@Override
	public void onClick(View v) {
		// The base class handles the click first; the SMS is sent only for od_sms_resend.
		super.onClick(v);
		if (v.getId() == R.id.od_sms_resend) {
			sendSms();
		}
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// setIntent makes later getIntent calls return the new intent.
		setIntent(intent);
		// 退票后回来或打开另一个订单：重新加载
		if (intent.getStringExtra("orderId") != null) {
			orderNo = intent.getStringExtra("orderId");
		}
		loadOrderDetail();
	}

	@Override
	public void onItemClick(AdapterView<?> adapterView, View v, int position,
			long id) {
		super.onItemClick(adapterView, v, position, id);
	}

	@Override
	protected void onDestroy() {
		messageHandler.removeCallbacksAndMessages(null);
		super.onDestroy();
		// Recycled after the base teardown and then nulled, so it is never recycled twice.
		if (qrCodeBitmap != null) {
			qrCodeBitmap.recycle();
			qrCodeBitmap = null;
		}
	}

	/** 重新加载订单详情 */
	void reload() {
		loadOrderDetail();
	}

	/** 已加载的订单详情（未加载时为 null） */
	OrderDetailBean.Detail getOrderDetail() {
		return orderDetail;
	}

	/** 显示订单详情：行程、乘客、金额、联系人、状态和它允许的操作 */
	void showOrder(OrderDetailBean.Detail detail) {
		// Closes the dialog opened by loadOrderDetail.
		cancelLoadingDialog();
		// Stored before updateOrderStatus runs, because that method reads the cancel and refund
		// flags from orderDetail.
		orderDetail = detail;
		RequestDetail request = detail.getRequestDetail();
		OrderVoMap vo = detail.getOrderVoMap();
		orderStatus = vo.getOrderStatus();
		tradeNo = vo.getOrderCode();
		headerTitle.setText(request.getStartCity() + " → " + request.getEndCity());
		departCityText.setText(request.getStartCity());
		arriveCityText.setText(request.getEndCity());
		departStationText.setText(request.getStartStation());
		arriveStationText.setText(request.getEndStation());
		departDate = request.getStartDate();
		startTime = request.getStartTime();
		departTimeText.setText(departDate + " " + startTime);
		arriveTimeText.setText(request.getBusType());
		departCity = new CityBean();
		departCity.setCityId(request.getFkStartCityId());
		departCity.setCityName(request.getStartCity());
		arriveCity = new CityBean();
		arriveCity.setCityId(request.getEndId());
		arriveCity.setCityName(request.getEndCity());
		passengerAdapter.passengers = detail.getOrderDetailList();
		passengerAdapter.notifyDataSetChanged();
		// A null passenger list counts as 0 in the header, while the adapter is given the null
		// list unchanged.
		int count = detail.getOrderDetailList() == null ? 0 : detail.getOrderDetailList().size();
		passengerCountText.setText(getString(R.string.order_detail_passengers, count));
		orderNoText.setText(vo.getOrderCode());
		orderTimeText.setText(vo.getOrderDate());
		totalPriceText.setText("￥" + vo.getArMoney());
		// Rows are joined by two spaces: rows (adult, 50, 2) and (child, 25, 1) give "adult ￥50×2
		// child ￥25×1"; a null list leaves the text empty.
		StringBuilder balance = new StringBuilder();
		if (detail.getOrderBalanceDisplay() != null) {
			for (AccruedDetailBean row : detail.getOrderBalanceDisplay()) {
				if (balance.length() > 0) {
					balance.append("  ");
				}
				balance.append(row.getName()).append(" ￥").append(row.getPrice()).append("×").append(row.getCount());
			}
		}
		payTypeText.setText(balance);
		// A null or empty fee is shown as "￥0".
		serviceFeeText.setText("￥" + (TextUtils.isEmpty(vo.getFeeMoney()) ? "0" : vo.getFeeMoney()));
		contactNameText.setText(vo.getReceUserName());
		contactPhone = vo.getReceUserContact();
		contactPhoneText.setText(contactPhone);
		contactIdText.setText(vo.getReceUserCardCode());
		// Only a premium flag of exactly "Y" shows the insured amount; any other value, null
		// included, shows the no-insurance text.
		insuranceText.setText("Y".equals(detail.getPremuimFlag())
				? getString(R.string.order_detail_insured, vo.getOrderPremiumMoney()) : getString(R.string.order_detail_no_insurance));
		OrderStatusHelper.Status status = OrderStatusHelper.Status.of(orderStatus);
		updateOrderStatus(status, vo.getOthOrderStatus());
		// 待支付：付款倒计时
		countdownLayout.setVisibility(status == OrderStatusHelper.Status.UNPAID ? View.VISIBLE : View.GONE);
		if (status == OrderStatusHelper.Status.UNPAID) {
			// Only UNPAID orders ask for the remaining payment time, and the reply starts the
			// countdown in countdownText.
			CttripNetExcutor.executor(this, CommonRequestConstants.ORDERSTATUS, new MyOrderDetailActivity$12(this));
		}
		smsLayout.setVisibility("Y".equals(vo.getCanSendSms()) ? View.VISIBLE : View.GONE);
		// The QR row is shown only when the key map exists and its flag is "Y"; showQrCode can
		// still hide or show it later.
		boolean ticketed = detail.getOrderKeyMap() != null && "Y".equals(detail.getOrderKeyMap().getEqCodeFlag());
		tripLayout.setVisibility(ticketed ? View.VISIBLE : View.GONE);
		noticeLayout.setVisibility(status == OrderStatusHelper.Status.SUCCESS ? View.VISIBLE : View.GONE);
		String refunds = vo.getRefundDetailNum();
		// A refund count of "2" shows the refund row with that count; "0" or text that is not
		// numeric hides it.
		boolean refunded = StringUtil.isNumeric(refunds) && Integer.parseInt(refunds) > 0;
		refundLayout.setVisibility(refunded ? View.VISIBLE : View.GONE);
		refundTipText.setText(refunded ? getString(R.string.order_detail_refunds, refunds) : "");
		hasLoaded = true;
	}

	/** 显示取票二维码（第一张未退的票） */
	void showQrCode(QrCode code) {
		// A null code, a null list or an empty list hides the QR row, and the previous bitmap is
		// kept.
		if (code == null || code.getTakeQrCode() == null || code.getTakeQrCode().isEmpty()) {
			tripLayout.setVisibility(View.GONE);
			return;
		}
		// Only the first entry is encoded, while the text reports the size of the whole list.
		qrCodeUrl = code.getTakeQrCode().get(0).getQrCodeInfo();
		if (qrCodeBitmap != null) {
			qrCodeBitmap.recycle();
		}
		qrCodeBitmap = ZxingUtil.createBitmap(qrCodeUrl, dp2px(160));
		qrCodeImage.setImageBitmap(qrCodeBitmap);
		qrCodeText.setText(getString(R.string.order_detail_qr_text, code.getTakeQrCode().size(), code.getVerifyQrCode()));
		tripLayout.setVisibility(View.VISIBLE);
	}

	/** 再次购买：订单的线路，在预售期内的乘车日，否则今天 */
	void searchAgain(PreSaleBean preSale) {
		preSaleInfo = preSale;
		currentDate = preSale.getDetail().getCurrentDay();
		String day = departDate;
		// The days are compared as strings, which orders them correctly only when all three use
		// the same zero-padded format. A departDate that is null, before currentDate or after
		// maxSellDay falls back to currentDate.
		if (day == null || day.compareTo(currentDate) < 0 || day.compareTo(preSale.getDetail().getMaxSellDay()) > 0) {
			day = currentDate;
		}
		BusLineSearcher searcher = new BusLineSearcher(this);
		// departCity and arriveCity come from the last showOrder; the last three arguments are
		// passed as null.
		searcher.search(departCity, arriveCity, day, null, null, null);
		searcher.execute();
	}

	/**
	 * Sends releaseOrder through the $4 listener and hides the countdown row. It
	 * then shows the timeout dialog regardless of the request's outcome.
	 */
	void releaseOrderOnTimeout() {
		CttripNetExcutor.executor(this, "releaseOrder", new MyOrderDetailActivity$4(this));
		countdownLayout.setVisibility(View.GONE);
		showChooseDoubleDialog(1, getString(R.string.time_terminated_please_reorder),
				getString(R.string.i_know),
				new MyOrderDetailActivity$11(this, this, "DIALOG"), "", null, false);
	}

	/**
	 * Its listener reads the arrival city from orderDetail, so this needs a loaded detail.
	 */
	void loadBetterTourist() {
		CttripNetExcutor.executor(this, "getBetterTourist", new MyOrderDetailActivity$15(this));
		betterTouristLoading.set(false);
	}

	/**
	 * Sets the status text, where a non-empty customText wins over status.text, and the status
	 * background. It then styles and binds one button for each operation and afterwards adjusts
	 * the refund and inquiry buttons from the order's flags.
	 */
	void updateOrderStatus(OrderStatusHelper.Status status, String customText) {
		int inquiryVisibility = View.VISIBLE;
		if (!TextUtils.isEmpty(customText)) {
			statusText.setText(customText);
		} else {
			statusText.setText(status.text);
		}
		statusLayout.setBackgroundResource(status.backgroundRes);
		OrderButtonOperation[] operations = status.operations;
		// status.operations must have at most four entries, one per button in operationButtons, or
		// get throws; buttons past the array's length are left as they were.
		for (int index = 0; index < operations.length; index++) {
			Button button = operationButtons.get(index);
			// For a PENDING order whose cancel flag is not "Y" (null included), cancel buttons
			// become invisible (View.INVISIBLE keeps their space). They also keep their old text and listener.
			if (status == OrderStatusHelper.Status.PENDING && !"Y".equals(orderDetail.getCancelFlag())
					&& (OrderButtonOperation.CANCEL_APPOINT_ORDER == operations[index] || OrderButtonOperation.CANCEL_ORDER == operations[index])) {
				button.setVisibility(View.INVISIBLE);
			} else {
				button.setText(operations[index].getName());
				button.setBackgroundResource(operations[index].getBackgroundColorRes());
				button.setTextColor(getResources().getColor(operations[index].getTextColorRes()));
				button.setVisibility(operations[index].getVisiable());
				// The text is 12sp (TypedValue.COMPLEX_UNIT_SP) and centred
				// (Gravity.CENTER).
				button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12.0F);
				button.setGravity(Gravity.CENTER);
				OrderButtonOperation operation = operations[index];
				// Each case binds a new click class. NONE clears the listener, and any other
				// operation keeps whatever listener the button already had.
				switch (operation) {
					case REFUND_NOTE:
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
						button.setOnClickListener(null);
						break;
					default:
						break;
				}
			}
		}
		// Reads orderDetail, so showOrder must store the detail before it calls this method.
		RequestDetail requestDetail = orderDetail.getRequestDetail();
		OrderVoMap orderVoMap = orderDetail.getOrderVoMap();
		// The refund button stays visible unless either flag is exactly "false"; null or any other
		// value allows it. Request "false" with vo "true" gives View.INVISIBLE, and request null with vo "true"
		// gives View.VISIBLE.
		int refundVisibility = !"false".equals(requestDetail.getRefundFlag()) && !"false".equals(orderVoMap.getRefundFlag()) ? View.VISIBLE : View.INVISIBLE;
		if ("1".equals(requestDetail.getExtraFlag())) {
			"N".equals(requestDetail.getExtraReturnFlag());
		}
		String refundDetailNum = orderVoMap.getRefundDetailNum();
		// A refund count of "3", or text that is not numeric, keeps the inquiry button visible;
		// "0" or a negative count hides it.
		if (StringUtil.isNumeric(refundDetailNum) && Integer.parseInt(refundDetailNum) <= 0) {
			inquiryVisibility = View.INVISIBLE;
		}
		for (Button button : operationButtons) {
			// Buttons are found by comparing their text with each operation's name, so those names
			// must stay distinct.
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
	 * Each request method below sends one named server action with a fresh listener; the listener
	 * builds its parameters from orderDetail and handles the reply.
	 */
	void loadRefundRemark() {
		CttripNetExcutor.executor(this, "refundRemark", new MyOrderDetailActivity$3(this));
	}

	void releaseReserveOrder() {
		CttripNetExcutor.executor(this, "releaseReserverOrder", new MyOrderDetailActivity$6(this));
	}

	void releaseOrder() {
		// Uses the same action as releaseOrderOnTimeout, but its listener,
		// MyOrderDetailActivity$5, reports the outcome and reloads the page.
		CttripNetExcutor.executor(this, "releaseOrder", new MyOrderDetailActivity$5(this));
	}

	void loadBookFormula() {
		CttripNetExcutor.executor(this, "bookFormula", new MyOrderDetailActivity$7(this));
	}

	void checkOrderStatus() {
		// The pay button shows the loading dialog before it calls this, and
		// MyOrderDetailActivity$13 hides it.
		CttripNetExcutor.executor(this, "checkOrderStatus", new MyOrderDetailActivity$13(this));
	}

	void sendSms() {
		// Called from onClick when od_sms_resend is clicked.
		CttripNetExcutor.executor(this, "sendSms", new MyOrderDetailActivity$10(this));
	}
}
