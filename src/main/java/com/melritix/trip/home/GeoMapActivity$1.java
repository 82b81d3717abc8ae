/*
 * The geocoding listener for the map screen, used when no coordinates were passed. When the
 * address search answers, it moves the map and marker to the first hit through the activity's
 * access$3000. Otherwise it shows a not-found tip.
 */
package com.melritix.trip.home;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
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
	 * The first place found for the address is the station's.
	 */
	@Override
	public final void onGeocodeSearched(GeocodeResult result, int rCode) {
		// A non-success code, a null result or an empty list all end in the same tip and leave the
		// map on its start view.
		if (rCode != AMapException.CODE_AMAP_SUCCESS || result == null || result.getGeocodeAddressList() == null
				|| result.getGeocodeAddressList().isEmpty()) {
			activity.tip("\u672a\u627e\u5230\u8f66\u7ad9\u4f4d\u7f6e");
			return;
		}
		LatLonPoint point = result.getGeocodeAddressList().get(0).getLatLonPoint();
		// Latitude and longitude are read separately from the point and given to LatLng in that
		// order.
		GeoMapActivity.access$3000(activity, new LatLng(point.getLatitude(), point.getLongitude()));
	}

	/**
	 * No place-to-address search is made here.
	 */
	@Override
	public final void onRegeocodeSearched(RegeocodeResult result, int rCode) {
	}
}
