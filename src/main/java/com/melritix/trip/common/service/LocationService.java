package com.melritix.trip.common.service;

import a.does.not.Exists0;

import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import com.ali.fixHelper;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.melritix.scenery.home.bean.MappingLocalCityBean;
import com.melritix.trip.utils.BaseResponseBean;

import java.io.Serializable;

public class LocationService extends Service implements AMapLocationListener, GeocodeSearch.OnGeocodeSearchListener {
    private AMapLocationClient locationClient;
    private AMapLocationClientOption locationOption;
    private GeocodeSearch geocodeSearch;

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

    private native void initLocation();

    @Override
    public native IBinder onBind(Intent intent);

    @Override
    public native void onCreate();

    @Override
    public native void onGeocodeSearched(GeocodeResult result, int resultCode);

    @Override
    public native void onLocationChanged(AMapLocation location);

    @Override
    public native void onRegeocodeSearched(RegeocodeResult result, int resultCode);

    @Override
    public native int onStartCommand(Intent intent, int flags, int startId);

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
