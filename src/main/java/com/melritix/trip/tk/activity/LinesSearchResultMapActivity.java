/*
 * Shows the stations found by a route search on a map, lets the user pick one, and draws a bus
 * route from the user's position to a station. onCreate sets up the map, the location source and
 * the search services, then asks the server for station positions. LinesSearchResultMapActivity$1
 * places each station through onPoiItemSearched, or, when a station has no coordinates, through a
 * geocode search whose answer arrives in onGeocodeSearched. The map drives activate and
 * deactivate, and a fix without a known city starts a reverse geocode for it. Clicking a marker
 * searches a bus route; clicking its info window returns the station name with RESULT_OK.
 */
package com.melritix.trip.tk.activity;

import a.does.not.Exists2;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;

import com.ali.fixHelper;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.LocationSource;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.LatLngBounds;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.maps2d.model.MyLocationStyle;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;
import com.melritix.hybird.R;
import com.melritix.trip.TTSActivity;
import com.melritix.trip.statistics.annotation.PageTitle;
import com.melritix.trip.tk.bean.LatLonBean;
import com.melritix.trip.tk.bean.line.LineTotalBean;
import com.melritix.trip.tk.location.BusRouteOverlay;
import com.melritix.trip.utils.net.CommonRequestConstants;
import com.melritix.trip.utils.net.CttripNetExcutor;

/**
 * 线路搜索结果地图界面
 */

@PageTitle(titleResId = R.string.ticket_station_map_page)
public class LinesSearchResultMapActivity extends TTSActivity implements AMapLocationListener, AMap.OnInfoWindowClickListener, AMap.OnMarkerClickListener, LocationSource, GeocodeSearch.OnGeocodeSearchListener, PoiSearch.OnPoiSearchListener, RouteSearch.OnRouteSearchListener {

    /**
     * Null when the search services could not be created; each use here checks for that.
     */
    GeocodeSearch geocodeSearch;
    /**
     * Set by the first reverse geocode, so later fixes do not start another.
     */
    RegeocodeQuery regeocodeQuery;
    /**
     * The route drawn last; it is removed before a new one is drawn.
     */
    BusRouteOverlay busRouteOverlay;
    private AMap aMap;
    private MapView mapView;
    private LocationSource.OnLocationChangedListener locationChangedListener;
    private AMapLocationClient locationClient;
    private AMapLocationClientOption locationClientOption;
    private RouteSearch routeSearch;
    /**
     * The user's last position; null until a fix arrives, and marker clicks need it to search a
     * route.
     */
    private LatLonPoint latLonPoint;
    private LineTotalBean lineTotalBean;
    private LatLonBean latLonBean;

    /**
     * Collects every placed station, so the camera can fit all of them.
     */
    private LatLngBounds.Builder boundsBuilder;
    private String lineId;
    private String lineName;
    /**
     * Counts the stations handed to the map, one per station in the server answer.
     */
    private int searchCount;
    /**
     * Comes from the "startCityName" extra, or from the reverse geocode when that extra is null.
     */
    private String cityName;

    static {
        // Binds the native methods of this class through fixHelper
        fixHelper.fixfunc(new int[]{3831, 3832, 3833, 3834, 3835, 3836, 3837, 3838, 3839, 3840, 3841, 3842, 3843, 3844,
                3845, 3846, 3847, 3848, 3849});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    static int access$3000(LinesSearchResultMapActivity activity) {
        return activity.searchCount;
    }

    static LatLonBean access$3200(LinesSearchResultMapActivity activity, LatLonBean latLonBean) {
        activity.latLonBean = latLonBean;
        return latLonBean;
    }

    static LatLonBean access$3300(LinesSearchResultMapActivity activity) {
        return activity.latLonBean;
    }

    static int access$3400(LinesSearchResultMapActivity activity) {
        // Returns the old count, then increments it, as a post-increment does.
        return activity.searchCount++;
    }

    /**
     * The tip for a failed map search: 1804 network, 1009 key, any other code as it is.
     */
    private static String searchError(int code) {
        // searchError(27) gives the other-error text followed by "27".
        return code == 1804 ? "\u7f51\u7edc\u9519\u8bef" : code == 1009 ? "APIKEY\u9519\u8bef"
                : "\u5176\u4ed6\u9519\u8bef" + code;
    }

    private static LatLng toLatLng(LatLonPoint point) {
        // Both point types hold latitude first, so the values copy straight across.
        return new LatLng(point.getLatitude(), point.getLongitude());
    }

    @Override
    public void activate(LocationSource.OnLocationChangedListener listener) {
        // The map asks for the user's position: one client, started once
        locationChangedListener = listener;
        // A second activate keeps the running client and only swaps the listener.
        if (locationClient == null) {
            try {
                locationClient = new AMapLocationClient(this);
            } catch (Exception e) {
                // Location is not allowed here: the map goes without the user's position.
                return;
            }
            locationClientOption = new AMapLocationClientOption();
            // This activity receives the fixes, so they arrive in onLocationChanged.
            locationClient.setLocationListener(this);
            locationClientOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            locationClient.setLocationOption(locationClientOption);
            locationClient.startLocation();
        }
    }

    @Override
    public void deactivate() {
        locationChangedListener = null;
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
        }
        // Clearing the field lets the next activate build a fresh client.
        locationClient = null;
    }

    @Override
    public void onBusRouteSearched(BusRouteResult busRouteResult, int rCode) {
        cancelLoadingDialog();
        // 1000 is success; the first path is drawn, in place of the one before.
        if (rCode == 1000) {
            // A success with no paths shows a no-route tip and keeps the route drawn before.
            if (busRouteResult != null && busRouteResult.getPaths() != null && !busRouteResult.getPaths().isEmpty()) {
                if (busRouteOverlay != null) {
                    busRouteOverlay.removeFromMap();
                }
                busRouteOverlay = new BusRouteOverlay(this, aMap, busRouteResult.getPaths().get(0),
                        busRouteResult.getStartPos(), busRouteResult.getTargetPos());
                busRouteOverlay.addToMap();
                busRouteOverlay.zoomToSpan();
            } else {
                tip("\u672a\u641c\u7d22\u5230\u524d\u5f80\u8def\u5f84");
            }
        } else {
            // Any code other than 1000 gives a tip; for example, 1804 gives the network text.
            tip(searchError(rCode));
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_linessearchresult_map);
        mapView = (MapView) findViewById(R.id.map);
        // The map view follows every step of this screen's life.
        mapView.onCreate(bundle);
        setTitleBarText("\u9009\u62e9\u5ba2\u8fd0\u7ad9");
        initTitleBarBack();
        try {
            geocodeSearch = new GeocodeSearch(this);
            geocodeSearch.setOnGeocodeSearchListener(this);
            routeSearch = new RouteSearch(this);
            routeSearch.setRouteSearchListener(this);
        } catch (AMapException e) {
            // Without the search services the stations still show; no route and no name lookup.
            tip(e.getErrorMessage());
        }
        // From the result list: its lines and start stations; from a deep link: the city and ids.
        lineTotalBean = (LineTotalBean) getIntent().getSerializableExtra("linetotal");
        cityName = getIntent().getStringExtra("startCityName");
        String stationIds = getIntent().getStringExtra("stationIdStr");
        // aMap is null on a fresh screen, so the map is set up once per onCreate.
        if (aMap == null) {
            aMap = mapView.getMap();
            aMap.setOnMarkerClickListener(this);
            aMap.setOnInfoWindowClickListener(this);
            aMap.setLocationSource(this);
            MyLocationStyle style = new MyLocationStyle();
            style.strokeColor(Color.BLACK);
            // A translucent fill, alpha 50 of 255, around the user's position.
            style.radiusFillColor(Color.argb(50, 130, 130, 200));
            style.strokeWidth(1.0F);
            aMap.setMyLocationStyle(style);
            aMap.getUiSettings().setMyLocationButtonEnabled(true);
            aMap.setMyLocationEnabled(true);
        }
        // A new builder on each onCreate, so only this screen's stations set the camera.
        boundsBuilder = LatLngBounds.builder();
        // Where the stations are comes from the server (getStationCoordinate).
        showLoadingDialog();
        // LinesSearchResultMapActivity$1 cancels the loading dialog when the answer arrives.
        CttripNetExcutor.executor(this, CommonRequestConstants.GETSTATIONCOOR,
                new LinesSearchResultMapActivity$1(this, cityName));
        // lineId keeps the same station ids that the request sends.
        lineId = stationIds;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The map view is destroyed after the activity's own teardown.
        mapView.onDestroy();
    }

    @Override
    public void onDriveRouteSearched(DriveRouteResult driveRouteResult, int rCode) {

    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int rCode) {
        cancelLoadingDialog();
        // A station the server has no position for, found by its name
        if (rCode == 1000) {
            if (geocodeResult != null && geocodeResult.getGeocodeAddressList() != null
                    && !geocodeResult.getGeocodeAddressList().isEmpty()) {
                GeocodeAddress address = geocodeResult.getGeocodeAddressList().get(0);
                // The station found by name gets an empty id and goes through the same placing
                // path with code 1000, so it joins the camera bounds like the others.
                onPoiItemSearched(new PoiItem("", address.getLatLonPoint(),
                        geocodeResult.getGeocodeQuery().getLocationName(), address.getFormatAddress()), 1000);
            } else if (geocodeResult != null) {
                tip("\u672a\u641c\u7d22\u5230" + geocodeResult.getGeocodeQuery().getLocationName());
            }
        } else {
            tip(searchError(rCode));
        }
    }

    @Override
    public void onInfoWindowClick(Marker marker) {
        // The station picked goes back to the list, which shows its lines only.
        Intent intent = getIntent();
        intent.putExtra("startStaName", marker.getTitle());
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onLocationChanged(AMapLocation location) {
        // Only fixes with error code 0 are passed on; a failed fix leaves the last position in
        // place.
        if (locationChangedListener != null && location != null && location.getErrorCode() == 0) {
            locationChangedListener.onLocationChanged(location);
            latLonPoint = new LatLonPoint(location.getLatitude(), location.getLongitude());
            // Without a city from the caller, the city of the position
            if (cityName == null && regeocodeQuery == null && geocodeSearch != null) {
                // The reverse geocode uses the fix with a radius of 200, and its answer sets
                // cityName in onRegeocodeSearched.
                regeocodeQuery = new RegeocodeQuery(latLonPoint, 200, GeocodeSearch.AMAP);
                geocodeSearch.getFromLocationAsyn(regeocodeQuery);
            }
        }
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // With the user's position known, the bus route to the station clicked
        if (latLonPoint != null && routeSearch != null) {
            LatLng position = marker.getPosition();
            showLoadingDialog();
            RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(latLonPoint,
                    new LatLonPoint(position.latitude, position.longitude));
            // The route is searched in cityName, which is null when neither the caller nor the
            // reverse geocode has given a city.
            routeSearch.calculateBusRouteAsyn(new RouteSearch.BusRouteQuery(fromAndTo, RouteSearch.BusDefault, cityName, 0));
        }
        // Returning false leaves the map's default marker handling, such as the info window, in
        // place.
        return false;
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
        // Location stops on pause, and deactivate clears the client, so the next activate builds a
        // new one.
        deactivate();
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int rCode) {
        // One station on the map; the camera widens to every station shown so far.
        if (rCode != 1000 || poiItem == null || poiItem.getLatLonPoint() == null) {
            // Failed or empty results are dropped without a tip.
            return;
        }
        aMap.addMarker(new MarkerOptions().position(toLatLng(poiItem.getLatLonPoint())).title(poiItem.getTitle())
                .snippet(poiItem.getSnippet()).icon(BitmapDescriptorFactory.defaultMarker())).showInfoWindow();
        boundsBuilder.include(toLatLng(poiItem.getLatLonPoint()));
        // Each placement moves the camera again, so after three stations it frames all three with
        // a padding of 10.
        aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(boundsBuilder.build(), 10));
    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int rCode) {
        if (rCode == 1000 && poiResult != null && poiResult.getPois() != null) {
            for (PoiItem poiItem : poiResult.getPois()) {
                // Each item goes through the single-item path with the same code.
                onPoiItemSearched(poiItem, rCode);
            }
        }
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int rCode) {
        if (rCode == 1000 && regeocodeResult != null && regeocodeResult.getRegeocodeAddress() != null) {
            // The city found here is used by later bus route searches.
            cityName = regeocodeResult.getRegeocodeAddress().getCity();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    public void onRideRouteSearched(RideRouteResult rideRouteResult, int rCode) {

    }

    @Override
    protected void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        mapView.onSaveInstanceState(bundle);
    }

    @Override
    public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int rCode) {

    }
}
