package com.melritix.trip.tk.activity;

import a.does.not.Exists2;

import android.os.Build;
import android.os.Bundle;

import com.ali.fixHelper;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.LocationSource;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.LatLngBounds;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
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

/**
 * 线路搜索结果地图界面
 */

@PageTitle(titleResId = R.string.ticket_station_map_page)
public class LinesSearchResultMapActivity extends TTSActivity implements AMapLocationListener, AMap.OnInfoWindowClickListener, AMap.OnMarkerClickListener, LocationSource, GeocodeSearch.OnGeocodeSearchListener, PoiSearch.OnPoiSearchListener, RouteSearch.OnRouteSearchListener {

    GeocodeSearch geocodeSearch;
    RegeocodeQuery regeocodeQuery;
    BusRouteOverlay busRouteOverlay;
    private AMap aMap;
    /**
     * MapView must receive this activity's onCreate, onResume, onPause, onSaveInstanceState and
     * onDestroy. Without them the map does not draw and its resources stay held.
     */
    private MapView mapView;
    private LocationSource.OnLocationChangedListener locationChangedListener;
    private AMapLocationClient locationClient;
    private AMapLocationClientOption locationClientOption;
    private RouteSearch routeSearch;
    private LatLonPoint latLonPoint;
    private LineTotalBean lineTotalBean;
    private LatLonBean latLonBean;

    private LatLngBounds.Builder boundsBuilder;
    private String lineId;
    private String lineName;
    /**
     * Read through access$3000 and increased through access$3400.
     */
    private int searchCount;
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

    /**
     * Assigns and returns the same bean, so the nested class can use it in one expression.
     */
    static LatLonBean access$3200(LinesSearchResultMapActivity activity, LatLonBean latLonBean) {
        activity.latLonBean = latLonBean;
        return latLonBean;
    }

    static LatLonBean access$3300(LinesSearchResultMapActivity activity) {
        return activity.latLonBean;
    }

    /**
     * Post-increment returns the count before adding one. With searchCount at 2, the caller gets 2
     * and the field becomes 3.
     */
    static int access$3400(LinesSearchResultMapActivity activity) {
        return activity.searchCount++;
    }

    /**
     * Turns a search-service point into a map point, latitude first. A null point throws
     * NullPointerException.
     */
    private static LatLng toLatLng(LatLonPoint point) {
        return new LatLng(point.getLatitude(), point.getLongitude());
    }

    /**
     * The map passes in the listener that location fixes are pushed to. It is valid only until
     * deactivate is called.
     */
    @Override
    public native void activate(LocationSource.OnLocationChangedListener listener);

    @Override
    public native void deactivate();

    /**
     * The int in each search callback is the service's result code. Check it before reading the
     * result.
     */
    @Override
    public native void onBusRouteSearched(BusRouteResult busRouteResult, int i);

    @Override
    protected native void onCreate(Bundle bundle);

    @Override
    protected native void onDestroy();

    @Override
    public native void onDriveRouteSearched(DriveRouteResult driveRouteResult, int i);

    @Override
    public native void onGeocodeSearched(GeocodeResult geocodeResult, int i);

    @Override
    public native void onInfoWindowClick(Marker marker);

    @Override
    public native void onLocationChanged(AMapLocation location);

    @Override
    public native boolean onMarkerClick(Marker marker);

    @Override
    protected native void onPause();

    @Override
    public native void onPoiItemSearched(PoiItem poiItem, int i);

    @Override
    public native void onPoiSearched(PoiResult poiResult, int i);

    @Override
    public native void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i);

    @Override
    protected native void onResume();

    /**
     * Required by RouteSearch.OnRouteSearchListener, together with the bus, drive and walk
     * callbacks.
     */
    @Override
    public native void onRideRouteSearched(RideRouteResult rideRouteResult, int i);

    @Override
    protected native void onSaveInstanceState(Bundle bundle);

    @Override
    public native void onWalkRouteSearched(WalkRouteResult walkRouteResult, int i);
}
