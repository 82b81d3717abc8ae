package com.melritix.trip.home;

import a.does.not.Exists0;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.ali.fixHelper;
import com.melritix.trip.TTSActivity;
import com.melritix.trip.home.adapter.BusStationAdapter;
import com.melritix.trip.home.bean.BusStationListBean;
import com.melritix.trip.home.data.StationSearchHelper;
import com.melritix.trip.tk.bean.CityBean;
import com.melritix.trip.utils.view.PullToRefreshView;

import java.util.List;

/**
 * Suppresses the lint warning about Handler classes that can outlive their owner.
 * BusStationListActivity$1 is a Handler and holds a strong reference to this activity.
 */
@SuppressLint("HandlerLeak")
public class BusStationListActivity extends TTSActivity implements PullToRefreshView.OnFooterRefreshListener,
		PullToRefreshView.OnHeaderRefreshListener {

	private CityBean city;
	private String keyword;
	PullToRefreshView refreshView;
	public ListView listView;
	public BusStationAdapter adapter;

	public StationSearchHelper searchHelper;
	public List<BusStationListBean.StationList> allStations;
	public List<BusStationListBean.StationList> nearbyStations;
	public List<BusStationListBean.StationList> filteredStations;

	int pageIndex;
	Handler handler;
	private boolean hasLoaded;

	static {
		fixHelper.fixfunc(new int[]{18487, 18488, 18489, 18490, 18491});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	@Override
	protected native void onCreate(Bundle savedInstanceState);

	/**
	 * position counts any header views added to listView. With headers present it differs from the
	 * index into the adapter's data.
	 */
	@Override
	public native void onItemClick(AdapterView<?> parent, View view, int position, long id);

	@Override
	public native void onHeaderRefresh(PullToRefreshView view);

	@Override
	public native void onFooterRefresh(PullToRefreshView view);

}
