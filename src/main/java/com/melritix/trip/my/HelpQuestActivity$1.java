package com.melritix.trip.my;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;

/**
 * No Looper is passed, so it attaches to the constructing thread's looper, and handleMessage runs
 * on that thread.
 */
final class HelpQuestActivity$1 extends Handler {
	HelpQuestActivity activity;

	// Binds the native method bodies; the class reference below is never reached.
	static {
		fixHelper.fixfunc(new int[]{22249, 22250});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}
	
	HelpQuestActivity$1(HelpQuestActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final native void handleMessage(Message paramMessage);
}
