/*
 * Hosts the combined filter panel, with three tabs for time range, start station and end station.
 * Each tab swaps a fresh child fragment into the content area through the activity's support
 * FragmentManager. The current selection is held as comma-separated strings, seeded from the
 * arguments and handed to each child when its tab opens. Each child's onDetach rewrites its string
 * through joinTimes, joinStartStations or joinStopNames. onAttach must run before the views are
 * built, because it supplies the manager that initViews and showTab use. The end-station tab is
 * hidden in all-lines mode, which loads a timetable bean instead of a route bean.
 */
package com.melritix.ct_trip.tk.fragment.linessearchresult;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.melritix.ct_trip.TTSActivity;
import com.melritix.ct_trip.tk.bean.CityBean;
import com.melritix.ct_trip.tk.bean.line.LineTotalBean;
import com.melritix.ct_trip.tk.bean.line.LineTotalTimeTableBean;
import com.melritix.hybird.R;

import java.util.List;

/**
 * 过滤器（自定义的Dialog Fragment）
 */
public class SynthesizeFilterDialogFragment extends Fragment {

	LinearLayout startTimeLayout;
	LinearLayout startStationLayout;
	LinearLayout endStationLayout;
	LinearLayout contentLayout;
	LinearLayout cancelLayout;
	LinearLayout upLayout;
	LinearLayout confirmLayout;
	LinearLayout clearLayout;

	/**
	 * Taken from the host activity in onAttach, so the child fragments are managed by the activity
	 * and replace each other in layout_content.
	 */
	public FragmentManager fragmentManager;
	FilterTimeRangeFragment timeRangeFragment;
	FilterStartStationFragment startStationFragment;
	FilterStopStationFragment stopStationFragment;

	private LineTotalBean lineTotal;
	private LineTotalTimeTableBean lineTotalTime;
	private String startStation;
	private String stopStation;
	private String time;
	private String busyFlag;
	// 路线查询带终点站
	private boolean showEndStation = true;

	// 定义过滤器回调接口
	FilterCallback filterListener;

	// showTab的请求码
	final int TIME_RANGE_REQUEST = 501;
	/**
	 * showTab acts only on these three request codes, 501 to 503, and ignores any other.
	 */
	final int START_STATION_REQUEST = 502;
	final int STOP_STATION_REQUEST = 503;

	// 切换控件的标签
	private final int TAB_TIME_RANGE = 1;
	private final int TAB_START_STATION = 2;
	private final int TAB_STOP_STATION = 3;
	private int currentTab = TAB_TIME_RANGE; // default tab

	private void highlightTab(int tab) {

		// All three backgrounds are reset first, so only the requested tab keeps the highlight. An
		// unknown tab leaves all three plain.
		startStationLayout.setBackgroundDrawable(getResources().getDrawable(
				R.drawable.bg_filter_default));
		startTimeLayout.setBackgroundDrawable(getResources().getDrawable(
				R.drawable.bg_filter_default));
		endStationLayout.setBackgroundDrawable(getResources().getDrawable(
				R.drawable.bg_filter_default));

		switch (tab) {
		case 1:
			startTimeLayout.setBackgroundDrawable(getResources().getDrawable(
					R.drawable.filter));
			break;
		case 2:
			startStationLayout.setBackgroundDrawable(getResources().getDrawable(
					R.drawable.filter));
			break;
		case 3:
			endStationLayout.setBackgroundDrawable(getResources().getDrawable(
					R.drawable.filter));
			break;
		default:
			break;
		}
	}

	private void initViews(View view) {
		startTimeLayout = (LinearLayout) view
				.findViewById(R.id.layout_starttime);
		startTimeLayout.setOnClickListener(new FilterTabClickListener(this));

		startStationLayout = (LinearLayout) view
				.findViewById(R.id.layout_startstation);
		startStationLayout.setOnClickListener(new FilterTabClickListener(this));

		this.endStationLayout = (LinearLayout) view
				.findViewById(R.id.layout_endstation);
		this.endStationLayout.setOnClickListener(new FilterTabClickListener(
				this));
		// showEndStation comes from the "isshowend" argument. When it is false, the end-station
		// tab is removed from the layout entirely.
		if (showEndStation) {// 路线查询
			this.endStationLayout.setVisibility(View.VISIBLE);
		} else {// 查询所有，没有终点站
			this.endStationLayout.setVisibility(View.GONE);
		}

		contentLayout = (LinearLayout) view.findViewById(R.id.layout_content);
		contentLayout.setOnClickListener(new FilterTabClickListener(this));

		cancelLayout = (LinearLayout) view.findViewById(R.id.layout_cancel);
		cancelLayout.setOnClickListener(new FilterTabClickListener(this));
		upLayout = (LinearLayout) view.findViewById(R.id.layout_upbg);
		upLayout.setOnClickListener(new FilterTabClickListener(this));
		confirmLayout = (LinearLayout) view.findViewById(R.id.layout_confirm);
		confirmLayout.setOnClickListener(new FilterTabClickListener(this));
		clearLayout = (LinearLayout) view.findViewById(R.id.layout_clear);
		clearLayout.setOnClickListener(new FilterTabClickListener(this));

		// init with default tab
		FragmentTransaction transaction = fragmentManager.beginTransaction();
			// The first tab is added without a tag, unlike the "timefilter" tag used in showTab,
			// and receives the current time string as "data".
			timeRangeFragment = new FilterTimeRangeFragment();
			transaction.replace(R.id.layout_content, timeRangeFragment);

			Bundle data = new Bundle();
			data.putString("data", time);
			timeRangeFragment.setArguments(data);

		try{
			// commit throws IllegalStateException once the activity has saved its state. The error
			// is only logged, and the content area stays as it was.
			transaction.commit();
		}catch(Exception e){
			Log.i("cp_trip", "-FilterTimeRangeFragment- fragment load exception");
		}

		startTimeLayout.setBackgroundDrawable(getResources().getDrawable(
				R.drawable.filter));

	}

	// 供同包的点击监听器切换标签
	static void access$2800(SynthesizeFilterDialogFragment fragment, int tabRequestCode) {
		// Lets same-package classes open a tab by request code, since showTab is private.
		fragment.showTab(tabRequestCode);
	}

	private void showTab(int tabRequestCode) {
		// Each case builds a new child from the current strings. The outgoing child writes its
		// selection back on detach when this transaction executes, after these arguments were
		// built. This still lines up because each child writes only its own field.
		FragmentTransaction transaction = fragmentManager.beginTransaction();
		switch (tabRequestCode) {
		case TIME_RANGE_REQUEST:
			currentTab = TAB_TIME_RANGE;
				timeRangeFragment = new FilterTimeRangeFragment();
				transaction.replace(R.id.layout_content, timeRangeFragment,
						"timefilter");

				Bundle data = new Bundle();
				data.putString("data", time);
				timeRangeFragment.setArguments(data);
			try{
				transaction.commit();
			}catch(Exception e){
				Log.i("cp_trip", "-FilterTimeRangeFragment- fragment load exception");
			}
			
			highlightTab(TAB_TIME_RANGE);
			break;
		case START_STATION_REQUEST:
			currentTab = TAB_START_STATION;
				startStationFragment = new FilterStartStationFragment();
				data = new Bundle();
				// Route mode passes the route bean and all-lines mode the timetable bean. The
				// start fragment uses whichever key is present.
				if (showEndStation) {// 路线查询
					data.putSerializable("linetotal", lineTotal);
				} else {// 全部线路查询
					data.putSerializable("linetotaltime", lineTotalTime);
				}
				data.putString("start", startStation);
				data.putString("busyFlag", busyFlag);
				startStationFragment.setArguments(data);
				transaction.replace(R.id.layout_content, startStationFragment,
						"startfilter");
			try{
				transaction.commit();
			}catch(Exception e){
				Log.i("cp_trip", "-FilterStartStationFragment- fragment load exception");
			}
			highlightTab(TAB_START_STATION);
			break;
		case STOP_STATION_REQUEST:
			currentTab = TAB_STOP_STATION;
				stopStationFragment = new FilterStopStationFragment();
				data = new Bundle();
				// The end tab is visible only in route mode, the only mode that loads lineTotal.
				data.putSerializable("linetotal", lineTotal);
				data.putString("end", stopStation);
				stopStationFragment.setArguments(data);
				transaction.replace(R.id.layout_content, stopStationFragment,
						"endfilter");
			
			try{
				transaction.commit();
			}catch(Exception e){
				Log.i("cp_trip", "-FilterStopStationFragment- fragment load exception");
			}
			highlightTab(TAB_STOP_STATION);
			break;
		default:
			break;
		}
	}

	// 重置时段，始发站，终点站
	public void reset() {
		// Takes effect the next time a tab opens; the child already shown keeps its own state.
		// Each tab then opens with nothing ticked and its no-limit box checked.
		time = "";
		startStation = "";
		stopStation = "";
	}

	// 更新始发站列表
	public void joinStartStations(List<CityBean> cities) {
		// 设置始发站
		startStation = "";
		// When busyFlag is "N" names are joined, otherwise ids are joined, including when the flag
		// is null. Cities A (id 7) and B (id 9) give "A,B," or "7,9,", and an empty list gives an
		// empty string.
		if ("N".equals(busyFlag)) {
			for (int i = 0; i < cities.size(); i++) {
				startStation += cities.get(i).getCityName() + ",";
			}
		}else{
			for (int i = 0; i < cities.size(); i++) {
				startStation += cities.get(i).getCityId() + ",";
			}
		}

	}

	// 更新时段的选择
	public void joinTimes(String[] times) {
		// 设置时段
		this.time = "";
		// Empty slots are skipped, so ["1","","3",""] becomes "1,3,". The trailing comma is
		// dropped again when the time tab splits the string.
		for (int i = 0; i < times.length; i++) {
			if (!times[i].equals("")) {
				this.time += times[i].toString() + ",";
			}
		}

	}

	// 更新终点站的选择
	public void joinStopNames(List<CityBean> cities) {
		// 设置终点站
		this.stopStation = "";
		// Only names are kept, matching the end tab's name comparison.
		for (int i = 0; i < cities.size(); i++) {
			this.stopStation += cities.get(i).getCityName() + ",";
		}
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);

		// Must be set here, before onCreateView, because initViews commits its first transaction
		// through this manager.
		fragmentManager = getActivity().getSupportFragmentManager();

		try {
			// The callback is the fragment tagged "content", not the activity. A wrong type is
			// rethrown as a ClassCastException with a message, and a missing fragment leaves the
			// listener null.
			filterListener = (FilterCallback) ((TTSActivity) activity)
					.getSupportFragmentManager().findFragmentByTag(
							"content");
		} catch (ClassCastException e) {
			throw new ClassCastException(activity.toString()
					+ "must implement onFilterListener");
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// A missing "isshowend" argument reads as false, which selects all-lines mode and loads
		// only the timetable bean.
		showEndStation = getArguments().getBoolean("isshowend");
		// 设置始发站
		startStation = getArguments().getString("start");
		// 设置终点站
		stopStation = getArguments().getString("stop");
		// 设置时段
		time = getArguments().getString("time");

		if (showEndStation) {// 路线查询
			lineTotal = (LineTotalBean) getArguments().getSerializable(
					"linetotal");
		} else {// 查询所有
			lineTotalTime = (LineTotalTimeTableBean) getArguments()
					.getSerializable("linetotaltime");
		}
		// 如果是站务查询
		busyFlag = getArguments().getString("busyflag");
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_linessearchresult_filter,
				container, false);

		initViews(view);
		return view;
	}

}
