package com.melritix.trip.my.fragment;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;

/**
 * 
 * [意见反馈-消息处理]<br>
 *         
 */
final class MyFeedbackFragment$3 extends Handler {
	static {
		fixHelper.fixfunc(new int[] { 15800, 15801 });
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	MyFeedbackFragment fragment;

	MyFeedbackFragment$3(MyFeedbackFragment myfeedbackfragment) {
		// Handler() binds to the creating thread's Looper. Building this on a thread without one
		// throws.
		super();
		fragment = myfeedbackfragment;
	}

	@Override
	public final native void handleMessage(Message msg);
}
