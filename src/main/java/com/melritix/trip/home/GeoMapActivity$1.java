package com.melritix.trip.home;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;

final class GeoMapActivity$1 implements GeocodeSearch.OnGeocodeSearchListener {
	
	GeoMapActivity activity;

	static {
		fixHelper.fixfunc(new int[]{14490, 14491, 14492});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}
	
	GeoMapActivity$1(GeoMapActivity activity) {
		super();
		this.activity = activity;
	}
	
	/**
	 * Both callbacks come from GeocodeSearch with its result code in rCode. Check rCode before
	 * reading anything out of result.
	 */
	@Override
	public final native void onGeocodeSearched(GeocodeResult result, int rCode);

	@Override
	public final native void onRegeocodeSearched(RegeocodeResult result, int rCode);
}
