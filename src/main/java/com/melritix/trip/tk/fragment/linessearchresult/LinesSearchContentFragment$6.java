package com.melritix.trip.tk.fragment.linessearchresult;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIAdvancedListener;
import com.melritix.trip.utils.net.tools.NetUtils;

/**
 * Listener for the "getCouponFor2017Dw" request sent by access$9000. It keeps the coupon code and
 * type given at creation for building and handling the request.
 */
final class LinesSearchContentFragment$6 extends CttripUIAdvancedListener {
	String couponCode;
	String couponType;
	LinesSearchContentFragment fragment;

	static {
		fixHelper.fixfunc(new int[]{9856, 9857, 9858, 9859});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	LinesSearchContentFragment$6(
			LinesSearchContentFragment fragment,
			String couponCode, String couponType) {
		this.fragment = fragment;
		this.couponCode = couponCode;
		this.couponType = couponType;
	}

	@Override
	public final native String createUrl();

	@Override
	public final native void onComplete(Object result, NetUtils.NetRequestStatus status);

	@Override
	public final native CommonParamsBean submitNetParams();

}
