/*
 * Shows one clock-in trip and lets the user clock in at a chosen place. onCreate reads the trip
 * from the "CLOCK_DETAIL" extra and uses its status to decide whether the clock image can be
 * pressed. It then registers a receiver for the location-change action and starts
 * ClockLocationService, and asks for the check remark. Clicks depend on whether location has been
 * set: with a location, the image sends "stationCheck" and the position button opens
 * ClockLocationActivity. Without one, GPS prompts are shown. The chosen place comes back through
 * onActivityResult and is stored in latLonPoint.
 */
package com.melritix.ct_trip.my.clock;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.melritix.ct_trip.TTSActivity;
import com.melritix.ct_trip.my.clock.bean.ClockResponseBean;
import com.melritix.ct_trip.my.clock.bean.ClockStatus;
import com.melritix.ct_trip.my.clock.bean.LocationBean;
import com.melritix.ct_trip.my.clock.service.ClockLocationService;
import com.melritix.ct_trip.utils.CttripNetExcutor;
import com.melritix.hybird.R;

public class ClockDetailActivity extends TTSActivity {


    public static final String TAG = ClockDetailActivity.class.getSimpleName();


    /**
     * 当前定位信息
     */
    LocationBean location;
    /**
     * 选中地点的坐标
     */
    LatLonPoint latLonPoint;

    /**
     * Set only when the launching intent carries a ClockDetail under "CLOCK_DETAIL"; otherwise it
     * stays null and none of the trip views are filled.
     */
    ClockResponseBean.ClockDetail clockDetail;

    private TextView timeText;

    private TextView startCityText;

    private TextView endCityText;

    ImageView clockImage;

    Button clockPositionButton;

    TextView clockInstructionsText;

    /**
     * 发车站点到达的时间
     */
    private RelativeLayout startClockLayout;
    private TextView startClockTimeText;

    /**
     * The same instance is registered in onCreate and unregistered in onDestroy, so it must not be
     * replaced between the two.
     */
    private BroadcastReceiver locationChangeReceiver = new LocationChangeReceiver(this);

    boolean locating;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_click_clock);

        initTitleBarBack();
        setTitleBarText("打卡啦");
        setTitleBarRightLayout(View.VISIBLE);
        setTitleBarRightText("我的记录");
        setTitleBarRightTextOnClickListener(this);

        timeText = (TextView) findViewById(R.id.timeTV);
        startCityText = (TextView) findViewById(R.id.startCityTV);
        endCityText = (TextView) findViewById(R.id.endCityTV);
        clockPositionButton = (Button) findViewById(R.id.clockPositionBT);
        clockImage = (ImageView) findViewById(R.id.clockIV);
        clockPositionButton.setOnClickListener(this);

        clockInstructionsText = (TextView) findViewById(R.id.clockInstructionsTV);
        startClockLayout = (RelativeLayout) findViewById(R.id.startClockRL);
        startClockTimeText = (TextView) findViewById(R.id.startClockTimeTV);


        Intent intent = getIntent();
        if (intent != null) {
            // If the extra is missing or of another type, this whole block is skipped. The clock
            // image then gets no click listener and keeps its default state.
            Object object = intent.getSerializableExtra("CLOCK_DETAIL");
            if (object != null && object instanceof ClockResponseBean.ClockDetail) {

                clockDetail = (ClockResponseBean.ClockDetail) object;

                timeText.setText("发车时间  " + clockDetail.getStartDate() + " " + clockDetail.getStartTime());
                startCityText.setText(clockDetail.getStartCity());
                endCityText.setText(clockDetail.getEndCity());

                ClockStatus status = clockDetail.convertStatusEnum();
                clockImage.setBackgroundResource(status.getClockBackgroundImage());

                // The listener is attached to every status, but it is disabled straight away, so
                // only the cases below that re-enable it make the image clickable.
                clockImage.setOnClickListener(this);
                clockImage.setEnabled(false);

                // START_CLOCK and ARRIVE_CLOCK are the only statuses that make the image
                // clickable. ARRIVE_CLOCK also shows the row with the time of the earlier start
                // check; every other status leaves the image disabled.
                switch (status) {
                    case START_CLOCK:
                        clockImage.setEnabled(true);
                        break;

                    case ARRIVE_CLOCK:
                        startClockLayout.setVisibility(View.VISIBLE);
                        startClockTimeText.setText(clockDetail.getStartCheckTime());
                        clockImage.setEnabled(true);
                        break;
                    default:
                        break;
                }

            }

        }


        (new Object[1])[0] = "startLocationService";
        // Registering before startService means broadcasts the service sends as soon as it starts
        // already have a receiver.
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.melritix.ct_trip.android.clock.action.LOCATION_CHANGE");
        // Only the app's own location service sends it. From API 33 RECEIVER_NOT_EXPORTED keeps
        // other apps' broadcasts out; older versions only have the two-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(locationChangeReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(locationChangeReceiver, filter);
        }
        startService(new Intent(this, ClockLocationService.class));


        // Loads the remark through the cached executor; CheckRemarkCallback receives this activity
        // to update it.
        CttripNetExcutor.executorWithCache(this, "getCheckRemark", new CheckRemarkCallback(this));
    }

    @Override
    protected void onDestroy() {
        // Pairs with the registration in onCreate; an unregistered receiver would make this call
        // throw.
        unregisterReceiver(locationChangeReceiver);
        super.onDestroy();
    }


    @Override
    public void onClick(View v) {
        NBSEventTrace.onClickEvent(v);
        // Runs the base activity's click handling first, then handles this screen's own ids.
        super.onClick(v);

        switch (v.getId()) {

            case R.id.clockIV:
                // With a location, the image sends "stationCheck". Without one, the dialog with a
                // settings option appears when GPS is off or no LocationManager exists; when GPS
                // is on, only a tip is shown.
                if (location != null) {
                    CttripNetExcutor.executor(this, "stationCheck", new StationCheckCallback(this));
                } else {
                    LocationManager locationManager = (LocationManager) this
                            .getSystemService(Context.LOCATION_SERVICE);
                    // 判断GPS模块是否开启，如果没有则提示开启
                    if (locationManager == null ? true : !locationManager
                            .isProviderEnabled(LocationManager.GPS_PROVIDER)) {

                        showChooseDoubleDialog("您的位置将被用来获取周边地理信息完成打卡。", "好的",
                                new PositiveDialogListener(this), "设置", new GpsSettingsListener(this), true);

                    } else {
                        this.tip("您的位置将被用来获取周边地理信息完成打卡。");
                    }
                }


                break;
            case R.id.clockPositionBT:

                // With a location, the current location is passed on for the nearby search.
                // Without one, a dialog is shown only when GPS is off; with GPS on and no location
                // yet, the tap does nothing.
                if (location != null) {
                    Intent intent = new Intent(this, ClockLocationActivity.class);
                    intent.putExtra("LOCATION", location);
                    startActivityForResult(intent, 2864);
                } else {
                    LocationManager locationManager = (LocationManager) this
                            .getSystemService(Context.LOCATION_SERVICE);
                    // 判断GPS模块是否开启，如果没有则提示开启
                    if (!locationManager
                            .isProviderEnabled(LocationManager.GPS_PROVIDER)) {

                        showChooseDoubleDialog("您的位置将被用来获取周边地理信息完成打卡。", "好的",
                                new ClockPositionDialogListener(this), "设置", new ClockPositionSettingsListener(this), true);

                    }
                }


                break;

            case R.id.tv_TitleBarRightText:
                Intent intent = new Intent(this, MyClockRecordActivity.class);
                this.startActivity(intent);
                break;
            default:
                break;
        }


    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Accepts the place only when ClockLocationActivity finishes with result code 3659 and
            // the "LOCATION" extra is a PoiItem; the button then shows the place's title.
            case 2864:
                if (3659 == resultCode) {
                    Object object = data.getParcelableExtra("LOCATION");
                    if(object!=null && object instanceof PoiItem){
                        PoiItem poiItem = (PoiItem) object;
                        latLonPoint = poiItem.getLatLonPoint();
                        clockPositionButton.setText(poiItem.getTitle());
                    }
                }
                break;

            // Coming back under request code 3566 starts the location service again.
            case 3566:
                startService(new Intent(this, ClockLocationService.class));
                break;
            default:
                break;
        }


    }

}
