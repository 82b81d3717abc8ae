/*
 * Live map of a trip still under way. Positions come two ways: FirstFollowTask reads the trip's
 * task file on a worker thread, and onLocationChanged turns each good fix into a RecordLocation
 * while the activity is started. Both go into locationQueue and are drawn by the single
 * SecondFollowTask, which grows polylineOptions through addTrackPoints. The action button sends
 * those points for correction, and onFinished draws the corrected line in a second colour. The
 * static getters let the package's listeners and tasks reach the private state.
 */
package com.melritix.trip.my.clock;

import a.does.not.Exists2;

import android.graphics.Color;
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
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.LocationSource;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.MyLocationStyle;
import com.amap.api.maps2d.model.PolylineOptions;
import com.amap.api.trace.LBSTraceClient;
import com.amap.api.trace.TraceListener;
import com.melritix.hybird.R;
import com.melritix.trip.TTSActivity;
import com.melritix.trip.my.clock.bean.ClockResponseBean;
import com.melritix.trip.my.clock.bean.RecordLocation;
import com.melritix.trip.my.clock.location.ClockLocationTask;
import com.melritix.trip.statistics.annotation.PageTitle;
import com.melritix.trip.statistics.bean.ViewEvent;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicBoolean;

/*
 * 用户轨迹记录页面
 */
@PageTitle(titleResId = R.string.user_record_trajectory_page)
public class UserFollowMapActivity extends TTSActivity implements LocationSource, AMapLocationListener, TraceListener {

    /**
     * Returned by logTag.
     */
    private static String simpleName = UserFollowMapActivity.class.getSimpleName();

    static {
        fixHelper.fixfunc(new int[]{2107, 2108, 2109, 2110, 2111, 2112, 2113, 2114, 2115, 2116, 2117, 2118, 2119, 2120,
                2121, 2122});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    private AMap aMap;
    private Button actionButton;
    /**
     * Set by activate and cleared by deactivate; while set, each good fix also moves the map's
     * own-position marker.
     */
    OnLocationChangedListener locationChangedListener;

    /**
     * The one SecondFollowTask made in onCreate, reused for every drain of the queue.
     */
    private Runnable pendingTask;

    private LBSTraceClient traceClient;
    /**
     * Filled from a worker thread by FirstFollowTask and from onLocationChanged, and drained by
     * SecondFollowTask, hence a concurrent queue.
     */
    private ConcurrentLinkedQueue<RecordLocation> locationQueue;
    /**
     * True between onStart and onStop; only then do fixes become track points.
     */
    private AtomicBoolean running;

    /**
     * Holds every point drawn so far; FirstClickListener sends these points for correction.
     */
    private PolylineOptions polylineOptions;
    private MapView mapView;
    private AMapLocationClient locationClient;
    private AMapLocationClientOption locationOption;

    /**
     * Null without a ClockDetail or when no task file was found.
     */
    private File traceFile;
    /**
     * Set only when the intent carried a ClockDetail.
     */
    private ClockResponseBean.ClockDetail clockDetail;
    private ClockLocationTask recordAdapter;

    static File getTraceFile(UserFollowMapActivity activity) {
        return activity.traceFile;
    }

    static String logTag() {
        return simpleName;
    }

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

    /** The map no longer shows the own position: locating stops. */
    @Override
    public void deactivate() {
        // Cleared first, so no further fix reaches the map's marker.
        locationChangedListener = null;
        if (locationClient != null) {
            locationClient.stopLocation();
            // Stopped and destroyed, then nulled, so a later activate builds a new client.
            locationClient.onDestroy();
            locationClient = null;
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
    }

    /**
     * A trip on its way ("CLOCK_DETAIL"): the positions recorded since the start's clock-in (the
     * task's file, FirstFollowTask), then each new fix while the screen shows. The button asks for
     * the corrected track (FirstClickListener), the title bar's right text reads the recorded
     * positions again (SecondClickListener).
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_follow_map);
        initTitleBarBack();
        setTitleBarText(R.string.clock_follow);
        setTitleBarRightText(getString(R.string.clock_poi_refresh));
        setTitleBarRightTextOnClickListener(new SecondClickListener(this, this, ViewEvent.FROM_ACTIVITY));
        actionButton = (Button) findViewById(R.id.follow_action);
        actionButton.setOnClickListener(new FirstClickListener(this, this, ViewEvent.FROM_ACTIVITY));
        mapView = (MapView) findViewById(R.id.follow_map);
        // The MapView must get the activity's lifecycle calls: onCreate here, and onResume,
        // onPause, onSaveInstanceState and onDestroy below.
        mapView.onCreate(savedInstanceState);
        // Created before the map is given its location source below. activate starts the client,
        // and its fixes read running and locationQueue.
        locationQueue = new ConcurrentLinkedQueue<RecordLocation>();
        running = new AtomicBoolean(false);
        // Raw track in orange at width 8; the corrected one is drawn in blue.
        polylineOptions = new PolylineOptions().width(8f).color(Color.rgb(0xF5, 0x80, 0x00));
        traceClient = new LBSTraceClient(getApplicationContext());
        pendingTask = new SecondFollowTask(this);
        aMap = mapView.getMap();
        aMap.setLocationSource(this);
        aMap.getUiSettings().setZoomControlsEnabled(true);
        aMap.setMyLocationStyle(new MyLocationStyle());
        // Makes the map call activate, which starts locating.
        aMap.setMyLocationEnabled(true);
        Object extra = getIntent().getSerializableExtra("CLOCK_DETAIL");
        if (extra instanceof ClockResponseBean.ClockDetail) {
            clockDetail = (ClockResponseBean.ClockDetail) extra;
            setTitleBarText(clockDetail.getStartCity() + " - " + clockDetail.getEndCity());
            // The file is found by order id and station check id joined with "_": order "A1" and
            // check "7" look for "A1_7".
            traceFile = ClockLocationTask.findTaskFile(this, clockDetail.getOrderId() + "_" + clockDetail.getStationCheckId());
            if (traceFile != null) {
                // Reading the file stays off the UI thread.
                new Thread(new FirstFollowTask(this)).start();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The location client is stopped before the map is destroyed.
        deactivate();
        mapView.onDestroy();
    }

    /** The corrected track, over the raw one; its length is told. */
    @Override
    public void onFinished(int lineID, List<com.amap.api.maps.model.LatLng> linePoints, int distance, int waitingTime) {
        // The trace result uses the LatLng of the com.amap.api.maps package, while this map uses
        // maps2d, so each point is copied.
        List<LatLng> corrected = new ArrayList<LatLng>();
        for (com.amap.api.maps.model.LatLng point : linePoints) {
            corrected.add(new LatLng(point.latitude, point.longitude));
        }
        // A polyline needs at least two points; the corrected line goes on top of the raw one.
        if (corrected.size() > 1) {
            aMap.addPolyline(new PolylineOptions().addAll(corrected).width(8f).color(Color.rgb(0x2D, 0x8C, 0xF0)));
        }
        // Distance in metres shown in kilometres: 12340 gives 12.34.
        tip(getString(R.string.clock_trajectory_distance, distance / 1000f));
    }

    /** A fix: the own position on the map and, while the screen follows, a new point of the track. */
    @Override
    public void onLocationChanged(AMapLocation location) {
        // An error code other than 0 marks a failed fix, which is ignored entirely.
        if (location == null || location.getErrorCode() != 0) {
            return;
        }
        if (locationChangedListener != null) {
            locationChangedListener.onLocationChanged(location);
        }
        // Outside onStart to onStop the marker still moves, but nothing is recorded.
        if (running.get()) {
            // Held as strings like the file's records, so SecondFollowTask parses both kinds the
            // same way.
            RecordLocation record = new RecordLocation(String.valueOf(location.getLatitude()),
                    String.valueOf(location.getLongitude()), String.valueOf(location.getTime()), String.valueOf(location.getBearing()));
            record.setSpeed(String.valueOf(location.getSpeed()));
            locationQueue.add(record);
            // Run directly rather than posted; it also draws anything FirstFollowTask queued that
            // is still waiting.
            pendingTask.run();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    public void onRequestFailed(int lineID, String errorInfo) {
        // The trace client's error text is shown as a tip.
        tip(errorInfo);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onStart() {
        super.onStart();
        running.set(true);
    }

    @Override
    protected void onStop() {
        super.onStop();
        running.set(false);
    }

    @Override
    public void onTraceProcessing(int lineID, int index, List<com.amap.api.maps.model.LatLng> segments) {
    }

    /** The map shows the own position: locating starts (where the location SDK can be set up). */
    @Override
    public void activate(LocationSource.OnLocationChangedListener listener) {
        locationChangedListener = listener;
        // A second activate only swaps the listener and keeps the running client.
        if (locationClient != null) {
            return;
        }
        try {
            locationClient = new AMapLocationClient(getApplicationContext());
            locationOption = new AMapLocationClientOption();
            locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            // A fix every 3000 ms, in high-accuracy mode.
            locationOption.setInterval(3000);
            locationClient.setLocationOption(locationOption);
            // Fixes arrive in onLocationChanged.
            locationClient.setLocationListener(this);
            locationClient.startLocation();
        } catch (Exception e) {
            // If the client cannot be set up it stays null: the map gets no own position, and the
            // next activate tries again.
            locationClient = null;
        }
    }

    /** New points of the track: the line grows by them and the map follows its end. */
    public final void addTrackPoints(List<LatLng> list) {
        // With no new points, the line, camera and counter stay as they are.
        if (list.isEmpty()) {
            return;
        }
        polylineOptions.addAll(list);
        // A new polyline with every point so far is added over the earlier ones.
        aMap.addPolyline(polylineOptions);
        // The camera jumps to the newest point at zoom 15.
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(list.get(list.size() - 1), 15));
        // The button shows the total point count: 40 points from the file plus 3 fixes show 43.
        actionButton.setText(getString(R.string.clock_follow_points, polylineOptions.getPoints().size()));
    }
}
