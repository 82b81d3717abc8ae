package com.melritix.trip.orders.activity;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;

final class RefundDetailActivity$1 extends Handler {

	RefundDetailActivity activity;

	static {
		fixHelper.fixfunc(new int[]{10147, 10148});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}
	
	/**
	 * The no-argument Handler constructor uses the creating thread's Looper, and the handler holds
	 * the activity while messages are queued.
	 */
	RefundDetailActivity$1(RefundDetailActivity activity){
		this.activity = activity;
	}
	@Override
	public final native void handleMessage(final Message msg);
}
