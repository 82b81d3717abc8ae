/*
 * Gathers the data for a city picker, shows a loading fragment meanwhile, then shows
 * SearchCityListFragment and returns the picked city. The Intent's type selects the mode. Mode 201
 * is start city. Mode 199 is a general choice that reuses the start city list without history.
 * Mode 198 is end city and also passes the current start city along. loadCityData requests all
 * start cities, hot cities and, when Constant.userId is non-empty, history; otherwise it builds
 * history from CityHistoryDao. showCityList acts only once completedRequests equals
 * pendingRequests.
 */
package com.melritix.ct_trip.tk.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.melritix.ct_trip.TTSActivity;
import com.melritix.ct_trip.common.fragment.LoadingFragment;
import com.melritix.ct_trip.db.CityHistoryDao;
import com.melritix.ct_trip.db.HistoryCityRecord;
import com.melritix.ct_trip.tk.bean.AllStartCityBean;
import com.melritix.ct_trip.tk.bean.CityBean;
import com.melritix.ct_trip.tk.bean.HistoryCityBean;
import com.melritix.ct_trip.tk.bean.HotCityStartBean;
import com.melritix.ct_trip.tk.bean.LocalCityBean;
import com.melritix.ct_trip.tk.fragment.startcityselect.SearchCityListFragment;
import com.melritix.ct_trip.utils.Constant;
import com.melritix.ct_trip.utils.CttripNetExcutor;
import com.melritix.ct_trip.utils.DateUtil;
import com.melritix.ct_trip.utils.NetWorkUtils;
import com.melritix.hybird.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * <p>Title:搜索城市列表页面</p>
 */
public class SearchCityListActivity extends TTSActivity implements SearchCityListFragment.OnCitySelectListener {

    /**
     * showCityList passes these fields as they are, so any that was never set goes in as null;
     * historyCity is set by buildHistoryCity.
     */
    HotCityStartBean hotCityStart;
    HistoryCityBean historyCity;
    LocalCityBean localCity;
    AllStartCityBean allStartCity;

    LoadingFragment loadingFragment;

    /**
     * Starts at 1 for the hot city request, which is always sent. loadCityData adds one when
     * Constant.isUserIdExist() is true and one in modes 201 and 199, so a logged-in user in mode
     * 201 reaches 3.
     */
    int pendingRequests = 1;
    int completedRequests = 0;
    int cityType;

    CityBean startCity, /** 当前选中的城市 **/selectedCity;

    /**
     * 所有请求完成后显示城市列表
     */
    static void showCityList(SearchCityListActivity activity) {
        // Because the test is equality, calls made before the count is reached do nothing.
        if (activity.completedRequests == activity.pendingRequests) {
            FragmentTransaction transaction = activity.fragmentManager.beginTransaction();
            Bundle bundle = new Bundle();
            bundle.putSerializable("allstartcity", activity.allStartCity);
            bundle.putSerializable("hotcitystart", activity.hotCityStart);
            bundle.putSerializable("historycity", activity.historyCity);
            bundle.putSerializable("localcity", activity.localCity);
            if (activity.selectedCity != null) {
                bundle.putSerializable("selectcity", activity.selectedCity);
            }
            String tag = "";
            // In mode 198 the tag is endCity and the start city is added. Mode 199 blanks
            // historycity and then falls through to 201's startCity tag.
            switch (activity.cityType) {
                case 198:
                    tag = "endCity";
                    bundle.putSerializable("startcity", activity.startCity);
                    break;
                case 199:
                    bundle.putSerializable("historycity", null);
                    // 继续按出发城市处理
                case 201:
                    tag = "startCity";
                    break;
                default:
                    break;
            }
            SearchCityListFragment fragment = new SearchCityListFragment();
            fragment.setArguments(bundle);
            transaction.replace(R.id.fragment3, fragment, tag);
            // commitAllowingStateLoss lets the list replace the loading fragment even after the
            // activity state was saved.
            try {
                transaction.commitAllowingStateLoss();
            } catch (Exception e) {
                // 提交失败时忽略
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_startcityselect);
        // A missing type reads as 0 and matches no case: nothing is preselected, no title is set,
        // and only hot cities and history are requested.
        cityType = getIntent().getIntExtra("type", 0);
        switch (cityType) {
            // 选择出发城市
            case 201:
                // 当前选中的。出发城市
                if (getIntent().getSerializableExtra("startcity") != null) {
                    selectedCity = (CityBean) getIntent().getSerializableExtra("startcity");
                }
                break;
            case 199:
                if (getIntent().getSerializableExtra("startcity") != null) {
                    selectedCity = (CityBean) getIntent().getSerializableExtra("startcity");
                }
                break;
            case 198:
                // 当前选中的。目的城市
                if (getIntent().getSerializableExtra("endcity") != null) {
                    selectedCity = (CityBean) getIntent().getSerializableExtra("endcity");
                }
                // 当前选中的。出发城市
                startCity = (CityBean) getIntent().getSerializableExtra("startcity");
                break;
            default:
                break;
        }
        if (getIntent().getSerializableExtra("localcity") != null) {
            localCity = (LocalCityBean) getIntent().getSerializableExtra("localcity");
        }

        loadingFragment = new LoadingFragment();

        // Must be set before loadCityData, which reads and prunes the local history through it.
        cityDbHelper = new CityHistoryDao(this);

        switch (cityType) {
            case 201:
                setTitleBarText("出发城市");
                break;
            case 199:
                setTitleBarText("选择城市");
                break;
            case 198:
                setTitleBarText("到达城市");
                break;
        }

        initTitleBarBack();
        loadCityData();
    }

    private void loadCityData() {
        if (NetWorkUtils.checkEnable(this)) {
            // 用户已登录
            if (Constant.isUserIdExist()) {
                // Counts are raised before the matching requests are issued, so the total is
                // already complete when replies are compared against it.
                pendingRequests++;
            }

            // 搜索出发城市
            if (cityType == 201 || cityType == 199) {
                pendingRequests++;

                CttripNetExcutor.executor(this, "getAllStartCity", new SearchCityAllStartCallBack(this));
            }

            // 热门城市
            CttripNetExcutor.executor(this, "getHotStartCity", new SearchCityHotStartCallBack(this));

            // With no user id, history comes from the local database instead of the server. When
            // NOWTIME is empty, no pruning happens.
            if ("".equals(Constant.userId)) {
                if ("".equals(Constant.NOWTIME)) {
                    buildHistoryCity();
                } else {
                    // The cutoff is NOWTIME minus two days. A record dated three days earlier is
                    // deleted, while one exactly at the cutoff is kept, since before() is strict.
                    Date date = DateUtil.stringToDate(Constant.NOWTIME);
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(date);
                    calendar.add(Calendar.DATE, -2);
                    List<String> list = cityDbHelper.queryDates();
                    // If the table returns no dates, buildHistoryCity is skipped and historyCity
                    // keeps its previous value.
                    if (list.size() > 0) {
                        // 删除两天前的本地历史
                        for (String str : list) {
                            Date date1 = DateUtil.stringToDate(str);
                            if (date1.before(calendar.getTime())) {
                                cityDbHelper.deleteByDate(str);
                            }
                        }
                        buildHistoryCity();
                    }
                }
            } else {
                // 加载历史搜索
                CttripNetExcutor.executor(this, "queryQueryHistory", new SearchCityHistoryCallBack(this));
            }

            // The loading fragment fills fragment3 until showCityList replaces it in the same
            // container.
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            Bundle bundle = new Bundle();
            bundle.putString("msg", "努力加载中，请稍等...");
            loadingFragment.setArguments(bundle);
            transaction.replace(R.id.fragment3, loadingFragment);
            transaction.commit();
        } else {
            // Without network nothing is requested, and the retry re-runs loadCityData.
            setErrorDisplay(View.VISIBLE);
            setErrorDisplayClickListener(new RetryClickListener());
        }
    }

    private void buildHistoryCity() {
        // Keeps the first three distinct start ids and, separately, the first three distinct end
        // ids, in queryAll order. For example, A→X, A→Y, B→X, C→Z gives starts A, B, C and ends X,
        // Y, Z.
        List<HistoryCityRecord> list = cityDbHelper.queryAll();
        historyCity = new HistoryCityBean();
        // With an empty table, historyCity is an empty bean with no detail rather than null.
        if (list.size() > 0) {
            HistoryCityBean.Detail detail = new HistoryCityBean.Detail();

            List<HistoryCityBean.Detail.StartCity> startCities = new ArrayList<HistoryCityBean.Detail.StartCity>();
            List<HistoryCityBean.Detail.EndCity> endCities = new ArrayList<HistoryCityBean.Detail.EndCity>();
            List<String> startId = new ArrayList<String>();
            List<String> endId = new ArrayList<String>();
            for (HistoryCityRecord record : list) {
                if (startCities.size() < 3 && !startId.contains(record.startCityId)) {
                    startId.add(record.startCityId);
                    HistoryCityBean.Detail.StartCity startCity = new HistoryCityBean.Detail.StartCity();
                    startCity.setStartCityName(record.startCityName);
                    startCity.setStartCityId(record.startCityId);
                    startCity.setEndTypeId(record.startEndTypeId);
                    startCities.add(startCity);
                }

                if (!endId.contains(record.endId) && endCities.size() < 3) {
                    endId.add(record.endId);
                    HistoryCityBean.Detail.EndCity endCity = new HistoryCityBean.Detail.EndCity();
                    endCity.setEndName(record.endName);
                    endCity.setEndId(record.endId);
                    endCity.setEndTypeId(record.endTypeId);
                    endCities.add(endCity);
                }
            }
            detail.setStartCity(startCities);
            detail.setEndCity(endCities);

            historyCity.setDetail(detail);
        }
    }

    private CityHistoryDao cityDbHelper;

    @Override
    public final void onCitySelected(String name, String id, String pinyin,
                                     String EndTypeId, String stationMapId) {
        // The mode number itself is the result code, so the caller can tell 198, 199 and 201
        // results apart.
        Intent intent = new Intent();
        CityBean bean = new CityBean();
        bean.setCityId(id);
        bean.setCityName(name);
        bean.setCityPinyin(pinyin);
        bean.setEndTypeId(EndTypeId);
        bean.setStationMapId(stationMapId);
        intent.putExtra("city", bean);
        setResult(cityType, intent);
        finish();
    }

    private final class RetryClickListener implements View.OnClickListener {
        @Override
        public final void onClick(View v) {
            NBSEventTrace.onClickEvent(v);
            switch (v.getId()) {
                case R.id.error_img:
                    // Only the error image retries, and completedRequests restarts from zero.
                    completedRequests = 0;
                    setErrorDisplay(View.GONE);
                    loadCityData();

                    break;
                default:
                    break;
            }
        }
    }
}
