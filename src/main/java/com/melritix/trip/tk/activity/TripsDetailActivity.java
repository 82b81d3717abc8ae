package com.melritix.trip.tk.activity;

import a.does.not.Exists2;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.melritix.hybird.R;
import com.melritix.trip.TTSActivity;
import com.melritix.trip.home.bean.BusStationDetailBean;
import com.melritix.trip.statistics.annotation.PageTitle;
import com.melritix.trip.tk.bean.CityBean;
import com.melritix.trip.tk.bean.line.LineItemBean;
import com.melritix.trip.tk.bean.line.LineTotalTimeTableBean;

@PageTitle(titleResId = R.string.ticket_tips_detail_page)
public class TripsDetailActivity extends TTSActivity {
    private TextView titleView;
    private TextView timeView;
    private TextView dateView;
    private TextView noteView;
    private TextView tipView;
    private TextView statusView;
    private TextView seatView;
    private TextView priceView;

    private TextView stationView;
    private TextView nameView;
    private TextView phoneView;
    private TextView addressView;
    private TextView durationView;
    private TextView distanceView;
    private ScrollView scrollView;
    private ImageView startImage;
    private ImageView endImage;
    private LinearLayout stopLayout;
    private LinearLayout timeLayout;
    private LinearLayout mapLayout;
    private LinearLayout routeLayout;

    /**
     * Package-private, so classes in this package read these fields directly without accessors.
     */
    LineItemBean lineItem;
    CityBean departureCity;
    LineTotalTimeTableBean.Detail.PlanList planList;
    CityBean arrivalCity;

    /**
     * Private, so access$3000 reads it and access$3200 writes it. The writer returns the value it
     * stored.
     */
    private BusStationDetailBean.Detail stationDetail;

    static {
        // Registers this class's method ids with fixHelper
        fixHelper.fixfunc(new int[]{4179, 4180, 4181, 4182, 4183});
        // Runs only when SDK_INT is zero or below.
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    static BusStationDetailBean.Detail access$3000(TripsDetailActivity activity) {
        return activity.stationDetail;
    }

    static BusStationDetailBean.Detail access$3200(TripsDetailActivity activity, BusStationDetailBean.Detail value) {
        activity.stationDetail = value;
        return value;
    }

    static ImageView access$3300(TripsDetailActivity activity) {
        return activity.startImage;
    }

    static ScrollView access$3400(TripsDetailActivity activity) {
        return activity.scrollView;
    }

    static TextView access$3500(TripsDetailActivity activity) {
        return activity.stationView;
    }

    static TextView access$3600(TripsDetailActivity activity) {
        return activity.nameView;
    }

    static ImageView access$3700(TripsDetailActivity activity) {
        return activity.endImage;
    }

    static TextView access$3800(TripsDetailActivity activity) {
        return activity.phoneView;
    }

    static TextView access$3900(TripsDetailActivity activity) {
        return activity.addressView;
    }

    static LinearLayout access$4000(TripsDetailActivity activity) {
        return activity.stopLayout;
    }

    static LinearLayout access$4200(TripsDetailActivity activity) {
        return activity.routeLayout;
    }

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    private native void loadDetail(String string, boolean loading);

    /**
     * Declared final, so a subclass cannot change how the loading state is applied.
     */
    public final native void setLoading(boolean loading);

    @Override
    public native void onClick(View v);
}
