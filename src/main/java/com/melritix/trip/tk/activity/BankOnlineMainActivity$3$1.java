/*
 * Click listener for the first button of the dialog that BankOnlineMainActivity$3 shows when the
 * cashier request fails. It only hides the dialog and leaves the bank screen open, so another bank
 * can be picked.
 */
package com.melritix.trip.tk.activity;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.OnClickRecordListener;

final class BankOnlineMainActivity$3$1 extends OnClickRecordListener {
	/**
	 * Handler whose activity holds the dialog to hide.
	 */
	BankOnlineMainActivity$3 outerHandler;

	static {
		fixHelper.fixfunc(new int[]{14350, 14351});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	BankOnlineMainActivity$3$1(BankOnlineMainActivity$3 outerHandler,
			UniqueIdProvider idProvider, String eventName) {
		super(idProvider, eventName);
		this.outerHandler = outerHandler;
	}

	/**
	 * "Choose again".
	 */
	@Override
	public final void click(View view) {
		outerHandler.activity.hideChooseDialog();
	}
}
