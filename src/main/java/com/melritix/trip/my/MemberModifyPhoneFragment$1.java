package com.melritix.trip.my;

import a.does.not.Exists0;

import android.os.Build;
import android.os.CountDownTimer;

import com.ali.fixHelper;

final class MemberModifyPhoneFragment$1 extends CountDownTimer {
	MemberModifyPhoneFragment fragment;

	static {
		fixHelper.fixfunc(new int[]{16065, 16066, 16067});
		// SDK_INT is never <= 0, so this branch never runs.
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	MemberModifyPhoneFragment$1(MemberModifyPhoneFragment paramMemberModifyPhoneFragment,
			long paramLong) {
		// The first argument is the total time in milliseconds, and onTick fires every 1000 ms
		// until then.
		super(paramLong, 1000L);
		this.fragment = paramMemberModifyPhoneFragment;
	}

	@Override
	public final native void onFinish();

	@Override
	public final native void onTick(long millisUntilFinished);
}
