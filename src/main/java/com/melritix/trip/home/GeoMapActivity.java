/*
 * The map screen for one station, built on the AMap 2D map view. onCreate sets up the map with a
 * blue marker at zoom 10. It then places the station from the passed coordinates or, without them,
 * starts an address geocode whose listener places it later. Either way, access$3000 moves the
 * camera to zoom 15 and the marker onto the point. The lifecycle overrides forward resume, pause,
 * save and destroy to the MapView.
 */
package com.melritix.trip.home;

import a.does.not.Exists2;

import android.os.Build;
import android.os.Bundle;

import com.ali.fixHelper;
import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.UiSettings;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.melritix.hybird.R;
import com.melritix.trip.TTSActivity;
import com.melritix.trip.statistics.annotation.PageTitle;

@PageTitle(titleResId = R.string.map_page)
public class GeoMapActivity extends TTSActivity {

	private MapView mapView;
	private AMap map;
	private UiSettings uiSettings;
	private GeocodeSearch geocodeSearch;
	private Marker marker;

	/**
	 * Kept in a field as well as being registered with the search.
	 */
	private GeocodeSearch.OnGeocodeSearchListener geocodeListener;

	static {
		fixHelper.fixfunc(new int[]{8504, 8505, 8506, 8507, 8508, 8509});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists2.class.toString();
		}
	}

	/**
	 * One station on the map: at "lat"/"lng" when both are given, otherwise where "stationAdress"
	 * lies in "cityName". Title: "stationName".
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_map_geo);
		mapView = (MapView) findViewById(R.id.geoMV);
		// The map view needs the saved state before getMap is used.
		mapView.onCreate(savedInstanceState);
		initTitleBarBack();
		setTitleBarText(getIntent().getStringExtra("stationName"));
		map = mapView.getMap();
		uiSettings = map.getUiSettings();
		uiSettings.setScaleControlsEnabled(true);
		uiSettings.setCompassEnabled(true);
		// Added without a position; it is only placed once access$3000 sets one. The 0.5/0.5
		// anchor centres the icon on the point.
		marker = map.addMarker(new MarkerOptions().anchor(0.5f, 0.5f)
				.icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_BLUE)));
		map.moveCamera(CameraUpdateFactory.zoomTo(10));
		String lat = getIntent().getStringExtra("lat");
		String lng = getIntent().getStringExtra("lng");
		// Both values must be present. The detail screen passes them only when its coordinate
		// splits into exactly two parts.
		if (lat == null || lng == null) {
			geocodeListener = new GeoMapActivity$1(this);
			try {
				geocodeSearch = new GeocodeSearch(this);
			} catch (AMapException e) {
				// The search service could not be set up: the map stays on its start view.
				return;
			}
			geocodeSearch.setOnGeocodeSearchListener(geocodeListener);
			// This search is asynchronous, and its answer arrives in GeoMapActivity$1.
			geocodeSearch.getFromLocationNameAsyn(new GeocodeQuery(getIntent().getStringExtra("stationAdress"),
					getIntent().getStringExtra("cityName")));
		} else {
			try {
				// For example, lat "39.90" and lng "116.40" give LatLng(39.90, 116.40).
				access$3000(this, new LatLng(Double.parseDouble(lat), Double.parseDouble(lng)));
			} catch (NumberFormatException e) {
				// Unreadable coordinates leave the map as it is.
			}
		}
	}

	/**
	 * Centres the map on the station and puts the marker there.
	 */
	static void access$3000(GeoMapActivity activity, LatLng position) {
		// Animated, so the camera moves from the zoom-10 start view to zoom 15 on the point.
		activity.map.animateCamera(CameraUpdateFactory.newLatLngZoom(position, 15));
		activity.marker.setPosition(position);
	}

	@Override
	protected void onResume() {
		super.onResume();
		mapView.onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
		mapView.onPause();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		mapView.onSaveInstanceState(outState);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		mapView.onDestroy();
	}
}
