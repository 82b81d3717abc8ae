package com.melritix.trip.my.clock;

import a.does.not.Exists2;

import android.os.Build;
import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.LocationSource;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.PolylineOptions;
import com.amap.api.trace.LBSTraceClient;
import com.amap.api.trace.TraceListener;
import com.melritix.hybird.R;
import com.melritix.trip.TTSActivity;
import com.melritix.trip.my.clock.bean.ClockRecordBean;
import com.melritix.trip.statistics.annotation.PageTitle;

import java.util.List;

/*
 * 用户历史轨迹页面
 */
@PageTitle(titleResId = R.string.user_history_trajectory_page)
public class UserTrajectoryActivity extends TTSActivity implements LocationSource, TraceListener {
    public TextView startTimeText,
            endTimeText,
            speedText,
            durationText,
            remarkText,
            distanceText,
            pointsText;
    /**
     * This is the maps2d LatLng, not the com.amap.api.maps.model LatLng that the trace callbacks
     * deliver.
     */
    private List<LatLng> points;
    OnLocationChangedListener locationChangedListener;
    private ClockRecordBean.ClockRecordDetailBean recordDetail;
    private PolylineOptions polylineOptions;

    /**
     * Assigned before the static block below, since static initializers run in text order.
     */
    private static String simpleName = UserTrajectoryActivity.class.getSimpleName();

    static {
        // Runs once at class initialization. The SDK_INT branch never runs on a device.
        fixHelper.fixfunc(new int[]{4509, 4510, 4511, 4512, 4513, 4514, 4515, 4516, 4517, 4518, 4519, 4520, 4521});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    private AMap aMap;

    private LBSTraceClient traceClient;

    private MapView mapView;
    RelativeLayout headerLayout, footerLayout;

    static String logTag() {
        return simpleName;
    }

    /**
     * Raw List, so callers get untyped elements even though the field holds LatLng.
     */
    static List getPoints(UserTrajectoryActivity activity) {
        return activity.points;
    }

    static ClockRecordBean.ClockRecordDetailBean getRecordDetail(UserTrajectoryActivity activity) {
        return activity.recordDetail;
    }

    native private void b();

    @Override
    native protected void onCreate(Bundle savedInstanceState);


    @Override
    native protected void onPause();

    @Override
    native protected void onResume();

    @Override
    native protected void onDestroy();

    @Override
    native public void onFinished(int arg0, List<com.amap.api.maps.model.LatLng> arg1, int arg2, int arg3);

    @Override
    native public void onRequestFailed(int arg0, String onRequestFailed);

    @Override
    native public void onTraceProcessing(int arg0, int arg1, List<com.amap.api.maps.model.LatLng> arg2);

    /**
     * Serves as the map's LocationSource without implementing AMapLocationListener, unlike
     * UserFollowMapActivity.
     */
    @Override
    native public void activate(LocationSource.OnLocationChangedListener listener);

    @Override
    native public void deactivate();

    @Override
    native protected void onSaveInstanceState(Bundle outState);

    public final native void a(List<LatLng> list);

}
