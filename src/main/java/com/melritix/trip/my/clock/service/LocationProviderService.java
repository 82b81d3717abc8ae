package com.melritix.trip.my.clock.service;

import a.does.not.Exists2;

import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import com.ali.fixHelper;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.melritix.trip.my.clock.location.LocationTask;

import java.util.LinkedList;

/**
 * 
 * 用于即时更新定位信息的Service
 * 
 */
public class LocationProviderService extends Service implements
		AMapLocationListener {
	static {
		fixHelper.fixfunc(new int[] { 2977, 2978, 2979, 2980, 2981, 2982,
				2983, 2984 });
		// Sets logTag right after fixfunc, before anything else in the class reads it.
		__clinit__();
		if (Build.VERSION.SDK_INT <= 0) {
			Exists2.class.toString();
		}
	}

	/**
	 * 日志
	 */
	public static String logTag;

	private AMapLocationClient locationClient;

	private AMapLocationClientOption locationOption;

	/**
	 * 定位记录的缓存池
	 */
	private LinkedList<LocationTask> records;

	static void __clinit__() {
		// Yields "LocationProviderService", the class name without its package.
		logTag = LocationProviderService.class.getSimpleName();
	}

	@Override
	public native IBinder onBind(Intent intent);

	@Override
	public native void onCreate();

	@Override
	public native void onDestroy();

	/**
	 * 初始化定位设置
	 */
	private native void initLocation();

	/**
	 * 添加定位记录
	 * 
	 * @param nowTrip
	 */
	private native void addRecord(LocationTask nowTrip);

	@Override
	public native void onLocationChanged(AMapLocation aMapLocation);

	/**
	 * This is the older start callback. The default Service.onStartCommand still calls it on each
	 * start request.
	 */
	@Override
	public native void onStart(Intent intent, int startId);

}
