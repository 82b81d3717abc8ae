package com.melritix.trip.tk.activity;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;

final class OrderPayActivity$1 extends Handler {
	OrderPayActivity activity;

	static {
		fixHelper.fixfunc(new int[]{12333, 12334});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	OrderPayActivity$1(OrderPayActivity activity) {
		this.activity = activity;
	}
	
	/**
	 * The start city's sale period came back (or not) after the user chose to leave the unpaid
	 * order: the pay screen closes.
	 */
	@Override
	public final void dispatchMessage(Message msg) {
		activity.cancelLoadingDialog();
		activity.finish();
	}
}
