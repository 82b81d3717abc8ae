/*
 * Counts down the time left to pay an unpaid order. Each tick redraws the minutes and seconds on
 * the detail page, and the end shows the expired-payment dialog.
 */
package com.melritix.scenery.orders;

import a.does.not.Exists0;

import android.os.Build;
import android.os.CountDownTimer;

import com.ali.fixHelper;

class PaymentCountDownTimer extends CountDownTimer {
	SceneryOrderDetailActivity activity;

	static {
		fixHelper.fixfunc(new int[]{14553, 14554, 14555});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	PaymentCountDownTimer(SceneryOrderDetailActivity activity,long millisInFuture, long countDownInterval) {
	    super(millisInFuture, countDownInterval);
		this.activity = activity;
	}

	@Override
    public void onTick(long millisUntilFinished) {
		activity.calculateTimeDisplay(millisUntilFinished);
	}

	/**
	 * The time to pay ran out.
	 */
	@Override
    public void onFinish() {
		// Ticks can stop short of zero, so the end draws 00:00 explicitly before the dialog.
		activity.calculateTimeDisplay(0);
		SceneryOrderDetailActivity.paymentInvalid(activity);
	}

}
