/*
 * Shows a city's bus stations as a paged list with pull-to-refresh. StationListLoader is created
 * with RefreshHandler, and load results come back to this activity through that handler. page
 * tracks the last page requested. Pulling down reloads page 1, and pulling up asks for the next
 * page until it passes the page count in the loader's last stationListBean.
 */
package com.melritix.ct_trip.home;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ListView;

import com.melritix.ct_trip.TTSActivity;
import com.melritix.ct_trip.home.adapter.StationListAdapter;
import com.melritix.ct_trip.home.loader.StationListLoader;
import com.melritix.ct_trip.home.bean.BusStationListBean;
import com.melritix.ct_trip.tk.bean.CityBean;
import com.melritix.ct_trip.utils.view.PullToRefreshView;
import com.melritix.hybird.R;

import java.util.List;

/**
 * 车站列表页面
 */
@SuppressLint("HandlerLeak")
public class BusStationListActivity extends TTSActivity implements PullToRefreshView.OnFooterRefreshListener,
        PullToRefreshView.OnHeaderRefreshListener{

    PullToRefreshView refreshView;
    /**
     * 1-based page number of the last request; it is advanced before the bounds check in
     * onFooterRefresh.
     */
    int page = 1;
    String cityId;
	/**
	 * Starts true for the first load and is set false once the user pulls down to refresh.
	 */
	boolean headerRefresh = true;
	CityBean startCity = null;
	
	
	public ListView stationListView;
	public StationListAdapter stationAdapter;
	public List<BusStationListBean.StationList> stations;
	public StationListLoader stationLoader;
	public List<BusStationListBean.StationList> pendingStations;
	public List<BusStationListBean.StationList> allStations;
	
	
	/**
	 * Built before onCreate runs and handed to StationListLoader, so load results reach this
	 * activity through it.
	 */
	Handler handler = new RefreshHandler(this);
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_busstationlist);
		this.initImageLoader();
		this.initTitleBarBack();
		this.setTitleBarText("汽车站");
		this.cityId = this.getIntent().getStringExtra("cityId");
		if (this.getIntent().getSerializableExtra("startcity") != null) {
			this.startCity = (CityBean) this.getIntent().getSerializableExtra(
					"startcity");
		}
		stationListView = (ListView) this.findViewById(R.id.listView1);
		// The loading dialog is shown before the first request is made.
		this.showLoadingDialog();
		refreshView = (PullToRefreshView)findViewById(R.id.pullToRefreshView1);
		refreshView.setOnHeaderRefreshListener(this);
		refreshView.setOnFooterRefreshListener(this);
		// The first load uses page "1" with the true flag, the same call a pull-down makes.
		stationLoader = new StationListLoader(handler);
		//加载数据
		stationLoader.load(cityId, "1", true);
		stationListView.setOnItemClickListener(new StationItemClickListener(this));
	}
	
	@Override
	public void onFooterRefresh(PullToRefreshView view) {
	    // The page number is raised first and not rolled back: with pages "3" and page 3, a
	    // pull-up makes page 4, which is more than 3, so the tip is shown and page stays 4 until a
	    // pull-down resets it to 1.
	    this.page++;
	    // Parses the page count from the last loaded list bean, so a page must have loaded before
	    // a pull-up.
	    int pages = Integer.parseInt(this.stationLoader.stationListBean.getPages());
	    if (this.page > pages) {
	        this.tip("没有更多车站");
	        refreshView.onFooterRefreshComplete();
	    } else {
	        stationLoader.load(cityId, String.valueOf(this.page), false);
	    }
	}

	@Override
	public void onHeaderRefresh(PullToRefreshView view) {
		headerRefresh = false;
		this.page = 1;
		stationLoader.load(cityId, "1", true);
	}
}
