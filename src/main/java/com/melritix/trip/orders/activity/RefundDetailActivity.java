/*
 * Refund detail screen for one order. It takes the order id from the intent, shows the loading
 * dialog and requests the refund detail list through a RefundHelper bound to its handler, which
 * fills the list view. Leaving by back press sends it to the order detail screen with a refresh
 * action. The static accessors let the handler class reach the private helper, detail and adapter.
 */
package com.melritix.trip.orders.activity;

import a.does.not.Exists2;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ListView;

import com.ali.fixHelper;
import com.melritix.hybird.R;
import com.melritix.trip.TTSActivity;
import com.melritix.trip.orders.MyOrderDetailActivity;
import com.melritix.trip.orders.action.RefundHelper$4;
import com.melritix.trip.orders.action.RefundHelper;
import com.melritix.trip.orders.adapter.RefundDetailAdapter;
import com.melritix.trip.orders.bean.refunddetail.RefundDetailBean;
import com.melritix.trip.statistics.annotation.PageTitle;
import com.melritix.trip.utils.net.CommonRequestConstants;
import com.melritix.trip.utils.net.CttripNetExcutor;

/**
 * 退票详情
 * 
 */
@PageTitle(titleResId = R.string.refund_ticket_detail_page)
public class RefundDetailActivity extends TTSActivity {

	/** 订单号 */
	private String orderNo;

	/** 退票详情 */
	private RefundDetailBean refundDetail;

	/** 退票请求 */
	private RefundHelper requestHelper;
				
	/**
	 * Set by the handler once the detail arrives, and stays null until then.
	 */
	private RefundDetailAdapter detailAdapter;
	
	/** 退票详情 */
	protected ListView detailList;

	/** 访问处理 */
	private Handler handler;

	static {
		fixHelper.fixfunc(new int[]{3225, 3226, 3227, 3228});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists2.class.toString();
		}
	}

	/** 获取退票请求 */
	static RefundHelper getRequestHelper(RefundDetailActivity activity) {
		return activity.requestHelper;
	}

	/** 设置详情适配器 */
	static RefundDetailAdapter setDetailAdapter(RefundDetailActivity activity, RefundDetailAdapter adapter) {
		activity.detailAdapter = adapter;
		return adapter;
	}

	/** 设置退票详情 */
	static RefundDetailBean setRefundDetail(RefundDetailActivity activity, RefundDetailBean detail) {
		activity.refundDetail = detail;
		return detail;
	}

	/** 获取退票详情 */
	static RefundDetailBean getRefundDetail(RefundDetailActivity activity) {
		return activity.refundDetail;
	}

	/** 获取详情适配器 */
	static RefundDetailAdapter getDetailAdapter(RefundDetailActivity activity) {
		return activity.detailAdapter;
	}

	public RefundDetailActivity() {
	}

	/** 创建窗口 */
	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_refund_detail);
		orderNo = getIntent().getStringExtra("orderId");
		initTitleBarBack();
		setTitleBarText(getString(R.string.refund_ticket_detail_title));
		detailList = (ListView) findViewById(R.id.lv_refund_detail);
		// handler is created before requestHelper, which is built around it, and both exist before
		// the request starts.
		handler = new RefundDetailActivity$1(this);
		requestHelper = new RefundHelper(this, handler);
		// The handler closes this dialog on any reply.
		showLoadingDialog();
		CttripNetExcutor.executor(this, CommonRequestConstants.REFUND_DETAIL_LIST, new RefundHelper$4(requestHelper, orderNo));
	}

	/** 页面渲染完成 */
	@Override
	public void finishView() {
		// 回到订单详情并刷新
		Intent intent = new Intent(this, MyOrderDetailActivity.class);
		// Reuses an order detail screen already in the task, clears what is above it and passes
		// the refresh action with the order id.
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
		intent.setAction("refresh_action");
		intent.putExtra("orderId", orderNo);
		startActivity(intent);
		finish();
	}

	/** 处理后退键 */
	@Override
	public boolean backPress() {
		// finishView follows the base handling, and returning true marks the back press as
		// handled.
		super.backPress();
		finishView();
		return true;
	}

}
