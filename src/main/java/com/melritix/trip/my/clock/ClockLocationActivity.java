package com.melritix.trip.my.clock;

import a.does.not.Exists2;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.melritix.hybird.R;
import com.melritix.trip.TTSActivity;
import com.melritix.trip.my.bean.PullMode;
import com.melritix.trip.my.clock.adapter.PoiListAdapter;
import com.melritix.trip.my.clock.bean.LocationBean;
import com.melritix.trip.statistics.annotation.PageTitle;
import com.melritix.trip.utils.view.PullToRefreshView;

/**
 * 上班站点选择
 */
@PageTitle(titleResId = R.string.clock_select_location_page)
public class ClockLocationActivity extends TTSActivity implements PoiSearch.OnPoiSearchListener,
        PullToRefreshView.OnFooterRefreshListener, PullToRefreshView.OnHeaderRefreshListener {

    /**
     * totalCount and pageNo have no initializer, so both start at 0 for each new instance.
     */
    private int totalCount;
    private PullMode pullMode;               // 分页模式
    private int pageNo;
    private ListView resultList;             // 结果提示列表
    private PoiListAdapter poiAdapter;
    private LinearLayout contentLayout;      // 结果提示容器
    /**
     * query and poiSearch start null for each instance until one of the native methods assigns
     * them.
     */
    private PoiSearch.Query query; 		     // 检索地址信息
    private PoiSearch poiSearch;
    private LocationBean selectedLocation;   // 选择的地址
    private PullToRefreshView refreshView;   // 刷新view
    private TextView hintView;
    /**
     * Starts false for each new instance.
     */
    private boolean searching;	             // 是否正在搜索中

    static {
        // Runs once at class load, before onCreate or any search or refresh callback can run.
        fixHelper.fixfunc(new int[]{2362, 2363, 2364, 2365, 2366, 2367, 2368, 2369, 2370});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    public ClockLocationActivity() {
    }

    private native void a(LocationBean location);

    @Override
    public native void onClick(View v);

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    @Override
    public native void onFooterRefresh(PullToRefreshView view);

    @Override
    public native void onHeaderRefresh(PullToRefreshView view);

    @Override
    public native void onItemClick(AdapterView<?> parent, View view, int position, long id);

    @Override
    public native void onPoiItemSearched(PoiItem poiItem, int rCode);

    @Override
    public native void onPoiSearched(PoiResult result, int rCode);
}
