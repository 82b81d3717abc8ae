/*
 * Second page of BusTicketActivity's pager: it shows the city returned by CityLocator.getCity()
 * and, on the query button, opens BusStationListActivity for that city; a debug button opens
 * DebugMainActivity.
 */
package com.melritix.ct_trip.home;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.melritix.ct_trip.TTSFragment;
import com.melritix.ct_trip.debug.DebugMainActivity;
import com.melritix.ct_trip.tk.bean.CityBean;
import com.melritix.hybird.R;

@SuppressLint("HandlerLeak")
public class BusStationFragment extends TTSFragment implements View.OnClickListener{
    private Button queryButton;
    private CityBean city;
    private LinearLayout cityLayout;
    private TextView cityNameText;
    private LinearLayout debugLayout;
    private Button debugButton;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_busstation, container, false);
        cityNameText=(TextView) v.findViewById(R.id.textView5);
        this.queryButton = (Button) v.findViewById(R.id.button1);
        this.cityLayout = (LinearLayout) v.findViewById(R.id.lin_busstation_city);
        queryButton.setOnClickListener(this);
        cityLayout.setOnClickListener(this);
        debugLayout = (LinearLayout)v.findViewById(R.id.layout_debug);
        debugButton = (Button)v.findViewById(R.id.btn_debug);
        debugButton.setOnClickListener(this);
        // The city is read once when the view is created, and the query button uses this same
        // instance, so a later change in CityLocator shows up only after the view is recreated.
        city=CityLocator.getCity();
        // city must be non-null here; its name fills the city label directly.
        cityNameText.setText(city.getCityName());
        return v;
    }
    
    @Override
    public void onClick(View v) {
        NBSEventTrace.onClickEvent(v);
        switch (v.getId()) {
        case R.id.button1:
            Intent intent = new Intent(getActivity(), BusStationListActivity.class);
            // Sends the id for the list request and the whole CityBean as "startcity", which the
            // list screen keeps as its startCity.
            intent.putExtra("cityId", city.getCityId());
            intent.putExtra("startcity", city);
            this.startActivity(intent);
            break;
        case R.id.btn_debug:
            this.startActivity(new Intent(getActivity(), DebugMainActivity.class));
            break;
        default:
            break;
        }
    }
}
