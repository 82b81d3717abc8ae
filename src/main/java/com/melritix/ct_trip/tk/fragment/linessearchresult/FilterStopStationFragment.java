/*
 * Offers a route's end stops as a filter tab, reusing the start-station layout. It ticks the stops
 * whose names appear in the comma-separated "end" argument and rebuilds its selection whenever the
 * stop list reports a change. On detach it hands the selected stops to the fragment tagged
 * "filter" via joinStopNames.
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
import com.melritix.ct_trip.tk.adapter.StopStationAdapter;
import com.melritix.ct_trip.tk.adapter.StopStationCallback;
import com.melritix.ct_trip.tk.bean.CityBean;
import com.melritix.ct_trip.tk.bean.line.LineTotalBean;
import com.melritix.ct_trip.tk.bean.line.StopStaBean;
import com.melritix.hybird.R;

import java.util.ArrayList;
import java.util.List;

public class FilterStopStationFragment extends Fragment implements StopStationCallback {

	ListView listView;
	LinearLayout layoutNoLimit;
	CheckBox checkBox;
	
	StopStationAdapter adapter;
	
	List<StopStaBean> stops;
	private String endStation;
	private LineTotalBean lineTotal;
	private List<CityBean> selectedCities;
	
	private void initViews(View view) {
		listView = (ListView) view.findViewById(R.id.listView1);
		layoutNoLimit = (LinearLayout) view.findViewById(R.id.layout_nolimit);
		checkBox = (CheckBox) view.findViewById(R.id.checkBox1);

		// The "linetotal" bean must be present. Its stop list is shown directly, so the check
		// flags land on the bean's own stop objects.
		stops = lineTotal.getDetail().getStopList();
		String[] endStr = endStation.split(",");
		selectedCities = new ArrayList<CityBean>();
		for (int i = 0; i < stops.size(); i++) {
			// Stops are matched by name. A stop stays checked if any token equals its name, since
			// a hit sets the flag and breaks before a later token can clear it. For "East,West,"
			// only those two stops are ticked and recorded.
			for (int j = 0; j < endStr.length; j++) {
				if (endStr[j].equals(stops.get(i).getStopName())) {
					stops.get(i).setChecked(true);

					CityBean cityBean = new CityBean();
					cityBean.setCityId(stops.get(i).getStopId());
					cityBean.setCityName(stops.get(i).getStopName());
					
					selectedCities.add(cityBean);
					break;
				} else {
					stops.get(i).setChecked(false);
				}
			}
		}
		
		adapter = new StopStationAdapter(getActivity(), stops);
		listView.setAdapter(adapter);
		// A checked no-limit box means no stop matched.
		if (selectedCities.size() > 0) {
			checkBox.setChecked(false);
		} else {
			checkBox.setChecked(true);
		}
		
		layoutNoLimit.setOnClickListener(new StopStationClearListener(this));
		checkBox.setClickable(false);
		checkBox.setOnCheckedChangeListener(new StopStationCheckListener(this));
	}
	
	public void refresh() {
		adapter.refresh();
	}
	
	/**
	 * 更新过滤条件 
	 * @param stops 所有数据
	 */
	@Override
	public void onStopsChanged(List<StopStaBean> stops){
		// Rebuilt from the checked flags of the full list on each call, so unticked stops
		// disappear. Only the name and id are copied.
		selectedCities = new ArrayList<CityBean>();
		for (int i = 0; i < stops.size(); i++) {
			if(stops.get(i).isChecked()){//选中
				CityBean cityBean = new CityBean();
				cityBean.setCityName(stops.get(i).getStopName());
				cityBean.setCityId(stops.get(i).getStopId());
				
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
		endStation = getArguments().getString("end");
		lineTotal = (LineTotalBean) getArguments().getSerializable("linetotal");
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
		// Exceptions are swallowed, so the selection is silently dropped when the host is not a
		// TTSActivity or no "filter" fragment is found.
		try{
			FragmentManager fm = ((TTSActivity)getActivity()).fragmentManager;
			SynthesizeFilterDialogFragment dialog = (SynthesizeFilterDialogFragment) fm.findFragmentByTag("filter");
			dialog.joinStopNames(getSelectedCities());
		}catch(Exception e){
		}
	}

}
