package com.melritix.trip.orders.activity;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;

final class RefundApplyActivity$1 extends Handler {

	RefundApplyActivity activity;

	static {
		fixHelper.fixfunc(new int[]{22331, 22332});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}
	
	/**
	 * The no-argument Handler constructor binds to the creating thread's Looper. Queued messages
	 * keep this activity reachable until they are handled.
	 */
	RefundApplyActivity$1(RefundApplyActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final native void handleMessage(final Message msg);
}
