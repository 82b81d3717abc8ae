/*
 * Handler for the reply to a refund submission. It always closes the loading dialog first. On any
 * result other than MSG_DONE_THIRD it shows a one-button dialog with msg.obj. On success it stores
 * the ticket, flags order lists for refresh, opens the refund detail screen for the order and
 * closes the form.
 */
package com.melritix.trip.orders.activity;

import a.does.not.Exists0;

import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;
import com.melritix.hybird.R;
import com.melritix.trip.utils.Constant;
import com.melritix.trip.utils.HandlerCASE;

final class RefundApplyActivity$2 extends Handler {

	RefundApplyActivity activity;

	static {
		fixHelper.fixfunc(new int[]{22275, 22276});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}
	
	RefundApplyActivity$2(RefundApplyActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void handleMessage(final Message msg) {
		activity.cancelLoadingDialog();
		if (msg.what != HandlerCASE.MSG_DONE_THIRD) {
			activity.showChooseDoubleDialog(1, String.valueOf(msg.obj), activity.getString(R.string.i_know), null, "", null, false);
			return;
		}
		// 已提交：看退票进度
		activity.refundTicket = activity.refundRequest.getRefundTicket();
		Constant.ORDERREFRESH = true;
		activity.tip(activity.getString(R.string.refund_submitted));
		Intent intent = new Intent(activity, RefundDetailActivity.class);
		intent.putExtra("orderId", activity.orderDetail.getOrderVoMap().getOrderId());
		activity.startActivity(intent);
		// Finishing right after startActivity takes the submitted form off the back stack, so
		// going back cannot reach it again.
		activity.finish();
	}
}
