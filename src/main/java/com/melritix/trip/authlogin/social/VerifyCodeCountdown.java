/*
 * Runs the send-code countdown on a given view. Starting disables the view and replaces any
 * running timer with a fresh 60-second VerifyCodeCountdown$1. When a hint view and a phone are
 * both set, it also shows the phone, passed through MaskUtil, in the hint.
 */
package com.melritix.trip.authlogin.social;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;
import android.os.CountDownTimer;
import android.widget.TextView;

import com.ali.fixHelper;
import android.view.View;
import com.melritix.hybird.R;
import com.melritix.trip.my.adapter2.MaskUtil;

public final class VerifyCodeCountdown {
	/**
	 * context, sendCodeView and phone are package-visible so the timer class can use them.
	 */
	Context context;
	TextView sendCodeView;
	String phone;
	private int seconds;
	private CountDownTimer timer;
	private TextView hintView;

	static {
        // registers the native bodies of this class's methods
        fixHelper.fixfunc(new int[]{16837,16838,16839});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

	public VerifyCodeCountdown(Context context, TextView sendCodeView, TextView countdown) {
		this.context = context;
		this.sendCodeView = sendCodeView;
		this.hintView = countdown;
	}

    public final void startCountdown() {
        sendCodeView.setEnabled(false);
        if (timer != null) {
            // Cancelling first keeps a restarted countdown from leaving an old timer writing to
            // the same view.
            timer.cancel();
        }
        seconds = 60;
        if (hintView != null && phone != null) {
            hintView.setText(context.getString(R.string.verify_code_sent_to, MaskUtil.maskPhoneNumber(phone)));
            hintView.setVisibility(View.VISIBLE);
        }
        // 60 seconds times 1000L gives 60,000 ms as a long.
        timer = new VerifyCodeCountdown$1(this, seconds * 1000L);
        timer.start();
    }

    public final void startCountdown(String phone) {
        this.phone = phone;
        startCountdown();
    }
}
