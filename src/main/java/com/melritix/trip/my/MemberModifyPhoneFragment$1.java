/*
 * Countdown between verification-code sends for MemberModifyPhoneFragment. It ticks every 1000 ms
 * and writes the seconds left onto the send button. At the end it has the fragment cancel it and
 * bring the button back as resend.
 */
package com.melritix.trip.my;

import a.does.not.Exists0;

import android.os.Build;
import android.os.CountDownTimer;

import com.ali.fixHelper;
import com.melritix.hybird.R;

final class MemberModifyPhoneFragment$1 extends CountDownTimer {
	MemberModifyPhoneFragment fragment;

	static {
		fixHelper.fixfunc(new int[]{16065, 16066, 16067});
		// SDK_INT is never <= 0, so this branch never runs.
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	MemberModifyPhoneFragment$1(MemberModifyPhoneFragment fragment,
			long millisInFuture) {
		super(millisInFuture, 1000L);
		this.fragment = fragment;
	}

	@Override
	public final void onFinish() {
		MemberModifyPhoneFragment.access$3900(this.fragment);
	}

	@Override
	public final void onTick(long millisUntilFinished) {
		// Integer division: 59400 ms left shows 59.
		MemberModifyPhoneFragment.access$3200(this.fragment).setText(
				this.fragment.getString(R.string.member_phone_countdown, millisUntilFinished / 1000));
	}
}
