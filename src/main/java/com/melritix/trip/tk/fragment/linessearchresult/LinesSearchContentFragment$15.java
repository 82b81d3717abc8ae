/*
 * Holds, at index state minus one, the case number that access$8900 switches on. The states are 1
 * to 4, so each maps to itself, and an entry whose constant cannot be resolved stays 0 and reaches
 * the default case.
 */
package com.melritix.trip.tk.fragment.linessearchresult;

// Maps coupon states to the cases of the promotion header switch
final class LinesSearchContentFragment$15 {
	static final int[] couponStateMap = new int[LinesSearchContentFragment.CouponState.values().length];

	static {
		try {
			couponStateMap[LinesSearchContentFragment.CouponState.AVAILABLE - 1] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			couponStateMap[LinesSearchContentFragment.CouponState.RECEIVED - 1] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			couponStateMap[LinesSearchContentFragment.CouponState.SOLD_OUT_TODAY - 1] = 3;
		} catch (NoSuchFieldError e) {}
		try {
			couponStateMap[LinesSearchContentFragment.CouponState.SOLD_OUT - 1] = 4;
		} catch (NoSuchFieldError e) {}
	}
}
