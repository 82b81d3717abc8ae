/*
 * Pays one unpaid scenic-spot ticket order: onCreate binds the views, init reads the order id and
 * code and builds the handlers, pay helpers and listeners, and initAfter loads the order and the
 * member's account. Order details come back through $3 into initOrderInfo, which fills the screen
 * and starts the one-time countdown ($2 and $7). The pay button rechecks the order on the server
 * before doSubmitOrder hands it to a pay helper, whose answers land in $9, and the cashier page's
 * broadcast leads to the result page. The balance checkbox and the account pay screen decide how
 * much of needPayMoney the chosen pay mode must still cover.
 */
package com.melritix.scenery.tkpay;

import a.does.not.Exists0;
import a.does.not.Exists2;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ali.fixHelper;
import com.melritix.hybird.R;
import com.melritix.scenery.SceneryActivity;
import com.melritix.scenery.common.SceneryConstant;
import com.melritix.scenery.common.bean.OneContactOrderDetailBean;
import com.melritix.scenery.tkpay.adapter.SceneryOrderPayPickupsAdapter;
import com.melritix.scenery.tkpay.bean.SceneryOrderDetailBean;
import com.melritix.trip.statistics.annotation.PageTitle;
import com.melritix.trip.statistics.bean.ViewEvent;
import com.melritix.trip.statistics.listener.OnClickRecordListener;
import com.melritix.trip.tk.activity.AccountPayActivity;
import com.melritix.trip.tk.adapter.PayModelAdapter;
import com.melritix.trip.tk.bean.fillin.RedPacketBean;
import com.melritix.trip.tk.bean.fillin.RedPacketPayBean;
import com.melritix.trip.tk.bean.pay.AccountPayBean;
import com.melritix.trip.tk.bean.pay.new_pay_bean.PayModelDetailBean;
import com.melritix.trip.tk.utils.alipay.AliPayUtil;
import com.melritix.trip.tk.utils.OrderSubmitLoader;
import com.melritix.trip.tk.utils.tenpay.TxPayUtil;
import com.melritix.trip.tk.utils.wxpay.WXPayUtil;
import com.melritix.trip.utils.BaseResponseBean;
import com.melritix.trip.utils.StringUtil;
import com.melritix.trip.utils.info.UserInfoManger;
import com.melritix.trip.utils.net.CommonRequestConstants;
import com.melritix.trip.utils.net.CttripNetExcutor;
import com.melritix.trip.widget.ListViewInScroll;
import com.melritix.trip.widget.TextViewAlwaysFocus;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 门票订单支付页面
 */
@PageTitle(titleResId = R.string.scenery_order_pay_page)
public class SceneryOrderPayActivity extends SceneryActivity {

	/**
	 * Hidden until an order with the waiting status is shown; finishView treats it being hidden as
	 * nothing to lose and finishes at once.
	 */
	@Bind(R.id.layout_main_content)
	RelativeLayout layoutMainContent;

	/**
	 * Lists only the visitors with a contact name, filled by formatContactDetailList.
	 */
	@Bind(R.id.lv_pickups)
	ListViewInScroll lvPickups;

	/**
	 * Also hidden by checkPersonalPay whenever the balance covers the whole amount.
	 */
	@Bind(R.id.layout_pay_model)
	LinearLayout layoutPayModel;
	@Bind(R.id.lv_pay_model)
	ListViewInScroll lvPayModel;
	@Bind(R.id.tv_notice)
	TextView tvNotice;
	@Bind(R.id.layout_scenery_detail)
	RelativeLayout layoutSceneryDetail;
	@Bind(R.id.tv_scenery_name)
	TextView tvSceneryName;
	@Bind(R.id.tv_ticket_type)
	TextView tvTicketType;
	@Bind(R.id.tv_piece)
	TextView tvPiece;
	@Bind(R.id.tv_whole_price)
	TextView tvWholePrice;
	@Bind(R.id.tv_ticket_count)
	TextView tvTicketCount;
	/**
	 * Shows the available balance from initAccountView, replaced by the amount taken once a
	 * balance is chosen.
	 */
	@Bind(R.id.tv_account)
	TextView tvAccount;

	@Bind(R.id.layout_personal_account)
	LinearLayout layoutPersonalAccount;
	@Bind(R.id.layout_need_pay_detail)
	LinearLayout layoutNeedPayDetail;
	@Bind(R.id.tv_need_pay_key)
	TextView tvNeedPayKey;
	@Bind(R.id.tv_need_pay)
	TextView tvNeedPay;
	// 支付现金
	@Bind(R.id.layout_need_pay)
	LinearLayout layoutNeedPay;

	@Bind(R.id.layout_still_need_pay)
	LinearLayout layoutStillNeedPay;
	@Bind(R.id.tv_still_need_pay)
	TextView tvStillNeedPay;
	@Bind(R.id.tv_date)
	TextView tvDate;
	@Bind(R.id.tv_remain_time)
	TextViewAlwaysFocus tvRemainTime;

	@Bind(R.id.layout_paynow)
	LinearLayout layoutPaynow;

	/**
	 * Built once in init: onBackListener finishes the activity, onVerifyMobileListener opens the
	 * account pay screen, onWxPayListener only closes the dialog.
	 */
	private OnClickRecordListener onBackListener;
	private OnClickRecordListener onVerifyMobileListener;
	private OnClickRecordListener onWxPayListener;
	/**
	 * The same list object the pay-mode adapter got in initView; refreshOrderPayView refills it in
	 * place, so reassigning it would cut the adapter off.
	 */
	private List<PayModelDetailBean> payModelList;
	private SceneryOrderPayPickupsAdapter sceneryOrderPayPickupsAdapter;
	private PayModelAdapter payModeAdapter;
	/**
	 * Shared with the pickups adapter in the same way and refilled in place by
	 * formatContactDetailList.
	 */
	private List<OneContactOrderDetailBean> contactOrderDetailList;
	/**
	 * Read from the starting intent together with orderCode; both go with every detail request and
	 * to the result page.
	 */
	private String orderId;

	// 以下为支付方式
	@Bind(R.id.cb_need_pay)
	CheckBox cbNeedPay;
	@Bind(R.id.imageView11)
	ImageView imageView11;
	@Bind(R.id.linear_coup_bottom)
	LinearLayout coupVisible;
	@Bind(R.id.tv_coup_bottom)
	TextView coupMoney;

	/**
	 * The pay helpers are built in init with the pay handler, so their answers arrive as $9
	 * messages.
	 */
	private AliPayUtil aliPayUtil;

	private WXPayUtil wxPayUtil;

	private TxPayUtil txPayUtil;

	// 余额账户金额，红包账户金额详情实体类
	private RedPacketPayBean accontSelectBean;

	OrderSubmitLoader orderPayUtil;

	public AtomicBoolean isRunning;

	/**
	 * Guards the account request and is cleared in showAccount.
	 */
	public AtomicBoolean isRunningAccout;

	/**
	 * Lets the countdown start once per activity, even though the order is loaded again after
	 * paying.
	 */
	public AtomicBoolean isRunningTimeOut;

	private int selectId;
	// 定时器
	private Handler remaidTimeHandler;
	// 剩余时间
	private boolean isRemainTimeOver;
	@SuppressLint("HandlerLeak")
	private Handler handler;
	// 账户实体类数据
	private RedPacketBean accountBean;
	/**
	 * The filter and receiver live from init to onDestroy, which unregisters the receiver once and
	 * nulls it.
	 */
	private IntentFilter filter;

	private MyBroadcastReceiver receiver;
	/**
	 * Set while a detail request is in flight; a second doGetOrderDetail in that time is dropped,
	 * and $3 clears it on every answer.
	 */
	private AtomicBoolean isRunningOrderDetail;

	/**
	 * The balance choice from the account pay screen; null means none, and stillNeedPay then
	 * ignores the checkbox.
	 */
	private AccountPayBean accountPayBean;

	/**
	 * The order's arMoney parsed in initOrderInfo; 0 until an order is shown.
	 */
	private double needPayMoney;

	/**
	 * Message ids for the countdown handler; init sets them to 0 and 1 before anything can post.
	 */
	public int ACTION_NORMAL;

	public int ACTION_OVER;

	// 注册由热修复框架提供实现的方法
	static {
		fixHelper.fixfunc(new int[]{9513, 9514, 9515, 9516, 9517, 9518, 9519, 9520, 9521, 9522, 9523, 9524, 9525, 9526,
				9527, 9528, 9529, 9530, 9531, 9532, 9533, 9534, 9535, 9536});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists2.class.toString();
		}
	}

	/**
	 * The loading dialog stays until initOrderInfo or a failed answer cancels it; the account
	 * request runs alongside the detail request.
	 */
	private void initAfter() {
		showLoadingDialog();
		doGetOrderDetail(orderId, orderCode, false);
		doGetAccountInfo();
	}

	/**
	 * 广播接收者类
	 * 
	 */
	private static class MyBroadcastReceiver extends BroadcastReceiver {

		static {
			fixHelper.fixfunc(new int[]{21077, 21078, 21079});
			if (Build.VERSION.SDK_INT <= 0) {
				Exists0.class.toString();
			}
		}

		/**
		 * The cashier page came back from its return address (tag 0): the order is paid.
		 */
		@Override
		public void onReceive(Context context, Intent intent) {
			// Registered on the activity itself, so context is the activity; other tags and
			// contexts are ignored.
			if (context instanceof SceneryOrderPayActivity && intent.getIntExtra("tag", -1) == 0) {
				((SceneryOrderPayActivity) context).gotoPayFinish();
			}
		}
	}

	/**
	 * Order matters: the handlers must exist before the pay helpers that post to them, and
	 * ACTION_NORMAL and ACTION_OVER before initAfter can start a countdown.
	 */
	private void init() {
		orderId = getIntent().getStringExtra("pkTouristOrderId");
		orderCode = getIntent().getStringExtra("touristOrderCode");
		isRunning = new AtomicBoolean(false);
		isRunningAccout = new AtomicBoolean(false);
		isRunningTimeOut = new AtomicBoolean(false);
		isRunningOrderDetail = new AtomicBoolean(false);
		ACTION_NORMAL = 0;
		ACTION_OVER = 1;
		selectId = -1;
		payModelList = new ArrayList<PayModelDetailBean>();
		contactOrderDetailList = new ArrayList<OneContactOrderDetailBean>();
		handler = new SceneryOrderPayActivity$9(this);
		remaidTimeHandler = new SceneryOrderPayActivity$7(this);
		aliPayUtil = new AliPayUtil(this, handler);
		wxPayUtil = new WXPayUtil(this, handler);
		txPayUtil = new TxPayUtil(this, handler);
		orderPayUtil = new OrderSubmitLoader(this, handler);
		// The activity itself serves as the id provider for the click recording.
		onBackListener = new SceneryOrderPayActivity$1(this, this, ViewEvent.FROM_DIALOG);
		onVerifyMobileListener = new SceneryOrderPayActivity$5(this, this, ViewEvent.FROM_DIALOG);
		onWxPayListener = new SceneryOrderPayActivity$6(this, this, ViewEvent.FROM_DIALOG);
		// the cashier page ends with a "tts.pay" broadcast
		receiver = new MyBroadcastReceiver();
		filter = new IntentFilter("tts.pay");
		registerReceiver(receiver, filter);
	}

	/**
	 * Starts with the content, account row, amount-left row and coupon row hidden; the answers of
	 * the two requests reveal what applies.
	 */
	private void initView() {
		setTitleBarText("订单支付");
		initTitleBarBackBtn(new SceneryOrderPayActivity$8(this, this, ViewEvent.FROM_ACTIVITY));
		layoutMainContent.setVisibility(View.GONE);
		sceneryOrderPayPickupsAdapter = new SceneryOrderPayPickupsAdapter(contactOrderDetailList, this);
		lvPickups.setAdapter(sceneryOrderPayPickupsAdapter);
		payModeAdapter = new PayModelAdapter(this, payModelList);
		lvPayModel.setAdapter(payModeAdapter);
		// The activity is the item listener, so onItemClick below handles the pay-mode choice.
		lvPayModel.setOnItemClickListener(this);
		layoutPersonalAccount.setVisibility(View.GONE);
		layoutStillNeedPay.setVisibility(View.GONE);
		coupVisible.setVisibility(View.GONE);
	}

	/**
	 * Extras "pkTouristOrderId" and "touristOrderCode": the unpaid order to pay.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_scenery_order_pay);
		// Binding comes before init and initView, which read the bound fields.
		ButterKnife.bind(this);
		init();
		initView();
		initAfter();
	}

	/**
	 * AccountPayActivity (0x65) answers 0xc9 with the balance to use and the pay password.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only the account pay screen's own result code with data counts; anything else leaves the
		// earlier choice as it was.
		if (requestCode != REQUEST_ACCOUNT_PAY || resultCode != RESULT_ACCOUNT_PAY || data == null) {
			return;
		}
		accontSelectBean = (RedPacketPayBean) data.getSerializableExtra("redpacket");
		if (accontSelectBean == null) {
			accountPayBean = null;
			cbNeedPay.setChecked(false);
		} else {
			// The balance used is capped at the order amount: with needPayMoney 120 and a personal
			// value of "200", 120 is used and nothing is left to pay; with "50", 50 is used and 70
			// remains.
			double used = Math.min(needPayMoney, Double.parseDouble(accontSelectBean.getPersonalValue()));
			accountPayBean = new AccountPayBean();
			accountPayBean.setPayPwd(accontSelectBean.getPayPwd());
			accountPayBean.setUseBalance(String.valueOf(used));
			accountPayBean.setUseBalanceFlag("1");
			cbNeedPay.setChecked(true);
			tvAccount.setText("-¥" + StringUtil.appendFloat(String.valueOf(used), 2));
		}
		// Recomputes the rows after both the checkbox and accountPayBean changed.
		checkPersonalPay();
	}

	/**
	 * The order's result page.
	 */
	private void gotoPayFinish() {
		// Reached from the broadcast, from a reload that finds the order no longer waiting, and
		// from payChecked; finishing removes this screen from the back stack.
		cancelLoadingDialog();
		Intent intent = new Intent(this, SceneryPayFinishActivity.class);
		intent.putExtra("pkTouristOrderId", orderId);
		intent.putExtra("touristOrderCode", orderCode);
		startActivity(intent);
		finish();
	}

	@Override
	@OnClick({ R.id.layout_paynow, R.id.cb_need_pay, R.id.layout_personal_account })
	public void onClick(View v) {
		// super runs first; the switch then acts on the three @OnClick ids and ignores others.
		super.onClick(v);
		switch (v.getId()) {
			case R.id.layout_paynow:
				payNow();
				break;
			case R.id.cb_need_pay:
				// The click has already toggled the box: a new tick with no balance chosen opens
				// the balance screen; any other state only recomputes, e.g. unticking drops the
				// balance from stillNeedPay but keeps accountPayBean for a later tick.
				if (cbNeedPay.isChecked() && accountPayBean == null) {
					personalPay();
				} else {
					checkPersonalPay();
				}
				break;
			case R.id.layout_personal_account:
				personalPay();
				break;
			default:
				break;
		}
	}

	/**
	 * 执行个人账户支付
	 */
	public void personalPay() {
		// Needs a stored mobile that is marked checked; otherwise the box is unticked and the
		// verify dialog offers $5.
		if (!TextUtils.isEmpty(UserInfoManger.getMobile()) && UserInfoManger.isMobileCheck()) {
			Intent intent = new Intent(this, AccountPayActivity.class);
			intent.putExtra("arMoney", String.valueOf(needPayMoney));
			if (accountPayBean != null) {
				intent.putExtra("accountpay", accountPayBean);
			}
			startActivityForResult(intent, REQUEST_ACCOUNT_PAY);
		} else {
			cbNeedPay.setChecked(false);
			showChooseDoubleDialog(2, "为了您的账户安全，请先去验证手机号码", "去验证", onVerifyMobileListener, "取消", null, true);
		}
	}

	/**
	 * 立即支付: the order is checked on the server first, then paid (doSubmitOrder).
	 */
	private void payNow() {
		// Checked in this order: time over, then a pay mode whenever the balance does not cover
		// everything; e.g. needPayMoney 120 with 50 of balance leaves 70 and needs a mode, while
		// 120 of balance needs none.
		if (isRemainTimeOver) {
			tip("支付时间已到，请重新下单");
			return;
		}
		if (stillNeedPay() > 0 && payModeAdapter.getModel() == null) {
			tip("请选择支付方式");
			return;
		}
		showLoadingDialog();
		// want2Pay is true, so the answer goes to payChecked, which pays only a still-waiting
		// order with time left.
		doGetOrderDetail(orderId, orderCode, true);
	}

	/**
	 * Leaving an unpaid order asks first.
	 */
	@Override
	public void finishView() {
		// An order not yet shown or already expired leaves without asking.
		if (isRemainTimeOver || layoutMainContent.getVisibility() != View.VISIBLE) {
			finish();
			return;
		}
		showChooseDoubleDialog(2, "订单尚未支付，确定要离开吗？", "确定离开", onBackListener, "继续支付", null, true);
	}

	/**
	 * Response body of the detail call, named by $3's getType; result and note come from
	 * BaseResponseBean, the order data from detail.
	 */
	class SceneryOrderDetailResponseBean extends BaseResponseBean implements Serializable {
		private SceneryOrderDetailBean detail;

		private SceneryOrderDetailResponseBean() {
		}

		public SceneryOrderDetailBean getDetail() {
			return detail;
		}

		public void setDetail(SceneryOrderDetailBean detail) {
			this.detail = detail;
		}
	}

	/**
	 * want2Pay: the pay button's check of the order before paying it.
	 */
	private void doGetOrderDetail(String pkTouristOrderId, String touristOrderCode, boolean want2Pay) {
		// compareAndSet lets one request run at a time; a call meanwhile does nothing and is not
		// retried.
		if (isRunningOrderDetail.compareAndSet(false, true)) {
			CttripNetExcutor.executor(this, SceneryConstant.GET_ORDER_DETAIL,
					new SceneryOrderPayActivity$3(this, pkTouristOrderId, touristOrderCode, want2Pay));
		}
	}

	/**
	 * The order to pay: spot, ticket, price, count, day, visitor, amount, time left, pay modes. An
	 * order no longer waiting for its payment goes to its result.
	 */
	private void initOrderInfo(SceneryOrderDetailResponseBean response) {
		// $3 only calls this with a non-null detail.
		SceneryOrderDetailBean detail = response.getDetail();
		// An empty order list ends with a tip and the content still hidden.
		if (detail.getOrderList() == null || detail.getOrderList().isEmpty()) {
			cancelLoadingDialog();
			tip("订单不存在");
			return;
		}
		// Only the first order of the list drives the screen and the status check.
		OneContactOrderDetailBean order = detail.getOrderList().get(0);
		// Any status other than "0" leads to the result page, which is how a reload after paying
		// finishes.
		if (!STATUS_WAIT_PAY.equals(order.getOrderStatus())) {
			gotoPayFinish();
			return;
		}
		cancelLoadingDialog();
		layoutMainContent.setVisibility(View.VISIBLE);
		tvSceneryName.setText(order.getTouristName());
		tvTicketType.setText(order.getProductNmae());
		tvPiece.setText("¥" + StringUtil.appendFloat(order.getCtPrice(), 2));
		tvTicketCount.setText("×" + order.getOrderCount());
		tvWholePrice.setText("¥" + StringUtil.appendFloat(order.getArMoney(), 2));
		tvDate.setText("游玩日期：" + order.getPlayDate());
		// Parsed with Double.parseDouble, not the tolerant parseDouble helper, so arMoney must be
		// a number string, e.g. "88.5" gives 88.5.
		needPayMoney = Double.parseDouble(order.getArMoney());
		tvNeedPayKey.setText("订单金额");
		tvNeedPay.setText("¥" + StringUtil.appendFloat(order.getArMoney(), 2));
		// The coupon row shows only for a positive amount, e.g. "5" shows -¥5; a later reload
		// never hides it again.
		if (!TextUtils.isEmpty(order.getYhqMoneyDisplay()) && Double.parseDouble(order.getYhqMoneyDisplay()) > 0) {
			coupVisible.setVisibility(View.VISIBLE);
			coupMoney.setText("-¥" + order.getYhqMoneyDisplay());
		}
		formatContactDetailList(detail.getOrderList());
		refreshOrderPayView(detail.getPayModelList());
		// allTime is in seconds: 1800 gives 30 minutes in the notice, 90 gives 1 by integer
		// division, and a missing or bad value gives 0.
		int allTime = parseInt(detail.getAllTime());
		tvNotice.setText("请在" + (allTime / 60) + "分钟内完成支付，超时订单将自动取消");
		// Only the first call starts a countdown; reloads leave the running one as it is.
		initRemainTime(parseInt(detail.getCountDownTime()), allTime);
		// Last, so the pay-mode row visibility set by refreshOrderPayView is corrected for any
		// balance already chosen.
		checkPersonalPay();
	}

	// 初始化帐号信息
	private void initAccountView(RedPacketBean accountData) {
		accountBean = accountData;
		// A missing detail or unparsable balance counts as 0 and hides the row.
		double balance = accountData.getDetail() == null ? 0 : parseDouble(accountData.getDetail().getAccBalance());
		if (balance > 0) {
			layoutPersonalAccount.setVisibility(View.VISIBLE);
			tvAccount.setText("可用¥" + StringUtil.appendFloat(String.valueOf(balance), 2));
		} else {
			layoutPersonalAccount.setVisibility(View.GONE);
		}
	}

	/**
	 * Copies into the adapter's list rather than replacing it; null gives an empty list and a
	 * hidden pay-mode row.
	 */
	private void refreshOrderPayView(List<PayModelDetailBean> payModeList) {
		payModelList.clear();
		if (payModeList != null) {
			payModelList.addAll(payModeList);
		}
		payModeAdapter.notifyDataSetChanged();
		layoutPayModel.setVisibility(payModelList.isEmpty() ? View.GONE : View.VISIBLE);
	}

	/**
	 * What is left to pay after the balance: the pay modes are for that part.
	 */
	private void checkPersonalPay() {
		// Worked case: needPayMoney 120 with 50 of balance ticked gives 70, the amount-left row
		// shows and the pay modes show if any; 120 of balance gives 0 and the pay modes hide;
		// unticked gives 120 and the amount-left row hides.
		double still = stillNeedPay();
		tvStillNeedPay.setText("¥" + StringUtil.appendFloat(String.valueOf(still), 2));
		layoutStillNeedPay.setVisibility(still < needPayMoney ? View.VISIBLE : View.GONE);
		layoutPayModel.setVisibility(still > 0 && !payModelList.isEmpty() ? View.VISIBLE : View.GONE);
	}

	private double stillNeedPay() {
		// The balance counts only when ticked and chosen; the result never goes below 0.
		double used = cbNeedPay.isChecked() && accountPayBean != null ? parseDouble(accountPayBean.getUseBalance()) : 0;
		return Math.max(0, needPayMoney - used);
	}

	private void doGetAccountInfo() {
		// Guarded like the detail request; showAccount frees the flag.
		if (isRunningAccout.compareAndSet(false, true)) {
			CttripNetExcutor.executor(this, CommonRequestConstants.GETREDPACKET, new SceneryOrderPayActivity$4(this));
		}
	}

	/**
	 * The order's visitor who takes the tickets.
	 */
	private void formatContactDetailList(List<OneContactOrderDetailBean> contactOrderDetailList) {
		// The parameter shadows the field, so the field is reached through this; only entries with
		// a contact name are kept, in order.
		this.contactOrderDetailList.clear();
		for (OneContactOrderDetailBean contact : contactOrderDetailList) {
			if (!TextUtils.isEmpty(contact.getContactPersonName())) {
				this.contactOrderDetailList.add(contact);
			}
		}
		sceneryOrderPayPickupsAdapter.notifyDataSetChanged();
	}

	/**
	 * The payment itself: the balance alone through the cashier page, Alipay, WeChat Pay, or the
	 * cashier page for another pay mode. No pay app is here: those answer unpaid.
	 */
	private void doSubmitOrder() {
		// The balance goes with the payment only while the box is ticked; otherwise null.
		AccountPayBean account = cbNeedPay.isChecked() ? accountPayBean : null;
		// When the balance covers everything, the cashier helper runs with no pay mode.
		if (stillNeedPay() <= 0) {
			txPayUtil.hasPayMode = false;
			txPayUtil.doGetTxPayUrl(null, null, orderId, account, "账户余额支付");
			return;
		}
		PayModelDetailBean payModel = payModeAdapter.getModel();
		// The adapter's chosen model is read here; payNow only checked that it exists when
		// something remained to pay.
		switch (payModel.getPayModelId()) {
			case PAY_MODEL_WX:
				// Without WeChat the loading dialog ends and $6's dialog lets another mode be
				// chosen; nothing is sent.
				if (!wxPayUtil.isInstallWX()) {
					cancelLoadingDialog();
					showChooseDoubleDialog(1, "您还未安装微信，请先安装", "确定", onWxPayListener, "", null, false);
					break;
				}
				wxPayUtil.setOrderId(orderId);
				wxPayUtil.doGetSecret(null, orderId, account);
				break;
			case PAY_MODEL_ALIPAY:
				aliPayUtil.requestAccountPay(orderId, null, String.valueOf(PAY_MODEL_ALIPAY), account);
				break;
			default:
				// Any other pay mode id goes to the cashier helper with its id and show name.
				txPayUtil.hasPayMode = true;
				txPayUtil.doGetTxPayUrl(null, String.valueOf(payModel.getPayModelId()), orderId, account,
						payModel.getShowName());
				break;
		}
	}

	/**
	 * The time left to pay counts down each second (SceneryOrderPayActivity$2, $7).
	 */
	private void initRemainTime(int remainTime, int personInvalidSec) {
		// Runs once per activity; remainTime 0 or less posts ACTION_OVER straight away, so
		// remainTimeOver shows at once.
		if (isRunningTimeOut.compareAndSet(false, true)) {
			if (remainTime <= 0) {
				remaidTimeHandler.sendEmptyMessage(ACTION_OVER);
			} else {
				SceneryOrderPayActivity$2 countdown = new SceneryOrderPayActivity$2(this, remainTime);
				// the count stops with the screen; it never keeps the process alive
				countdown.setDaemon(true);
				countdown.start();
			}
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The hardware back key is consumed and takes the same path as the title bar back.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			finishView();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		super.onCheckedChanged(buttonView, isChecked);
		// Any checked change reported to the activity recomputes the amounts.
		checkPersonalPay();
	}

	/**
	 * One pay mode is chosen at a time.
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		super.onItemClick(parent, view, position, id);
		selectId = position;
		// Ticks only the tapped row and unticks the rest, e.g. tapping position 2 of 4 leaves only
		// item 2 checked.
		for (int i = 0; i < payModelList.size(); i++) {
			payModelList.get(i).setChecked(i == position);
		}
		payModeAdapter.notifyDataSetChanged();
	}

	@Override
	protected void onDestroy() {
		// The receiver is unregistered once; queued countdown messages are dropped, and the thread
		// stops at its next isFinishing check.
		super.onDestroy();
		if (receiver != null) {
			unregisterReceiver(receiver);
			receiver = null;
		}
		remaidTimeHandler.removeCallbacksAndMessages(null);
	}

	// ---- for the listeners of this screen

	static final int REQUEST_ACCOUNT_PAY = 0x65;
	/**
	 * Shared with $5 and personalPay; onActivityResult needs both codes to match.
	 */
	static final int RESULT_ACCOUNT_PAY = 0xc9;
	/**
	 * Pay mode ids compared with getPayModelId in doSubmitOrder; any other id goes to the cashier
	 * page.
	 */
	static final int PAY_MODEL_ALIPAY = 173;
	static final int PAY_MODEL_WX = 17;
	/** The order status (SceneryOrderTicketStatus.OrderStatus ordinal) of an unpaid order. */
	static final String STATUS_WAIT_PAY = "0";

	private String orderCode;

	/**
	 * Any failure, null included, gives 0, so a missing countdown time reads as expired.
	 */
	private static int parseInt(String text) {
		try {
			return Integer.parseInt(text);
		} catch (Exception e) {
			return 0;
		}
	}

	/**
	 * Same fallback to 0 for the balance values.
	 */
	private static double parseDouble(String text) {
		try {
			return Double.parseDouble(text);
		} catch (Exception e) {
			return 0;
		}
	}

	double needPayMoneyOf() {
		return needPayMoney;
	}

	/**
	 * Called by $3 before it looks at the answer.
	 */
	static void orderDetailAnswered(SceneryOrderPayActivity activity) {
		activity.isRunningOrderDetail.set(false);
	}

	static void showOrder(SceneryOrderPayActivity activity, SceneryOrderDetailResponseBean response) {
		activity.initOrderInfo(response);
	}

	/**
	 * The pay button's check: an order still waiting for its payment is paid, another goes to its
	 * result.
	 */
	static void payChecked(SceneryOrderPayActivity activity, SceneryOrderDetailResponseBean response) {
		// A missing or empty order list counts like a finished order and goes to the result page.
		OneContactOrderDetailBean order = response.getDetail().getOrderList() == null
				|| response.getDetail().getOrderList().isEmpty() ? null : response.getDetail().getOrderList().get(0);
		if (order != null && STATUS_WAIT_PAY.equals(order.getOrderStatus())
				&& parseInt(response.getDetail().getCountDownTime()) > 0) {
			activity.doSubmitOrder();
		} else {
			activity.gotoPayFinish();
		}
	}

	static void showAccount(SceneryOrderPayActivity activity, RedPacketBean bean) {
		// Frees the account request flag whatever the outcome.
		activity.isRunningAccout.set(false);
		if (bean == null) {
			activity.layoutPersonalAccount.setVisibility(View.GONE);
		} else {
			activity.initAccountView(bean);
		}
	}

	static void showRemainTime(SceneryOrderPayActivity activity, int seconds) {
		// Worked example: 125 seconds reads 2分05秒, and 60 reads 1分00秒.
		activity.tvRemainTime.setText("剩余支付时间：" + seconds / 60 + "分" + (seconds % 60 < 10 ? "0" : "")
				+ seconds % 60 + "秒");
	}

	/**
	 * The time to pay is over: the order will be cancelled.
	 */
	static void remainTimeOver(SceneryOrderPayActivity activity) {
		// The flag makes payNow refuse and finishView leave without asking.
		activity.isRemainTimeOver = true;
		activity.tvRemainTime.setText("支付时间已到");
		activity.cancelLoadingDialog();
		// Its only button is onBackListener, which closes the screen.
		activity.showChooseDoubleDialog(1, "支付时间已到，订单已取消，请重新下单", "知道了", activity.onBackListener, "",
				null, false);
	}

	static Handler remainTimeHandlerOf(SceneryOrderPayActivity activity) {
		return activity.remaidTimeHandler;
	}

	/**
	 * After a pay app's answer: the order as the server has it now.
	 */
	static void refreshOrder(SceneryOrderPayActivity activity) {
		// Shares the detail request's guard, so it does nothing while another detail request is in
		// flight.
		activity.doGetOrderDetail(activity.orderId, activity.orderCode, false);
	}

}
