/*
 * City picker for hotel search. onCreate reads the chosen and the located city from the intent,
 * wires the search box, and starts two requests: search history (HotelCitySelectActivity$4) and
 * the bookable cities (HotelCitySelectActivity$3). When the cities arrive, a header with the
 * located and recent cities is added once; then the list is sorted by first letter and pinyin, and
 * a side-bar index is built from the header labels plus each distinct first letter. Typing swaps
 * in keyword results from HotelCitySelectActivity$5, cancelling the earlier search; clearing the
 * text restores the list. Every pick goes back as a CityDetail under "selectcity".
 */
package com.melritix.hotel.home;

import a.does.not.Exists0;
import a.does.not.Exists2;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.melritix.hotel.home.adapter.CityIndexAdapter;
import com.melritix.hotel.home.adapter.CitySortAdapter;
import com.melritix.hotel.home.adapter.RecentCityAdapter;
import com.melritix.hotel.home.bean.HotelCityBean;
import com.melritix.hotel.home.bean.HotelCitySortBean;
import com.melritix.hotel.home.bean.HotelHistoryBean;
import com.melritix.hotel.home.bean.HotelLocalCityBean;
import com.melritix.hybird.R;
import com.melritix.scenery.SceneryActivity;
import com.melritix.trip.statistics.annotation.PageTitle;
import com.melritix.trip.statistics.listener.OnClickRecordListener;
import com.melritix.trip.utils.SideBar;
import com.melritix.trip.utils.net.Canceller;
import com.melritix.trip.utils.net.CttripNetExcutor;
import com.melritix.trip.utils.net.NetOptions;
import com.melritix.trip.widget.GridViewInScroll;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * @类描述：酒店城市选择
 */
@PageTitle(titleResId = R.string.hotel_select_city_page)
public class HotelCitySelectActivity extends SceneryActivity {
    /**
     * Handle of the running keyword search; afterTextChanged cancels it before starting the next
     * one.
     */
    private Canceller request;
    private int retryCount;

    /**
     * The header view and the views inside it are set only in access$4200; until then they are
     * null.
     */
    private View hotHeaderView;
    private GridViewInScroll historyGrid;
    /**
     * cityListView shows the full sorted list with the header; resultListView shows keyword
     * matches.
     */
    private ListView cityListView, resultListView;
    private LinearLayout localLayout, searchLayout, emptyLayout;
    private ImageView clearIcon;
    private EditText searchInput;
    private SideBar sideBar;
    private TextView localCityView, hintView, historyTitleView;
    private RelativeLayout topLayout;
    /**
     * Trimmed text of the current search, or null when the box is empty; HotelCitySelectActivity$5
     * compares its keyword against it.
     */
    private String searchKeyword;

    private RecentCityAdapter historyAdapter;
    private CityIndexAdapter cityAdapter;
    private CitySortAdapter searchAdapter;

    // 字母索引
    private ArrayList<String> letters;
    // 用来标记头布局是否已经添加过
    private int headerCount;

    /**
     * loadingCities clears when the city answer arrives and loadingHot when history arrives; both
     * start true in onCreate.
     */
    private AtomicBoolean loadingCities, loadingHot;

    /**
     * Starts as an empty list in onCreate and is replaced by a successful history answer.
     */
    private List<HotelHistoryBean.HistoryDetail> historyList;
    private List<HotelCitySortBean.SortDetail> searchResults;

    // 本地定位城市
    private HotelLocalCityBean.CityDetail localCity, selectedCity;
    // 服务器返回的城市数据
    private HotelCityBean.DetailEntity cityDetail;

    private OnClickRecordListener listener;

    // Binds the native method bodies of this class
    static {
        fixHelper.fixfunc(new int[]{96, 97, 98, 99, 100, 101, 102, 103, 104});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    /**
     * Accessors used by the listener classes to read and write this activity's private fields or
     * run its private steps.
     */
    static HotelCityBean.DetailEntity access$3000(HotelCitySelectActivity activity, HotelCityBean.DetailEntity detail) {
        activity.cityDetail = detail;
        return detail;
    }

    static List access$3200(HotelCitySelectActivity activity, List historyList) {
        activity.historyList = historyList;
        return historyList;
    }

    static void access$3300(HotelCitySelectActivity activity) {
        activity.showHistory();
    }

    /**
     * The handle is kept so the next keystroke can cancel this search.
     */
    static void access$3400(HotelCitySelectActivity activity, String keyword) {
        activity.request = CttripNetExcutor.executor(activity, "getHotelCity", NetOptions.APPLAY_CACHE,
                new HotelCitySelectActivity$5(activity, keyword));
    }

    static ListView access$3500(HotelCitySelectActivity activity) {
        return activity.cityListView;
    }

    static List access$3600(HotelCitySelectActivity activity, List searchResults) {
        activity.searchResults = searchResults;
        return searchResults;
    }

    static CityIndexAdapter access$3700(HotelCitySelectActivity activity) {
        return activity.cityAdapter;
    }

    static AtomicBoolean access$3800(HotelCitySelectActivity activity) {
        return activity.loadingCities;
    }

    /* 排序城市列表并设置字母索引 */
    static void access$3900(HotelCitySelectActivity activity) {
        // Sorts the server's list in place, so onItemClick's index (position minus headerCount)
        // refers to the order the adapter shows.
        Collections.sort(activity.cityDetail.getAllBookCityList(), new CitySortComparator());
        activity.cityAdapter = new CityIndexAdapter(activity, activity.cityDetail.getAllBookCityList());
        // The adapter is given the city chosen so far.
        activity.cityAdapter.selectedCity = activity.selectedCity;
        activity.cityListView.setAdapter(activity.cityAdapter);
        activity.cityListView.setOnItemClickListener(activity);
        if (activity.cityDetail != null && activity.cityDetail.getAllBookCityList() != null && activity.cityDetail.getAllBookCityList().size() > 0) {
            // letters keeps first-seen order without duplicates; because the list is sorted by
            // letter, cities under A, A, B, C add A, B, C after any header labels.
            for (HotelCityBean.DetailEntity.AllBookCityListEntity entity : activity.cityDetail.getAllBookCityList()) {
                if (!activity.letters.contains(entity.getCITY_FIRST_LETTER())) {
                    activity.letters.add(entity.getCITY_FIRST_LETTER());
                }
            }
            int size = activity.letters.size();
            String[] letterArray = activity.letters.toArray(new String[size]);
            // The side bar gets the full array, header labels first, and is redrawn with it.
            activity.sideBar.letters = letterArray;
            activity.sideBar.invalidate();
            // The touch listener is set only when there is at least one city.
            activity.sideBar.setOnTouchingLetterChangedListener(new HotelCitySelectActivity$2(activity));
        }
    }

    static void access$4000(HotelCitySelectActivity activity) {
        CttripNetExcutor.executor(activity, "getHotelCityList", NetOptions.APPLAY_CACHE,
                new HotelCitySelectActivity$3(activity));
    }

    /* 添加当前城市与历史城市头布局 */
    static void access$4200(HotelCitySelectActivity activity) {
        // Inflated without a parent; addHeaderView below attaches it.
        activity.hotHeaderView = LayoutInflater.from(activity).inflate(R.layout.view_hotel_city_hot, null);
        activity.localLayout = (LinearLayout) activity.hotHeaderView.findViewById(R.id.layout_local);
        activity.localCityView = (TextView) activity.hotHeaderView.findViewById(R.id.tv_local_city);
        activity.localCityView.setOnClickListener(activity);
        activity.historyGrid = (GridViewInScroll) activity.hotHeaderView.findViewById(R.id.gv_history);
        activity.historyTitleView = (TextView) activity.hotHeaderView.findViewById(R.id.tv_history);
        activity.historyGrid.setOnItemClickListener(activity);
        // historyList may still be the empty list if history has not arrived; showHistory rebuilds
        // the grid when it does.
        activity.historyAdapter = new RecentCityAdapter(activity, activity.historyList);
        activity.historyGrid.setAdapter(activity.historyAdapter);
        if (activity.selectedCity != null) {
            activity.historyAdapter.selectedCity = activity.selectedCity;
        }
        // The local city row is shown only when localCity exists and its default flag is null or
        // empty. Otherwise the row is hidden.
        if (activity.localCity != null && TextUtils.isEmpty(activity.localCity.getDefaultFlag())) {
            // Added before any city letter, because access$3900 runs after this method.
            activity.letters.add("\u5f53\u524d");
            activity.localCityView.setText(activity.localCity.getCityNameDesc());
            // The located city is highlighted when its id equals the chosen city's id.
            if (activity.selectedCity != null && activity.selectedCity.getCityId().equals(activity.localCity.getCityId())) {
                activity.localCityView.setTextColor(activity.getResources().getColor(R.color.orange_main_v2));
                activity.localCityView.setBackgroundResource(R.drawable.btn_orange_hollow);
            } else {
                activity.localCityView.setTextColor(activity.getResources().getColor(R.color.black_text_v2));
                activity.localCityView.setBackgroundResource(R.drawable.bg_white2grey);
            }
        } else {
            activity.localLayout.setVisibility(View.GONE);
        }
        // The history title and its index entry appear only when the history list has at least one
        // item.
        if (activity.historyList != null && activity.historyList.size() > 0) {
            activity.letters.add("\u5386\u53f2");
            activity.historyTitleView.setVisibility(View.VISIBLE);
        }
        // headerCount becomes 1 and is subtracted from list positions in onItemClick.
        activity.headerCount++;
        // Runs before access$3900 first calls setAdapter; older Android releases refuse a header
        // added after setAdapter.
        activity.cityListView.addHeaderView(activity.hotHeaderView);
    }

    static AtomicBoolean access$4300(HotelCitySelectActivity activity) {
        return activity.loadingHot;
    }

    static void access$4400(HotelCitySelectActivity activity) {
        activity.showSearchResults();
    }

    static Canceller access$4500(HotelCitySelectActivity activity) {
        return activity.request;
    }

    static int access$4600(HotelCitySelectActivity activity) {
        return activity.retryCount;
    }

    static String access$4700(HotelCitySelectActivity activity) {
        return activity.searchKeyword;
    }

    /**
     * Shows the typed search's cities, or the empty view when none matched.
     */
    private void showSearchResults() {
        // Search mode hides the full list and the side bar; afterTextChanged brings them back when
        // the box empties.
        searchLayout.setVisibility(View.VISIBLE);
        cityListView.setVisibility(View.GONE);
        sideBar.setVisibility(View.GONE);
        if (searchResults == null || searchResults.isEmpty()) {
            resultListView.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
            return;
        }
        emptyLayout.setVisibility(View.GONE);
        resultListView.setVisibility(View.VISIBLE);
        // A new adapter per answer, given the chosen city and the typed text.
        searchAdapter = new CitySortAdapter(this, searchResults);
        searchAdapter.selectedCity = selectedCity;
        searchAdapter.cityName = searchKeyword;
        resultListView.setAdapter(searchAdapter);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        super.onFocusChange(v, hasFocus);
        if (v == searchInput) {
            // The clear icon shows only while the box has focus and holds text.
            clearIcon.setVisibility(hasFocus && searchInput.length() > 0 ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Only the located-city text in the header is handled here; the clear icon has its own
        // listener.
        if (v.getId() == R.id.tv_local_city && localCity != null) {
            choose(localCity);
        }
    }

    /**
     * Extras "selectcity" (the city chosen so far) and "localcity" (the located one); the full
     * list with the located city and the recent ones on top, an index, and a search box.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hotel_city_select);
        initTitleBarBack();
        setTitleBarText(R.string.hotel_select_city_title);
        // Either extra may be absent, leaving the field null.
        selectedCity = (HotelLocalCityBean.CityDetail) getIntent().getSerializableExtra("selectcity");
        setLocalCity((HotelLocalCityBean.CityDetail) getIntent().getSerializableExtra("localcity"));
        topLayout = (RelativeLayout) findViewById(R.id.layout_hotel_city_top);
        searchInput = (EditText) findViewById(R.id.et_hotel_city_search);
        clearIcon = (ImageView) findViewById(R.id.iv_hotel_city_clear);
        cityListView = (ListView) findViewById(R.id.lv_hotel_city);
        resultListView = (ListView) findViewById(R.id.lv_hotel_city_result);
        searchLayout = (LinearLayout) findViewById(R.id.layout_hotel_city_result);
        emptyLayout = (LinearLayout) findViewById(R.id.layout_hotel_city_empty);
        sideBar = (SideBar) findViewById(R.id.sb_hotel_city);
        hintView = (TextView) findViewById(R.id.tv_hotel_city_letter);
        // Clear-icon listener recorded for statistics with this activity as the id provider and
        // "ACTIVITY" as the id.
        listener = new HotelCitySelectActivity$1(this, this, "ACTIVITY");
        clearIcon.setOnClickListener(listener);
        searchInput.setOnFocusChangeListener(this);
        // Text changes arrive in afterTextChanged.
        addTextChangedListener(searchInput);
        resultListView.setOnItemClickListener(this);
        // Created before the requests start, since their listeners write into and read these
        // fields.
        letters = new ArrayList<String>();
        historyList = new ArrayList<HotelHistoryBean.HistoryDetail>();
        searchResults = new ArrayList<HotelCitySortBean.SortDetail>();
        loadingCities = new AtomicBoolean(true);
        loadingHot = new AtomicBoolean(true);
        // Both requests run at once and may answer in either order, which is why showHistory
        // refreshes an existing header and access$4200 reads whatever history is present.
        CttripNetExcutor.executor(this, "hotelSearchHistory", new HotelCitySelectActivity$4(this));
        access$4000(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
            long id) {
        super.onItemClick(parent, view, position, id);
        HotelLocalCityBean.CityDetail city = new HotelLocalCityBean.CityDetail();
        if (parent == cityListView) {
            // Header rows come first: with one header, position 0 is the header (index -1,
            // ignored) and position 1 is the first city.
            int index = position - headerCount;
            if (index < 0) {
                return;
            }
            HotelCityBean.DetailEntity.AllBookCityListEntity entity = cityDetail.getAllBookCityList().get(index);
            city.setCityId(String.valueOf(entity.getFK_CTW_CITY_ID()));
            city.setCityName(entity.getCTW_CITY_NAME());
            city.setCityNameDesc(entity.getCITY_NAME_DESC());
            city.setCityPinyin(entity.getCITY_PINYIN());
        } else if (parent == historyGrid) {
            // A history entry fills both name fields from DESNAME and sets no pinyin.
            HotelHistoryBean.HistoryDetail history = historyList.get(position);
            city.setCityId(history.getDESID());
            city.setCityName(history.getDESNAME());
            city.setCityNameDesc(history.getDESNAME());
        } else if (parent == resultListView) {
            HotelCitySortBean.SortDetail detail = searchResults.get(position);
            city.setCityId(detail.getCityId());
            city.setCityName(detail.getCityName());
            city.setCityNameDesc(detail.getCityNameDesc());
            city.setCityPinyin(detail.getCityPinyin());
        } else {
            // Taps from any other list are ignored.
            return;
        }
        choose(city);
    }

    /**
     * Every pick ends here, returned under the same "selectcity" key the caller passes in.
     */
    private void choose(HotelLocalCityBean.CityDetail city) {
        Intent intent = new Intent();
        intent.putExtra("selectcity", city);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * The recent cities in the header (when it is there already).
     */
    private void showHistory() {
        // Cleared first, so the flag drops even when nothing can be shown.
        loadingHot.set(false);
        // historyAdapter is null until the header exists; in that case access$4200 shows the
        // history itself.
        if (historyAdapter == null || historyList == null) {
            return;
        }
        historyAdapter = new RecentCityAdapter(this, historyList);
        historyAdapter.selectedCity = selectedCity;
        historyGrid.setAdapter(historyAdapter);
        historyTitleView.setVisibility(historyList.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /* 设置本地城市信息 */
    private void setLocalCity(HotelLocalCityBean.CityDetail detail) {
        localCity = detail;
    }

    /* 当搜索框发生变化时执行 */
    @Override
    public void afterTextChanged(int viewId, Editable s) {
        // Trimmed, so text of only spaces counts as empty.
        String keyword = s.toString().trim();
        clearIcon.setVisibility(keyword.length() > 0 ? View.VISIBLE : View.GONE);
        if (request != null) {
            request.cancel();
            request = null;
        }
        // Empty text returns to the full list; a null searchKeyword makes any answer still on its
        // way be dropped.
        if (TextUtils.isEmpty(keyword)) {
            searchKeyword = null;
            searchLayout.setVisibility(View.GONE);
            cityListView.setVisibility(View.VISIBLE);
            sideBar.setVisibility(View.VISIBLE);
            return;
        }
        // Set before the request starts so its answer can match it.
        searchKeyword = keyword;
        access$3400(this, keyword);
    }

    /**
     * @类描述：中文首字母排序
     */
    public final static class CitySortComparator implements Comparator {
        // Binds the native method bodies of this class
        static {
            fixHelper.fixfunc(new int[]{19513, 19514});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        /**
         * By first letter, then by pinyin.
         */
        @Override
        public final int compare(Object lhs, Object rhs) {
            HotelCityBean.DetailEntity.AllBookCityListEntity first = (HotelCityBean.DetailEntity.AllBookCityListEntity) lhs;
            HotelCityBean.DetailEntity.AllBookCityListEntity second = (HotelCityBean.DetailEntity.AllBookCityListEntity) rhs;
            // Cities with the same first letter fall back to full pinyin order; ties on both
            // compare equal and keep their order, since Collections.sort is stable.
            int byLetter = first.getCITY_FIRST_LETTER().compareTo(second.getCITY_FIRST_LETTER());
            return byLetter != 0 ? byLetter : first.getQuanpin().compareTo(second.getQuanpin());
        }
    }

    /**
     * Carries a target row to setSelection so the scroll can be posted to the list.
     */
    public final static class ScrollRunnable implements Runnable {
        /**
         * A list row counted with the header rows.
         */
        public int position;
        /**
         * The list to scroll.
         */
        ListView listView;

        // Binds the native method bodies of this class
        static {
            fixHelper.fixfunc(new int[]{19579, 19580});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        @Override
        public final void run() {
            listView.setSelection(position);
        }
    }
}
