package com.melritix.trip.common.service;

import a.does.not.Exists0;

import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.ali.fixHelper;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.melritix.scenery.home.bean.MappingLocalCityBean;
import com.melritix.trip.utils.BaseResponseBean;
import com.melritix.trip.utils.Constant;
import com.melritix.trip.utils.info.LocationInfoManager;
import com.melritix.trip.utils.net.CttripNetExcutor;

import java.io.Serializable;

public class LocationService extends Service implements AMapLocationListener, GeocodeSearch.OnGeocodeSearchListener {
    private AMapLocationClient locationClient;
    private AMapLocationClientOption locationOption;
    private GeocodeSearch geocodeSearch;
    /**
     * Set once a fix (or its failure) came in; until then locating ends as failed after
     * LOCATING_TIMEOUT ms, as where the location SDK cannot reach its service.
     */
    private boolean answered;
    private final Handler timeoutHandler = new Handler(Looper.getMainLooper());
    private static final long LOCATING_TIMEOUT = 60000;

    static {
        fixHelper.fixfunc(new int[]{11577, 11578, 11579, 11580, 11581, 11582, 11583, 11584});
        // Never taken at runtime; only keeps the class reference.
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    static void sendGpsOverBroadcast(LocationService service, int type) {
        Intent intent = new Intent("GPS_OVER");
        intent.putExtra("tag", -1);
        intent.putExtra("type", type);
        service.sendBroadcast(intent);
    }

    public LocationService() {
    }

    /**
     * One high-accuracy fix, then a reverse geocode of it. Where the location or search SDK can't be
     * set up, the client or search stays null.
     */
    private void initLocation() {
        try {
            locationClient = new AMapLocationClient(getApplicationContext());
            locationOption = new AMapLocationClientOption();
            locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            locationOption.setOnceLocation(true);
            locationClient.setLocationListener(this);
            locationClient.setLocationOption(locationOption);
        } catch (Exception e) {
            locationClient = null;
        }
        try {
            geocodeSearch = new GeocodeSearch(this);
            geocodeSearch.setOnGeocodeSearchListener(this);
        } catch (Exception e) {
            geocodeSearch = null;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initLocation();
    }

    @Override
    public void onDestroy() {
        timeoutHandler.removeCallbacksAndMessages(null);
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
            locationClient = null;
        }
        super.onDestroy();
    }

    @Override
    public void onGeocodeSearched(GeocodeResult result, int resultCode) {
    }

    /**
     * A fix is kept in LocationInfoManager and then reverse geocoded; a failed fix ends the
     * locating with GPS_OVER type 0.
     */
    @Override
    public void onLocationChanged(AMapLocation location) {
        if (answered) {
            return;
        }
        answered = true;
        timeoutHandler.removeCallbacksAndMessages(null);
        if (location == null || location.getErrorCode() != 0) {
            sendGpsOverBroadcast(this, 0);
            return;
        }
        LocationInfoManager.setLocation(location);
        Constant.ISLOCATION = true;
        if (geocodeSearch == null) {
            requestMappingCity();
            return;
        }
        LatLonPoint point = new LatLonPoint(location.getLatitude(), location.getLongitude());
        geocodeSearch.getFromLocationAsyn(new RegeocodeQuery(point, 200, GeocodeSearch.AMAP));
    }

    /**
     * The address of the fix completes LocationInfoManager; the located city is mapped to the app's
     * cities (CommonUIListener) and to the scenic-spot cities (LocationSceneryListener).
     */
    @Override
    public void onRegeocodeSearched(RegeocodeResult result, int resultCode) {
        boolean found = resultCode == AMapException.CODE_AMAP_SUCCESS && result != null
                && result.getRegeocodeAddress() != null;
        if (found) {
            LocationInfoManager.setRegeocodeAddress(result.getRegeocodeAddress());
        }
        requestMappingCity();
        if (found) {
            requestSceneryMappingCity(result.getRegeocodeAddress().getCityCode());
        }
    }

    /**
     * Starts a fix on each start. Locating ends with GPS_OVER type 0 at once without a location
     * client, or when no fix comes within LOCATING_TIMEOUT ms.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (locationClient == null) {
            initLocation();
        }
        if (locationClient == null) {
            sendGpsOverBroadcast(this, 0);
        } else {
            answered = false;
            timeoutHandler.removeCallbacksAndMessages(null);
            timeoutHandler.postDelayed(new LocatingTimeout(this), LOCATING_TIMEOUT);
            locationClient.startLocation();
        }
        return START_NOT_STICKY;
    }

    /**
     * Asks the server for the app's city of the located province and city.
     */
    void requestMappingCity() {
        CttripNetExcutor.executor(this, "getMappingCity", new CommonUIListener(this));
    }

    /**
     * Asks the scenic-spot server for its city of the located city.
     */
    void requestSceneryMappingCity(String cityCode) {
        LocationSceneryListener listener = new LocationSceneryListener(this, LocationInfoManager.getCity(), cityCode,
                String.valueOf(LocationInfoManager.getLatitude()));
        listener.longitude = String.valueOf(LocationInfoManager.getLongitude());
        CttripNetExcutor.executor(this, "mappingCityInfo", listener);
    }

    /**
     * No fix came in time: the client stops and locating ends as failed.
     */
    private static final class LocatingTimeout implements Runnable {
        private final LocationService service;

        LocatingTimeout(LocationService service) {
            this.service = service;
        }

        @Override
        public void run() {
            if (service.answered) {
                return;
            }
            service.answered = true;
            service.locationClient.stopLocation();
            sendGpsOverBroadcast(service, 0);
        }
    }

    public static class MappingLocalCityResponseBean extends BaseResponseBean implements Serializable {
        private MappingLocalCityBean detail;

        public MappingLocalCityResponseBean() {
            super();
        }

        public MappingLocalCityBean getDetail() {
            return this.detail;
        }

        public void setDetail(MappingLocalCityBean detail) {
            this.detail = detail;
        }
    }
}
