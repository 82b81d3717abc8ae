/*
 * Fragment that fills the route header of an order detail page: departure date and time, start
 * city and station, end city and station, bus type, and optionally a route name row and a button
 * that shows the stops. onCreate copies every input from the argument bundle into fields, and
 * onCreateView reads those fields to pick a data source by pageId. Page 201 draws on the line
 * item, the two cities and the schedule bean. Page 202 draws on the first order entry of the pay
 * info. Each branch wraps its filling in a try that swallows exceptions, so one missing value
 * stops filling partway.
 */
package com.melritix.ct_trip.tk.fragment.orderdetail;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.melritix.ct_trip.TTSFragment;
import com.melritix.ct_trip.tk.bean.CityBean;
import com.melritix.ct_trip.tk.bean.fillin.FilterOneSchBean;
import com.melritix.ct_trip.tk.bean.line.LineItemBean;
import com.melritix.ct_trip.tk.bean.pay.new_pay_bean.NewOrderPayInfoBean;
import com.melritix.ct_trip.utils.StringUtil;
import com.melritix.ct_trip.utils.TimeUtil;
import com.melritix.hybird.R;

public class LineFragment extends TTSFragment {
    private int pageId;
    private LineItemBean lineItem;
    private CityBean startCity;
    private CityBean endCity;
    private FilterOneSchBean oneSchBean;
    private NewOrderPayInfoBean orderPayInfo;
    private TextView startStationText;
    private TextView stopStationText;
    private TextView startCityText;
    private TextView provinceText;
    private TextView endCityText;
    private TextView endStationText;
    private TextView busTypeText;
    private TextView routeNameText;
    private boolean showRoadStation = false;
    private boolean showRouteName = false;
    LinearLayout layoutHead;
    LinearLayout layoutRouteName;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments bundle must be present. A missing "id" yields 0, which matches neither
        // case in onCreateView, so no text is filled.
        pageId = getArguments().getInt("id");
        try {
            // Absent keys read as false. The catch also falls back to false for both flags.
            showRoadStation = getArguments().getBoolean("isshowroadsta");
            showRouteName = getArguments().getBoolean("isShowRouteName");
        } catch (Exception e) {
            showRoadStation = false;
            showRouteName = false;
        }
        // Absent keys give null here. Page 201 dereferences lineItem, startCity and endCity, so a
        // null makes that branch throw and stop early.
        lineItem = (LineItemBean) getArguments().getSerializable("lineitem");
        startCity = (CityBean) getArguments().getSerializable("startcity");
        endCity = (CityBean) getArguments().getSerializable("endcity");
        oneSchBean = (FilterOneSchBean) getArguments().getSerializable("onesch");
        try {
        	// Read with the untyped get and then cast. A value of another type throws
        	// ClassCastException, which leaves orderPayInfo null, so page 202 fills nothing.
        	orderPayInfo = (NewOrderPayInfoBean) getArguments().get("orderpayinfo");
        } catch (Exception e) {
        	orderPayInfo = null;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_orderdetail_line, container, false);
        layoutHead = (LinearLayout) rootView.findViewById(R.id.layout_head);
        startStationText = (TextView) rootView.findViewById(R.id.tv_startstation);
        stopStationText = (TextView) rootView.findViewById(R.id.tv_stopstation);
        startCityText = (TextView) rootView.findViewById(R.id.textView3);
        provinceText = (TextView) rootView.findViewById(R.id.tv_privce);
        endCityText = (TextView) rootView.findViewById(R.id.textView5);
        endStationText = (TextView) rootView.findViewById(R.id.textView6);
        busTypeText = (TextView) rootView.findViewById(R.id.textView8);
        // The bus type view is shown on both pages, even when it ends up with no text.
        busTypeText.setVisibility(View.VISIBLE);
        TextView routeDetailBtn = (TextView) rootView.findViewById(R.id.textView7);
        routeNameText = (TextView) rootView.findViewById(R.id.tv_routename);
        layoutRouteName = (LinearLayout) rootView.findViewById(R.id.layout_routename);
        // The stops button is shown only when "isshowroadsta" was true, but the listener is
        // attached either way.
        if (showRoadStation) {
            routeDetailBtn.setVisibility(View.VISIBLE);
        } else {
            routeDetailBtn.setVisibility(View.GONE);
        }
        routeDetailBtn.setOnClickListener(new RouteDetailClickListener());
        switch (pageId) {
            case 201:
                try {
                    // The trimmed departure date is followed directly by whatever
                    // TimeUtil.addWeekDay returns for that same date.
                    startStationText.setText(lineItem.getDrvDate().trim()
                            + TimeUtil.addWeekDay(lineItem.getDrvDate()));
                    stopStationText.setText(lineItem.getDrvTime().trim());
                    // Names are trimmed, so a null name throws, and are then capped by
                    // StringUtil.cutStringByLength with a limit of 60.
                    startCityText.setText(StringUtil.cutStringByLength(startCity.getCityName().trim(), 60));
                    provinceText.setText(StringUtil.cutStringByLength(lineItem.getLocalCarrayStaName().trim(), 60));
                    endCityText.setText(StringUtil.cutStringByLength(endCity.getCityName().trim(), 60));
                    // The route name row appears only when all three hold: the schedule bean is
                    // present, "isShowRouteName" was true, and the name is non-empty. The name is
                    // placed as a hint, not as text.
                    if (oneSchBean != null) {
                        if (showRouteName) {
                            if (!oneSchBean.getDetail().getSchMap().getRouteName().isEmpty()) {
                                layoutRouteName.setVisibility(View.VISIBLE);
                                routeNameText.setVisibility(View.VISIBLE);
                                routeNameText.setHint("线路详情：" + oneSchBean.getDetail().getSchMap().getRouteName());
                            }
                        }
                    }
                    // Falls back to the end name when the stop name is null or blank after
                    // trimming.
                    if (lineItem.getStopName() == null || "".equals(lineItem.getStopName().trim())) {
                        endStationText.setText(StringUtil.cutStringByLength(lineItem.getEndName().trim(), 60));
                    } else {
                        endStationText.setText(StringUtil.cutStringByLength(lineItem.getStopName().trim(), 60));
                    }
                    // A null bus type name throws on trim, which also skips showing the header
                    // below.
                    if (!TextUtils.isEmpty(lineItem.getBusTypeName().trim())) {
                        busTypeText.setText(lineItem.getBusTypeName().trim());
                    }
                    // Done last, so any exception above leaves the header's visibility as the
                    // layout set it.
                    layoutHead.setVisibility(View.VISIBLE);
                } catch (Exception e) {
                }
                break;
            case 202:
                // All values come from the first entry of orderDetailMapList. An empty list throws
                // and is swallowed, so nothing further is filled.
                if (orderPayInfo != null) {
                    try {
                    	startStationText.setText(orderPayInfo.getDetail().getOrderDetailMapList().get(0).getRequestDetail().getStartDate().trim());
                    	stopStationText.setText(orderPayInfo.getDetail().getOrderDetailMapList().get(0).getRequestDetail().getStartTime().trim());
                    	startCityText.setText(StringUtil.cutStringByLength(orderPayInfo.getDetail().getOrderDetailMapList().get(0).getRequestDetail().getStartCity(), 60));
                    	provinceText.setText(StringUtil.cutStringByLength(orderPayInfo.getDetail().getOrderDetailMapList().get(0).getRequestDetail().getStartStation(), 60));
                    	// The end city prefers realCityName and falls back to endCity. If both are
                    	// null, the view keeps its layout text.
                    	if (orderPayInfo.getDetail().getOrderDetailMapList().get(0).getRequestDetail().getRealCityName() != null) {
                    		endCityText.setText(StringUtil.cutStringByLength(orderPayInfo.getDetail().getOrderDetailMapList().get(0).getRequestDetail().getRealCityName().trim(), 60));
                    	} else if(orderPayInfo.getDetail().getOrderDetailMapList().get(0).getRequestDetail().getEndCity() != null) {
                    		endCityText.setText(StringUtil.cutStringByLength(orderPayInfo.getDetail().getOrderDetailMapList().get(0).getRequestDetail().getEndCity().trim(), 60));
                    	}
                    	
                    	// The end station prefers endStation and falls back to the end city name.
                    	if (orderPayInfo.getDetail().getOrderDetailMapList().get(0).getRequestDetail().getEndStation() != null) {
                    		endStationText.setText(StringUtil.cutStringByLength(orderPayInfo.getDetail().getOrderDetailMapList().get(0).getRequestDetail().getEndStation().trim(), 60));
                    	} else if(orderPayInfo.getDetail().getOrderDetailMapList().get(0).getRequestDetail().getEndCity() != null) {
                    		endStationText.setText(StringUtil.cutStringByLength(orderPayInfo.getDetail().getOrderDetailMapList().get(0).getRequestDetail().getEndCity().trim(), 60));
                    	}
                    	// Set without trimming or length capping, unlike the other fields.
                    	busTypeText.setText(orderPayInfo.getDetail().getOrderDetailMapList().get(0).getRequestDetail().getBusType());
                    	layoutHead.setVisibility(View.VISIBLE);
                    } catch (Exception e) {
                    }
                }
                break;
        }
        return rootView;

    }

    private final class RouteDetailClickListener implements View.OnClickListener {

        @Override
        public final void onClick(View v) {
            NBSEventTrace.onClickEvent(v);
            // Only the stops view has this listener attached, so only its id is handled.
            switch (v.getId()) {
                case R.id.textView7:
                    // The dialog shows "途经站点：" followed by the line item's route details, with a
                    // single "知道了" button.
                    getHostActivity().showChooseDoubleDialog(1, "途经站点：" + lineItem.getRouteDetails(),
                            "知道了", null, "",
                            null, false);
            }
        }

    }

}
