/*
 * Shows a route's start stations on a map so the user can pick one, and returns the pick to the
 * calling screen. onCreate reads a LineTotalBean and start city name from the Intent and sends one
 * asynchronous geocode query per station. onGeocodeSearched adds a marker for each returned
 * address and fits the camera while boundsBuilder exists. The map's location layer calls activate
 * and deactivate to start and stop the location client, whose fixes update userPoint. Clicking a
 * marker once userPoint is known requests a bus route, drawn in place of the previous one;
 * clicking an info window returns the marker title as "startStaName" with result -1 and finishes.
 */
package com.melritix.ct_trip.tk.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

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
import com.amap.api.maps2d.overlay.BusRouteOverlay;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.route.BusPath;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;
import com.melritix.ct_trip.TTSActivity;
import com.melritix.ct_trip.tk.bean.line.LineTotalBean;
import com.melritix.ct_trip.tk.bean.line.StartStaBean;
import com.melritix.hybird.R;

import java.util.List;

/**
 * Only the geocode and bus route results are handled among the search callbacks; the
 * reverse-geocode, drive and walk callbacks do nothing.
 */
public class LinesSearchResultMapActivity extends TTSActivity implements AMapLocationListener, AMap.OnInfoWindowClickListener, AMap.OnMarkerClickListener,
    LocationSource, GeocodeSearch.OnGeocodeSearchListener, RouteSearch.OnRouteSearchListener
{

    private MapView mapView;
    private AMap aMap;

    /**
     * Set by activate and cleared by deactivate; fixes are passed to the map only while it is
     * non-null.
     */
    private LocationSource.OnLocationChangedListener mListener;
    /**
     * Created in activate only when absent and released in deactivate, so at most one client
     * exists.
     */
    private AMapLocationClient mlocationClient;
    private AMapLocationClientOption mLocationOption;

    private GeocodeSearch geocodeSearch;
    private RouteSearch routeSearch;

    private LineTotalBean lineTotalBean;
    private List<StartStaBean> startStations;

    /**
     * Latest successful fix; while it is null, marker clicks start no route search.
     */
    private LatLonPoint userPoint = null;

    private LatLngBounds.Builder boundsBuilder;
    private String startCityName;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_linessearchresult_map);
        mapView = (MapView) findViewById(R.id.map);
        // MapView needs each lifecycle call forwarded: onCreate here, then onResume, onPause,
        // onSaveInstanceState and onDestroy below.
        mapView.onCreate(savedInstanceState);
        setTitleBarText("\u9009\u62e9\u5ba2\u8fd0\u7ad9");
        initTitleBarBack();
        geocodeSearch = new GeocodeSearch(this);
        geocodeSearch.setOnGeocodeSearchListener(this);
        routeSearch = new RouteSearch(this);
        routeSearch.setRouteSearchListener(this);
        this.lineTotalBean = (LineTotalBean) getIntent().getSerializableExtra("linetotal");
        this.startCityName = getIntent().getStringExtra("startCityName");
        // Requires the "linetotal" extra; its detail and station list are used without null
        // checks.
        this.startStations = lineTotalBean.getDetail().getStartStationList();
        // aMap is null on each new instance, so this setup runs once per onCreate.
        if (aMap == null)
        {
            aMap = mapView.getMap();
            aMap.setOnMarkerClickListener(this);
            aMap.setOnInfoWindowClickListener(this);
            aMap.setLocationSource(this);
            // Geocode every start station; markers are added in onGeocodeSearched
            for (StartStaBean startStation : startStations)
            {
                String startStationName = startStation.getLocalCarrayStaName();
                // Each station name is looked up within startCityName, and each query gets its own
                // onGeocodeSearched call.
                GeocodeQuery query = new GeocodeQuery(startStationName, startCityName);
                geocodeSearch.getFromLocationNameAsyn(query);
            }

            MyLocationStyle myLocationStyle = new MyLocationStyle();
            myLocationStyle.strokeColor(Color.BLACK);
            myLocationStyle.radiusFillColor(Color.argb(50, 130, 130, 200));
            myLocationStyle.strokeWidth(1.0f);
            myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.ic_my_location));
            aMap.setMyLocationStyle(myLocationStyle);
            aMap.getUiSettings().setMyLocationButtonEnabled(true);
            // Enabling the location layer lets the map call activate, which starts the location
            // client.
            aMap.setMyLocationEnabled(true);

        }
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        mapView.onResume();
        // A fresh builder on each resume; it is null while paused. Geocode results fit the camera
        // only while it is set.
        boundsBuilder = LatLngBounds.builder();
    }

    @Override
    protected void onPause()
    {
        super.onPause();
        mapView.onPause();
        // deactivate stops and releases the location client while the screen is paused.
        boundsBuilder = null;
        deactivate();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        mapView.onDestroy();
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation)
    {
        if (mListener != null && aMapLocation != null)
        {
            // Error code 0 marks a successful fix; any other code is shown through tip with its
            // info text.
            if (aMapLocation != null && aMapLocation.getErrorCode() == 0)
            {
                mListener.onLocationChanged(aMapLocation);
                userPoint = new LatLonPoint(aMapLocation.getLatitude(), aMapLocation.getLongitude());
            } else
            {
                String errText = "\u5b9a\u4f4d\u5931\u8d25," + aMapLocation.getErrorCode() + ": " + aMapLocation.getErrorInfo();
                tip(errText);
            }
        }
    }

    /**
     * Starts location updates.
     */
    @Override
    public void activate(LocationSource.OnLocationChangedListener listener)
    {
        mListener = listener;
        // Repeated activate calls only replace the listener while a client already exists.
        if (mlocationClient == null)
        {
            mlocationClient = new AMapLocationClient(this);
            mLocationOption = new AMapLocationClientOption();
            mlocationClient.setLocationListener(this);
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            mlocationClient.setLocationOption(mLocationOption);
            mlocationClient.startLocation();
        }
    }

    @Override
    public void deactivate()
    {
        mListener = null;
        if (mlocationClient != null)
        {
            mlocationClient.stopLocation();
            // After onDestroy the field is nulled, so the next activate builds a fresh client.
            mlocationClient.onDestroy();
        }
        mlocationClient = null;
    }

    @Override
    public boolean onMarkerClick(Marker marker)
    {
        // With a known user position, search a bus route to the clicked station
        if (this.userPoint != null)
        {
            for (StartStaBean startStation : startStations)
            {
                // Marker titles are the queried station names set in onGeocodeSearched, compared
                // ignoring case; each matching station starts its own route search.
                if (startStation.getLocalCarrayStaName().equalsIgnoreCase(marker.getTitle()))
                {
                    LatLonPoint startPoint = this.userPoint;
                    LatLng latLng = marker.getPosition();
                    LatLonPoint endPoint = new LatLonPoint(latLng.latitude, latLng.longitude);
                    showLoadingDialog();

                    RouteSearch.FromAndTo busFromAndTo = new RouteSearch.FromAndTo(startPoint, endPoint);
                    // Bus route from the user's fix to the marker within startCityName; the two 0
                    // arguments are the route mode and the night-bus flag.
                    RouteSearch.BusRouteQuery busQuery = new RouteSearch.BusRouteQuery(busFromAndTo, 0, this.startCityName, 0);

                    routeSearch.calculateBusRouteAsyn(busQuery);
                }
            }
        }
        // Returning false leaves the map's default marker handling in place.
        return false;
    }

    @Override
    public void onInfoWindowClick(Marker marker)
    {
        // Reuses the launching Intent as the result and adds the name that
        // LinesSearchResultActivity matches in its RESULT_OK case; -1 equals Activity.RESULT_OK.
        Intent intent = getIntent();
        intent.putExtra("startStaName", marker.getTitle());
        setResult(-1, intent);
        finish();
    }

    private static LatLng toLatLng(LatLonPoint latLonPoint)
    {
        return new LatLng(latLonPoint.getLatitude(), latLonPoint.getLongitude());
    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i)
    {
        cancelLoadingDialog();
        // 1000 is treated as success; 1804 and 1009 get their own messages, and any other code is
        // shown with its value.
        if (i == 1000)
        {
            if (geocodeResult != null && geocodeResult.getGeocodeAddressList() != null && geocodeResult.getGeocodeAddressList().size() > 0)
            {
                for (GeocodeAddress address : geocodeResult.getGeocodeAddressList())
                {
                    // Each marker is titled with the queried station name rather than the returned
                    // address, so onMarkerClick and onInfoWindowClick can match it against the
                    // station list.
                    aMap.addMarker(new MarkerOptions().position(toLatLng(address.getLatLonPoint()))
                                                      .title(geocodeResult.getGeocodeQuery().getLocationName())
                                                      .snippet(address.getFormatAddress())
                                                      .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_places_selected)))
                           .showInfoWindow();
                    if (boundsBuilder != null)
                    {
                        boundsBuilder.include(toLatLng(address.getLatLonPoint()));
                    }
                }
                if (boundsBuilder != null)
                {
                    // Refits after every result to all points gathered since the last resume, with
                    // 10 px padding; e.g. after two of three stations return, the camera fits
                    // those two.
                    aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(boundsBuilder.build(), 10));
                }
            } else
            {
                tip("\u672a\u641c\u7d22\u5230" + geocodeResult.getGeocodeQuery().getLocationName());
            }
        } else if (i == 1804)
        {
            tip("\u7f51\u7edc\u9519\u8bef");
        } else if (i == 1009)
        {
            tip("APIKEY\u9519\u8bef");
        } else
        {
            tip("\u5176\u4ed6\u9519\u8bef" + i);
        }
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i)
    {
    }

    @Override
    public void onBusRouteSearched(BusRouteResult result, int i)
    {
        cancelLoadingDialog();
        if (i == 1000)
        {
            if (result != null && result.getPaths() != null && result.getPaths().size() > 0)
            {
                // Only the first returned path is drawn.
                BusPath busPath = result.getPaths().get(0);
                // The previous overlay is removed first, so at most one route shows at a time.
                if (routeOverlay != null)
                {
                    routeOverlay.removeFromMap();
                }
                routeOverlay = new BusRouteOverlay(this, aMap, busPath, result.getStartPos(), result.getTargetPos());
                routeOverlay.addToMap();
                routeOverlay.zoomToSpan();
            } else
            {
                tip("\u672a\u641c\u7d22\u5230\u524d\u5f80\u8def\u5f84");
            }
        } else if (i == 1804)
        {
            tip("\u7f51\u7edc\u9519\u8bef");
        } else if (i == 1009)
        {
            tip("APIKEY\u9519\u8bef");
        } else
        {
            tip("\u5176\u4ed6\u9519\u8bef" + i);
        }
    }

    @Override
    public void onDriveRouteSearched(DriveRouteResult driveRouteResult, int i)
    {
    }

    @Override
    public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int i)
    {
    }

    /**
     * Overlay of the last drawn route; null until the first successful bus search.
     */
    BusRouteOverlay routeOverlay = null;
}
