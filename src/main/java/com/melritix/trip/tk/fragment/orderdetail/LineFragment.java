/*
 * Shows the details of an order's line: date and time, the two stations with their cities, route
 * name, bus type and run time, fare, seats left and a remark. onCreate copies the line, cities,
 * schedule and order type from the arguments into fields, and onCreateView reads those fields to
 * fill the inflated layout, so onCreate has to run first. When no line was passed, the header is
 * hidden and the other texts keep their layout contents. A tap on the route detail link opens a
 * dialog listing the route's stops.
 */
package com.melritix.trip.tk.fragment.orderdetail;

import a.does.not.Exists2;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.melritix.hybird.R;
import com.melritix.trip.TTSFragment;
import com.melritix.trip.statistics.annotation.PageTitle;
import com.melritix.trip.tk.bean.CityBean;
import com.melritix.trip.tk.bean.fillin.FilterOneSchBean;
import com.melritix.trip.tk.bean.line.LineItemBean;
import com.melritix.trip.tk.bean.pay.new_pay_bean.NewOrderPayInfoBean;
import android.text.TextUtils;
import com.melritix.trip.utils.StringUtil;

/**
 * 航线信息
 */
@PageTitle(titleResId = R.string.line_info_page)
public class LineFragment extends TTSFragment{
    @Override
    public void onClick(View view) {
        super.onClick(view);
        // the route's stops
        if (view.getId() == R.id.tv_route_detail && lineItem != null && lineItem.getRouteDetails() != null) {
            // The route detail is a comma-separated list of stops, and each comma becomes a spaced
            // arrow. For example, "A,B,C" is shown as "A → B → C".
            getTTSActivity().showIKnowDialog(lineItem.getRouteDetails().replace(",", " \u2192 "));
        }
    }

    /**
     * Set from the arguments in onCreate and drawn in onCreateView.
     */
    private CityBean departCity;
    private CityBean arriveCity;
    private FilterOneSchBean schedule;
    private LineItemBean lineItem;
    private NewOrderPayInfoBean payInfo;
    private boolean isDirect;
    private int orderType;
    private String orderNo;

    //航线名
    private TextView lineNameText;
    //出发时间
    private TextView departTimeText;
    //到达时间
    private TextView arriveTimeText;
    //票面价
    private TextView priceText;
    //价格栏
    LinearLayout linePriceLayout;
    //头部栏
    LinearLayout lineHeaderLayout;
    //日期
    private TextView dateText;
    //团组票人数
    private TextView countText;
    //总价格
    private TextView totalText;
    //备注
    private TextView remarkText;

    static {
        // Runs once, when the class is first initialised, before any instance exists or any
        // method here can run.
        fixHelper.fixfunc(new int[]{9573, 9574, 9575, 9576});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments are read without a null check, so the fragment must be created with an
        // arguments bundle.
        Bundle args = getArguments();
        orderType = args.getInt("id");
        // isDirect is the inverse of "isshowroadsta". When that flag is false or missing
        // (getBoolean defaults to false), the line counts as direct and the route detail link is
        // hidden.
        isDirect = !args.getBoolean("isshowroadsta");
        // getSerializable returns null for a missing key, so any bean field here may be null;
        // onCreateView checks lineItem, departCity, arriveCity and schedule before using them.
        lineItem = (LineItemBean) args.getSerializable("lineitem");
        departCity = (CityBean) args.getSerializable("startcity");
        arriveCity = (CityBean) args.getSerializable("endcity");
        schedule = (FilterOneSchBean) args.getSerializable("onesch");
        payInfo = (NewOrderPayInfoBean) args.getSerializable("orderpayinfo");
        orderNo = args.getString("orderid");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // the line of the order: date and time, from station to station, bus and route
        View root = inflater.inflate(R.layout.fragment_orderdetail_line, container, false);
        lineHeaderLayout = (LinearLayout) root.findViewById(R.id.layout_head);
        linePriceLayout = (LinearLayout) root.findViewById(R.id.layout_line_price);
        dateText = (TextView) root.findViewById(R.id.tv_line_date);
        departTimeText = (TextView) root.findViewById(R.id.tv_startstation);
        arriveTimeText = (TextView) root.findViewById(R.id.tv_stopstation);
        lineNameText = (TextView) root.findViewById(R.id.tv_routename);
        priceText = (TextView) root.findViewById(R.id.tv_line_price);
        countText = (TextView) root.findViewById(R.id.tv_line_seats);
        totalText = (TextView) root.findViewById(R.id.tv_bus_type);
        remarkText = (TextView) root.findViewById(R.id.tv_line_remark);
        TextView routeDetail = (TextView) root.findViewById(R.id.tv_route_detail);
        // The listener is set even when the link is hidden, and onClick checks lineItem and its
        // route details again before using them.
        routeDetail.setVisibility(isDirect ? View.GONE : View.VISIBLE);
        routeDetail.setOnClickListener(this);
        // Without a line the header is hidden and nothing below is filled in. That includes the
        // price row, which keeps the visibility it has in the layout.
        if (lineItem == null) {
            lineHeaderLayout.setVisibility(View.GONE);
            return root;
        }
        // Date and time are joined by two spaces, with a fixed suffix after the time.
        dateText.setText(lineItem.getDrvDate() + "  " + lineItem.getDrvTime() + "\u53d1\u8f66");
        // The city name and a space go in front of the station only when the city is known.
        // Otherwise the station name stands alone.
        departTimeText.setText((departCity == null ? "" : departCity.getCityName() + " ") + lineItem.getCarryStaName());
        arriveTimeText.setText((arriveCity == null ? "" : arriveCity.getCityName() + " ") + lineItem.getStopName());
        lineNameText.setText(lineItem.getRouteName());
        // The run time follows the bus type after two spaces, and is left off when empty.
        totalText.setText(lineItem.getBusTypeName() + (TextUtils.isEmpty(lineItem.getRunTime()) ? "" : "  " + lineItem.getRunTime()));
        priceText.setText("\u00a5" + StringUtil.appendFloat(lineItem.getFullPrice(), 2));
        // the seats left: the checked line's when there is one
        String seats = lineItem.getSeats();
        // A seat count from the chosen schedule replaces the line's own count. Each link of the
        // chain is null-checked, so a partly filled schedule falls back to the line's count.
        if (schedule != null && schedule.getDetail() != null && schedule.getDetail().getSchMap() != null) {
            seats = schedule.getDetail().getSchMap().getSeats();
        }
        // An empty count leaves the text blank. Otherwise the number is wrapped in a fixed prefix
        // and suffix.
        countText.setText(TextUtils.isEmpty(seats) ? "" : "\u4f59\u7968" + seats + "\u5f20");
        remarkText.setText(lineItem.getOtherInfoDesc());
        remarkText.setVisibility(TextUtils.isEmpty(lineItem.getOtherInfoDesc()) ? View.GONE : View.VISIBLE);
        // The price row is shown only when the "id" argument is 201. Every other value hides it,
        // including the default 0 when the key is missing.
        linePriceLayout.setVisibility(201 == orderType ? View.VISIBLE : View.GONE);
        return root;
    }
}
