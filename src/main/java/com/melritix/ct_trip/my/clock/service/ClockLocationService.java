/*
 * Runs a background location service that gets a device fix and turns it into a street address for
 * the alarm feature. onCreate sets up a reverse geocoder and a continuous, high-accuracy location
 * client and starts it. Each fix is saved into the shared locationBean, and an asynchronous
 * reverse-geocode query is sent for it. In onRegeocodeSearched, the num countdown that onStart set
 * decides whether to broadcast the address or to stop the service. A location error stops the
 * client and ends the service straight away.
 */
package com.melritix.ct_trip.my.clock.service;

import android.app.Service;
import android.content.Intent;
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
import com.melritix.trip.my.clock.bean.LocationBean;
import com.melritix.trip.utils.ToastUtil;

/**
 * @类名称: ClockLocationService
 * @类描述: 闹钟定位的Service类
 */
public class ClockLocationService extends Service implements
		AMapLocationListener, GeocodeSearch.OnGeocodeSearchListener {
	public static final String TAG = ClockLocationService.class
			.getSimpleName();

	/**
	 * 地理位置查询
	 */
	private GeocodeSearch geocodeSearch;
	/**
	 * Stays null if setup in onCreate threw, and onStart treats null as a reason to stop the
	 * service.
	 */
	private AMapLocationClient locationClient;
	private AMapLocationClientOption locationOption;
	/**
	 * 地理位置需求bean
	 */
	private LocationBean locationBean = new LocationBean();
	/**
	 * 请求次数
	 */
	private int num = 0;

	@Override
	public IBinder onBind(Intent intent) {
		// Returning null makes this a started-only service, so clients cannot bind to it.
		return null;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();

		// Stop comes before destroy so that no more fixes are delivered while the client releases
		// its resources.
		if (locationClient != null) {
			locationClient.stopLocation();
			locationClient.onDestroy();
		}

	}

	@Override
	public void onStart(Intent intent, int startId) {
		// Each start restarts location and sets the countdown to 2, which allows one broadcast
		// before the service stops itself.
		super.onStart(intent, startId);
		// A null client means onCreate failed, so there is nothing to locate with and the service
		// ends.
		if (locationClient == null) {
			stopSelf();
			return;
		}
		// 启动定位服务
		locationClient.startLocation();

		// 搜索结果的有多少
		num = 2;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		try {
			geocodeSearch = new GeocodeSearch(this.getApplicationContext());
			geocodeSearch.setOnGeocodeSearchListener(this);
			// 高德定位
			locationClient = new AMapLocationClient(
					this.getApplicationContext());
			locationClient.setLocationListener(this);

			locationOption = new AMapLocationClientOption();
			locationOption
					.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
			locationOption.setNeedAddress(true);
			// Continuous mode with a 2000 ms interval keeps fixes coming every two seconds until
			// the countdown stops the service.
			locationOption.setOnceLocation(false);
			locationOption.setWifiScan(true);
			locationOption.setMockEnable(false);
			locationOption.setGpsFirst(true);
			locationOption.setInterval(2000);
			// 设置定位参数
			locationClient.setLocationOption(locationOption);
			// 启动定位服务
			locationClient.startLocation();
		} catch (Exception e) {
			// Marks the failure for onStart, which then stops the service.
			locationClient = null;
		}
	}

	@Override
	public void onLocationChanged(AMapLocation location) {
		if (location != null) {
			// An error code of 0 is AMap's success value, and only then are the coordinates
			// usable.
			if (location.getErrorCode() == 0) {

				locationBean.setLatitude(String.valueOf(location.getLatitude()));
				locationBean.setLongitude(String.valueOf(location.getLongitude()));

				// 逆地理编码查询条件：逆地理编码查询的地理坐标点、查询范围、坐标类型。
				RegeocodeQuery query = new RegeocodeQuery(new LatLonPoint(
						location.getLatitude(), location.getLongitude()), 200.0F,
						"autonavi");
				// The query covers 200 metres around the fix, and its answer arrives later in
				// onRegeocodeSearched.
				geocodeSearch.getFromLocationAsyn(query);
			} else {
				// Any location error shows its message, shuts down the client and ends the
				// service, with no retry.
				ToastUtil.showMessage(location.getErrorInfo());
				if (locationClient != null) {
					locationClient.stopLocation();
					locationClient.onDestroy();
				}

				// 没有高德GPS定位的直接相当于关闭整个Service
				// 没有正确的GPS定位信息的也直接关闭
				stopSelf();
			}
		}
	}

	/**
	 * 逆地理编码结果回调
	 */
	@Override
	public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
		// Trace: onStart sets num to 2, so the first result takes it to 1 and may broadcast, and
		// the second takes it to 0 and stops the service.
		num--;

		// 逆地理编码，内容包括逆地理编码地址、高德主键、检索类型等信息。
		if (num > 0) {
			// Code 1000 is the AMap search success value, and any other code is skipped without a
			// broadcast.
			if (rCode == 1000 && result != null) {
				RegeocodeAddress regeocodeAddress = result.getRegeocodeAddress();
				if (regeocodeAddress != null) {
					/**
					 * 设置具体的地址
					 */
					locationBean.setPoiName(regeocodeAddress.getFormatAddress());
					locationBean.setErrorCode("0");
					Intent intent = new Intent("com.melritix.ct_trip.android.clock.action.LOCATION_CHANGE");
					// Setting the package limits delivery of the broadcast to receivers inside
					// this app.
					intent.setPackage(getPackageName());
					intent.putExtra("LOCATION", locationBean);
					sendBroadcast(intent);
				}
			}
		} else {// 到达次数，关闭Service
			if (locationClient != null) {
				locationClient.stopLocation();
				locationClient.onDestroy();
			}

			stopSelf();
		}
	}

	/**
	 * Only reverse geocoding is requested, so this callback for forward geocoding does nothing.
	 */
	@Override
	public void onGeocodeSearched(GeocodeResult result, int rCode) {
	}
}
