/*
 * Used as dismissListener: the "取消" button of the verify-mobile dialog in onClick2; it only closes
 * the dialog, so the balance choice stays as it was.
 */
package com.melritix.trip.tk.activity;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.OnClickRecordListener;

final class OrderPayActivity$5 extends OnClickRecordListener {
	OrderPayActivity activity;

	static {
		fixHelper.fixfunc(new int[]{12631, 12632});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	OrderPayActivity$5(OrderPayActivity activity, UniqueIdProvider idProvider, String eventName) {
		super(idProvider, eventName);
		this.activity = activity;
	}
	
	@Override
	public final void click(View v) {
		activity.hideChooseDialog();
	}
}
