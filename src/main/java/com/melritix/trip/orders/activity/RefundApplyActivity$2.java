package com.melritix.trip.orders.activity;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;

final class RefundApplyActivity$2 extends Handler {

	RefundApplyActivity activity;

	static {
		fixHelper.fixfunc(new int[]{22275, 22276});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}
	
	/**
	 * Uses the creating thread's Looper. The activity stays referenced while any message for this
	 * handler is queued.
	 */
	RefundApplyActivity$2(RefundApplyActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final native void handleMessage(final Message msg);
}
