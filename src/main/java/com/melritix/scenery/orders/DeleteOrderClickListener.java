/*
 * Button handler of the dialog shown when the order detail could not be loaded. It closes that
 * dialog and then the detail page itself.
 */
package com.melritix.scenery.orders;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.OnClickRecordListener;

class DeleteOrderClickListener extends OnClickRecordListener {
	SceneryOrderDetailActivity activity;

	static {
		fixHelper.fixfunc(new int[]{14868, 14869});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	DeleteOrderClickListener(SceneryOrderDetailActivity activity,
			UniqueIdProvider outerIdProvider, String optionIdSuffix) {
		super(outerIdProvider, optionIdSuffix);
		this.activity = activity;
	}

	/**
	 * The error dialog's "返回": the page of an order that could not be had closes.
	 */
	@Override
	public void click(View v) {
		// The dialog goes first, then the page, which has nothing to show without an order.
		activity.dismissChooseDialog();
		activity.finish();
	}
}
