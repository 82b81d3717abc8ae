package com.melritix.trip.my;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;

/**
 * Built without a Looper argument, so it binds to the constructing thread's looper and throws if
 * that thread has none.
 */
final class HelpActivity$1 extends Handler {
	
	HelpActivity activity;

	// Binds the native method bodies; the class reference below is never reached.
	static {
		fixHelper.fixfunc(new int[]{18108, 18109});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}
	
	HelpActivity$1(HelpActivity activity) {
		this.activity = activity;
	}

	@Override
	public final native void handleMessage(Message message);
}
