/*
 * Base class for periodic location tasks that run in LocationProviderService. start() sends the
 * task itself to the service under "TASK" and registers for location broadcasts; finish() marks it
 * finished, sends it again and unregisters. Subclasses react to fixes in onLocationChanged, and
 * tasks compare by their location interval. The context, receiver and listener are transient, so a
 * task rebuilt from serialized form has them null.
 */
package com.melritix.trip.my.clock.location;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.text.TextUtils;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.melritix.trip.my.clock.service.LocationProviderService;

import java.io.Serializable;

/**
 * 定位任务
 */
public abstract class LocationTask implements Serializable, Comparable {
    private transient AMapLocationListener locationListener;
    private transient Context context;
    /**
     * 是否需要发送广播<br>
     * 默认为true，即发送广播
     */
    public boolean needSendBroadcast = true;
    /**
     * Created with the task; it forwards broadcast fixes to this task's onLocationChanged.
     */
    private transient BroadcastReceiver locationReceiver = new LocationTask$1(this);


    /**
     * 是否结束任务
     */
    public boolean finished;


    /**
     * 任务名
     */
    public String name;
    /**
     * 定位间隔<br>
     * 默认3秒
     */
    public long internalTime = 3000;

    @Override
    public int compareTo(Object another) {
        // Throws ClassCastException for anything but a LocationTask.
        LocationTask task = (LocationTask) another;
        // Shorter interval first: a 3000 ms task orders before a 180000 ms one.
        return new Long(internalTime).compareTo(Long.valueOf(task.internalTime));
    }

    private LocationTask() {
    }


    /**
     * 构造器
     * @param context 上下文
     * @param name 标识名
     */
    public LocationTask(Context context, String name) {
        // A null context or empty name throws.
        if (context == null || TextUtils.isEmpty(name)) {
            throw new RuntimeException("");
        }
        this.context = context;
        this.name = name;
    }

    /**
     * 开启周期定位任务
     */
    public void start() {
        Intent intent = new Intent(context, LocationProviderService.class);
        // The task travels as a Serializable extra, and its transient fields are left out of that
        // form.
        intent.putExtra("TASK", this);
        context.startService(intent);

        // Registered after the service is started. finish() must come after this, since
        // Context.unregisterReceiver throws IllegalArgumentException for a receiver that was never
        // registered.
        registerReceiver();
    }

    /**
     * 注册位置改变广播
     */
    protected void registerReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.melritix.ct_trip.android.clock.action.LOCATION_CHANGE");
        // Only the app's own location service sends it. From API 33 RECEIVER_NOT_EXPORTED keeps
        // other apps' broadcasts out; older versions only have the two-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(locationReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(locationReceiver, filter);
        }
    }

    /**
     * 结束定位任务
     */
    public final void finish() {
        // Set before the intent is built, so the task sent to the service already counts as
        // finished.
        finished = true;

        Intent intent = new Intent(context, LocationProviderService.class);
        intent.putExtra("TASK", this);
        context.startService(intent);

        unregisterReceiver();
    }

    /**
     * 取消广播注册
     */
    protected void unregisterReceiver() {
        context.unregisterReceiver(locationReceiver);
    }

    /**
     * 当位置改变回调
     * @param location 位置
     */
    public void onLocationChanged(LocationProviderService locationProviderService, AMapLocation location) {
    }

    @Override
    public String toString() {
        // Lists the fields for logging, transient ones included.
        return "LocationTask{listener=" + locationListener + ", context=" + context + ", needSendBroadcast="
                + needSendBroadcast + ", locationReceicer=" + locationReceiver + ", isFinishTask=" + finished
                + ", name='" + name + "', internalTime=" + internalTime + "}";
    }
}
