/*
 * The station list for one city. onCreate picks the city, wires the pull-to-refresh view and the
 * list, then asks StationSearchHelper for the whole list. The helper answers through the handler,
 * which fills allStations. Only filteredStations backs the adapter. access$3000 copies the first
 * pageIndex times ten stations into it, a pull-up raises pageIndex, and a pull-down or retry
 * reloads from page one. hasLoaded decides whether a failure shows the error view.
 */
package com.melritix.trip.home;

import a.does.not.Exists0;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.ali.fixHelper;
import com.melritix.hybird.R;
import com.melritix.trip.TTSActivity;
import com.melritix.trip.home.adapter.BusStationAdapter;
import com.melritix.trip.home.bean.BusStationListBean;
import com.melritix.trip.home.data.StationSearchHelper;
import com.melritix.trip.tk.bean.CityBean;
import com.melritix.trip.utils.view.PullToRefreshView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@SuppressLint("HandlerLeak")
public class BusStationListActivity extends TTSActivity implements PullToRefreshView.OnFooterRefreshListener,
		PullToRefreshView.OnHeaderRefreshListener {

	private CityBean city;
	private String keyword;
	PullToRefreshView refreshView;
	public ListView listView;
	public BusStationAdapter adapter;

	public StationSearchHelper searchHelper;
	/**
	 * The full list from the last load, which paging takes its rows from.
	 */
	public List<BusStationListBean.StationList> allStations;
	public List<BusStationListBean.StationList> nearbyStations;
	/**
	 * The adapter's own list. It is cleared and refilled in place, so the adapter keeps the same
	 * reference.
	 */
	public List<BusStationListBean.StationList> filteredStations;

	/**
	 * How many pages of ten are shown; it starts at 1 and returns to 1 on each reload.
	 */
	int pageIndex;
	Handler handler;
	private boolean hasLoaded;

	static {
		fixHelper.fixfunc(new int[]{18487, 18488, 18489, 18490, 18491});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	/**
	 * The stations of a city: "startcity" (a CityBean) or "cityId". They come all at once and show
	 * ten more at each pull-up; pull-down loads them again.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_busstationlist);
		initTitleBarBack();
		setTitleBarText("\u6c7d\u8f66\u7ad9");
		Serializable extra = getIntent().getSerializableExtra("startcity");
		if (extra instanceof CityBean) {
			city = (CityBean) extra;
		} else {
			// Without a CityBean extra the city has only an id and a null name. onItemClick uses
			// that null name to decide whether to pass the city on.
			city = new CityBean(getIntent().getStringExtra("cityId"), null, CityBean.CITY_TYPE);
		}
		refreshView = (PullToRefreshView) findViewById(R.id.pull_refresh_stations);
		listView = (ListView) findViewById(R.id.lv_stations);
		allStations = new ArrayList<BusStationListBean.StationList>();
		filteredStations = new ArrayList<BusStationListBean.StationList>();
		// The adapter is given filteredStations itself, so that field must not be replaced by a
		// new list.
		adapter = new BusStationAdapter(this, filteredStations);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(this);
		refreshView.setOnHeaderRefreshListener(this);
		refreshView.setOnFooterRefreshListener(this);
		handler = new BusStationListActivity$1(this);
		searchHelper = new StationSearchHelper(this, handler);
		pageIndex = 1;
		showLoadingDialog();
		searchHelper.loadStations(city.getCityId(), keyword, true);
	}

	/**
	 * Shows the first pageIndex pages of ten.
	 */
	static void access$3000(BusStationListActivity activity) {
		activity.filteredStations.clear();
		// For example, with 25 stations page 1 shows 10, page 2 shows 20, and page 3 shows min(25,
		// 30) = 25. An empty list gives subList(0, 0).
		int shown = Math.min(activity.allStations.size(), activity.pageIndex * 10);
		activity.filteredStations.addAll(activity.allStations.subList(0, shown));
		activity.adapter.notifyDataSetChanged();
	}

	static boolean access$3100(BusStationListActivity activity) {
		return activity.hasLoaded;
	}

	static boolean access$3200(BusStationListActivity activity, boolean hasLoaded) {
		activity.hasLoaded = hasLoaded;
		return hasLoaded;
	}

	/**
	 * Loads the city's stations again.
	 */
	static void access$3300(BusStationListActivity activity) {
		activity.searchHelper.loadStations(activity.city.getCityId(), activity.keyword, true);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Positions include header views, so their count is subtracted. Anything outside the shown
		// rows, such as a footer, is ignored.
		int index = position - listView.getHeaderViewsCount();
		if (index < 0 || index >= filteredStations.size()) {
			return;
		}
		Intent intent = new Intent(this, BusStationDetailActivity.class);
		intent.putExtra("stationid", filteredStations.get(index).getPK_STATION_ID());
		// A city built from an id alone has no name and is not passed on. The detail screen then
		// builds its city from the station.
		if (city.getCityName() != null) {
			intent.putExtra("startcity", city);
		}
		startActivity(intent);
	}

	@Override
	public void onHeaderRefresh(PullToRefreshView view) {
		pageIndex = 1;
		// No loading dialog is shown here; the pull-down indicator shows progress, and the handler
		// ends it.
		searchHelper.loadStations(city.getCityId(), keyword, true);
	}

	@Override
	public void onFooterRefresh(PullToRefreshView view) {
		// Everything is already shown, for example 25 loaded and 25 shown, so nothing is added.
		if (filteredStations.size() >= allStations.size()) {
			tip("\u6ca1\u6709\u66f4\u591a\u8f66\u7ad9");
		} else {
			pageIndex++;
			access$3000(this);
		}
		// No request is made on pull-up, so the indicator is ended here in both branches.
		refreshView.onFooterRefreshComplete();
	}

}
