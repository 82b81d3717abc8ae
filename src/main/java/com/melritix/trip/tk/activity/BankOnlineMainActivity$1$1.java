/*
 * Click listener for the only button of the dialog that BankOnlineMainActivity$1 shows when the
 * bank list cannot be loaded. It passes the id provider and event name to OnClickRecordListener,
 * then hides the dialog and closes the bank screen, which returns to the screen that opened it.
 */
package com.melritix.trip.tk.activity;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.OnClickRecordListener;

final class BankOnlineMainActivity$1$1 extends OnClickRecordListener {
	/**
	 * Listener whose activity field gives the screen to close.
	 */
	BankOnlineMainActivity$1 outerListener;

	static {
		fixHelper.fixfunc(new int[]{17993, 17994});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	BankOnlineMainActivity$1$1(BankOnlineMainActivity$1 outerListener,
			UniqueIdProvider idProvider, String eventName) {
		super(idProvider, eventName);
		this.outerListener = outerListener;
	}

	/**
	 * The banks could not be loaded: back to the pay page.
	 */
	@Override
	public final void click(View view) {
		outerListener.activity.hideChooseDialog();
		outerListener.activity.finish();
	}
}
