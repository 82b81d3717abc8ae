/*
 * Click listener for the title bar's right text that refresh() installs. It returns to the caller
 * with result 0xc9 and an empty Intent with no "redpacket" extra, while onValueChanged sends that
 * extra with the same code.
 */
package com.melritix.trip.tk.activity;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.OnClickRecordListener;
import android.content.Intent;

final class AccountPayActivity$2 extends OnClickRecordListener {
	/**
	 * The screen that gets the result and is then closed.
	 */
	AccountPayActivity activity;

	static {
		fixHelper.fixfunc(new int[]{10067, 10068});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	AccountPayActivity$2(AccountPayActivity activity,
			UniqueIdProvider idProvider, String eventName) {
		super(idProvider, eventName);
		this.activity = activity;
	}

	/**
	 * "Do not use the balance": the pay screen gets no amount back (result 0xc9 without one).
	 */
	@Override
	public final void click(View view) {
		activity.setResult(0xc9, new Intent());
		// finish() follows setResult so the caller receives the empty answer.
		activity.finish();
	}
}
