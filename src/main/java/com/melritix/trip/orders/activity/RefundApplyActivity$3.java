/*
 * Submit-button handler for the refund form. It requires one checked reason and at least one
 * selected ticket, and shows a one-button dialog for whichever is missing. Then it shows the
 * loading dialog and sends the refund with the reason id, the comma-separated ticket ids and the
 * direction index as text.
 */
package com.melritix.trip.orders.activity;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.hybird.R;
import com.melritix.trip.orders.bean.RefundReasonBean;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.OnClickRecordListener;

final class RefundApplyActivity$3 extends OnClickRecordListener {

	RefundApplyActivity activity;

	static {
		fixHelper.fixfunc(new int[]{23459, 23460});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}
	
	RefundApplyActivity$3(RefundApplyActivity activity, UniqueIdProvider provider, String ruleKey) {
		super(provider, ruleKey);
		this.activity = activity;
	}
	
	@Override
	public final void click(final View v) {
		// The first checked reason wins. While no reason data has loaded, reason stays null and
		// the dialog asks for a choice.
		RefundReasonBean.Detail reason = null;
		if (activity.reasonFragment.reasonBean != null) {
			for (RefundReasonBean.Detail detail : activity.reasonFragment.reasonBean.getDetail()) {
				if (detail.isChecked()) {
					reason = detail;
					break;
				}
			}
		}
		if (reason == null) {
			activity.showChooseDoubleDialog(1, activity.getString(R.string.refund_choose_reason), activity.getString(R.string.i_know), null, "", null, false);
			return;
		}
		String ids = activity.passengersFragment.selectedIds();
		if (ids.isEmpty()) {
			activity.showChooseDoubleDialog(1, activity.getString(R.string.refund_choose_tickets), activity.getString(R.string.i_know), null, "", null, false);
			return;
		}
		// The submission handler closes this dialog on every reply, success or failure.
		activity.showLoadingDialog();
		activity.refundRequest.requestRefundWithReason(activity.orderDetail, reason.getPkRefundReasonId(), ids,
				String.valueOf(activity.directionFragment.selectedIndex));
	}
}
