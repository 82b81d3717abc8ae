/*
 * Lets a user pick a departure or arrival city on one screen and hands it back to the caller as a
 * CityBean. onCreate reads the request type, the preselected city, the departure city and the
 * located city from the intent. It builds a header with current, hot and history sections above
 * the city list, wires the listeners, and then calls loadInitialData. loadInitialData fetches all
 * departure cities, hot cities and history through CttripNetExcutor callbacks, or builds history
 * from the local database when there is no user id. The static show methods take the activity,
 * turn server beans into CityBean lists, convert them to SortModel rows for searchAdapter, and
 * refresh the side index. A chosen city leaves through finishWithCity.
 */
package com.melritix.ct_trip.tk.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.melritix.ct_trip.TTSActivity;
import com.melritix.ct_trip.db.CityHistoryDao;
import com.melritix.ct_trip.db.HistoryCityRecord;
import com.melritix.ct_trip.tk.adapter.city.CityListAdapter;
import com.melritix.ct_trip.tk.adapter.city.EndHistoryAdapter;
import com.melritix.ct_trip.tk.adapter.city.HistoryStartAdapter;
import com.melritix.ct_trip.tk.adapter.city.HotCityAdapter;
import com.melritix.ct_trip.tk.bean.AllEndCityBean;
import com.melritix.ct_trip.tk.bean.AllStartCityBean;
import com.melritix.ct_trip.tk.bean.CityBean;
import com.melritix.ct_trip.tk.bean.HistoryCityBean;
import com.melritix.ct_trip.tk.bean.HotCityStartBean;
import com.melritix.ct_trip.tk.bean.LocalCityBean;
import com.melritix.ct_trip.tk.bean.StartSortCityBean;
import com.melritix.ct_trip.utils.CheckInput;
import com.melritix.ct_trip.utils.Constant;
import com.melritix.ct_trip.utils.CttripNetExcutor;
import com.melritix.ct_trip.utils.DateUtil;
import com.melritix.ct_trip.utils.NetWorkUtils;
import com.melritix.ct_trip.utils.PinyinComparator;
import com.melritix.ct_trip.utils.SideBar;
import com.melritix.ct_trip.utils.SortModel;
import com.melritix.ct_trip.widget.GridViewInScroll;
import com.melritix.hybird.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

/**
 * 选择城市的activity
 */
public class SelectCityListActivity extends TTSActivity {
    /**
     * 请求的类型：198.终点 199.初始选择 201.起点
     */
    private int requestType;
    /**
     * 热门城市
     */
    HotCityAdapter hotCityAdapter;
    //出发历史城市
    HistoryStartAdapter startHistoryAdapter;
    //终点城市
    EndHistoryAdapter endHistoryAdapter;
    //全部城市
    CityListAdapter searchAdapter;
    /**
     * Built locally in loadInitialData when there is no user id. showHistoryCities reads its start
     * or end list, choosing by cityType.
     */
    HistoryCityBean historyCities;
    /**
     * Read by showHotCities. When it is null or empty, the hot grid adapter is left with its list
     * cleared.
     */
    List<HotCityStartBean.HotData> hotCities;
    ListView searchListView;
    TextView searchCancelText;
    private TextView searchCenterText;
    EditText searchEdit;
    ImageView clearImage;
    View headerView;
    GridViewInScroll hotCityGrid;
    GridViewInScroll historyCityGrid;
    LinearLayout hotCityLayout;
    LinearLayout historyCityLayout;
    private LinearLayout localCityLayout;
    private TextView localCityText;
    /**
     * Taken from the "localcity" extra. When it is present, the "current" header row is shown and
     * updateSideBar adds a "当前" index entry.
     */
    private LocalCityBean localCity;
    /**
     * 当前显示的城市列表
     */
    List<CityBean> searchCities;
    /**
     * 上一次的城市结果，用于在搜索中使用
     */
    List<CityBean> cachedCities;
    /**
     * Source for showAllStartCities. A null bean, detail or list at any level yields an empty city
     * list.
     */
    AllStartCityBean allStartCities;
    // 搜索关键字
    String searchKeyword = "";
    boolean isSearching;

    /**
     * 源数据转换成适用于list的格式
     */
    List<SortModel> sortedCities;
    List<SortModel> sortModels = new ArrayList<SortModel>();
    /**
     * 根据拼音来排列ListView里面的数据类
     */
    PinyinComparator pinyinComparator = new PinyinComparator();

    /**
     * Its letters array is rebuilt by updateSideBar, and the touched letter is shown in
     * searchCenterText.
     */
    SideBar sideBar;
    private RelativeLayout contentLayout;
    //当前是起点还是终点   startCity  and   endCity
    String cityType;

    //出发城市（选择终点时传入）
    CityBean startCity;
    //设置默认选中的城市
    private CityBean selectedCity;
    // 历史数据 dao
    private CityHistoryDao historyStore;

    /**
     * 显示终点城市搜索结果
     */
    static void showEndCityResults(SelectCityListActivity activity, AllEndCityBean bean) {
        // A new list is created on each call, so a previous searchCities object that cachedCities
        // may point to is never changed in place.
        activity.searchCities = new ArrayList<CityBean>();
        List<AllEndCityBean.Detail.HotData> hotData = bean.getDetail().getHotData();
        // With no hits, one placeholder row with id "-1" is shown. Its pinyin is empty, so
        // toSortModels gives it the letter "#".
        if (hotData.size() <= 0) {
            // 没有结果时显示提示，并附上之前的结果
            CityBean noResult = new CityBean();
            noResult.setCityId("-1");
            // The name carries HTML font tags that color the departure city and the typed keyword.
            // startCity is dereferenced here; queryEndCity only sends a request when it is
            // non-null.
            noResult.setCityName("找不到\"<font color='#ff7600'>" + activity.startCity.getCityName()
                    + "</font>\"到\"<font color='#ff7600'>" + activity.searchKeyword + "</font>\"的线路");
            noResult.setCityNameDisplay("找不到\"<font color='#ff7600'>" + activity.startCity.getCityName()
                    + "</font>\"到\"<font color='#ff7600'>" + activity.searchKeyword + "</font>\"的线路");
            noResult.setCityPinyin("");
            noResult.setCityPinyinDesc("a");
            noResult.setEndTypeId("2");
            noResult.setStationMapId("");
            activity.searchCities.add(noResult);
            // The last non-empty results follow the placeholder, so the user still sees them. The
            // cache is not replaced, so repeated empty searches keep showing the same earlier
            // hits.
            if (activity.cachedCities != null) {
                for (int i = 0; i < activity.cachedCities.size(); i++) {
                    activity.searchCities.add(activity.cachedCities.get(i));
                }
            }
        } else {
            for (int i = 0; i < hotData.size(); i++) {
                CityBean city = new CityBean();
                // A missing pinyin description falls back to "ZZ".
                if (hotData.get(i).getEndPinyin() != null) {
                    city.setCityPinyinDesc(hotData.get(i).getEndPinyin());
                } else {
                    city.setCityPinyinDesc("ZZ");
                }
                // getEndId is preferred and getEndCityId is the fallback. If both are empty, the
                // row keeps no id.
                if (!TextUtils.isEmpty(hotData.get(i).getEndId())) {
                    city.setCityId(hotData.get(i).getEndId());
                } else if (!TextUtils.isEmpty(hotData.get(i).getEndCityId())) {
                    city.setCityId(hotData.get(i).getEndCityId());
                }
                city.setCityName(hotData.get(i).getShowName());
                city.setCityNameDisplay(hotData.get(i).getEndCityNameDesc());
                city.setCityPinyin(hotData.get(i).getEndPinyin());
                city.setEndTypeId(hotData.get(i).getEndTypeId());
                city.setStationMapId(hotData.get(i).getStationMapIds());
                activity.searchCities.add(city);
            }
            // The cache now refers to the same list object that is shown, for use by a later empty
            // search.
            activity.cachedCities = activity.searchCities;
        }
        // Search results are not sorted, so rows keep server order. sortedCities is left
        // untouched, so updateSideBar still indexes the full city list.
        activity.searchAdapter.updateList(toSortModels(activity.searchCities));
        activity.searchAdapter.showAllCities = false;
        activity.updateSideBar();
    }

    /**
     * 服务器查询终点城市
     */
    static void queryEndCity(SelectCityListActivity activity, CityBean city, String keyword) {
        // Nothing is sent, and the list stays as it is, unless a departure city is known and the
        // keyword is non-empty.
        if (activity.startCity != null && !TextUtils.isEmpty(keyword)) {
            CttripNetExcutor.executor(activity, "getEndCity", false,
                    new EndCitySearchCallback(activity, city, keyword));
        }
    }

    /**
     * 显示出发城市搜索结果
     */
    static void showStartCityResults(SelectCityListActivity activity, StartSortCityBean bean) {
        // 与当前输入不符的结果不显示，保留当前列表
        if (!bean.getDetail().isEmpty() && !bean.getDetail().get(0).getStartBlurStr()
                .equals(activity.searchEdit.getText().toString())) {
            // A non-empty reply whose first entry's getStartBlurStr differs from the current text
            // belongs to an older keyword, e.g. a reply for "be" after the box already reads
            // "bei". Returning keeps the list for the newer query. Empty replies skip this check
            // and always show the placeholder.
            return;
        }
        activity.searchCities = new ArrayList<CityBean>();
        List<StartSortCityBean.Detail> detail = bean.getDetail();
        // The placeholder mirrors the one in showEndCityResults but names only the keyword. Its
        // pinyin description ends up as "a".
        if (detail.size() <= 0) {
            // 没有结果时显示提示，并附上之前的结果
            CityBean noResult = new CityBean();
            noResult.setCityPinyinDesc("1");
            noResult.setCityId("-1");
            noResult.setCityName("找不到\"<font color='#ff7600'>" + activity.searchKeyword + "</font>\"");
            noResult.setCityNameDisplay("找不到\"<font color='#ff7600'>" + activity.searchKeyword + "</font>\"");
            noResult.setCityPinyin("");
            noResult.setEndTypeId("2");
            noResult.setCityPinyinDesc("a");
            noResult.setStationMapId("");
            activity.searchCities.add(noResult);
            if (activity.cachedCities != null) {
                for (int i = 0; i < activity.cachedCities.size(); i++) {
                    activity.searchCities.add(activity.cachedCities.get(i));
                }
            }
        } else if (detail.get(0).getStartBlurStr().equals(activity.searchEdit.getText().toString())) {
            // 只显示与当前输入相符的结果
            for (int i = 0; i < detail.size(); i++) {
                // Every departure row gets endTypeId "2" and an empty station map id, the same
                // values onClick uses for the located city.
                CityBean city = new CityBean();
                // A missing pinyin description falls back to lower-case "zz".
                if (detail.get(i).getCityCityNameDescPinyin() != null) {
                    city.setCityPinyinDesc(detail.get(i).getCityCityNameDescPinyin());
                } else {
                    city.setCityPinyinDesc("zz");
                }
                city.setCityId(detail.get(i).getCityId());
                city.setCityName(detail.get(i).getShowName());
                city.setCityNameDisplay(detail.get(i).getCityNameDesc());
                city.setCityPinyin(detail.get(i).getCityPinyinUrl());
                city.setEndTypeId("2");
                city.setStationMapId("");
                // The first letter is uppercased; a null value here would throw.
                city.setFirstLetter(detail.get(i).getCityFirstLetter().toUpperCase());
                activity.searchCities.add(city);
            }
            activity.cachedCities = activity.searchCities;
        }
        activity.searchAdapter.updateList(toSortModels(activity.searchCities));
        activity.searchAdapter.showAllCities = false;
        activity.updateSideBar();
    }

    /**
     * 服务器查询出发城市
     */
    static void queryStartCity(SelectCityListActivity activity, String keyword) {
        // An empty keyword sends no request.
        if (!TextUtils.isEmpty(keyword)) {
            CttripNetExcutor.executor(activity, "getStartCity", false,
                    new StartCitySearchCallback(activity, keyword));
        }
    }

    /**
     * 显示全部出发城市
     */
    static void showAllStartCities(SelectCityListActivity activity) {
        // The list is rebuilt on each call from the whole allStartCities bean.
        activity.searchCities = new ArrayList<CityBean>();
        if (activity.allStartCities != null) {
            AllStartCityBean.Detail detail = activity.allStartCities.getDetail();
            if (detail != null) {
                List<AllStartCityBean.Detail.AllData> allData = detail.getAllData();
                if (allData != null && !allData.isEmpty()) {
                    for (AllStartCityBean.Detail.AllData data : allData) {
                        CityBean city = new CityBean();
                        city.setCityName(data.getCITY_NAME_DESC());
                        city.setCityNameDisplay(data.getCITY_NAME_DESC());
                        city.setCityId(data.getPK_CITY_ID());
                        city.setCityPinyin(data.getCITY_PINYIN_URL());
                        // The first letter is uppercased; a null value here would throw.
                        city.setFirstLetter(data.getCITY_FIRST_LETTER().toUpperCase());
                        city.setEndTypeId("2");
                        city.setStationMapId("");
                        activity.searchCities.add(city);
                    }
                }
            }
        }
        // This is the only assignment of sortedCities. updateSideBar reads it, including while
        // search results are shown.
        activity.sortedCities = toSortModels(activity.searchCities);
        // Rows are sorted with PinyinComparator before reaching the adapter in all-cities mode.
        Collections.sort(activity.sortedCities, activity.pinyinComparator);
        activity.searchAdapter.showAllCities = true;
        activity.searchAdapter.updateList(activity.sortedCities);
        activity.updateSideBar();
    }

    /**
     * 显示热门城市
     */
    static void showHotCities(SelectCityListActivity activity) {
        // The section is hidden first and shown again below only if the grid ends up with items.
        activity.hotCityLayout.setVisibility(View.GONE);
        HotCityAdapter adapter = activity.hotCityAdapter;
        List<HotCityStartBean.HotData> hotCities = activity.hotCities;
        // The adapter list is cleared before a new list is assigned, so null or empty hot data
        // leaves the grid empty. A non-empty list is shared by reference.
        adapter.cities.clear();
        if (hotCities != null && !hotCities.isEmpty()) {
            adapter.cities = hotCities;
        }
        adapter.notifyDataSetChanged();
        // The count is read after notifyDataSetChanged, so it reflects the data just set.
        if (activity.hotCityGrid.getCount() != 0) {
            activity.hotCityLayout.setVisibility(View.VISIBLE);
        } else {
            activity.hotCityLayout.setVisibility(View.GONE);
        }
        activity.updateSideBar();
    }

    /**
     * 显示历史城市
     */
    static void showHistoryCities(SelectCityListActivity activity) {
        if (activity.historyCities != null) {
            HistoryCityBean.Detail detail = activity.historyCities.getDetail();
            if (detail != null) {
                // Only start and end modes have a history adapter. In mode 199 cityType is null,
                // the grid has no adapter, its count stays 0, and the section stays hidden.
                if ("startCity".equals(activity.cityType)) {
                    HistoryStartAdapter adapter = activity.startHistoryAdapter;
                    List<HistoryCityBean.Detail.StartCity> startCities = detail.getStartCity();
                    adapter.cities.clear();
                    if (startCities != null && !startCities.isEmpty()) {
                        adapter.cities = startCities;
                    }
                    adapter.notifyDataSetChanged();
                } else if ("endCity".equals(activity.cityType)) {
                    EndHistoryAdapter adapter = activity.endHistoryAdapter;
                    List<HistoryCityBean.Detail.EndCity> endCities = detail.getEndCity();
                    adapter.cities.clear();
                    if (endCities != null && !endCities.isEmpty()) {
                        adapter.cities = endCities;
                    }
                    adapter.notifyDataSetChanged();
                }
            }
        }
        if (activity.historyCityGrid.getCount() != 0) {
            activity.historyCityLayout.setVisibility(View.VISIBLE);
        } else {
            activity.historyCityLayout.setVisibility(View.GONE);
        }
        activity.updateSideBar();
    }

    /***
     * obtain intent infos
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_city_select);
        initTitleBarBack();
        Intent intent = getIntent();
        if (intent != null) {
            // A missing type gives 0. That matches no case, so no title or cityType is set and the
            // preselected city is read from "startcity".
            requestType = intent.getIntExtra("type", 0);
            String startCityKey = "startcity";
            String anotherCityKey = null;
            // Only type 198 reads the preselected city from "endcity" and the departure city from
            // "startcity". End-city searches depend on that departure city.
            switch (requestType) {
                case 198:
                    setTitleBarText("到达城市");
                    cityType = "endCity";
                    startCityKey = "endcity";
                    anotherCityKey = "startcity";
                    break;
                case 199:
                    setTitleBarText("选择城市");
                    startCityKey = "startcity";
                    break;
                case 201:
                    setTitleBarText("出发城市");
                    startCityKey = "startcity";
                    cityType = "startCity";
                    break;
                default:
                    break;
            }
            Serializable serialExtra = intent.getSerializableExtra(startCityKey);
            // Extras of any other type are ignored, leaving selectedCity null.
            if (serialExtra != null && serialExtra instanceof CityBean) {
                selectedCity = (CityBean) serialExtra;
            }

            if (!TextUtils.isEmpty(anotherCityKey)) {
                Serializable serialExtra2 = intent.getSerializableExtra(anotherCityKey);
                if (serialExtra2 != null && serialExtra2 instanceof CityBean) {
                    startCity = (CityBean) serialExtra2;
                }
            }
            // The located city is read in every mode. It is used only when it is a LocalCityBean.
            Serializable serialLocal = intent.getSerializableExtra("localcity");
            if (serialLocal != null && serialLocal instanceof LocalCityBean) {
                localCity = (LocalCityBean) serialLocal;
            }
            // 缓存历史数据
            historyStore = new CityHistoryDao(this);
        }
        //初始化控件
        searchListView = (ListView) findViewById(R.id.searchLV);
        // historyStore above is only created when an intent exists. The local history path in
        // loadInitialData uses it.
        searchCancelText = (TextView) findViewById(R.id.searchCancelTV);
        searchCenterText = (TextView) findViewById(R.id.searchCenterTV);
        sideBar = (SideBar) findViewById(R.id.sidebar);
        searchEdit = (EditText) findViewById(R.id.searchET);
        clearImage = (ImageView) findViewById(R.id.clearIV);
        contentLayout = (RelativeLayout) findViewById(R.id.contentRL);
        //设置头
        headerView = LayoutInflater.from(this).inflate(R.layout.layout_head_search, null);
        localCityLayout = (LinearLayout) headerView.findViewById(R.id.localCityL);
        localCityLayout.setVisibility(View.GONE);
        hotCityLayout = (LinearLayout) headerView.findViewById(R.id.hotCityL);
        hotCityLayout.setVisibility(View.GONE);
        historyCityLayout = (LinearLayout) headerView.findViewById(R.id.historyCityL);
        historyCityLayout.setVisibility(View.GONE);
        hotCityGrid = (GridViewInScroll) headerView.findViewById(R.id.hotCityGV);
        historyCityGrid = (GridViewInScroll) headerView.findViewById(R.id.historyCityGV);
        localCityText = (TextView) headerView.findViewById(R.id.localCityTV);

        // The header is added before setAdapter near the end of onCreate, which older ListView
        // versions require. List positions passed to item click listeners therefore count the
        // header.
        searchListView.addHeaderView(headerView);
        //改变默认的单击效果，不喝示无色透明之间的被选项
        hotCityGrid.setSelector(new ColorDrawable(0));
        // ColorDrawable(0) is fully transparent, so pressed items in the grids and the list get no
        // selector highlight.
        historyCityGrid.setSelector(new ColorDrawable(0));
        searchListView.setSelector(new ColorDrawable(0));
        searchListView.setOnItemClickListener(new SearchItemClickListener(this));
        searchListView.setOnScrollListener(new SearchScrollListener(this));
        // While a finger moves on the side bar, the touched letter is shown in searchCenterText.
        sideBar.setTextView(searchCenterText);
        //设置右侧SideBar触摸监听
        sideBar.setOnTouchingLetterChangedListener(new SideBarTouchListener(this));
        searchEdit.addTextChangedListener(new SearchTextWatcher(this));
        // Clear, cancel, error-retry and located-city clicks all go to onClick below.
        clearImage.setOnClickListener(this);
        searchEdit.setOnFocusChangeListener(new SearchFocusListener(this));
        searchCancelText.setOnClickListener(this);

        // The section stays hidden unless a located city was passed in.
        localCityLayout.setVisibility(View.GONE);
        if (localCity != null) {
            LocalCityBean.Detail localCityDetail = localCity.getDetail();
            if (localCityDetail != null) {
                // The city info is passed to CheckInput with a length of 10 and an ellipsis
                // character.
                localCityText.setText(CheckInput.changStrLenReplaceStr(localCityDetail.getCityInfo(), 10, "…"));
                if (selectedCity != null) {
                    String id = localCityDetail.getCityId();
                    // The located city is drawn in orange when its id equals the preselected
                    // city's id.
                    if (!TextUtils.isEmpty(id) && id.equals(selectedCity.getCityId())) {
                        localCityText.setTextColor(getResources().getColor(R.color.orange_main_v2));
                    }
                }
            }
            localCityText.setOnClickListener(this);
            localCityLayout.setVisibility(View.VISIBLE);
        }

        // Each history adapter and the hot adapter receive selectedCity, and each grid gets its
        // own click listener.
        if ("startCity".equals(cityType)) {
            startHistoryAdapter = new HistoryStartAdapter(this);
            startHistoryAdapter.selectedCity = selectedCity;
            historyCityGrid.setAdapter(startHistoryAdapter);
            historyCityGrid.setOnItemClickListener(new StartHistoryClickListener(this));
        }
        else if ("endCity".equals(cityType)) {
            endHistoryAdapter = new EndHistoryAdapter(this);
            endHistoryAdapter.selectedCity = selectedCity;
            historyCityGrid.setAdapter(endHistoryAdapter);
            historyCityGrid.setOnItemClickListener(new EndHistoryClickListener(this));
        }
        // 初始化热门
        hotCityAdapter = new HotCityAdapter(this);
        hotCityAdapter.selectedCity = selectedCity;
        hotCityGrid.setAdapter(hotCityAdapter);
        hotCityGrid.setOnItemClickListener(new HotCityClickListener(this));
        //初始化全部城市
        searchAdapter = new CityListAdapter(this);
        // The list starts in all-cities mode until a search replaces its content.
        searchAdapter.showAllCities = true;
        searchAdapter.selectedCity = selectedCity;
        searchListView.setAdapter(searchAdapter);
        // resetSearch clears the box, hides the cancel button and moves focus to contentLayout.
        // That keeps the search field from taking focus when the screen opens.
        resetSearch();

        // Data loading runs last because the result handlers use the adapters and views created
        // above.
        loadInitialData();
    }

    /**
     * A LinkedList so that header entries can be pushed in front of the letters.
     */
    private LinkedList<String> sideLetters = new LinkedList<String>();

    /**
     * 更新右侧快速定位列
     */
    final void updateSideBar() {
        // Letters are collected without duplicates in sortedCities order. For example, sorted
        // letters A, A, B give [A, B].
        sideLetters.clear();
        if (sortedCities != null && !sortedCities.isEmpty()) {
            for (SortModel model : sortedCities) {
                String cityId = model.getSortLetters();
                if (!sideLetters.contains(cityId)) {
                    sideLetters.add(cityId);
                }
            }
        }
        // push inserts at the front, so the last push ends up first. With hot cities and a located
        // city, [A, B] becomes [当前, 热门, A, B].
        if (searchListView.getHeaderViewsCount() > 0) {
            if (hotCityAdapter.getCount() != 0) {
                sideLetters.push("热门");
            }
            if (historyCityGrid.getCount() != 0) {
                sideLetters.push("历史");
            }
            if (localCity != null) {
                sideLetters.push("当前");
            }
        }
        // 更新触摸条 l取所有的数据
        sideBar.letters = sideLetters.toArray(new String[sideLetters.size()]);
        // The side bar is shown only when choosing a departure city and there is at least one
        // entry. End and initial modes always hide it.
        if ("startCity".equals(cityType) && !sideLetters.isEmpty()) {
            sideBar.setVisibility(View.VISIBLE);
        } else {
            sideBar.setVisibility(View.GONE);
        }
        sideBar.invalidate();
    }

    /**
     * 将城市转换成sortModel
     *
     * @param data
     * @return
     */
    @SuppressLint("DefaultLocale")
    static List<SortModel> toSortModels(List<CityBean> data) {
        // A null or empty input gives an empty list. Each row copies the display fields and gets a
        // one-character index letter.
        List<SortModel> result = new ArrayList<SortModel>();
        if (data != null && !data.isEmpty()) {
            for (CityBean city : data) {
                SortModel sortModel = new SortModel();
                sortModel.setName(city.getCityName());
                sortModel.setNameDisplay(city.getCityNameDisplay());
                sortModel.setId(city.getCityId());
                sortModel.setPinyin(city.getCityPinyin());
                sortModel.setPinyinDesc(city.getCityPinyinDesc());
                sortModel.setEndTypeId(city.getEndTypeId()); //抽象城市标志
                sortModel.setStationMapId(city.getStationMapId()); //地图城市标识
                //根据cityPinYin拼音获取sortLetter索引
                String cityPinyin = city.getCityPinyin();
                // Only a leading Latin letter becomes the index, uppercased: "beijing" gives "B".
                // An empty or null pinyin, or one like "123", gives "#".
                if (!TextUtils.isEmpty(cityPinyin) && cityPinyin.matches("[A-Za-z].*")) {
                    String sortLetterStr = cityPinyin.toUpperCase().substring(0, 1);
                    sortModel.setSortLetters(sortLetterStr.toUpperCase());
                } else {
                    sortModel.setSortLetters("#");
                }
                result.add(sortModel);
            }
        }
        return result;
    }

    private void loadInitialData() {
        // With no network an error view appears. Its click reaches onClick, which hides the view
        // and calls this method again.
        if (!NetWorkUtils.checkEnable(this)) {
            // 弹出无网络解决
            setErrorDisplay(View.VISIBLE);
            setErrorDisplayClickListener(this);

        } else {
            // 服务器查询全部城市
            if (requestType == 201 || requestType == 199) {
                // All departure cities are loaded only for types 201 and 199; end-city mode relies
                // on searches.
                loadAllStartCities();
            }
            // 服务器查询热门城市
            CttripNetExcutor.executorWithCache(this, "hotcity",
                    new HotCityCallback(this));

            // With a user id, history comes from the server. Otherwise it is built from the local
            // database below.
            if (Constant.isUserIdExist()) {
                // 服务器查询历史城市
                CttripNetExcutor.executorWithCache(this, "queryQueryHistory",
                        new HistoryCallback(this));
            } else {
                // 清楚保存的历史数据
                if (!TextUtils.isEmpty(Constant.NOWTIME)) {
                    // 获取当前日期并转类型
                    Date d = DateUtil.stringToDate(Constant.NOWTIME);
                    // The cutoff is Constant.NOWTIME minus two days. For example, NOWTIME on the
                    // 10th gives the 8th at the same time, and records dated the 7th are deleted.
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(d);
                    // 获取两天前的时间，并与当前时间比较进行 清楚数据
                    calendar.add(Calendar.DAY_OF_MONTH, -2);
                    List<String> historyCites = historyStore.queryDates();
                    // With no stored dates the method returns here, so historyCities keeps its
                    // earlier value.
                    if (historyCites.isEmpty()) {
                        return;
                    }
                    for (String date : historyCites) {
                        Date historyDate = DateUtil.stringToDate(date);
                        // Only dates strictly before the cutoff are deleted; a record exactly at
                        // the cutoff stays.
                        if (historyDate.before(calendar.getTime())) {
                            historyStore.deleteByDate(date);
                        }
                    }
                }
                // History is read after pruning, so removed dates no longer appear. An empty
                // result leaves a HistoryCityBean with no detail.
                List<HistoryCityRecord> cityHistories = historyStore.queryAll();
                historyCities = new HistoryCityBean();
                if (!cityHistories.isEmpty()) {
                    HistoryCityBean.Detail detail = new HistoryCityBean.Detail();
                    List<HistoryCityBean.Detail.StartCity> startCities = new ArrayList<HistoryCityBean.Detail.StartCity>();
                    List<HistoryCityBean.Detail.EndCity> endCities = new ArrayList<HistoryCityBean.Detail.EndCity>();
                    List<String> storeStartCityIds = new ArrayList<String>();
                    List<String> storeEndCityIds = new ArrayList<String>();
                    for (HistoryCityRecord record : cityHistories) {
                        // Start and end lists each keep up to 3 distinct ids, in the order
                        // queryAll returns records, and are filled independently. For example,
                        // records with start ids A, A, B, C, D give start cities A, B, C.
                        if (startCities.size() < 3 && !storeStartCityIds.contains(record.startCityId)) {
                            storeStartCityIds.add(record.startCityId);
                            HistoryCityBean.Detail.StartCity start = new HistoryCityBean.Detail.StartCity();
                            start.setStartCityName(record.startCityName);
                            start.setStartCityId(record.startCityId);
                            start.setEndTypeId(record.startEndTypeId);
                            startCities.add(start);
                        }
                        if (endCities.size() < 3 && !storeEndCityIds.contains(record.endId)) {
                            storeEndCityIds.add(record.endId);
                            HistoryCityBean.Detail.EndCity end = new HistoryCityBean.Detail.EndCity();
                            end.setEndName(record.endName);
                            end.setEndId(record.endId);
                            end.setEndTypeId(record.endTypeId);
                            endCities.add(end);
                        }
                    }
                    detail.setStartCity(startCities);
                    detail.setEndCity(endCities);
                    historyCities.setDetail(detail);
                }
            }
        }
    }

    /**
     * Also called on its own, apart from loadInitialData. It fetches every departure city, with
     * the cache enabled.
     */
    final void loadAllStartCities() {
        CttripNetExcutor.executorWithCache(this, "getAllStartCity",
                new AllStartCityCallback(this));
    }

    /**
     * 返回出发或则终点的城市的名字 ，通过class传递过去
     *
     * @param cityName
     * @param cityId
     * @param cityPinyin 城市拼音
     * @param endCityFlag 抽象城市标识
     * @param stationMapId 地图城市表识
     */
    public final void finishWithCity(String cityName, String cityId, String cityPinyin,
            String endCityFlag, String stationMapId) {
        // The result code is requestType rather than a standard result constant, so the caller can
        // tell the modes apart. The city travels as the "city" extra.
        Intent intent = new Intent();
        CityBean cityBean = new CityBean();
        cityBean.setCityId(cityId);
        cityBean.setCityName(cityName);
        cityBean.setCityPinyin(cityPinyin);
        cityBean.setEndTypeId(endCityFlag);     //抽象城市标志
        cityBean.setStationMapId(stationMapId); //地图城市标识
        intent.putExtra("city", cityBean);
        setResult(requestType, intent);
        finish();
    }

    @Override
    public void onClick(View v) {
        // The click is reported to NBSEventTrace and passed to the base activity before this
        // activity handles its own ids.
        NBSEventTrace.onClickEvent(v);
        super.onClick(v);
        switch (v.getId()) {
            case R.id.clearIV:
                // Setting empty text fires the text watcher just like typed input.
                searchEdit.setText("");
                break;
            case R.id.searchCancelTV:
                resetSearch();
                break;
            case R.id.error_img:
                setErrorDisplay(View.GONE);
                loadInitialData();
                break;
            case R.id.localCityTV:
                if (localCity != null) {
                    LocalCityBean.Detail localCityDetail = localCity.getDetail();
                    if (localCityDetail != null) {
                        // The located city is returned with endTypeId "2" and no station map id,
                        // the same values used for departure rows.
                        finishWithCity(localCityDetail.getCityInfo(),localCityDetail.getCityId(),localCityDetail.getCityPinyin(), "2" , "" );
                    }
                }
                break;
            default:
                break;
        }
    }

    private void resetSearch() {
        // The keyboard is hidden using the search field's window token.
        InputMethodManager manager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        manager.hideSoftInputFromWindow(searchEdit.getWindowToken(), 0);
        searchEdit.setText("");// 重置
        searchCancelText.setVisibility(View.GONE);// 隐藏取消按钮
        // 重置焦点
        contentLayout.setFocusable(true);
        // Focus in touch mode is needed so that requestFocusFromTouch can take focus away from the
        // search field.
        contentLayout.setFocusableInTouchMode(true);
        contentLayout.requestFocus();
        contentLayout.requestFocusFromTouch();
    }

}
