/*
 * Handler for the refund form's lookup replies. It reads the result stored in the activity's
 * noticeRequest and updates the form. A reason reply refreshes the reason fragment, a fee reply
 * sets the amounts and the submit button, and a fee notice reply sets the tip text. Any other
 * message shows its obj as a tip.
 */
package com.melritix.trip.orders.activity;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;
import com.melritix.trip.orders.action.RefundHelper;
import com.melritix.trip.orders.bean.RefundFeeBean;
import com.melritix.trip.utils.HandlerCASE;

final class RefundApplyActivity$1 extends Handler {

	RefundApplyActivity activity;

	static {
		fixHelper.fixfunc(new int[]{22331, 22332});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}
	
	RefundApplyActivity$1(RefundApplyActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void handleMessage(final Message msg) {
		// noticeRequest is the helper built around this handler, so its getters hold the data for
		// the message being handled.
		RefundHelper helper = activity.noticeRequest;
		switch (msg.what) {
			case HandlerCASE.MSG_DONE:
				// 退票原因
				activity.selectedReason = helper.getRefundReason();
				RefundApplyActivity.showReasonFragment(activity, activity.selectedReason);
				break;
			case HandlerCASE.MSG_DONE_SECOND:
				// 退款金额与手续费
				activity.refundFee = helper.getRefundFee();
				RefundFeeBean.Detail fee = activity.refundFee.getDetail();
				// A flag of "Y" means a refund is possible: both amounts are shown and submit is
				// enabled. Otherwise the fail reason takes the total line, the fee line is blanked
				// and submit is disabled.
				if ("Y".equals(fee.getFlag())) {
					activity.feeFragment.setTotalText("￥" + fee.getRefundMoney());
					activity.feeFragment.setFeeText("￥" + fee.getFeeMoney());
					activity.onConfirm();
				} else {
					activity.feeFragment.setTotalText(fee.getFailReason());
					activity.feeFragment.setFeeText("");
					activity.onCancel();
				}
				break;
			case HandlerCASE.MSG_DONE_SIXTH:
				activity.feeNotice = helper.getRefundFeeNotice();
				activity.tipText.setText(activity.feeNotice.getDetail().getRefundModelRemark());
				break;
			// Every other what value, including errors, shows msg.obj as text. String.valueOf
			// turns a null obj into "null".
			default:
				activity.tip(String.valueOf(msg.obj));
				break;
		}
	}
}
