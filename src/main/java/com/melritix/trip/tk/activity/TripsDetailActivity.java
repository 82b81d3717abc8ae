/*
 * Screen showing one bus trip and its start station. onCreate takes the line from the Intent,
 * either a timetable PlanList or a LineItemBean. When the line has a station id, loadDetail
 * requests the station, and the TripsDetailActivity$1 callback stores stationDetail and then calls
 * setLoading to fill the trip views. A PlanList without a station id calls setLoading at once.
 * onClick uses stationDetail to open the station in a map application or dial its telephone,
 * offering a choose dialog when several numbers are given.
 */
package com.melritix.trip.tk.activity;

import a.does.not.Exists2;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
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
import com.melritix.trip.utils.StringUtil;
import com.melritix.trip.utils.net.CommonRequestConstants;
import com.melritix.trip.utils.net.CttripNetExcutor;
import java.io.Serializable;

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
     * Exactly one of lineItem and planList is set by onCreate, depending on the "lineitem" extra's
     * type.
     */
    LineItemBean lineItem;
    CityBean departureCity;
    LineTotalTimeTableBean.Detail.PlanList planList;
    CityBean arrivalCity;

    /**
     * Null until the station request succeeds. The map and phone clicks do nothing while it is
     * null.
     */
    private BusStationDetailBean.Detail stationDetail;

    static {
        // Registers this class's method ids with fixHelper
        fixHelper.fixfunc(new int[]{4179, 4180, 4181, 4182, 4183});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    /**
     * Static accessors for TripsDetailActivity$1. The single setter stores the detail and returns
     * it.
     */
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tripsdetail);
        initTitleBarBack();
        setTitleBarText("\u73ed\u6b21\u8be6\u60c5");
        // Neither city is checked for null; setLoading dereferences both.
        departureCity = (CityBean) getIntent().getSerializableExtra("startcity");
        arrivalCity = (CityBean) getIntent().getSerializableExtra("endcity");
        scrollView = (ScrollView) findViewById(R.id.scrollView1);
        titleView = (TextView) findViewById(R.id.tv_trips_route);
        timeView = (TextView) findViewById(R.id.tv_drvtime);
        dateView = (TextView) findViewById(R.id.tv_trips_date);
        stationView = (TextView) findViewById(R.id.textView6);
        noteView = (TextView) findViewById(R.id.textView9);
        durationView = (TextView) findViewById(R.id.textView41);
        distanceView = (TextView) findViewById(R.id.textView37);
        statusView = (TextView) findViewById(R.id.bus_type_tv);
        seatView = (TextView) findViewById(R.id.tv_trips_seats);
        priceView = (TextView) findViewById(R.id.price_tv);
        tipView = (TextView) findViewById(R.id.tv_trips_remark);
        startImage = (ImageView) findViewById(R.id.iv_trips_start);
        endImage = (ImageView) findViewById(R.id.iv_trips_end);
        stopLayout = (LinearLayout) findViewById(R.id.lin_trips_stops);
        routeLayout = (LinearLayout) findViewById(R.id.lin_startStation_msg);
        nameView = (TextView) findViewById(R.id.tv_startStationName);
        addressView = (TextView) findViewById(R.id.textView3);
        phoneView = (TextView) findViewById(R.id.textView70);
        timeLayout = (LinearLayout) findViewById(R.id.lin_telphone);
        mapLayout = (LinearLayout) findViewById(R.id.lin_address);
        // The address and telephone rows are the clickable parts; onClick tells them apart by id.
        mapLayout.setOnClickListener(this);
        timeLayout.setOnClickListener(this);
        // A timetable line with a start station, or a line on sale: the station is asked for first
        Serializable line = getIntent().getSerializableExtra("lineitem");
        // A timetable line with a carry station asks for it, passing true. Without one,
        // setLoading(true) fills the trip at once and the station block is hidden.
        if (line instanceof LineTotalTimeTableBean.Detail.PlanList) {
            planList = (LineTotalTimeTableBean.Detail.PlanList) line;
            if (!TextUtils.isEmpty(planList.getCarryStaId())) {
                loadDetail(planList.getCarryStaId(), true);
            } else {
                setLoading(true);
                routeLayout.setVisibility(View.GONE);
            }
        } else if (line instanceof LineItemBean) {
            lineItem = (LineItemBean) line;
            loadDetail(lineItem.getLocalCarrayStaId(), false);
        }
    }

    /**
     * The loading flag travels through the callback to setLoading. The callback also closes the
     * dialog opened here.
     */
    private void loadDetail(String stationId, boolean loading) {
        showLoadingDialog();
        CttripNetExcutor.executor(this, CommonRequestConstants.GETSTATIONDETAIL, new TripsDetailActivity$1(this, stationId,
                loading));
    }

    /**
     * Each city name goes through cutStringByLength with 60 before the two are joined with "-".
     */
    public final void setLoading(boolean loading) {
        // The trip: a timetable line (loading true) or a line on sale; the station block shows only
        // with the station found.
        String route = StringUtil.cutStringByLength(departureCity.getCityName(), 60) + "-"
                + StringUtil.cutStringByLength(arrivalCity.getCityName(), 60);
        titleView.setText(route);
        // True comes only from the PlanList paths, so planList is set here. No date is written,
        // and the seat count is hidden.
        if (loading) {
            timeView.setText(planList.getDrvTime() + "\u53d1\u8f66");
            stationView.setText(planList.getCarryStaName());
            noteView.setText(planList.getStopName() != null ? planList.getStopName() : arrivalCity.getCityName());
            distanceView.setText(TextUtils.isEmpty(planList.getMile()) ? "\u6682\u65e0" : planList.getMile());
            durationView.setText(TextUtils.isEmpty(planList.getRunTime()) ? "\u6682\u65e0" : planList.getRunTime());
            statusView.setText(TextUtils.isEmpty(planList.getBusTypeName()) ? "\u6682\u65e0" : planList.getBusTypeName());
            priceView.setText("\u00a5" + planList.getTicketPrice());
            seatView.setVisibility(View.GONE);
        } else if (lineItem != null) {
            timeView.setText(lineItem.getDrvTime() + "\u53d1\u8f66");
            dateView.setText(lineItem.getDrvDate());
            stationView.setText(lineItem.getLocalCarrayStaName());
            noteView.setText(lineItem.getStopName() != null ? lineItem.getStopName() : arrivalCity.getCityName());
            distanceView.setText(TextUtils.isEmpty(lineItem.getMile()) ? "\u6682\u65e0" : lineItem.getMile());
            durationView.setText(TextUtils.isEmpty(lineItem.getRunTime()) ? "\u6682\u65e0" : lineItem.getRunTime());
            statusView.setText(TextUtils.isEmpty(lineItem.getBusTypeName()) ? "\u6682\u65e0" : lineItem.getBusTypeName());
            priceView.setText("\u00a5" + lineItem.getFullPrice());
            // A seat count of "0" shows a sold-out text; any other value is shown inside a count
            // text.
            seatView.setText("0".equals(lineItem.getSeats()) ? "\u5df2\u552e\u5b8c" : "\u4f59" + lineItem.getSeats() + "\u5f20");
            tipView.setText(lineItem.getOtherInfoDesc());
            // The stops on the way, in order
            stopLayout.removeAllViews();
            if (!TextUtils.isEmpty(lineItem.getRouteDetails())) {
                // Each comma-separated stop becomes one row, in order. For example, "A,B,C" gives
                // three rows, and trailing empty parts are dropped by split.
                for (String stop : lineItem.getRouteDetails().split(",")) {
                    TextView stopView = new TextView(this);
                    stopView.setText(stop);
                    stopView.setTextColor(Color.DKGRAY);
                    stopLayout.addView(stopView);
                }
            }
        }
        // This only hides the block; the callback is the only place that shows it.
        if (stationDetail == null || TextUtils.isEmpty(stationDetail.getSTATION_NAME())) {
            routeLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        // The map and phone clicks are ignored until the station detail has arrived.
        if (id == R.id.lin_address && stationDetail != null) {
            // "lng,lat" of the station, to a map application
            try {
                // The coordinate is "lng,lat" and the geo URI takes latitude first. For example,
                // "120.1,30.2" becomes "geo:30.2,120.1". The catch covers a null coordinate, fewer
                // than two parts and no application to open the intent.
                String[] point = stationDetail.getBDMAP_COORDINATE().split(",");
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("geo:" + point[1] + "," + point[0])));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (id == R.id.lin_telphone && stationDetail != null && !TextUtils.isEmpty(stationDetail.getTELPHONE())) {
            String phone = stationDetail.getTELPHONE();
            // Numbers are separated by "/". For example, "111/222" gives a two-row list.
            if (phone.contains("/")) {
                // Several numbers: a list to pick one from
                String[] phones = phone.split("/");
                // chooseDialog is the field the TripsDetailActivity$2 and $3 listeners dismiss.
                chooseDialog = new Dialog(this, R.style.HintDialog);
                View layout = LayoutInflater.from(this).inflate(R.layout.view_phone_call, null);
                ListView list = (ListView) layout.findViewById(R.id.phone_list);
                list.setAdapter(new ArrayAdapter<String>(this, R.layout.item_dialog_for_phone, phones));
                // The listener gets the same phones array as the adapter, so positions match rows.
                list.setOnItemClickListener(new TripsDetailActivity$3(this, this, "DIALOG", phones));
                layout.findViewById(R.id.cancel_btn).setOnClickListener(new TripsDetailActivity$2(this, this, "DIALOG"));
                chooseDialog.setContentView(layout);
                // The dialog is not cancelable, so only the cancel button or a picked number
                // closes it.
                chooseDialog.setCancelable(false);
                chooseDialog.show();
            } else {
                // A single number goes straight to the dialer.
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
            }
        }
    }
}
