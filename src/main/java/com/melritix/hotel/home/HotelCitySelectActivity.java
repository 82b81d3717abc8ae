package com.melritix.hotel.home;

import a.does.not.Exists0;
import a.does.not.Exists2;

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
     * Handle for the latest keyword search only. Each new search overwrites it.
     */
    private Canceller request;
    private int retryCount;

    private View hotHeaderView;
    private GridViewInScroll historyGrid;
    private ListView cityListView, resultListView;
    private LinearLayout localLayout, searchLayout, emptyLayout;
    private ImageView clearIcon;
    private EditText searchInput;
    private SideBar sideBar;
    private TextView localCityView, hintView, historyTitleView;
    private RelativeLayout topLayout;
    private String searchKeyword;

    private RecentCityAdapter historyAdapter;
    private CityIndexAdapter cityAdapter;
    private CitySortAdapter searchAdapter;

    // 字母索引
    private ArrayList<String> letters;
    // 用来标记头布局是否已经添加过
    private int headerCount;

    /**
     * Handed out by reference through access$3800 and access$4300. A listener that changes one of
     * these changes the activity's own flag.
     */
    private AtomicBoolean loadingCities, loadingHot;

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
     * The setter bridges store the value and return it, so it can be used inline.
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
        activity.b();
    }

    /**
     * Starts the keyword city search and stores its Canceller in request. This replaces the
     * previous handle without cancelling the earlier request.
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
        // cityDetail and its city list must be non-null on entry. The list is sorted in place
        // before the adapter wraps it, so rows and index letters both follow comparator order.
        Collections.sort(activity.cityDetail.getAllBookCityList(), new CitySortComparator());
        activity.cityAdapter = new CityIndexAdapter(activity, activity.cityDetail.getAllBookCityList());
        activity.cityAdapter.selectedCity = activity.selectedCity;
        activity.cityListView.setAdapter(activity.cityAdapter);
        activity.cityListView.setOnItemClickListener(activity);
        // The index letters are rebuilt only for a non-empty list. An empty or missing list leaves
        // the side bar unchanged.
        if (activity.cityDetail != null && activity.cityDetail.getAllBookCityList() != null && activity.cityDetail.getAllBookCityList().size() > 0) {
            for (HotelCityBean.DetailEntity.AllBookCityListEntity entity : activity.cityDetail.getAllBookCityList()) {
                // Letters are appended in list order after any entries already present, and
                // duplicates are skipped. For example, first letters A, A, B, C add A, B, C.
                if (!activity.letters.contains(entity.getCITY_FIRST_LETTER())) {
                    activity.letters.add(entity.getCITY_FIRST_LETTER());
                }
            }
            int size = activity.letters.size();
            // Copies the letters into an array. The side bar keeps that array, so later additions
            // to letters reach it only when it is assigned again.
            String[] letterArray = activity.letters.toArray(new String[size]);
            activity.sideBar.letters = letterArray;
            // Assigning a field does not repaint the view, so the side bar is redrawn explicitly.
            activity.sideBar.invalidate();
            activity.sideBar.setOnTouchingLetterChangedListener(new HotelCitySelectActivity$2(activity));
        }
    }

    /**
     * Loads the full city list. Its Canceller is not kept, so this request cannot be cancelled
     * through request.
     */
    static void access$4000(HotelCitySelectActivity activity) {
        CttripNetExcutor.executor(activity, "getHotelCityList", NetOptions.APPLAY_CACHE,
                new HotelCitySelectActivity$3(activity));
    }

    /* 添加当前城市与历史城市头布局 */
    static void access$4200(HotelCitySelectActivity activity) {
        // Inflated with no parent because addHeaderView attaches it to the list below.
        activity.hotHeaderView = LayoutInflater.from(activity).inflate(R.layout.view_hotel_city_hot, null);
        activity.localLayout = (LinearLayout) activity.hotHeaderView.findViewById(R.id.layout_local);
        activity.localCityView = (TextView) activity.hotHeaderView.findViewById(R.id.tv_local_city);
        activity.localCityView.setOnClickListener(activity);
        activity.historyGrid = (GridViewInScroll) activity.hotHeaderView.findViewById(R.id.gv_history);
        activity.historyTitleView = (TextView) activity.hotHeaderView.findViewById(R.id.tv_history);
        activity.historyGrid.setOnItemClickListener(activity);
        activity.historyAdapter = new RecentCityAdapter(activity, activity.historyList);
        activity.historyGrid.setAdapter(activity.historyAdapter);
        if (activity.selectedCity != null) {
            activity.historyAdapter.selectedCity = activity.selectedCity;
        }
        // The local city row is shown only when localCity exists and its default flag is null or
        // empty. Otherwise the row is hidden (8 is View.GONE).
        if (activity.localCity != null && TextUtils.isEmpty(activity.localCity.getDefaultFlag())) {
            // Adds an index entry for the local city row, placed after any entries already in
            // letters.
            activity.letters.add("\u5f53\u524d");
            activity.localCityView.setText(activity.localCity.getCityNameDesc());
            // The local city is highlighted when its id matches the chosen city's id.
            // selectedCity.getCityId() must not return null here.
            if (activity.selectedCity != null && activity.selectedCity.getCityId().equals(activity.localCity.getCityId())) {
                activity.localCityView.setTextColor(activity.getResources().getColor(R.color.orange_main_v2));
                activity.localCityView.setBackgroundResource(R.drawable.btn_orange_hollow);
            } else {
                activity.localCityView.setTextColor(activity.getResources().getColor(R.color.black_text_v2));
                activity.localCityView.setBackgroundResource(R.drawable.bg_white2grey);
            }
        } else {
            activity.localLayout.setVisibility(8);
        }
        // The history title and its index entry appear only when the history list has at least one
        // item (0 is View.VISIBLE).
        if (activity.historyList != null && activity.historyList.size() > 0) {
            activity.letters.add("\u5386\u53f2");
            activity.historyTitleView.setVisibility(0);
        }
        // Each call adds one more header view, and headerCount records how many have been added.
        activity.headerCount++;
        activity.cityListView.addHeaderView(activity.hotHeaderView);
    }

    static AtomicBoolean access$4300(HotelCitySelectActivity activity) {
        return activity.loadingHot;
    }

    static void access$4400(HotelCitySelectActivity activity) {
        activity.a();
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

    private native void a();

    @Override
    public native void onFocusChange(View v, boolean hasFocus);

    @Override
    public native void onClick(View v);

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    @Override
    public native void onItemClick(AdapterView<?> parent, View view, int position,
            long id);

    private native void b();

    /* 设置本地城市信息 */
    private native void a(HotelLocalCityBean.CityDetail detail);

    /* 当搜索框发生变化时执行 */
    @Override
    public native void afterTextChanged(int count, Editable s);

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

        @Override
        public final native int compare(Object lhs, Object rhs);
    }

    /**
     * The target position is a public field. It stays 0 until a caller assigns it.
     */
    public final static class ScrollRunnable implements Runnable {
        public int position;

        // Binds the native method bodies of this class
        static {
            fixHelper.fixfunc(new int[]{19579, 19580});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        @Override
        public final native void run();
    }
}
