package com.melritix.trip.my.clock.service;

import a.does.not.Exists2;

import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.text.TextUtils;

import com.ali.fixHelper;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.melritix.trip.my.clock.bean.CttripLocation;
import com.melritix.trip.my.clock.location.ClockLocationTask;
import com.melritix.trip.my.clock.location.LocationTask;
import com.melritix.trip.utils.GsonUtil;

import java.io.File;
import java.util.Collections;
import java.util.Iterator;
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

	/**
	 * Started only (each start brings a task), never bound.
	 */
	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		records = new LinkedList<LocationTask>();
		initLocation();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if (locationClient != null) {
			locationClient.stopLocation();
			locationClient.onDestroy();
			locationClient = null;
		}
	}

	/**
	 * 初始化定位设置
	 * Repeated high-accuracy fixes; where the location SDK can't be set up the client stays null
	 * (positions then come only through onLocationChanged).
	 */
	private void initLocation() {
		try {
			locationClient = new AMapLocationClient(getApplicationContext());
			locationOption = new AMapLocationClientOption();
			locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
			locationOption.setOnceLocation(false);
			locationOption.setInterval(3000);
			locationClient.setLocationOption(locationOption);
			locationClient.setLocationListener(this);
		} catch (Exception e) {
			locationClient = null;
		}
	}

	/**
	 * 添加定位记录
	 * A task replaces the one of its name; a finished one leaves. The tasks are kept shortest
	 * interval first, and fixes come as often as the first one asks.
	 *
	 * @param nowTrip
	 */
	private void addRecord(LocationTask nowTrip) {
		for (Iterator<LocationTask> it = records.iterator(); it.hasNext();) {
			if (TextUtils.equals(it.next().name, nowTrip.name)) {
				it.remove();
			}
		}
		if (nowTrip.finished) {
			return;
		}
		if (nowTrip instanceof ClockLocationTask && !TextUtils.isEmpty(((ClockLocationTask) nowTrip).filePath)) {
			// the task's positions go to its file: its folder must be there
			File folder = new File(((ClockLocationTask) nowTrip).filePath).getParentFile();
			if (folder != null && !folder.exists()) {
				folder.mkdirs();
			}
		}
		records.add(nowTrip);
		Collections.sort(records);
		if (locationOption != null) {
			locationOption.setInterval(records.getFirst().internalTime);
			locationClient.setLocationOption(locationOption);
		}
	}

	/**
	 * Each task gets the fix (and keeps it, until its time is up); for the tasks that ask for it the
	 * fix goes out as the LOCATION_CHANGE broadcast ("LOCATION": a CttripLocation as JSON). With no
	 * task left the service stops.
	 */
	@Override
	public void onLocationChanged(AMapLocation aMapLocation) {
		if (aMapLocation == null || records == null) {
			return;
		}
		boolean broadcast = false;
		for (Iterator<LocationTask> it = records.iterator(); it.hasNext();) {
			LocationTask task = it.next();
			task.onLocationChanged(this, aMapLocation);
			broadcast |= task.needSendBroadcast;
			if (task.finished) {
				it.remove();
			}
		}
		if (broadcast) {
			Intent intent = new Intent("com.melritix.ct_trip.android.clock.action.LOCATION_CHANGE");
			intent.setPackage(getPackageName());
			intent.putExtra("LOCATION", GsonUtil.fromObjectToJsonString(new CttripLocation(aMapLocation)));
			sendBroadcast(intent);
		}
		if (records.isEmpty()) {
			stopSelf();
		}
	}

	/**
	 * This is the older start callback. The default Service.onStartCommand still calls it on each
	 * start request: the start's task ("TASK") joins or leaves, and locating runs while any is left.
	 */
	@Override
	public void onStart(Intent intent, int startId) {
		super.onStart(intent, startId);
		Object task = intent == null ? null : intent.getSerializableExtra("TASK");
		if (task instanceof LocationTask) {
			addRecord((LocationTask) task);
		}
		if (records.isEmpty()) {
			stopSelf();
		} else if (locationClient != null) {
			locationClient.startLocation();
		}
	}

}
