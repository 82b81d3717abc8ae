package com.melritix.hotel.home;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIAdvancedListener;
import com.melritix.trip.utils.net.tools.NetUtils;

/**
 * Callback for the keyWordSearch request started by access$3300. It keeps the keyword that started
 * the request, so later typing does not change the parameters this request sends.
 */
final class HotelKeySortActivity$4 extends CttripUIAdvancedListener {

	static {
		fixHelper.fixfunc(new int[]{16156, 16157, 16158, 16159});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}
	
	String keyword;
	HotelKeySortActivity activity;

	HotelKeySortActivity$4(HotelKeySortActivity hotelKeySortActivity,
			String keyword) {
		this.activity = hotelKeySortActivity;
		this.keyword = keyword;
	}

	@Override
	public final native String createUrl();

	@Override
	public final native void onComplete(Object result,
			NetUtils.NetRequestStatus netStatus);

	@Override
	public final native CommonParamsBean submitNetParams();
}
