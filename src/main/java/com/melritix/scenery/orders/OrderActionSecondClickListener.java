/*
 * Dismiss button of the cancel dialog: it only closes the dialog, leaving the order and the page
 * unchanged.
 */
package com.melritix.scenery.orders;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.OnClickRecordListener;

class OrderActionSecondClickListener extends OnClickRecordListener {
	OrderActionClickListener outer;

	static {
		fixHelper.fixfunc(new int[]{11091, 11092});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	OrderActionSecondClickListener(OrderActionClickListener outer,
			UniqueIdProvider outerIdProvider, String optionIdSuffix) {
		super(outerIdProvider, optionIdSuffix);
		this.outer = outer;
	}

	/**
	 * "再想想": the order stays as it is.
	 */
	@Override
	public void click(View v) {
		// No request is made and no field of the page changes.
		outer.activity.dismissChooseDialog();
	}
}
