/*
 * Shows one scenic-spot order. The key from the launching intent is sent to the server, and the
 * answer fills the texts, price rows, state banner and up to three action buttons, plus a payment
 * countdown for an unpaid order. The listener classes of this package do the network and click
 * work and reach back through the package-private static helpers at the end. One AtomicBoolean is
 * shared by the detail and cancel requests, so only one of them is pending at a time, and each
 * listener clears it on its answer. A finished cancel, the expired-payment dialog's button and a
 * reload all refetch the detail and redraw the page.
 */
package com.melritix.scenery.orders;

import a.does.not.Exists2;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.melritix.hybird.R;
import com.melritix.scenery.SceneryOrderTicketStatus;
import com.melritix.scenery.common.SceneryConstant;
import com.melritix.scenery.common.bean.OrderPayDetailBean;
import com.melritix.trip.TTSActivity;
import com.melritix.trip.orders.adapter.TouristAdapter;
import com.melritix.trip.orders.bean.OrderButtonOperation;
import com.melritix.trip.statistics.annotation.PageTitle;
import com.melritix.trip.statistics.bean.ViewEvent;
import com.melritix.trip.utils.DateUtil;
import com.melritix.trip.utils.StringUtil;
import com.melritix.trip.utils.net.CttripNetExcutor;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
* <p/>
* <B>类描述：订单详情页</B>
*
*/
@PageTitle(titleResId = R.string.scenery_order_detail_page)
public class SceneryOrderDetailActivity extends TTSActivity {

	/**
	 * 页面布局控件
	 */
	private LinearLayout orderStatusLL;
	private TextView orderStatusTV;
	private TextView personNameTV;
	private TextView personIdTV;
	private TextView remainingTimeMinuteTV;
	private TextView remainingTimeSeconedTV;
	private TextView ticketwayTV;
	private LinearLayout oprationsLL;
	private Button button1;
	private Button button2;
	private Button button3;
	private RelativeLayout accruedDetailRL;
	private TextView amountPayableTV;
	private ImageView amountPayableArrowIV;
	private LinearLayout amountPayableLL;
	private ScrollView scrollView;
	private TextView countDownHint;
	private ListView displayListView;
	private LinearLayout getTicketWayLL;

	/**
	 * Milliseconds per second: it scales the server's countdown and is also the timer's tick
	 * interval.
	 */
	private final static int INTERNAL_TIME_MS = 1000;
	/**
	 * Put in front of a single-digit minute or second.
	 */
	private final static String ZERO_PREFIX = "0";
	/**
	 * Seconds per minute, used to split the countdown.
	 */
	private final static int TIME_RADIX = 60;

	private long id;
	private int[] playymd;
	private CountDownTimer timer;
	// 优惠券支付金额
	private String yhqPay;

	private TextView productnameTV;
	private TextView playdateTV;
	private TextView personNumTV;
	private String touristName;
	private String touristId;
	private TextView ordercodeTV;
	private TextView orderTimeTV;
	private RelativeLayout paymentCountdownRL;
	// 优惠券使用情况
	private LinearLayout coupBottom;
	private TextView coupMoney;
	private List<OrderPayDetailBean.DetailEntity.OrderBalanceDisplayEntity> orderBalanceList;
	/**
	 * Holds button1 to button3 in that order; initOrderStatusPage gives the nth operation to the
	 * nth button.
	 */
	private ArrayList<Button> orderButtons;
	private TouristAdapter accuredDetailAdapter;
	/**
	 * Whole seconds left at the last countdown redraw.
	 */
	private int lastTimeSecond;
	/**
	 * Primary key from the launching intent; it is the only parameter both requests send.
	 */
	private String orderPkId;
	private String playDate;
	private String playweek;
	private String ticketPlace;
	/**
	 * The first entry of the server's order list; every view and listener reads this one.
	 */
	private OrderPayDetailBean.DetailEntity.OrderListEntity detailEntity;
	private List<OrderPayDetailBean.DetailEntity.OrderListEntity> detailEntityList;
	/**
	 * Set by initOrderStatusPage; showDetail checks it right after to decide on a countdown.
	 */
	private SceneryOrderTicketStatus.OrderStatus orderStatus;
	/**
	 * Busy flag shared by getDetail and cancelOrder. It is set with compareAndSet and cleared by
	 * showDetail, detailFailed and cancelAnswered.
	 */
	private AtomicBoolean isRunning;
	/**
	 * The parsed state number before it is clamped to an index.
	 */
	private int orderStatusNum;

	static {
		fixHelper.fixfunc(new int[]{2185, 2186, 2187, 2188, 2189, 2190, 2191, 2192, 2193, 2194, 2195, 2196, 2197});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists2.class.toString();
		}
	}

	/**
	 * Extra "pkTouristOrderId": the member's scenic-spot order.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_scenery_order_detail);
		// initView comes first because initDate adds its buttons to the list and sets the adapter
		// on its list view. getDetail comes last because it needs isRunning and orderPkId.
		initView();
		initDate();
		getDetail();
	}

	@Override
	protected void onDestroy() {
		// Stopping the timer keeps onTick from writing to the views of a destroyed page.
		if (timer != null) {
			timer.cancel();
			timer = null;
		}
		super.onDestroy();
	}

	private void initView() {
		setTitleBarText("订单详情");
		initTitleBarBack();
		scrollView = (ScrollView) findViewById(R.id.sv_scenery_order);
		orderStatusLL = (LinearLayout) findViewById(R.id.layout_order_status);
		orderStatusTV = (TextView) findViewById(R.id.tv_order_status);
		paymentCountdownRL = (RelativeLayout) findViewById(R.id.layout_payment_countdown);
		countDownHint = (TextView) findViewById(R.id.tv_count_down_hint);
		remainingTimeMinuteTV = (TextView) findViewById(R.id.tv_remaining_minute);
		remainingTimeSeconedTV = (TextView) findViewById(R.id.tv_remaining_second);
		oprationsLL = (LinearLayout) findViewById(R.id.layout_operations);
		button1 = (Button) findViewById(R.id.btn_operation_1);
		button2 = (Button) findViewById(R.id.btn_operation_2);
		button3 = (Button) findViewById(R.id.btn_operation_3);
		productnameTV = (TextView) findViewById(R.id.tv_order_product_name);
		playdateTV = (TextView) findViewById(R.id.tv_order_play_date);
		personNumTV = (TextView) findViewById(R.id.tv_order_person_num);
		personNameTV = (TextView) findViewById(R.id.tv_order_person_name);
		personIdTV = (TextView) findViewById(R.id.tv_order_person_id);
		ordercodeTV = (TextView) findViewById(R.id.tv_order_code);
		orderTimeTV = (TextView) findViewById(R.id.tv_order_time);
		getTicketWayLL = (LinearLayout) findViewById(R.id.layout_ticket_way);
		ticketwayTV = (TextView) findViewById(R.id.tv_ticket_way);
		accruedDetailRL = (RelativeLayout) findViewById(R.id.layout_accrued_detail);
		amountPayableTV = (TextView) findViewById(R.id.tv_amount_payable);
		amountPayableArrowIV = (ImageView) findViewById(R.id.iv_amount_payable_arrow);
		amountPayableLL = (LinearLayout) findViewById(R.id.layout_amount_payable);
		displayListView = (ListView) findViewById(R.id.lv_accrued_detail);
		coupBottom = (LinearLayout) findViewById(R.id.layout_coup_bottom);
		coupMoney = (TextView) findViewById(R.id.tv_coup_money);
		// Handled by this activity's onClick, which toggles the price rows.
		accruedDetailRL.setOnClickListener(this);
		productnameTV.setOnClickListener(new OrderDetailClickListener(this, this, ViewEvent.FROM_ACTIVITY));
		getTicketWayLL.setOnClickListener(new ContactClickListener(this, this, ViewEvent.FROM_ACTIVITY));
		// Hidden until showDetail has an order, so empty fields are never seen.
		scrollView.setVisibility(View.GONE);
	}

	// 初始化数据
	private void initDate() {
		orderPkId = getIntent().getStringExtra("pkTouristOrderId");
		isRunning = new AtomicBoolean(false);
		orderButtons = new ArrayList<Button>();
		orderButtons.add(button1);
		orderButtons.add(button2);
		orderButtons.add(button3);
		orderBalanceList = new ArrayList<OrderPayDetailBean.DetailEntity.OrderBalanceDisplayEntity>();
		// The adapter holds this same list object; showDetail refills it in place and setDate
		// calls notifyDataSetChanged.
		accuredDetailAdapter = new TouristAdapter(this, orderBalanceList);
		displayListView.setAdapter(accuredDetailAdapter);
	}

	// 设置时间
	private void setDate() {
		// Copies the loaded entity's values into fields and views, so detailEntity must be set
		// first, as showDetail does.
		touristId = detailEntity.getPkTouristId();
		touristName = detailEntity.getTouristName();
		playDate = detailEntity.getPlayDate();
		ticketPlace = detailEntity.getGetTicketPlace();
		yhqPay = detailEntity.getYhqPay();
		Calendar day = DateUtil.stringToCalendar(playDate);
		playweek = "";
		if (day != null) {
			// Calendar.MONTH counts from 0, hence the +1.
			playymd = new int[] {day.get(Calendar.YEAR), day.get(Calendar.MONTH) + 1, day.get(Calendar.DAY_OF_MONTH)};
			// DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so 2 (Monday) gives index 1 in
			// WEEK. If the date does not parse, the week part stays blank.
			playweek = WEEK[day.get(Calendar.DAY_OF_WEEK) - 1];
		}
		productnameTV.setText(touristName);
		playdateTV.setText("游玩日期：" + playDate + " " + playweek);
		personNumTV.setText(detailEntity.getProductNmae() + " ×" + detailEntity.getOrderCount() + "张");
		personNameTV.setText("取票人：" + detailEntity.getContactPersonName());
		// The ID card line is added only when the card is non-empty.
		personIdTV.setText("手机号：" + detailEntity.getContactPersonMobile()
				+ (TextUtils.isEmpty(detailEntity.getContactPersonCard()) ? "" : "\n身份证：" + detailEntity.getContactPersonCard()));
		ordercodeTV.setText("订单号：" + detailEntity.getOrderCode());
		orderTimeTV.setText("下单时间：" + detailEntity.getOrderDate());
		ticketwayTV.setText(ticketPlace);
		// With no place, the row is hidden, and so is its dial action.
		getTicketWayLL.setVisibility(TextUtils.isEmpty(ticketPlace) ? View.GONE : View.VISIBLE);
		amountPayableTV.setText("¥" + detailEntity.getArMoney());
		// The row shows only for a positive number. "5.00" becomes "500" for the digit test and
		// parses to 5.0, so the row shows; "0" or an empty value hides it.
		boolean coupon = !TextUtils.isEmpty(yhqPay) && StringUtil.isNumeric(yhqPay.replace(".", "")) && Double.parseDouble(yhqPay) > 0;
		coupBottom.setVisibility(coupon ? View.VISIBLE : View.GONE);
		coupMoney.setText("-¥" + yhqPay);
		accuredDetailAdapter.notifyDataSetChanged();
	}

	private void getDetail() {
		// The call is dropped while any request is pending; no loading dialog is shown, and the
		// page stays hidden until the answer.
		if (isRunning.compareAndSet(false, true)) {
			CttripNetExcutor.executor(this, SceneryConstant.GET_ORDER_DETAIL, new OrderPayDetailNetListener(this));
		}
	}

	private void cancelOrder() {
		// Same shared guard as getDetail, so a cancel cannot start while the detail is loading.
		if (isRunning.compareAndSet(false, true)) {
			showLoadingDialog();
			CttripNetExcutor.executor(this, SceneryConstant.RELEASE_TOURIST_ORDER, new OrderCancelNetListener(this));
		}
	}

	/**
	 * The state's banner, the pay countdown of an unpaid order and the actions the state allows.
	 */
	private void initOrderStatusPage(SceneryOrderTicketStatus.OrderStatus orderStatus) {
		this.orderStatus = orderStatus;
		orderStatusTV.setText(detailEntity.getOrderStatusName());
		orderStatusLL.setBackgroundResource(orderStatus == SceneryOrderTicketStatus.OrderStatus.WAIT_PAY
				? R.drawable.bg_order_status_open : R.drawable.bg_order_status_closed);
		paymentCountdownRL.setVisibility(orderStatus == SceneryOrderTicketStatus.OrderStatus.WAIT_PAY ? View.VISIBLE : View.GONE);
		OrderButtonOperation[] operations;
		// Unpaid orders get cancel and pay, successful or used ones buy again, and canceled,
		// closed or failed ones buy afresh. Any other state gets no buttons.
		switch (orderStatus) {
			case WAIT_PAY:
				operations = new OrderButtonOperation[] {OrderButtonOperation.CANCEL_ORDER, OrderButtonOperation.TO_PAY_FOR};
				break;
			case SUCCESS:
			case USED:
				operations = new OrderButtonOperation[] {OrderButtonOperation.AGAIN_BUY};
				break;
			case CANCELED:
			case CLOSED:
			case FAIL:
				operations = new OrderButtonOperation[] {OrderButtonOperation.AFRESH_BUY};
				break;
			default:
				operations = new OrderButtonOperation[0];
				break;
		}
		// Buttons past the last operation are hidden. For WAIT_PAY, button1 cancels, button2 pays
		// and button3 is gone. Each button that gets an operation takes its visibility from that
		// operation.
		for (int i = 0; i < orderButtons.size(); i++) {
			if (i < operations.length) {
				initButtonOnclickListener(orderButtons.get(i), operations[i]);
			} else {
				orderButtons.get(i).setVisibility(View.GONE);
			}
		}
		// The whole bar is hidden when no action applies.
		oprationsLL.setVisibility(operations.length == 0 ? View.GONE : View.VISIBLE);
	}

	// 设置倒计时
	public void calculateTimeDisplay(long timeMills) {
		// Example: 125400 ms gives 125 s, which is 2 minutes and 5 seconds, drawn as "02" and
		// "05". Minutes are not capped, so 3600000 ms draws "60" and "00".
		lastTimeSecond = (int) (timeMills / INTERNAL_TIME_MS);
		int minutes = lastTimeSecond / TIME_RADIX;
		int seconds = lastTimeSecond % TIME_RADIX;
		remainingTimeMinuteTV.setText((minutes < 10 ? ZERO_PREFIX : "") + minutes);
		remainingTimeSeconedTV.setText((seconds < 10 ? ZERO_PREFIX : "") + seconds);
	}

	/**
	 * The order could not be had: a note, and a button that leaves.
	 */
	public void setErrorShow() {
		// The content is hidden, so fields from an earlier load are not left under the dialog.
		scrollView.setVisibility(View.GONE);
		showChooseDoubleDialog(1, "订单信息获取失败", "返回", new DeleteOrderClickListener(this, this, ViewEvent.FROM_DIALOG),
				"", null, false);
	}

	// 初始化buttons监听
	private void initButtonOnclickListener(Button button, OrderButtonOperation operation) {
		button.setText(operation.getName());
		button.setBackgroundResource(operation.getBackgroundColorRes());
		button.setTextColor(getResources().getColor(operation.getTextColorRes()));
		button.setVisibility(operation.getVisiable());
		// OrderActionClickListener reads this tag to pick its action.
		button.setTag(operation);
		// Pay is the only operation with a listener of its own.
		button.setOnClickListener(operation == OrderButtonOperation.TO_PAY_FOR
				? new DetailClickListener(this, this, ViewEvent.FROM_ACTIVITY)
				: new OrderActionClickListener(this, this, ViewEvent.FROM_ACTIVITY));
	}

	/**
	 * The amount's row shows or hides its price rows.
	 */
	@Override
	public void onClick(View view) {
		super.onClick(view);
		if (view.getId() == R.id.layout_accrued_detail) {
			// Each tap flips the price rows, and the arrow turns 180 degrees while they show.
			boolean shown = displayListView.getVisibility() == View.VISIBLE;
			displayListView.setVisibility(shown ? View.GONE : View.VISIBLE);
			amountPayableArrowIV.setRotation(shown ? 0 : 180);
		}
	}

	/**
	 * The time to pay is over: the order is cancelled on the server.
	 */
	private void displayOrderPaymentInvalid() {
		// The countdown row is hidden before the dialog. The dialog's button reloads the detail,
		// so the page then shows the state the server has.
		paymentCountdownRL.setVisibility(View.GONE);
		showChooseDoubleDialog(1, "支付时间已到，订单已取消", "知道了", new CancelOrderClickListener(this, this,
				ViewEvent.FROM_DIALOG), "", null, false);
	}

	// ---- for the listeners of this screen

	private static final String[] WEEK = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

	/**
	 * Package-private static accessors through which the listener classes reach private fields and
	 * steps.
	 */
	static String orderPkIdOf(SceneryOrderDetailActivity activity) {
		return activity.orderPkId;
	}

	static String touristIdOf(SceneryOrderDetailActivity activity) {
		return activity.touristId;
	}

	static OrderPayDetailBean.DetailEntity.OrderListEntity orderOf(SceneryOrderDetailActivity activity) {
		return activity.detailEntity;
	}

	/**
	 * The order's detail: texts, price rows, state and, unpaid, the countdown of its time to pay.
	 */
	static void showDetail(SceneryOrderDetailActivity activity, OrderPayDetailBean bean) {
		// Cleared before anything else, so even the empty-list error leaves a later reload free to
		// run.
		activity.isRunning.set(false);
		OrderPayDetailBean.DetailEntity detail = bean.getDetail();
		activity.detailEntityList = detail.getOrderList();
		// An answer with no orders is handled like a failed request.
		if (activity.detailEntityList == null || activity.detailEntityList.isEmpty()) {
			activity.setErrorShow();
			return;
		}
		activity.detailEntity = activity.detailEntityList.get(0);
		// Cleared before adding, so a reload does not double the price rows.
		activity.orderBalanceList.clear();
		if (detail.getOrderBalanceDisplay() != null) {
			activity.orderBalanceList.addAll(detail.getOrderBalanceDisplay());
		}
		activity.scrollView.setVisibility(View.VISIBLE);
		// setDate calls notifyDataSetChanged, so it must run after the price list is refilled
		// above.
		activity.setDate();
		SceneryOrderTicketStatus.OrderStatus[] states = SceneryOrderTicketStatus.OrderStatus.values();
		int index = 0;
		try {
			index = Integer.parseInt(activity.detailEntity.getOrderStatus());
		} catch (NumberFormatException e) {
			// an unknown state reads as unpaid
		}
		activity.orderStatusNum = index;
		// The index is clamped: 99 picks the last constant and -3 the first, and a parse failure
		// leaves 0, the first constant.
		activity.initOrderStatusPage(states[Math.max(0, Math.min(index, states.length - 1))]);
		// Any timer from an earlier load is stopped, so a reload never leaves two countdowns
		// running.
		if (activity.timer != null) {
			activity.timer.cancel();
			activity.timer = null;
		}
		if (activity.orderStatus == SceneryOrderTicketStatus.OrderStatus.WAIT_PAY) {
			long left = 0;
			try {
				// The server gives seconds: "900" becomes 900000 ms, drawn as 15:00 and counted
				// down one second per tick.
				left = Long.parseLong(detail.getCountDownTime()) * INTERNAL_TIME_MS;
			} catch (NumberFormatException e) {
				// no time left
			}
			activity.calculateTimeDisplay(left);
			// A zero or unparseable time shows the expired dialog at once instead of starting a
			// timer.
			if (left > 0) {
				activity.timer = new PaymentCountDownTimer(activity, left, INTERNAL_TIME_MS).start();
			} else {
				activity.displayOrderPaymentInvalid();
			}
		}
	}

	static void detailFailed(SceneryOrderDetailActivity activity, String note) {
		// The flag is cleared first, then the note is shown, then the error dialog.
		activity.isRunning.set(false);
		activity.tip(note);
		activity.setErrorShow();
	}

	static void cancelAnswered(SceneryOrderDetailActivity activity) {
		// Called by the cancel callback before it decides anything, so a reload that follows is
		// not blocked.
		activity.isRunning.set(false);
		activity.cancelLoadingDialog();
	}

	static void reload(SceneryOrderDetailActivity activity) {
		// Goes through getDetail's guard, so the request starts only when none is pending.
		activity.getDetail();
	}

	static void confirmCancel(SceneryOrderDetailActivity activity) {
		activity.cancelOrder();
	}

	static void paymentInvalid(SceneryOrderDetailActivity activity) {
		activity.displayOrderPaymentInvalid();
	}

}
