package com.melritix.trip.tk.activity;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;

/**
 * Uses the no-argument Handler constructor, so it binds to the Looper of the creating thread.
 * Creating it on a thread without a Looper throws.
 */
final class BankOnlineMainActivity$3 extends Handler {
	BankOnlineMainActivity activity;

	static {
		fixHelper.fixfunc(new int[]{17498, 17499});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	BankOnlineMainActivity$3(BankOnlineMainActivity paramBankOnlineMainActivity) {
		this.activity = paramBankOnlineMainActivity;
	}

	@Override
	public final native void handleMessage(Message paramMessage);
}
