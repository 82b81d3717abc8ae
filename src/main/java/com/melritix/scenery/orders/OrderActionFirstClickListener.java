/*
 * Confirm button of the cancel dialog: it closes the dialog and asks the detail page to send the
 * cancel request.
 */
package com.melritix.scenery.orders;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.OnClickRecordListener;

class OrderActionFirstClickListener extends OnClickRecordListener {
	OrderActionClickListener outer;

	static {
		fixHelper.fixfunc(new int[]{11070, 11071});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	OrderActionFirstClickListener(OrderActionClickListener outer,
			UniqueIdProvider outerIdProvider, String optionIdSuffix) {
		super(outerIdProvider, optionIdSuffix);
		this.outer = outer;
	}

	/**
	 * "确定": the order is cancelled (releaseTouristOrder).
	 */
	@Override
	public void click(View v) {
		outer.activity.dismissChooseDialog();
		// cancelOrder does nothing while a detail or cancel request is still pending, because both
		// share one busy flag.
		SceneryOrderDetailActivity.confirmCancel(outer.activity);
	}
}
