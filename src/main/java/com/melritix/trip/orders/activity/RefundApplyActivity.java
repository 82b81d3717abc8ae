/*
 * Refund application screen. It reads the order detail and order id from the intent, builds the
 * passenger, direction and fee fragments, and starts two lookups, reasons and the fee notice,
 * through noticeRequest. Their replies land on handler, which shows the reason fragment and fills
 * the texts. Changing the ticket selection calls onChanged, which asks noticeRequest for the fee
 * and toggles submit. Submitting goes through refundRequest and refundHandler instead. Both
 * handlers are cleared on destroy.
 */
package com.melritix.trip.orders.activity;

import a.does.not.Exists2;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.melritix.hybird.R;
import com.melritix.trip.TTSActivity;
import com.melritix.trip.orders.MyOrderDetailActivity;
import com.melritix.trip.orders.action.RefundHelper$2;
import com.melritix.trip.orders.action.RefundHelper$6;
import com.melritix.trip.orders.action.RefundHelper;
import com.melritix.trip.orders.adapter.PassengersListAdapter;
import com.melritix.trip.orders.bean.OrderDetailBean;
import com.melritix.trip.orders.bean.RefundFeeBean;
import com.melritix.trip.orders.bean.RefundFeeNoticeBean;
import com.melritix.trip.orders.bean.RefundNoticeBean;
import com.melritix.trip.orders.bean.RefundReasonBean;
import com.melritix.trip.orders.bean.RefundTicketBean;
import com.melritix.trip.orders.fragment.refund.RefundDirectionFragment;
import com.melritix.trip.orders.fragment.refund.RefundFeeFragment;
import com.melritix.trip.orders.fragment.refund.RefundPassengersFragment;
import com.melritix.trip.orders.fragment.refund.RefundReasonFragment;
import com.melritix.trip.statistics.annotation.PageTitle;
import com.melritix.trip.statistics.listener.OnClickRecordListener;
import com.melritix.trip.utils.net.CommonRequestConstants;
import com.melritix.trip.utils.net.CttripNetExcutor;

/**
 * 申请退票
 * 
 */

@SuppressLint("HandlerLeak")
@PageTitle(titleResId = R.string.refund_ticket_apply_page)
public class RefundApplyActivity extends TTSActivity implements
		PassengersListAdapter.SelectionCallback,
		RefundPassengersFragment.PassengerCallback {

	/** 订单号 */
	private String orderNo;
	
	/** 订单详情 */
	protected OrderDetailBean.Detail orderDetail;

	/** 乘客列表容器 */
	protected FrameLayout passengersContainer;
	/** 乘客列表碎片 */
	protected RefundPassengersFragment passengersFragment;
	/** 退票原因容器 */
	protected FrameLayout reasonContainer;
	/** 退票原因碎片 */
	protected RefundReasonFragment reasonFragment;
	/** 退票方向容器 */
	protected FrameLayout directionContainer;
	/** 退票方向碎片 */
	protected RefundDirectionFragment directionFragment;
	/** 退票费用碎片 */
	protected RefundFeeFragment feeFragment;

	/** 提示文字 */
	protected TextView tipText;
	/** 提交按钮 */
	protected Button submitButton;

	/** 全部内容 */
	protected LinearLayout contentLayout;

	/** 已选退票原因 */
	public RefundReasonBean selectedReason;
	/** 退票手续费用 */
	public RefundFeeBean refundFee;
	/** 退票车票信息 */
	public RefundTicketBean refundTicket;
	/** 提示信息 */
	public RefundFeeNoticeBean feeNotice;
	/** 退票提示信息 */
	public RefundNoticeBean refundNotice;

	/** 请求操作 */
	protected RefundHelper refundRequest;

	/** 提交提示 */
	private OnClickRecordListener submitListener,
	/** 返回提示 */
	backListener;

	/** 辅助线程 */
	@SuppressLint("HandlerLeak")
	protected Handler handler;
	/** 获取提示信息辅助进程 */
	protected RefundHelper noticeRequest;
	/** 提交退票辅助进程 */
	protected Handler refundHandler;

	static {
		fixHelper.fixfunc(new int[]{1741, 1742, 1743, 1744, 1745, 1746, 1747, 1748, 1749, 1750, 1751});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists2.class.toString();
		}
	}

	/** 获取提交监听 */
	static OnClickRecordListener getSubmitListener(RefundApplyActivity activity) {
		// Gives the listener and handler classes access to the private submit listener.
		return activity.submitListener;
	}

	/** 显示退票原因碎片 */
	static void showReasonFragment(RefundApplyActivity activity, RefundReasonBean bean) {
		// Runs when reasons arrive. A non-null bean becomes the fragment's "detail" argument, and
		// a null bean still shows the fragment, without arguments. The arguments are set before
		// replace adds the fragment, because a fragment that is already added refuses new
		// arguments.
		FragmentTransaction transaction = activity.fragmentManager.beginTransaction();
		if (bean != null) {
			Bundle bundle = new Bundle();
			bundle.putSerializable("detail", bean);
			activity.reasonFragment.setArguments(bundle);
		}
		transaction.replace(R.id.layout_refund_reason, activity.reasonFragment, "refund_reason");
		// The commit is skipped once the activity is destroyed. commitAllowingStateLoss lets the
		// commit run even after state was saved, since the reply can arrive while the screen is in
		// the background.
		if (!activity.isDestroyed) {
			transaction.commitAllowingStateLoss();
		}
	}

	/** 获取返回监听 */
	static OnClickRecordListener getBackListener(RefundApplyActivity activity) {
		// Gives the listener classes access to the private back listener.
		return activity.backListener;
	}

	public RefundApplyActivity() {
	}

	/** 创建窗口 */
	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_refund_apply);
		// Both extras are read first. detail feeds the passengers fragment, the fee request and
		// the submission. orderId feeds the fee notice request and the return intent.
		orderDetail = (OrderDetailBean.Detail) getIntent().getSerializableExtra("detail");
		orderNo = getIntent().getStringExtra("orderId");
		// Both handlers must exist before the helpers, which are constructed around them.
		handler = new RefundApplyActivity$1(this);
		refundHandler = new RefundApplyActivity$2(this);
		// 原因、费用、提示走 handler；提交走 refundHandler
		noticeRequest = new RefundHelper(this, handler);
		refundRequest = new RefundHelper(this, refundHandler);
		// Views and fragments are set up before the two lookups start, because replies write into
		// tipText, feeFragment and reasonFragment.
		initViews();
		initFragments();
		CttripNetExcutor.executor(this, CommonRequestConstants.REFUND_REASON, new RefundHelper$2(noticeRequest));
		CttripNetExcutor.executor(this, CommonRequestConstants.REFUND_FEE_NOTICE, new RefundHelper$6(noticeRequest, orderNo));
	}

	/** 初始化控件 */
	private void initViews() {
		submitListener = new RefundApplyActivity$3(this, this, "ACTIVITY");
		backListener = new RefundApplyActivity$4(this, this, "ACTIVITY");
		initTitleBarBackBtn(backListener);
		setTitleBarText(getString(R.string.refund_apply_title));
		contentLayout = (LinearLayout) findViewById(R.id.layout_refund_content);
		passengersContainer = (FrameLayout) findViewById(R.id.layout_refund_passengers);
		reasonContainer = (FrameLayout) findViewById(R.id.layout_refund_reason);
		directionContainer = (FrameLayout) findViewById(R.id.layout_refund_direction);
		tipText = (TextView) findViewById(R.id.tv_refund_tip);
		submitButton = (Button) findViewById(R.id.btn_refund_submit);
		submitButton.setOnClickListener(submitListener);
	}

	/** 初始化碎片 */
	private void initFragments() {
		// Only the passengers fragment gets arguments here, the order detail under "orderdetail".
		// The reason fragment is added later by showReasonFragment, once reasons arrive.
		passengersFragment = new RefundPassengersFragment();
		Bundle bundle = new Bundle();
		bundle.putSerializable("orderdetail", orderDetail);
		passengersFragment.setArguments(bundle);
		reasonFragment = new RefundReasonFragment();
		directionFragment = new RefundDirectionFragment();
		feeFragment = new RefundFeeFragment();
		FragmentTransaction transaction = fragmentManager.beginTransaction();
		transaction.replace(R.id.layout_refund_passengers, passengersFragment, "refund_passengers");
		transaction.replace(R.id.layout_refund_fee, feeFragment, "refund_fee");
		transaction.replace(R.id.layout_refund_direction, directionFragment, "refund_direction");
		// A plain commit is enough here because it runs inside onCreate, before any state can have
		// been saved.
		transaction.commit();
	}

	/** 监听键盘按键 */
	@Override
	public boolean onKeyDown(final int keyCode, final KeyEvent event) {
		// The back key first runs backPress, then finishView returns to the order detail.
		// Returning true keeps the default back handling from acting again.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			backPress();
			finishView();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	/** 点击事件 */
	@Override
	public void onClick(final View v) {
		super.onClick(v);
	}

	/** 销毁窗口 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Pending messages are dropped so a late reply cannot touch views or fragments of a
		// destroyed screen.
		handler.removeCallbacksAndMessages(null);
		refundHandler.removeCallbacksAndMessages(null);
	}

	/** 页面渲染完成 */
	@Override
	public void finishView() {
		// 回到订单详情并刷新
		Intent intent = new Intent(this, MyOrderDetailActivity.class);
		// CLEAR_TOP with SINGLE_TOP reuses an order detail screen already in the task, closes what
		// is above it and hands it this intent with "refresh_action" and the order id.
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
		intent.setAction("refresh_action");
		intent.putExtra("orderId", orderNo);
		startActivity(intent);
		finish();
	}

	/** 乘客已改变 */
	@Override
	public final void onChanged() {
		// 所选车票变了：重新计算退款金额
		String ids = passengersFragment.selectedIds();
		// With no ticket selected, the count and amounts are zeroed locally and submit is
		// disabled. No fee request is sent.
		if (ids.isEmpty()) {
			feeFragment.setFeeCount(0);
			feeFragment.setTotalText("￥0");
			feeFragment.setFeeText("￥0");
			onCancel();
			return;
		}
		// The count is the number of comma-separated ids, so "11,12" gives 2. The fee line stays
		// blank until the MSG_DONE_SECOND reply, which can disable submit again if the refund is
		// refused.
		feeFragment.setFeeCount(ids.split(",").length);
		feeFragment.setTotalText(getString(R.string.refund_fee_computing));
		feeFragment.setFeeText("");
		noticeRequest.requestRefund(orderDetail, ids);
		// Submit is enabled before the fee reply arrives. That reply's flag then decides whether
		// it stays enabled.
		onConfirm();
	}

	/** 选择了乘客 */
	@Override
	public final void onConfirm() {
		// onConfirm and onCancel are the only methods here that change submitButton. The fee reply
		// handler also calls them.
		submitButton.setEnabled(true);
	}

	/** 未选择乘客 */
	@Override
	public final void onCancel() {
		submitButton.setEnabled(false);
	}

}
