/*
 * Map of a past trip from the record history. onCreate takes the record from the "RECORD_DETAIL"
 * extra, fills the clock-in texts and duration, and starts TrajectoryRequestListener. That
 * listener fills points and calls showTrack, which draws the raw line with start and end markers,
 * fits the camera and sends the points to the trace client. onFinished then adds the corrected
 * line, the distance and the average speed. Without a record extra no request is made and the map
 * stays empty.
 */
package com.melritix.trip.my.clock;

import a.does.not.Exists2;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.LocationSource;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.LatLngBounds;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.maps2d.model.PolylineOptions;
import com.amap.api.trace.LBSTraceClient;
import com.amap.api.trace.TraceLocation;
import com.amap.api.trace.TraceListener;
import com.melritix.hybird.R;
import com.melritix.trip.TTSActivity;
import com.melritix.trip.my.clock.bean.ClockRecordBean;
import com.melritix.trip.statistics.annotation.PageTitle;
import com.melritix.trip.utils.net.CommonRequestConstants;
import com.melritix.trip.utils.net.CttripNetExcutor;

import java.util.ArrayList;
import java.util.List;

/*
 * 用户历史轨迹页面
 */
@PageTitle(titleResId = R.string.user_history_trajectory_page)
public class UserTrajectoryActivity extends TTSActivity implements LocationSource, TraceListener {
    /**
     * Public so TrajectoryRequestListener can write the remark.
     */
    public TextView startTimeText,
            endTimeText,
            speedText,
            durationText,
            remarkText,
            distanceText,
            pointsText;
    /**
     * Filled by TrajectoryRequestListener through getPoints, which clears it first.
     */
    private List<LatLng> points;
    OnLocationChangedListener locationChangedListener;
    /**
     * Null when the intent carried no record; no request is made then.
     */
    private ClockRecordBean.ClockRecordDetailBean recordDetail;
    /**
     * Made in setUpMap; showTrack adds the raw points to it.
     */
    private PolylineOptions polylineOptions;

    private static String simpleName = UserTrajectoryActivity.class.getSimpleName();

    static {
        fixHelper.fixfunc(new int[]{4509, 4510, 4511, 4512, 4513, 4514, 4515, 4516, 4517, 4518, 4519, 4520, 4521});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    private AMap aMap;

    /**
     * Sends the raw points for correction; answers come to onFinished or onRequestFailed.
     */
    private LBSTraceClient traceClient;

    private MapView mapView;
    RelativeLayout headerLayout, footerLayout;

    static String logTag() {
        return simpleName;
    }

    static List getPoints(UserTrajectoryActivity activity) {
        return activity.points;
    }

    static ClockRecordBean.ClockRecordDetailBean getRecordDetail(UserTrajectoryActivity activity) {
        return activity.recordDetail;
    }

    /** The map: no own position on it (a past trip), the track's line style. */
    private void setUpMap() {
        aMap = mapView.getMap();
        aMap.setLocationSource(this);
        aMap.getUiSettings().setZoomControlsEnabled(true);
        aMap.getUiSettings().setScaleControlsEnabled(true);
        // Same orange as the follow map; the corrected line is blue.
        polylineOptions = new PolylineOptions().width(8f).color(Color.rgb(0xF5, 0x80, 0x00));
    }

    /**
     * A past trip ("RECORD_DETAIL", a ClockRecordBean.ClockRecordDetailBean): its clock-in times
     * and, on the map, the positions recorded on the way (recordCheckDetail,
     * TrajectoryRequestListener).
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_trajectory);
        initTitleBarBack();
        setTitleBarText(R.string.clock_trajectory_title);
        headerLayout = (RelativeLayout) findViewById(R.id.trajectory_header);
        footerLayout = (RelativeLayout) findViewById(R.id.trajectory_footer);
        startTimeText = (TextView) findViewById(R.id.trajectory_start_time);
        endTimeText = (TextView) findViewById(R.id.trajectory_end_time);
        speedText = (TextView) findViewById(R.id.trajectory_speed);
        durationText = (TextView) findViewById(R.id.trajectory_duration);
        remarkText = (TextView) findViewById(R.id.trajectory_remark);
        distanceText = (TextView) findViewById(R.id.trajectory_distance);
        pointsText = (TextView) findViewById(R.id.trajectory_points);
        mapView = (MapView) findViewById(R.id.trajectory_map);
        // The MapView must get the lifecycle calls: onCreate here, before setUpMap reads the map,
        // and onResume, onPause, onSaveInstanceState and onDestroy below.
        mapView.onCreate(savedInstanceState);
        setUpMap();
        // Made before the request starts, as TrajectoryRequestListener writes into it.
        points = new ArrayList<LatLng>();
        traceClient = new LBSTraceClient(getApplicationContext());
        Object extra = getIntent().getSerializableExtra("RECORD_DETAIL");
        if (extra instanceof ClockRecordBean.ClockRecordDetailBean) {
            recordDetail = (ClockRecordBean.ClockRecordDetailBean) extra;
            setTitleBarText(recordDetail.getStartCity() + " - " + recordDetail.getEndCity());
            // A missing check time shows the flag's description instead, for example for an end
            // that was never clocked in.
            startTimeText.setText(getString(R.string.clock_trajectory_start, recordDetail.getStartCity(),
                    TextUtils.isEmpty(recordDetail.getStartCheckTime()) ? recordDetail.getStartCheckFlagDes()
                            : recordDetail.getStartCheckTime()));
            endTimeText.setText(getString(R.string.clock_trajectory_end, recordDetail.getEndCity(),
                    TextUtils.isEmpty(recordDetail.getEndCheckTime()) ? recordDetail.getEndCheckFlagDes()
                            : recordDetail.getEndCheckTime()));
            // -1 when either time is missing or unreadable, which leaves the duration blank; 152
            // minutes show as 2 and 32.
            long minutes = MyClockSuccessActivity.minutesBetween(recordDetail.getStartCheckTime(),
                    recordDetail.getEndCheckTime());
            durationText.setText(minutes < 0 ? "" : getString(R.string.clock_duration, minutes / 60, minutes % 60));
            // Started only here, after recordDetail is set, since the request's parameters come
            // from it.
            CttripNetExcutor.executor(this, CommonRequestConstants.RECORD_CHECK_DETAIL, new TrajectoryRequestListener(this));
        }
    }


    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
    }

    /**
     * The corrected track: its line over the raw one, its length, and the average speed over the
     * time between the two clock-ins.
     */
    @Override
    public void onFinished(int lineID, List<com.amap.api.maps.model.LatLng> linePoints, int distance, int waitingTime) {
        // The trace result uses the com.amap.api.maps LatLng and this map the maps2d one, so each
        // point is copied.
        List<LatLng> corrected = new ArrayList<LatLng>();
        for (com.amap.api.maps.model.LatLng point : linePoints) {
            corrected.add(new LatLng(point.latitude, point.longitude));
        }
        // At least two points are needed for a line, which is drawn over the raw one.
        if (corrected.size() > 1) {
            aMap.addPolyline(new PolylineOptions().addAll(corrected).width(8f).color(Color.rgb(0x2D, 0x8C, 0xF0)));
        }
        // Metres to kilometres: 12340 gives 12.34.
        distanceText.setText(getString(R.string.clock_trajectory_distance, distance / 1000f));
        // Speed is kilometres over clock-in hours: 12340 m over 152 minutes gives 12.34 / 2.533,
        // about 4.87. With minutes at 0 or below, or no record, the text is blank and no division
        // is made.
        long minutes = recordDetail == null ? -1
                : MyClockSuccessActivity.minutesBetween(recordDetail.getStartCheckTime(), recordDetail.getEndCheckTime());
        speedText.setText(minutes > 0 ? getString(R.string.clock_trajectory_speed, distance / 1000f / (minutes / 60f)) : "");
    }

    @Override
    public void onRequestFailed(int lineID, String errorInfo) {
        // A failed correction shows its error in the remark; the raw track stays drawn.
        remarkText.setText(errorInfo);
    }

    @Override
    public void onTraceProcessing(int lineID, int index, List<com.amap.api.maps.model.LatLng> segments) {
    }

    /**
     * Serves as the map's LocationSource without implementing AMapLocationListener, unlike
     * UserFollowMapActivity: a past trip shows no current position.
     */
    @Override
    public void activate(LocationSource.OnLocationChangedListener listener) {
        // Only kept; no location client is started, so the map gets no positions.
        locationChangedListener = listener;
    }

    @Override
    public void deactivate() {
        locationChangedListener = null;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    /**
     * Draws the recorded positions (the raw track, its start and end marked), brings them into
     * view and asks for the corrected track (onFinished).
     */
    public final void showTrack(List<LatLng> list) {
        // Set first, so an empty answer still shows 0.
        pointsText.setText(getString(R.string.clock_trajectory_points, list.size()));
        if (list.isEmpty()) {
            remarkText.setText(R.string.clock_trajectory_none);
            return;
        }
        polylineOptions.addAll(list);
        aMap.addPolyline(polylineOptions);
        // Start and end markers; a single point gets both at the same place.
        aMap.addMarker(new MarkerOptions().position(list.get(0)).title(getString(R.string.clock_trajectory_from)));
        aMap.addMarker(new MarkerOptions().position(list.get(list.size() - 1)).title(getString(R.string.clock_trajectory_to)));
        LatLngBounds.Builder bounds = new LatLngBounds.Builder();
        for (LatLng point : list) {
            bounds.include(point);
        }
        // Two or more points are fitted into view with 60 as padding; a single point is centred at
        // zoom 15 instead.
        if (list.size() > 1) {
            aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds.build(), 60));
        } else {
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(list.get(0), 15));
        }
        List<TraceLocation> track = new ArrayList<TraceLocation>();
        for (LatLng point : list) {
            // Only latitude and longitude; speed, bearing and time go as zero.
            track.add(new TraceLocation(point.latitude, point.longitude, 0f, 0f, 0L));
        }
        // Line id 1, AMap coordinates; the track is sent even when it has a single point.
        traceClient.queryProcessedTrace(1, track, LBSTraceClient.TYPE_AMAP, this);
    }

}
