package com.melritix.trip.my.clock;

import a.does.not.Exists2;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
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
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.melritix.hybird.R;
import com.melritix.trip.TTSActivity;
import com.melritix.trip.my.clock.bean.ClockResponseBean;
import com.melritix.trip.my.clock.bean.LocationBean;
import com.melritix.trip.my.clock.location.ClockLocationTask;
import com.melritix.trip.statistics.annotation.PageTitle;

/**
 * 打卡详情
 */
@PageTitle(titleResId = R.string.clock_detail_page)
public class ClockDetailActivity extends TTSActivity implements AMapLocationListener,
        GeocodeSearch.OnGeocodeSearchListener {

    /**
     * Null until __clinit__ runs, then "ClockDetailActivity" from getSimpleName(). It is public
     * and not final, so other code can still reassign it.
     */
    public static String TAG = null;  // tag标记

    private GeocodeSearch geocodeSearch; 					       // 逆地理编码 定位
    private LocationBean location;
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
    private String clockId;
    private ClockLocationTask detailLoader;
    private AMapLocationClient locationClient;               // 定位客户端
    private AMapLocationClientOption locationOption;         // 定位option
    private boolean locating;

    static {
        // fixfunc runs before __clinit__, so anything that reads TAG in between sees null.
        fixHelper.fixfunc(new int[]{198, 199, 200, 201, 202, 203, 204, 205, 206});
        __clinit__();
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    /**
     * Stores the task and returns the same reference, so a caller can assign and use it in one
     * expression.
     */
    static ClockLocationTask access$3000(ClockDetailActivity activity, ClockLocationTask detailLoader) {
        activity.detailLoader = detailLoader;
        return detailLoader;
    }

    /**
     * Returns the flag as it stands at the moment of the call. It starts false for each new
     * instance.
     */
    static boolean access$3200(ClockDetailActivity activity) {
        return activity.locating;
    }

    /**
     * Like access$3000, this returns the value just written, not the previous one.
     */
    static boolean access$3300(ClockDetailActivity activity, boolean locating) {
        activity.locating = locating;
        return locating;
    }

    /**
     * Read-only accessors for the listener classes. Each one returns the current field, which may
     * still be null if nothing has assigned it yet.
     */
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

    @Override
    protected native void onActivityResult(int requestCode, int resultCode, Intent data);

    @Override
    public native void onClick(View v);

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    @Override
    public native void onGeocodeSearched(GeocodeResult result, int rCode);

    @Override
    public native void onLocationChanged(AMapLocation amapLocation);

    @Override
    public native void onRegeocodeSearched(RegeocodeResult result, int rCode);

    @Override
    protected native void onStart();

    @Override
    protected native void onStop();
}
