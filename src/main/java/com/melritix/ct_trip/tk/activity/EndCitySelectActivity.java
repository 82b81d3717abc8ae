/*
 * Lets the user pick an arrival city and returns it to the caller as an activity result. onCreate
 * reads the end, local and start cities from the intent. It then calls loadCities, which either
 * shows a retry error when the network is off, or shows a loading fragment and starts background
 * city-list tasks that report back through the handler. Without a user id, local history older
 * than two days before Constant.NOWTIME is pruned and rebuilt into historyCity. showCityFragment
 * swaps the search list into the loading fragment's container, and onCitySelected returns the
 * chosen city under result code 198 and closes.
 */
package com.melritix.ct_trip.tk.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.melritix.ct_trip.TTSActivity;
import com.melritix.ct_trip.db.CityHistoryDao;
import com.melritix.ct_trip.db.HistoryCityRecord;
import com.melritix.ct_trip.common.fragment.LoadingFragment;
import com.melritix.ct_trip.tk.bean.CityBean;
import com.melritix.ct_trip.tk.bean.HistoryCityBean;
import com.melritix.ct_trip.tk.bean.HotCityStartBean;
import com.melritix.ct_trip.tk.bean.LocalCityBean;
import com.melritix.ct_trip.tk.fragment.startcityselect.SearchCityListFragment;
import com.melritix.ct_trip.tk.utils.CityDataLoader;
import com.melritix.ct_trip.tk.utils.CityListTask;
import com.melritix.ct_trip.tk.utils.UserCityListTask;
import com.melritix.ct_trip.utils.Constant;
import com.melritix.ct_trip.utils.DateUtil;
import com.melritix.ct_trip.utils.NetUtils;
import com.melritix.ct_trip.utils.NetWorkUtils;
import com.melritix.hybird.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 选择到达城市
 */

public class EndCitySelectActivity extends TTSActivity implements SearchCityListFragment.OnCitySelectListener {

	SearchCityListFragment searchFragment;

	LoadingFragment loadingFragment;

	/**
	 * Passed to CityDataLoader in loadCities, so the background tasks' results come back to this
	 * activity through it.
	 */
	private Handler handler = new EndCityHandler(this);
	CityDataLoader cityLoader;

	// 热门出发城市
	HotCityStartBean hotCityStart;

	// 历史城市
	HistoryCityBean historyCity;

	// 本地城市
	LocalCityBean localCity;

	int selectedIndex = 0;
	
	private CityBean endCity;
	CityBean startCity;
	private CityHistoryDao historyDao;


	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_startcityselect);
		// The end city is optional; when it is absent, endCity stays null and showCityFragment
		// sends no preselected city.
		if (getIntent().getSerializableExtra("endcity") != null) {
			endCity = (CityBean) getIntent().getSerializableExtra("endcity");
		}
		
		if (getIntent().getSerializableExtra("localcity") != null) {
			localCity = (LocalCityBean) getIntent().getSerializableExtra(
					"localcity");
		}
		// Read without a null check and forwarded unchanged in showCityFragment's bundle under the
		// same key.
		startCity = (CityBean) getIntent().getSerializableExtra(
				"startcity");
		loadingFragment = new LoadingFragment();
		searchFragment = new SearchCityListFragment();
		historyDao = new CityHistoryDao(EndCitySelectActivity.this);
		
		// 初始化Title
		setTitleBarText("到达城市");
		initTitleBarBack();
		loadCities();
		
	}


	private void loadCities() {

		// With no network, neither the loading fragment nor any task starts; the retry listener
		// runs this whole method again.
		if (!NetWorkUtils.checkEnable(EndCitySelectActivity.this)) {
			setErrorDisplay(View.VISIBLE);
			setErrorDisplayClickListener(new ErrorRetryListener());
			return;
		}
		FragmentTransaction ft = fragmentManager.beginTransaction();
		Bundle bundle = new Bundle();
		bundle.putString("msg", "努力加载中，请稍等...");
		loadingFragment.setArguments(bundle);
		// The loading and search fragments share the fragment3 container, so each replace swaps
		// one for the other.
		ft.replace(R.id.fragment3, loadingFragment);
		ft.commit();
		cityLoader = new CityDataLoader(this, handler);
		NetUtils.executeMutipleRunnbale(new CityListTask(cityLoader));
		// A non-empty userId starts UserCityListTask; otherwise history comes from the local
		// database instead.
		if (!"".equals(Constant.userId)) {
			NetUtils.executeMutipleRunnbale(new UserCityListTask(cityLoader));
		} else {
			if("".equals(Constant.NOWTIME)){
				buildHistoryCity();
			}else{
				// 删除两天前的历史记录
				Date now = DateUtil.stringToDate(Constant.NOWTIME);
				Calendar calendar = Calendar.getInstance();
				calendar.setTime(now);
				// The cutoff is two days before NOWTIME; because before() is strict, a record
				// dated exactly at the cutoff is kept, while one dated three days earlier is
				// deleted.
				calendar.add(Calendar.DATE, -2);
				List<String> deleteId = historyDao.queryDates();
				// historyCity is rebuilt only when at least one stored date was found; with none,
				// it keeps whatever value it already had.
				if(deleteId.size()>0){
					for (String string : deleteId) {
						
						Date model = DateUtil.stringToDate(string);
						if(model.before(calendar.getTime())){
							historyDao.deleteByDate(string);
						}
					}
					buildHistoryCity();
				}
				
			}
			
		}

	}

	private final class ErrorRetryListener implements View.OnClickListener {

		@Override
		public final void onClick(View view) {
			NBSEventTrace.onClickEvent(view);
			switch (view.getId()) {
			// Only the error image triggers a retry; it hides the error first, and loadCities
			// shows it again if the network is still off.
			case R.id.error_img:
				setErrorDisplay(View.GONE);
				loadCities();
				break;
			default:
				break;
			}
		}
	}

	
	
	protected void onStart() {
		super.onStart();
	}

	
	
	private void buildHistoryCity() {
		// Records are used in the order queryAll returns them, so that order decides which cities
		// fill the three-item lists.
		List<HistoryCityRecord> records = new CityHistoryDao(this).queryAll();
		// Replaced even when there are no records, which leaves a bean with no detail set.
		historyCity=new HistoryCityBean();
		if (records.size() > 0) {
			
			HistoryCityBean.Detail cityDetail = new HistoryCityBean.Detail();
			List<HistoryCityBean.Detail.EndCity> endList = new ArrayList<HistoryCityBean.Detail.EndCity>();
			List<HistoryCityBean.Detail.StartCity> startList = new ArrayList<HistoryCityBean.Detail.StartCity>();
			HistoryCityBean.Detail.StartCity start;
			HistoryCityBean.Detail.EndCity end;
			List<String> startid = new ArrayList<String>();
			List<String> endid = new ArrayList<String>();
			for (HistoryCityRecord record : records) {
				// Keeps at most three distinct start cities by id; for example, start ids A, A, B,
				// C, D yield A, B, C.
				if (startList.size() < 3) {
					if (!startid.contains(record.startCityId)) {
						startid.add(record.startCityId);
						
						start = new HistoryCityBean.Detail.StartCity();
						start.setStartCityName(record.startCityName);
						start.setStartCityId(record.startCityId);
						start.setEndTypeId(record.startTypeId);
						startList.add(start);
					}
				}
				
				// End cities are deduplicated by endId separately from start cities and also
				// capped at three, so one record can add to one list and not the other.
				if (!endid.contains(record.endId)) {
					if (endList.size() < 3) {
						endid.add(record.endId);
						
						end = new HistoryCityBean.Detail.EndCity();
						end.setEndName(record.endName);
						end.setEndId(record.endId);
						end.setEndTypeId(record.endTypeId);
						endList.add(end);
					}
				}
				

			}
			
			
			cityDetail.setStartCity(startList);
			cityDetail.setEndCity(endList);
			historyCity.setDetail(cityDetail);
		}

	}

	/**
	 * 选择城市列表页面
	 */
	public final void showCityFragment( HotCityStartBean hotCityStart,
			HistoryCityBean historyCity, LocalCityBean localCity) {
		FragmentTransaction ft = fragmentManager.beginTransaction();
		Bundle bundle = new Bundle();
		// This screen always passes no full start-city list.
		bundle.putSerializable("allstartcity", null);
		bundle.putSerializable("hotcitystart", hotCityStart);
		bundle.putSerializable("historycity", historyCity);
		bundle.putSerializable("localcity", localCity);
		bundle.putSerializable("startcity", startCity);
		// The preselected city is sent only when the end city's id is non-blank after trimming.
		if (endCity != null && endCity.getCityId() != null && !"".equals(endCity.getCityId().trim())) {
			bundle.putSerializable("selectcity", endCity);
		}
		searchFragment.setArguments(bundle);
		ft.replace(R.id.fragment3, searchFragment, "endCity");
		ft.commit();
	}

	@Override
	public final void onCitySelected(String CityName, String CityId,
			String Pinyin, String endTypeId, String stationMapId) {
		Intent intent = new Intent();
		CityBean ct = new CityBean();

		ct.setCityId(CityId);
		ct.setCityName(CityName);
		ct.setCityPinyin(Pinyin);
		ct.setEndTypeId(endTypeId);
		ct.setStationMapId(stationMapId);
		intent.putExtra("city", ct);
		// The caller must check for result code 198; the chosen city travels under the "city"
		// extra.
		setResult(198, intent);
		finish();
	}
	
}
