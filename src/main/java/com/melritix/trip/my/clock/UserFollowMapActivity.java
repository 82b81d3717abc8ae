package com.melritix.trip.my.clock;

import a.does.not.Exists2;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.ali.fixHelper;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.LocationSource;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.PolylineOptions;
import com.amap.api.trace.LBSTraceClient;
import com.amap.api.trace.TraceListener;
import com.melritix.hybird.R;
import com.melritix.trip.TTSActivity;
import com.melritix.trip.my.clock.bean.ClockResponseBean;
import com.melritix.trip.my.clock.bean.RecordLocation;
import com.melritix.trip.my.clock.location.ClockLocationTask;
import com.melritix.trip.statistics.annotation.PageTitle;

import java.io.File;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicBoolean;

/*
 * 用户轨迹记录页面
 */
@PageTitle(titleResId = R.string.user_record_trajectory_page)
public class UserFollowMapActivity extends TTSActivity implements LocationSource, AMapLocationListener, TraceListener {

    /**
     * Assigned before the static block below, since static initializers run in text order.
     */
    private static String simpleName = UserFollowMapActivity.class.getSimpleName();

    static {
        // Runs once at class initialization. The SDK_INT branch never runs on a device.
        fixHelper.fixfunc(new int[]{2107, 2108, 2109, 2110, 2111, 2112, 2113, 2114, 2115, 2116, 2117, 2118, 2119, 2120,
                2121, 2122});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    private AMap aMap;
    private Button actionButton;
    OnLocationChangedListener locationChangedListener;

    private Runnable pendingTask;

    private LBSTraceClient traceClient;
    /**
     * A concurrent queue and an atomic flag, so both can be shared across threads without extra
     * locking.
     */
    private ConcurrentLinkedQueue<RecordLocation> locationQueue;
    private AtomicBoolean running;

    private PolylineOptions polylineOptions;
    private MapView mapView;
    private AMapLocationClient locationClient;
    private AMapLocationClientOption locationOption;

    private File traceFile;
    private ClockResponseBean.ClockDetail clockDetail;
    private ClockLocationTask recordAdapter;

    /**
     * These static accessors let the tasks and click listeners in this package reach private
     * fields.
     */
    static File getTraceFile(UserFollowMapActivity activity) {
        return activity.traceFile;
    }

    static String logTag() {
        return simpleName;
    }

    /**
     * Raw type, so callers get untyped elements even though the field holds RecordLocation.
     */
    static ConcurrentLinkedQueue getLocationQueue(UserFollowMapActivity activity) {
        return activity.locationQueue;
    }

    static Runnable getPendingTask(UserFollowMapActivity activity) {
        return activity.pendingTask;
    }

    static PolylineOptions getPolylineOptions(UserFollowMapActivity activity) {
        return activity.polylineOptions;
    }

    static LBSTraceClient getTraceClient(UserFollowMapActivity activity) {
        return activity.traceClient;
    }

    @Override
    public native void deactivate();

    @Override
    native public void onClick(View v);

    @Override
    native protected void onCreate(Bundle savedInstanceState);

    @Override
    native protected void onDestroy();

    /**
     * Trace results use com.amap.api.maps.model.LatLng, while a() takes the maps2d LatLng. The two
     * lists are not interchangeable.
     */
    @Override
    native public void onFinished(int arg0, List<com.amap.api.maps.model.LatLng> arg1,int arg2,int arg3);

    @Override
    native public void onLocationChanged(AMapLocation arg0);

    @Override
    native protected void onPause();

    @Override
    native public void onRequestFailed(int arg0, String arg1);

    @Override
    native protected void onResume();

    @Override
    native protected void onSaveInstanceState(Bundle outState);

    @Override
    native protected void onStart();

    @Override
    native protected void onStop();

    @Override
    native public void onTraceProcessing(int arg0, int arg1, List<com.amap.api.maps.model.LatLng> arg2);

	@Override
	native public void activate(LocationSource.OnLocationChangedListener listener);
	
	public final native void a(List<LatLng> list);
}
