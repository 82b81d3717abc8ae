package com.melritix.trip.home;

import a.does.not.Exists2;

import android.os.Build;
import android.os.Bundle;

import com.ali.fixHelper;
import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.UiSettings;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.melritix.hybird.R;
import com.melritix.trip.TTSActivity;
import com.melritix.trip.statistics.annotation.PageTitle;

@PageTitle(titleResId = R.string.map_page)
public class GeoMapActivity extends TTSActivity {

	/**
	 * The AMap MapView expects its host's onCreate, onResume, onPause, onSaveInstanceState and
	 * onDestroy to be passed on to it. Keep these five overrides together.
	 */
	private MapView mapView;
	private AMap map;
	private UiSettings uiSettings;
	private GeocodeSearch geocodeSearch;
	private Marker marker;

	private GeocodeSearch.OnGeocodeSearchListener geocodeListener;

	static {
		fixHelper.fixfunc(new int[]{8504, 8505, 8506, 8507, 8508, 8509});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists2.class.toString();
		}
	}

	@Override
	protected native void onCreate(Bundle savedInstanceState);

	@Override
	protected native void onResume();

	@Override
	protected native void onPause();

	@Override
	protected native void onSaveInstanceState(Bundle outState);

	@Override
	protected native void onDestroy();
}
