/*
 * Back-button listener for the refund form's title bar. A click calls finishView, which opens the
 * order detail screen with a refresh action and closes the form.
 */
package com.melritix.trip.orders.activity;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.OnClickRecordListener;

final class RefundApplyActivity$4 extends OnClickRecordListener {

	RefundApplyActivity activity;

	static {
		fixHelper.fixfunc(new int[]{23417, 23418});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}
	
	RefundApplyActivity$4(RefundApplyActivity activity, UniqueIdProvider provider, String ruleKey) {
		super(provider, ruleKey);
		this.activity = activity;
	}
	
	@Override
	public final void click(final View v) {
		activity.finishView();
	}
}
