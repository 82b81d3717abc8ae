/*
 * Lists places near a given location so the user can pick one. The location comes from the
 * "LOCATION" extra, and searchPois sends an asynchronous AMap PoiSearch for ten POIs per page. The
 * searching flag lets only one request run at a time. onPoiSearched either replaces the list (page
 * 1) or appends to it, advances page, and ends whichever pull indicator pullMode names. A header
 * pull, the title "刷新" text or a tap on the error layout restart from page 1; a footer pull asks
 * for the next page.
 */
package com.melritix.ct_trip.my.clock;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.amap.api.services.poisearch.PoiSearch.OnPoiSearchListener;
import com.amap.api.services.poisearch.PoiSearch.Query;
import com.amap.api.services.poisearch.PoiSearch.SearchBound;
import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.melritix.ct_trip.TTSActivity;
import com.melritix.ct_trip.my.bean.PullMode;
import com.melritix.ct_trip.my.clock.adapter.LocationAdapter;
import com.melritix.ct_trip.my.clock.bean.LocationBean;
import com.melritix.ct_trip.utils.NetUtils.NetRequestStatus;
import com.melritix.ct_trip.utils.StringUtil;
import com.melritix.ct_trip.utils.ToastUtil;
import com.melritix.ct_trip.utils.view.PullToRefreshView;
import com.melritix.hybird.R;

import java.util.ArrayList;

public class ClockLocationActivity extends TTSActivity implements
		OnPoiSearchListener, PullToRefreshView.OnFooterRefreshListener,
		PullToRefreshView.OnHeaderRefreshListener{

	private ListView locationList;
	private LinearLayout errorLayout;

	private PullToRefreshView refreshView;
	private TextView errorText;

	private PoiSearch poiSearch;
	private Query query;

	/**
	 * The page to request next. It moves forward only after a result with items. For example, the
	 * first search asks for page 1 and leaves page at 2; a footer pull then asks for page 2.
	 */
	private int page = 1;

	/**
	 * 刷新类型
	 */
	private PullMode pullMode = PullMode.HEADER;

	/**
	 * Used only as the second SearchBound argument, the radius around the centre point.
	 */
	private final int timeout = 3000;

	private LocationBean location;

	/**
	 * poi搜索适配器
	 */
	LocationAdapter adapter;

	/**
	 * 是否正在搜索
	 */
	private boolean searching;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_clock_location);
		initTitleBarBack();
		setTitleBarText("选择地点");
		setTitleBarRightLayout(View.VISIBLE);
		setTitleBarRightText("刷新");
		setTitleBarRightTextOnClickListener(this);

		locationList = (ListView) findViewById(R.id.locationLV);
		errorLayout = (LinearLayout) findViewById(R.id.displayErrorLL);

		adapter = new LocationAdapter(this);
		locationList.setAdapter(adapter);

		refreshView = (PullToRefreshView) findViewById(R.id.locationPR);
		refreshView.setOnHeaderRefreshListener(this);
		// 添加分页查询
		refreshView.setOnFooterRefreshListener(this);

		errorText = (TextView) findViewById(R.id.errorTextTV);

		locationList.setOnItemClickListener(new LocationItemClickListener(this));
		errorLayout.setOnClickListener(this);


		Intent intent = this.getIntent();
		if (intent != null) {
			Object object = intent.getSerializableExtra("LOCATION");
			if (object != null && object instanceof LocationBean) {
				location = (LocationBean) object;
				searchPois(location);
			}
		}

	}

	@Override
	public void onClick(View v) {
		NBSEventTrace.onClickEvent(v);

		switch (v.getId()) {
		case R.id.displayErrorLL:
			// pullMode is left as it was, so the result will end whichever pull indicator was used
			// last.
			page = 1;
			searchPois(location);
			break;

		case R.id.tv_TitleBarRightText:
			page = 1;
			searchPois(location);
			break;
		default:
			break;
		}

	}

	/**
	 * 查找周边POI
	 */
	private void searchPois(LocationBean location) {

		// Each early return happens before searching is set and before the loading dialog is
		// shown, so a refused call leaves no state to undo.
		if (searching) {
			return;
		}

		if (location == null) {
			return;
		}

		String lng = location.getLongitude();
		String lat = location.getLatitude();
		// Both coordinates must be present and numeric because they are parsed with Double.valueOf
		// below.
		if (TextUtils.isEmpty(lng) || !StringUtil.isNumeric(lng) || TextUtils.isEmpty(lat) || !StringUtil.isNumeric(lat)) {
			return;
		}
		searching = true;
		this.showLoadingDialog();

		// Empty keyword with a fixed category list, limited to the location's city code. The Query
		// is kept in a field so onPoiSearched can ignore results that belong to an older query.
		query = new Query(
				"", // 查询字符串
				"汽车服务|汽车销售|汽车维修|摩托车服务|餐饮服务|购物服务|生活服务|体育休闲服务|医疗保健服务|住宿服务|风景名胜|商务住宅|政府机构及社会团体|科教文化服务|交通设施服务|金融保险服务|公司企业|道路附属设施|地名地址信息|公共设施",
				location.getCityCode());
		query.setPageSize(10);// 设置每页最多返回多少条poiitem
		query.setPageNum(page);// 设置查询页码

		poiSearch = new PoiSearch(this, query);
		poiSearch.setOnPoiSearchListener(this);

		SearchBound searchBound = new SearchBound(new LatLonPoint(Double.valueOf(lng),// 经度
				Double.valueOf(lat)), timeout);
		poiSearch.setBound(searchBound);
		poiSearch.searchPOIAsyn();
	}

	@Override
	public void onPoiItemSearched(PoiItem item, int rCode) {

	}

	@Override
	public void onPoiSearched(PoiResult result, int rCode) {
		// Only rCode 1000 is read as a result; any other code is shown as "错误码:" plus the code in
		// a toast.
		if (rCode == 1000) {
			if (result != null && result.getQuery() != null
					&& result.getQuery().equals(query)
					&& !result.getPois().isEmpty()) {

				// Page 1 means a fresh search, so the old items are dropped. For example, a header
				// pull on a list of 20 items leaves only the 10 new ones.
				boolean clearPreItems = page == 1 ? true : false;

				ArrayList<PoiItem> pois = result.getPois();
				if (pois != null && !pois.isEmpty()) {
					if (clearPreItems) {
						this.adapter.items.clear();
					}
					this.adapter.items.addAll(pois);
					this.adapter.notifyDataSetChanged();
				}

				++page;
			}
			// 没有查询到更多数据
			else {
				// An empty or non-matching result on page 1 puts a message in the error view; on
				// later pages it only shows a tip and keeps the list.
				if (page == 1) {
					this.errorText.setText("没有更多数据");
				} else {
					this.tip(NetRequestStatus.NO_MORE_DATA.getNote());
				}
			}
		} else {
			ToastUtil.showMessage("错误码:" + rCode);
		}

		// Always ends the indicator that started this search, even after an error.
		if (pullMode == PullMode.HEADER) {
			refreshView.onHeaderRefreshComplete();
		} else {
			refreshView.onFooterRefreshComplete();
		}

		// The list and the error layout swap visibility on every result, based on the adapter's
		// current items.
		boolean empty = this.adapter.isEmpty();

		this.refreshView.setVisibility(empty ? View.GONE : View.VISIBLE);
		this.errorLayout.setVisibility(empty ? View.VISIBLE : View.GONE);

		// Cleared last, after the views are updated, so no new search can start halfway through
		// handling this result.
		searching = false;
		this.cancelLoadingDialog();
	}

	/**
	 * 上拉加载下一页
	 */
	@Override
	public void onFooterRefresh(PullToRefreshView view) {
		// A pull during a running search is ended at once, because no new result will arrive for
		// it.
		if (searching) {
			view.onFooterRefreshComplete();
			return;
		}
		pullMode = PullMode.FOOTER;
		searchPois(location);
		// If searchPois refused to start (null or bad location), onPoiSearched will never run, so
		// the indicator has to be ended here.
		if (!searching) {
			view.onFooterRefreshComplete();
		}
	}

	@Override
	public void onHeaderRefresh(PullToRefreshView view) {

		if (searching) {
			view.onHeaderRefreshComplete();
			return;
		}
		pullMode = PullMode.HEADER;
		// Restarting at page 1 makes onPoiSearched replace the list instead of appending to it.
		page = 1;// 再次刷新从第一页开始
		searchPois(location);
		if (!searching) {
			view.onHeaderRefreshComplete();
		}
	}

}
