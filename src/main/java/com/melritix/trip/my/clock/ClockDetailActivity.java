/*
 * Clock-in screen for one trip. onCreate fills the trip's line, departure and status from
 * "CLOCK_DETAIL", enables the button only for START_CLOCK or ARRIVE_CLOCK, prepares the address
 * lookup and asks for the clock-in remark. onStart starts location updates, and the first callback
 * stops them. A good fix becomes both location (a LocationBean) and latLonPoint, and its address
 * is then looked up. The button (ClockDetailActivity$1) needs latLonPoint, the address row
 * (ClockDetailActivity$2) needs location, and a place picked there replaces latLonPoint. The
 * listener classes reach the private fields through the static access methods, each of which reads
 * or sets one field.
 */
package com.melritix.trip.my.clock;

import a.does.not.Exists2;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.melritix.hybird.R;
import com.melritix.trip.TTSActivity;
import com.melritix.trip.my.clock.bean.ClockResponseBean;
import com.melritix.trip.my.clock.bean.ClockStatus;
import com.melritix.trip.my.clock.bean.LocationBean;
import com.melritix.trip.my.clock.location.ClockLocationTask;
import com.melritix.trip.statistics.annotation.PageTitle;
import com.melritix.trip.statistics.bean.ViewEvent;
import com.melritix.trip.utils.net.CommonRequestConstants;
import com.melritix.trip.utils.net.CttripNetExcutor;
import com.melritix.trip.utils.net.NetOptions;

/**
 * 打卡详情
 */
@PageTitle(titleResId = R.string.clock_detail_page)
public class ClockDetailActivity extends TTSActivity implements AMapLocationListener,
        GeocodeSearch.OnGeocodeSearchListener {

    /**
     * Set to the class's simple name by __clinit__ in the static initialiser.
     */
    public static String TAG = null;  // tag标记

    private GeocodeSearch geocodeSearch; 					       // 逆地理编码 定位
    /**
     * Null until the first good fix; ClockDetailActivity$2 requires it.
     */
    private LocationBean location;
    /**
     * The point the clock-in is sent at: the fix's, or the picked place's after onActivityResult.
     * Once it is set, onStart no longer locates.
     */
    private LatLonPoint latLonPoint;
    private ClockResponseBean.ClockDetail clockDetail;	  		 // 打卡详情item数据
    private TextView titleView;
    private TextView statusText;
    private TextView timeView;
    private ImageView statusIcon;
    private Button actionButton;
    private TextView addressView;
    private RelativeLayout mapContainer;
    private TextView remarkView;
    private Button cancelButton;
    /**
     * The trip's stationCheckId from the intent; null without the extra.
     */
    private String clockId;
    /**
     * The task last created by ClockDetailActivity$3 through access$3000.
     */
    private ClockLocationTask detailLoader;
    private AMapLocationClient locationClient;               // 定位客户端
    private AMapLocationClientOption locationOption;         // 定位option
    /**
     * True from startLocation until the first callback or onStop; ClockDetailActivity$1 and $2
     * choose their tip by it.
     */
    private boolean locating;

    static {
        fixHelper.fixfunc(new int[]{198, 199, 200, 201, 202, 203, 204, 205, 206});
        __clinit__();
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    /**
     * Stores the task and returns it, so ClockDetailActivity$3 can keep and configure it in one
     * expression.
     */
    static ClockLocationTask access$3000(ClockDetailActivity activity, ClockLocationTask detailLoader) {
        activity.detailLoader = detailLoader;
        return detailLoader;
    }

    static boolean access$3200(ClockDetailActivity activity) {
        return activity.locating;
    }

    /**
     * Sets the flag and returns the value set.
     */
    static boolean access$3300(ClockDetailActivity activity, boolean locating) {
        activity.locating = locating;
        return locating;
    }

    static ClockResponseBean.ClockDetail access$3400(ClockDetailActivity activity) {
        return activity.clockDetail;
    }

    static LocationBean access$3500(ClockDetailActivity activity) {
        return activity.location;
    }

    static LatLonPoint access$3600(ClockDetailActivity activity) {
        return activity.latLonPoint;
    }

    static Button access$3700(ClockDetailActivity activity) {
        return activity.actionButton;
    }

    static ImageView access$3800(ClockDetailActivity activity) {
        return activity.statusIcon;
    }

    static ClockLocationTask access$3900(ClockDetailActivity activity) {
        return activity.detailLoader;
    }

    static TextView access$4000(ClockDetailActivity activity) {
        return activity.addressView;
    }

    static void __clinit__() {
        TAG = ClockDetailActivity.class.getSimpleName();
    }

    public ClockDetailActivity() {
    }

    /**
     * The place picked on ClockLocationActivity (request 2864, result 3659) is where the clock-in
     * is made.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes are checked, so leaving the picker without a choice keeps the position and
        // address unchanged.
        if (requestCode == 2864 && resultCode == 3659 && data != null) {
            Object picked = data.getParcelableExtra("LOCATION");
            // Only a PoiItem is taken. latLonPoint moves to the place, while the LocationBean
            // keeps the fix's coordinates and takes only the place's title as its name.
            if (picked instanceof PoiItem) {
                PoiItem poiItem = (PoiItem) picked;
                latLonPoint = poiItem.getLatLonPoint();
                addressView.setText(poiItem.getTitle());
                if (location != null) {
                    location.setPoiName(poiItem.getTitle());
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            // The clock-in button and the address row use their own listeners; the title bar's
            // right text and the cancel button come here.
            case R.id.tv_TitleBarRightText:
                startActivity(new Intent(this, MyClockRecordActivity.class));
                break;
            case R.id.clock_detail_cancel:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * The trip ("CLOCK_DETAIL"): its line, departure and clock-in state; the button clocks in
     * (ClockDetailActivity$1), the address row picks another place near by (ClockDetailActivity$2).
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_clock_detail);
        initTitleBarBack();
        setTitleBarText(R.string.clock_title);
        setTitleBarRightText(getString(R.string.clock_my_records));
        setTitleBarRightTextOnClickListener(this);
        titleView = (TextView) findViewById(R.id.clock_detail_title);
        statusText = (TextView) findViewById(R.id.clock_detail_status);
        timeView = (TextView) findViewById(R.id.clock_detail_time);
        statusIcon = (ImageView) findViewById(R.id.clock_detail_icon);
        actionButton = (Button) findViewById(R.id.clock_detail_action);
        addressView = (TextView) findViewById(R.id.clock_detail_address);
        mapContainer = (RelativeLayout) findViewById(R.id.clock_detail_map);
        remarkView = (TextView) findViewById(R.id.clock_detail_remark);
        cancelButton = (Button) findViewById(R.id.clock_detail_cancel);
        cancelButton.setOnClickListener(this);
        actionButton.setOnClickListener(new ClockDetailActivity$1(this, this, ViewEvent.FROM_ACTIVITY));
        mapContainer.setOnClickListener(new ClockDetailActivity$2(this, this, ViewEvent.FROM_ACTIVITY));
        // Starts disabled, and stays so when the extra is missing or the status is neither
        // START_CLOCK nor ARRIVE_CLOCK.
        actionButton.setEnabled(false);

        Object extra = getIntent().getSerializableExtra("CLOCK_DETAIL");
        // Without a ClockDetail extra, the trip views stay empty and clockDetail stays null.
        if (extra instanceof ClockResponseBean.ClockDetail) {
            clockDetail = (ClockResponseBean.ClockDetail) extra;
            clockId = clockDetail.getStationCheckId();
            titleView.setText(clockDetail.getStartCity() + " - " + clockDetail.getEndCity());
            timeView.setText(getString(R.string.clock_depart_time, clockDetail.getStartDate() + " "
                    + clockDetail.getStartTime()));
            ClockStatus status = clockDetail.convertStatusEnum();
            statusText.setText(status.getName());
            statusIcon.setImageResource(status.getClockBackgroundImage());
            actionButton.setText(status.getName());
            // The table in ClockDetailActivity$5 turns the ordinal into a case: START_CLOCK gives
            // 1, ARRIVE_CLOCK gives 2, and any other status gives 0 and the default.
            switch (ClockDetailActivity$5.$SwitchMap$com$tts$trip$my$clock$bean$ClockStatus[status.ordinal()]) {
                case 1:
                    actionButton.setEnabled(true);
                    break;
                case 2:
                    // on the way: the start's clock-in time goes with the arrival
                    actionButton.setEnabled(true);
                    // Example text: the status name, two spaces, then clock_started_at filled with
                    // the start's check time.
                    statusText.setText(status.getName() + "  " + getString(R.string.clock_started_at,
                            clockDetail.getStartCheckTime()));
                    break;
                default:
                    break;
            }
        }
        try {
            // Built inside try, since the lookup service's setup can throw.
            geocodeSearch = new GeocodeSearch(this);
            geocodeSearch.setOnGeocodeSearchListener(this);
        } catch (Exception e) {
            // without the search service the address stays the fix's own
            geocodeSearch = null;
        }
        // The remark loads independently of locating; ClockDetailActivity$4 writes it into the
        // remark row.
        CttripNetExcutor.executor(this, CommonRequestConstants.GET_CHECKRE_MARK, NetOptions.APPLAY_CACHE,
                new ClockDetailActivity$4(this));
    }

    /**
     * Only reverse lookups are made, so forward results have nothing to do.
     */
    @Override
    public void onGeocodeSearched(GeocodeResult result, int rCode) {
    }

    /**
     * One fix is where the clock-in is made: it is kept (LocationBean, latLonPoint), shown, and its
     * address looked up. A failed fix is told on the address row.
     */
    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        // A null callback is ignored; locating stays true and updates keep running.
        if (amapLocation == null) {
            return;
        }
        // Updates stop after the first real callback, good or failed, so a failed fix is retried
        // only when onStart runs again.
        locating = false;
        if (locationClient != null) {
            locationClient.stopLocation();
        }
        // 0 is the success code; on failure, location and latLonPoint keep any earlier values.
        if (amapLocation.getErrorCode() != 0) {
            addressView.setText(R.string.clock_locate_failed);
            return;
        }
        location = new LocationBean();
        location.setLatitude(String.valueOf(amapLocation.getLatitude()));
        location.setLongitude(String.valueOf(amapLocation.getLongitude()));
        // The coordinates are kept as strings, which ClockLocationActivity checks as numeric
        // before searching.
        location.setErrorCode("0");
        location.setPoiName(amapLocation.getAddress());
        latLonPoint = new LatLonPoint(amapLocation.getLatitude(), amapLocation.getLongitude());
        // When the fix has no address, clock_position is filled with the latitude and longitude
        // until the lookup answers.
        addressView.setText(TextUtils.isEmpty(amapLocation.getAddress())
                ? getString(R.string.clock_position, amapLocation.getLatitude(), amapLocation.getLongitude())
                : amapLocation.getAddress());
        if (geocodeSearch != null) {
            // 200 is the lookup radius in metres and GeocodeSearch.AMAP the coordinate type; the
            // answer arrives in onRegeocodeSearched.
            geocodeSearch.getFromLocationAsyn(new RegeocodeQuery(latLonPoint, 200, GeocodeSearch.AMAP));
        }
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
        // 1000 is the lookup's success code; a failed lookup keeps the fix's own address.
        if (rCode == 1000 && result != null && result.getRegeocodeAddress() != null && location != null) {
            String address = result.getRegeocodeAddress().getFormatAddress();
            location.setPoiName(address);
            addressView.setText(address);
        }
    }

    /**
     * Locating starts with the screen (repeatedly, until a fix comes). Where the location SDK can't
     * be set up, the row tells so.
     */
    @Override
    protected void onStart() {
        super.onStart();
        // Once a position exists, coming back to the screen doesn't locate again.
        if (latLonPoint != null) {
            return;
        }
        // The client is built once and reused by later onStart calls.
        if (locationClient == null) {
            try {
                locationClient = new AMapLocationClient(getApplicationContext());
                locationOption = new AMapLocationClientOption();
                // High-accuracy mode with address, 2000 ms between updates until onLocationChanged
                // stops them.
                locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
                locationOption.setNeedAddress(true);
                locationOption.setInterval(2000);
                locationClient.setLocationOption(locationOption);
                locationClient.setLocationListener(this);
            } catch (Exception e) {
                locationClient = null;
            }
        }
        // Setup failed here or on an earlier start; locating stays false, so the tips say there is
        // no location.
        if (locationClient == null) {
            addressView.setText(R.string.clock_locate_failed);
            return;
        }
        // Raised before startLocation, so a tip during the wait says "locating".
        locating = true;
        addressView.setText(R.string.clock_locating);
        locationClient.startLocation();
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (locationClient != null) {
            // Updates stop with the screen; if no fix came, the next onStart starts them again.
            locationClient.stopLocation();
        }
        locating = false;
    }
}
