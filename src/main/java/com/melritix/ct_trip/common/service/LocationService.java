/*
 * Gets a one-shot, high-accuracy position from the AMap location client and copies the results
 * into static Constant fields. onStartCommand resets the done flags, replaces any earlier client,
 * starts one location request and prepares a GeocodeSearch. When a fix succeeds, onLocationChanged
 * stores the coordinates. For provider "1" it then asks for reverse geocoding, whose answer
 * arrives in onRegeocodeSearched; otherwise it copies the address straight from the fix. Both
 * paths call updater.onLocationUpdated() on the CityDataLoader built with this service's handler.
 * The destroyed flag makes callbacks that arrive after onDestroy return without effect.
 */
package com.melritix.ct_trip.common.service;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.melritix.ct_trip.home.bean.LocalCityBeanNew;
import com.melritix.ct_trip.tk.utils.CityDataLoader;
import com.melritix.ct_trip.utils.Constant;

public class LocationService extends Service implements AMapLocationListener,
        GeocodeSearch.OnGeocodeSearchListener {
    private AMapLocationClient locationClient;// 声明AMapLocationClient类对象
    private AMapLocationClientOption locationOption;// 声明AMapLocationClientOption对象
    public boolean locationDone = false;
    private GeocodeSearch geocodeSearch;
    public boolean regeocodeDone = false;
    /**
     * Starts as true, so callbacks before the first start command are ignored. onStartCommand
     * clears it and onDestroy sets it again.
     */
    public boolean destroyed = true;
    public int retryCount = 0;
    public CityDataLoader updater;

    LocalCityBeanNew localCity;

    Handler handler = new LocationHandler(this);

    /** 广播定位结束 */
    static void sendGpsOverBroadcast(LocationService service) {
        // Sends a GPS_OVER broadcast with extras tag −1 and type 1. It is static, so the service
        // to send from is passed in.
        Intent intent = new Intent("GPS_OVER");
        intent.putExtra("tag", -1);
        intent.putExtra("type", 1);
        service.sendBroadcast(intent);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        updater = new CityDataLoader(this, handler);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        destroyed = false;

        locationDone = false;
        regeocodeDone = false;
        // The previous client is stopped and destroyed first, so a repeated start command does not
        // leave two clients reporting to this listener.
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
        }
        // 初始化定位
        locationClient = new AMapLocationClient(getApplicationContext());
        // 初始化AMapLocationClientOption对象
        locationOption = new AMapLocationClientOption();
        // 设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // 只定位一次
        locationOption.setOnceLocation(true);
        // 设置定位监听
        locationClient.setLocationListener(this);
        // 给定位客户端对象设置定位参数
        locationClient.setLocationOption(locationOption);
        // 启动定位
        locationClient.startLocation();

        // 地理编码解析采用异步方式，需要定义监听实现onGeocodeSearched()和onRegeocodeSearched() 两个回调。
        this.geocodeSearch = new GeocodeSearch(this);
        // 定义监听
        geocodeSearch.setOnGeocodeSearchListener(this);

        // A positive retryCount is reset to 60 and no new thread is started. Only a count of zero
        // or less starts a new LocationRetryThread. Both paths return the base Service result.
        if (retryCount > 0) {
            retryCount = 60;
            return super.onStartCommand(intent, flags, startId);
        } else {
            new LocationRetryThread(this).start();
            return super.onStartCommand(intent, flags, startId);
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        destroyed = true;
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
            locationClient = null;
        }
        super.onDestroy();
    }

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        if (destroyed) {
            return;
        }
        if (amapLocation != null) {
            // Any non-zero error code leaves every Constant field and the updater untouched.
            if (amapLocation.getErrorCode() == 0) {
                // 定位成功回调信息，设置相关消息
                Constant.LATITUDE = amapLocation.getLatitude();// 获取纬度
                Constant.LONGITUDE = amapLocation.getLongitude();// 获取经度
                StringBuilder sb = new StringBuilder();
                sb.append("经度:");
                sb.append(Constant.LATITUDE).append("  纬度:").append(Constant.LONGITUDE);

                // For provider "1" only the coordinates are stored now, yet onLocationUpdated
                // still runs below. It runs a second time once the reverse geocode of a 200-unit
                // radius around the point, in AMap coordinates, succeeds.
                if ("1".equalsIgnoreCase(amapLocation.getProvider())) {
                    LatLonPoint lp = new LatLonPoint(amapLocation.getLatitude(),
                            amapLocation.getLongitude());
                    RegeocodeQuery query = new RegeocodeQuery(lp, 200, GeocodeSearch.AMAP);
                    geocodeSearch.getFromLocationAsyn(query);
                } else {
                    // The "province|city|district" format, e.g. "浙江省|杭州市|西湖区", is also written by
                    // onRegeocodeSearched.
                    Constant.LOCALADRESS = amapLocation.getProvince() + "|"
                            + amapLocation.getCity() + "|" + amapLocation.getDistrict();

                    String province = amapLocation.getProvince();
                    String city = amapLocation.getCity();

                    // replace removes every "省", so "浙江省" becomes "浙江", while Constant.PROVINCE
                    // keeps the full name.
                    if (province.contains("省")) {
                        Constant.PROVINCE_NAME = province.replace("省", "");
                    } else {
                        Constant.PROVINCE_NAME = province;
                    }
                    Constant.CITY_NAME = city;

                    Constant.PROVINCE = amapLocation.getProvince();
                    Constant.CITY = amapLocation.getCity();
                    Constant.DISTRICT = amapLocation.getDistrict();
                    Constant.STREET = amapLocation.getRoad();
                    Constant.FORMAT_ADDRESS = amapLocation.getAddress();
                }
                updater.onLocationUpdated();
            } else {
                // 定位失败
                (new Object[1])[0] = amapLocation.getErrorCode();
            }
        }
    }

    /**
     * Empty, because this class only issues reverse geocoding queries.
     */
    @Override
    public void onGeocodeSearched(GeocodeResult result, int rCode) {
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int rCode) {
        if (destroyed) {
            return;
        }
        // Any rCode other than 0, or a result without a formatted address, leaves Constant
        // unchanged and skips the update.
        if (rCode == 0) {
            if (regeocodeResult != null && regeocodeResult.getRegeocodeAddress() != null
                    && regeocodeResult.getRegeocodeAddress().getFormatAddress() != null) {
                Constant.LOCALADRESS = regeocodeResult.getRegeocodeAddress().getProvince() + "|"
                        + regeocodeResult.getRegeocodeAddress().getCity() + "|"
                        + regeocodeResult.getRegeocodeAddress().getDistrict();

                String province = regeocodeResult.getRegeocodeAddress().getProvince();
                String city = regeocodeResult.getRegeocodeAddress().getCity();

                // Same province trimming as in onLocationChanged, so PROVINCE_NAME has one form
                // whichever path filled it.
                if (province.contains("省")) {
                    Constant.PROVINCE_NAME = province.replace("省", "");
                } else {
                    Constant.PROVINCE_NAME = province;
                }
                Constant.CITY_NAME = city;

                RegeocodeAddress addressObj = regeocodeResult.getRegeocodeAddress();
                Constant.PROVINCE = addressObj.getProvince();
                Constant.CITY = addressObj.getCity();
                Constant.DISTRICT = addressObj.getDistrict();
                Constant.TOWNSHIP = addressObj.getTownship();
                Constant.STREET = addressObj.getStreetNumber().getStreet();
                Constant.DOORPLATE = addressObj.getStreetNumber().getNumber();
                Constant.FORMAT_ADDRESS = addressObj.getFormatAddress();

                updater.onLocationUpdated();
            }
        }
    }

}
