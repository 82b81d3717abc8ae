package com.melritix.trip.my.fragment;

import a.does.not.Exists0;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;

final class FeedbackListFragment$1 extends Handler {
	static {
		fixHelper.fixfunc(new int[] { 18117, 18118 });
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	FeedbackListFragment fragment;
	
	/**
	 * The implicit super() binds this Handler to the creating thread's Looper, so it must be built
	 * on a thread that has one.
	 */
	FeedbackListFragment$1(FeedbackListFragment feedbacklistfragment) {
	    fragment = feedbacklistfragment;
	}

	@SuppressLint("NewApi")
	@Override
	public final native void handleMessage(Message msg);
}
