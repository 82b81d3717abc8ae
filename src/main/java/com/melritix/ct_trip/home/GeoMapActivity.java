/*
 * Shows one station on an AMap 2D map under a title taken from the "stationName" extra. When both
 * the "lat" and "lng" extras are present, onCreate parses them, centres the camera there at zoom
 * 15 and moves the single marker to that point. When either is missing, it sends an asynchronous
 * geocode query built from the address and city extras instead. The result goes to
 * GeocodeListener, which was given this activity. The lifecycle overrides forward each callback to
 * the MapView so the map follows the activity's lifecycle.
 */
package com.melritix.ct_trip.home;

import android.os.Bundle;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.UiSettings;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.melritix.ct_trip.TTSActivity;
import com.melritix.hybird.R;

public class GeoMapActivity extends TTSActivity{
    private MapView mapView;
    AMap aMap;
    private UiSettings uiSettings;
    private GeocodeSearch geocodeSearch;
    /**
     * Built at field initialisation with this activity, so it already exists when onCreate
     * registers it on geocodeSearch.
     */
    private GeocodeSearch.OnGeocodeSearchListener geocodeListener = new GeocodeListener(this);
    /**
     * The one marker on the map; it is added once and later moved with setPosition rather than
     * added again.
     */
    Marker marker ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map_geo);
        mapView = (MapView) findViewById(R.id.geoMV);
        // The MapView receives the saved state before the map is read from it below.
        mapView.onCreate(savedInstanceState);
        initTitleBarBack();
        // aMap is null on a fresh instance, so this block runs once per instance: it turns on the
        // scale bar and compass and adds the marker with hue 240, centred on its point by the
        // 0.5/0.5 anchor.
        if (aMap == null) {
            aMap = mapView.getMap();
            uiSettings = aMap.getUiSettings();
            uiSettings.setScaleControlsEnabled(true);//比例尺
            uiSettings.setCompassEnabled(true);//指南针
            marker = aMap.addMarker( new MarkerOptions()
                    .anchor(0.5f, 0.5f)
                    .icon(BitmapDescriptorFactory.defaultMarker(240)));
        }

        // Zoom 10 stays in place until a location is known; the coordinate branch animates to 15.
        aMap.moveCamera(CameraUpdateFactory.zoomTo(10));

        geocodeSearch = new GeocodeSearch(this);
        geocodeSearch.setOnGeocodeSearchListener(geocodeListener);
        setTitleBarText(getIntent().getStringExtra("stationName"));
        // The geocode path is used when either coordinate is missing; the extra key is spelled
        // "stationAdress" as it stands.
        if(getIntent().getStringExtra("lng")==null||getIntent().getStringExtra("lat")==null){
            GeocodeQuery query = new GeocodeQuery(getIntent().getStringExtra("stationAdress"),getIntent().getStringExtra("cityName"));
            geocodeSearch.getFromLocationNameAsyn(query);//根据地名描述查询地理位置信息
        }else{
            // If either string is not a number, parseDouble throws, the exception is swallowed,
            // and the map stays at zoom 10 with the marker unmoved and no geocode query sent.
            try{
                Double lat = Double.parseDouble(getIntent().getStringExtra("lat"));
                Double lng = Double.parseDouble(getIntent().getStringExtra("lng"));
                LatLng latLng = new LatLng(lat,lng);
                // For example, lat "31.23" and lng "121.47" give LatLng(31.23, 121.47); the camera
                // animates there at zoom 15 and the marker follows.
                aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng,15));
                marker.setPosition(latLng);
            }catch (Exception e){
            }
        }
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
