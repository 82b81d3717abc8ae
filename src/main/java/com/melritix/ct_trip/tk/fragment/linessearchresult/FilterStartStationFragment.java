/*
 * Shows a route's departure stations as a filter tab and keeps the ticked ones as CityBeans. On
 * creation it reads a comma-separated selection and one of two line beans from its arguments.
 * Building the view ticks each station that matches a token and fills selectedCities, and the
 * change callback later rebuilds that list from the ticked flags. The no-limit box is checked
 * exactly when nothing is selected. On detach the selection is handed to the fragment tagged
 * "filter" through joinStartStations.
 */
package com.melritix.ct_trip.tk.fragment.linessearchresult;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.melritix.ct_trip.TTSActivity;
import com.melritix.ct_trip.tk.adapter.StartStationAdapter;
import com.melritix.ct_trip.tk.adapter.StartStationCallback;
import com.melritix.ct_trip.tk.bean.CityBean;
import com.melritix.ct_trip.tk.bean.line.LineTotalBean;
import com.melritix.ct_trip.tk.bean.line.LineTotalTimeTableBean;
import com.melritix.ct_trip.tk.bean.line.StartStaBean;
import com.melritix.hybird.R;

import java.util.ArrayList;
import java.util.List;

public class FilterStartStationFragment extends Fragment implements StartStationCallback {

	ListView listView;
	LinearLayout layoutNoLimit;
	CheckBox checkBox;
	
	StartStationAdapter adapter;
	
	List<StartStaBean> startStations;
	private String startStation;
	private LineTotalBean lineTotal;
	private LineTotalTimeTableBean lineTotalTime;//查询所有的路线（时刻表用）
	private List<CityBean> selectedCities;
	private String busyFlag;
	
	private void initViews(View view) {
		
		layoutNoLimit = (LinearLayout) view.findViewById(R.id.layout_nolimit);
		checkBox = (CheckBox) view.findViewById(R.id.checkBox1);
		listView = (ListView) view.findViewById(R.id.listView1);

		startStations = new ArrayList<StartStaBean>();
		// Trailing empty tokens are dropped by split, so "12,15," yields ["12","15"].
		String[] startStr = startStation.split(",");
		
		selectedCities = new ArrayList<CityBean>();
		if(lineTotal != null){//路线查询页面
			startStations = lineTotal.getDetail().getStartStationList();
			// A station ends up checked when any token equals its local id: each miss clears the
			// flag, and a hit sets it, records one CityBean and breaks. With tokens ["12","15"],
			// station 15 is cleared on "12" and then set on "15". If the token array is empty the
			// inner loop never runs, and each station keeps whatever flag it already had.
			for (int i = 0; i < startStations.size(); i++) {
				for (int j = 0; j < startStr.length; j++) {
					if (startStr[j].equals(startStations.get(i).getLocalCarrayStaId())) {
						startStations.get(i).setIsChecked(true);

						CityBean cityBean = new CityBean();
						cityBean.setCityId(startStations.get(i).getLocalCarrayStaId());
						cityBean.setCityName(startStations.get(i).getLocalCarrayStaName());
						
						selectedCities.add(cityBean);
						break;
					} else {
						startStations.get(i).setIsChecked(false);
					}
				}
			}
		}else if(lineTotalTime != null){//查询所有的
			// In all-lines mode, tokens are compared with station names rather than ids, while the
			// CityBean still records both.
			startStations = lineTotalTime.getDetail().getStartStationList();
			for (int i = 0; i < startStations.size(); i++) {
				for (int j = 0; j < startStr.length; j++) {
					
					if (startStr[j].equals(startStations.get(i).getCarrayStaName())) {
						startStations.get(i).setIsChecked(true);

						CityBean cityBean = new CityBean();
						cityBean.setCityId(startStations.get(i).getCarrayStaId());
						cityBean.setCityName(startStations.get(i).getCarrayStaName());
						
						selectedCities.add(cityBean);
						break;
					} else {
						startStations.get(i).setIsChecked(false);
					}
				}
			}
		}
		
		
		adapter = new StartStationAdapter(getActivity(), startStations);
		listView.setAdapter(adapter);
		// The no-limit box mirrors the selection: unchecked when at least one station matched,
		// checked when none did.
		if (selectedCities.size() > 0) {
			checkBox.setChecked(false);
		} else {
			checkBox.setChecked(true);
		}
		
		layoutNoLimit.setOnClickListener(new MoreModeClickListener(this));
		// The box does not toggle on a tap of its own, so its state changes only through the
		// no-limit row's listener or through this class.
		checkBox.setClickable(false);
		checkBox.setOnCheckedChangeListener(new PayModeItemClickListener(this));
	}
	
	public void refresh() {
		adapter.refresh();
	}
	
	/**
	 * 更新过滤条件 
	 * @param startStations 所有数据
	 */
	@Override
	public void onStartStationsChanged(List<StartStaBean> startStations){
		
		// Rebuilt from scratch out of the flags in the full list passed in, so stations unticked
		// since the last call drop out.
		selectedCities = new ArrayList<CityBean>();
		for (int i = 0; i < startStations.size(); i++) {
			if(startStations.get(i).getIsChecked()){//选中
				CityBean cityBean = new CityBean();
				// A non-null local id selects the local name and id; otherwise the plain station
				// fields are used. The local flag is copied in both cases.
				if (startStations.get(i).getLocalCarrayStaId() != null) {
					cityBean.setCityName(startStations.get(i).getLocalCarrayStaName());
					cityBean.setCityId(startStations.get(i).getLocalCarrayStaId());
				} else {
					cityBean.setCityName(startStations.get(i).getCarrayStaName());
					cityBean.setCityId(startStations.get(i).getCarrayStaId());
				}
				cityBean.setLocalYes(startStations.get(i).getLocalYes());
				selectedCities.add(cityBean);
			}
		}
		
		if (selectedCities.size() > 0) {
			checkBox.setChecked(false);
		} else {
			checkBox.setChecked(true);
		}
	}

	/**
	 * 获得选中的条件
	 * @return selectedCities
	 */
	public List<CityBean> getSelectedCities() {
		return selectedCities;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		startStation = getArguments().getString("start");
		busyFlag = getArguments().getString("busyflag");
		// Initialised here so getSelectedCities returns an empty list rather than null if the
		// fragment detaches before its view is built.
		selectedCities = new ArrayList<CityBean>();
		
		// If both beans were passed, the route bean wins and the timetable bean stays null.
		if(getArguments().getSerializable("linetotal") != null){
			lineTotal = (LineTotalBean) getArguments().getSerializable("linetotal");
		}else if(getArguments().getSerializable("linetotaltime") != null){
			lineTotalTime = (LineTotalTimeTableBean) getArguments().getSerializable("linetotaltime");
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment2_filter_startstation,
				container, false);

		initViews(view);
		return view;
	}
	
	@Override
	public void onDetach() {
		super.onDetach();
		// Any failure here, such as a host that is not a TTSActivity or no fragment tagged
		// "filter", is swallowed, and the selection is not passed on.
		try{
			FragmentManager fm = ((TTSActivity)getActivity()).fragmentManager;
			SynthesizeFilterDialogFragment dialog = (SynthesizeFilterDialogFragment) fm.findFragmentByTag("filter");
			dialog.joinStartStations(getSelectedCities());
		}catch(Exception e){
		}
	}
	

}
