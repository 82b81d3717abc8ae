/*
 * Handler that shows a payment message (msg.obj, a String) as a tip and then closes
 * WXPayEntryActivity; being built in the activity's field initializer, it posts to the Looper of
 * the thread that creates the activity.
 */
package com.melritix.hybird.wxapi;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;

final class WXPayEntryActivity$1 extends Handler{
	WXPayEntryActivity payActivity;

	static {
		fixHelper.fixfunc(new int[]{22096, 22097});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	WXPayEntryActivity$1(WXPayEntryActivity activity) {
		this.payActivity = activity;
	}

	@Override
	public final void handleMessage(Message msg) {
		payActivity.tip((String) msg.obj);
		payActivity.finish();
	}
}
