/*
 * Lists places within 3000 m of a given location, so one can be picked as the clock-in place.
 * onCreate reads the "LOCATION" LocationBean and searches at once. searchPlaces runs an AMap
 * PoiSearch for page pageNo, ten places per page. onPoiSearched merges the answer, advances pageNo
 * and switches between the list and the hint. A pull from the top, the title bar's right text or a
 * tap on the hint starts again from page 1. A pull from the bottom asks for the next page while
 * totalCount says more exist. The searching flag blocks overlapping searches, and pullMode decides
 * which refresh animation ends. Tapping a place returns its PoiItem with result 3659.
 */
package com.melritix.trip.my.clock;

import a.does.not.Exists2;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.melritix.hybird.R;
import com.melritix.trip.TTSActivity;
import com.melritix.trip.my.bean.PullMode;
import com.melritix.trip.my.clock.adapter.PoiListAdapter;
import com.melritix.trip.my.clock.bean.LocationBean;
import com.melritix.trip.statistics.annotation.PageTitle;
import com.melritix.trip.utils.StringUtil;
import com.melritix.trip.utils.net.tools.NetUtils;
import com.melritix.trip.utils.view.PullToRefreshView;

import java.util.ArrayList;

/**
 * 上班站点选择
 */
@PageTitle(titleResId = R.string.clock_select_location_page)
public class ClockLocationActivity extends TTSActivity implements PoiSearch.OnPoiSearchListener,
        PullToRefreshView.OnFooterRefreshListener, PullToRefreshView.OnHeaderRefreshListener {

    /**
     * pageCount × page size, so it is an upper bound: 3 pages of 10 give 30 even when the last
     * page holds 4. It stays 0 until a page arrives.
     */
    private int totalCount;
    private PullMode pullMode;               // 分页模式
    /**
     * The next page to ask for, starting at 1; it goes up after each non-empty page.
     */
    private int pageNo;
    private ListView resultList;             // 结果提示列表
    private PoiListAdapter poiAdapter;
    private LinearLayout contentLayout;      // 结果提示容器
    /**
     * query and poiSearch start null for each instance until a search (a) assigns them.
     */
    private PoiSearch.Query query; 		     // 检索地址信息
    private PoiSearch poiSearch;
    /**
     * The location from the intent; null without it, and then no search runs.
     */
    private LocationBean selectedLocation;   // 选择的地址
    private PullToRefreshView refreshView;   // 刷新view
    private TextView hintView;
    private boolean searching;	             // 是否正在搜索中

    static {
        fixHelper.fixfunc(new int[]{2362, 2363, 2364, 2365, 2366, 2367, 2368, 2369, 2370});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    public ClockLocationActivity() {
    }

    /**
     * Looks up the places within 3000 m of the location, ten a page (pageNo, from 1). A search still
     * running, or a location without readable coordinates, starts none.
     */
    private void searchPlaces(LocationBean location) {
        // A running search or a null location starts nothing and leaves the hint as it is.
        if (searching || location == null) {
            return;
        }
        String lng = location.getLongitude();
        String lat = location.getLatitude();
        // Coordinates must be present and numeric; otherwise nothing starts and no message is
        // shown.
        if (TextUtils.isEmpty(lng) || !StringUtil.isNumeric(lng) || TextUtils.isEmpty(lat) || !StringUtil.isNumeric(lat)) {
            return;
        }
        // No keyword: only the types in clock_poi_types, in the location's city. The query is kept
        // so onPoiSearched can tell its answer from older ones.
        query = new PoiSearch.Query("", getString(R.string.clock_poi_types), location.getCityCode());
        query.setPageSize(10);
        query.setPageNum(pageNo);
        try {
            // Construction may throw; the hint then shows the failure and the list is hidden.
            poiSearch = new PoiSearch(this, query);
        } catch (Exception e) {
            // the search service can't be set up here: nothing to choose from
            poiSearch = null;
            hintView.setText(R.string.clock_poi_failed);
            contentLayout.setVisibility(View.VISIBLE);
            refreshView.setVisibility(View.GONE);
            return;
        }
        // Raised only once the search object exists, so the failure path above leaves it false.
        searching = true;
        showLoadingDialog();
        poiSearch.setOnPoiSearchListener(this);
        // LatLonPoint takes the latitude first; both coordinates were checked as numeric above.
        poiSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint(Double.valueOf(lat), Double.valueOf(lng)), 3000));
        poiSearch.searchPOIAsyn();
    }

    /** The title bar's right text and the hint search again from the first page. */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_TitleBarRightText:
            case R.id.clock_poi_hint_layout:
                pullMode = PullMode.HEADER;
                pageNo = 1;
                searchPlaces(selectedLocation);
                break;
            default:
                break;
        }
    }

    /** The location to search around comes as "LOCATION" (a LocationBean). */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_clock_location);
        initTitleBarBack();
        setTitleBarText(R.string.clock_poi_title);
        setTitleBarRightText(getString(R.string.clock_poi_refresh));
        setTitleBarRightTextOnClickListener(this);
        refreshView = (PullToRefreshView) findViewById(R.id.clock_poi_refresh);
        resultList = (ListView) findViewById(R.id.clock_poi_list);
        contentLayout = (LinearLayout) findViewById(R.id.clock_poi_hint_layout);
        hintView = (TextView) findViewById(R.id.clock_poi_hint);
        poiAdapter = new PoiListAdapter(this);
        poiAdapter.poiItems = new ArrayList<PoiItem>();
        resultList.setAdapter(poiAdapter);
        resultList.setOnItemClickListener(this);
        refreshView.setOnHeaderRefreshListener(this);
        refreshView.setOnFooterRefreshListener(this);
        contentLayout.setOnClickListener(this);
        pullMode = PullMode.HEADER;
        pageNo = 1;
        Object extra = getIntent().getSerializableExtra("LOCATION");
        if (extra instanceof LocationBean) {
            selectedLocation = (LocationBean) extra;
            searchPlaces(selectedLocation);
        }
    }

    /** The next page, while there are more (totalCount). */
    @Override
    public void onFooterRefresh(PullToRefreshView view) {
        // Example: before any answer both values are 0, so a pull from the bottom only ends its
        // animation and shows the no-more tip.
        if (poiAdapter.getCount() >= totalCount) {
            refreshView.onFooterRefreshComplete();
            tip(NetUtils.NetRequestStatus.NO_MORE_DATA.getNote());
            return;
        }
        // The running search ends the animation that matches its own pullMode, so this pull ends
        // at once.
        if (searching) {
            refreshView.onFooterRefreshComplete();
            return;
        }
        // pageNo is not reset, so the search asks for the page after the last one loaded.
        pullMode = PullMode.FOOTER;
        searchPlaces(selectedLocation);
        // searchPlaces may start nothing (no location, unreadable coordinates or failed setup);
        // the animation then ends here rather than in onPoiSearched.
        if (!searching) {
            refreshView.onFooterRefreshComplete();
        }
    }

    @Override
    public void onHeaderRefresh(PullToRefreshView view) {
        if (searching) {
            refreshView.onHeaderRefreshComplete();
            return;
        }
        pullMode = PullMode.HEADER;
        pageNo = 1;
        searchPlaces(selectedLocation);
        if (!searching) {
            refreshView.onHeaderRefreshComplete();
        }
    }

    /** The place chosen goes back to the clock-in screen (result 3659, "LOCATION"). */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent data = new Intent();
        // The key "LOCATION" and result 3659 must match ClockDetailActivity.onActivityResult.
        data.putExtra("LOCATION", (PoiItem) poiAdapter.getItem(position));
        setResult(3659, data);
        finish();
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int rCode) {
    }

    /**
     * A page of the current query: the first replaces the list, later ones add to it. An empty
     * first page or a failed search is told on the hint.
     */
    @Override
    public void onPoiSearched(PoiResult result, int rCode) {
        // Cleared first, so even a failed answer lets the next search start.
        searching = false;
        cancelLoadingDialog();
        // Ends whichever animation pullMode says started the search.
        if (pullMode == PullMode.HEADER) {
            refreshView.onHeaderRefreshComplete();
        } else {
            refreshView.onFooterRefreshComplete();
        }
        // 1000 is the success code; an answer whose query is not the latest one is not merged.
        if (rCode == 1000 && result != null && query != null && query.equals(result.getQuery())
                && result.getPois() != null && !result.getPois().isEmpty()) {
            // Page 1 replaces the list; later pages append to it.
            if (pageNo == 1) {
                poiAdapter.poiItems.clear();
            }
            poiAdapter.poiItems.addAll(result.getPois());
            poiAdapter.notifyDataSetChanged();
            // Example: pageCount 4 gives 40.
            totalCount = result.getPageCount() * query.getPageSize();
            pageNo++;
        } else if (rCode == 1000) {
            if (pageNo == 1) {
                hintView.setText(R.string.clock_poi_none);
            } else {
                tip(NetUtils.NetRequestStatus.NO_MORE_DATA.getNote());
            }
        } else {
            // The failure text goes on the hint; places loaded earlier stay listed.
            hintView.setText(R.string.clock_poi_failed);
        }
        // The hint layout, which also searches again on tap, shows only while the list is empty.
        boolean empty = poiAdapter.isEmpty();
        refreshView.setVisibility(empty ? View.GONE : View.VISIBLE);
        contentLayout.setVisibility(empty ? View.VISIBLE : View.GONE);
    }
}
