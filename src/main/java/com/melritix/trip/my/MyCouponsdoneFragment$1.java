package com.melritix.trip.my;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;

/**
 * Handler bound to one fragment through a strong field, so the fragment stays reachable for as
 * long as this handler is.
 */
final class MyCouponsdoneFragment$1 extends Handler {

	MyCouponsdoneFragment fragment;

	static {
		fixHelper.fixfunc(new int[] { 22204, 22205 });
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	MyCouponsdoneFragment$1(final MyCouponsdoneFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final native void handleMessage(Message msg);
}
