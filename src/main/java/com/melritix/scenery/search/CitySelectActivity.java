package com.melritix.scenery.search;

import a.does.not.Exists0;
import a.does.not.Exists2;

import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.melritix.hybird.R;
import com.melritix.scenery.SceneryActivity;
import com.melritix.scenery.search.adapter.SceneryCitySearchResultAdapter;
import com.melritix.scenery.search.adapter.SceneryHotCityAdapter;
import com.melritix.scenery.search.adapter.ScenerySortAdapter;
import com.melritix.scenery.search.bean.SceneryCityBean;
import com.melritix.scenery.search.bean.SceneryCityListResponeBean;
import com.melritix.trip.statistics.annotation.PageTitle;
import com.melritix.trip.tk.bean.AllStartCityBean;
import com.melritix.trip.tk.bean.CityBean;
import com.melritix.trip.utils.BaseResponseBean;
import com.melritix.trip.utils.SideBar;
import com.melritix.trip.utils.net.Canceller;
import com.melritix.trip.widget.GridViewInScroll;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

@PageTitle(titleResId = R.string.scenery_select_city_page)
public class CitySelectActivity extends SceneryActivity {
    private LinearLayout rootLayout;
    private LinearLayout frontSearchResultLayout;
    private GridViewInScroll hotCityGV;
    private GridViewInScroll historyCityGV;
    private SceneryCitySearchResultAdapter sceneryCitySearchResultAdapter;
    /**
     * isRunning and isRunningMatchCity are atomic, so a flag can be checked and set in one step.
     */
    private AtomicBoolean isRunning;
    private AtomicBoolean isRunningMatchCity;
    private List<SceneryCityBean> sceneryCityList;
    private SceneryCityBean selectCity;
    private SceneryHotCityAdapter sceneryHotCityAdapter;
    private SceneryCityBean localCity;

    private EditText searchEt;
    private TextView cancelTv;
    private LinearLayout localLayout;
    private TextView localTv;
    private ImageView clearIv;
    private ListView citySearchResultLv;
    private RelativeLayout backLayout;
    private SideBar sideBar;
    private ListView searchLV;
    private View headView;
    private int headViewCount;
    private String currentEtContent;

    static {
        // Runs once at class initialization, before onCreate or any other native method here can
        // be called.
        fixHelper.fixfunc(new int[]{5027, 5028, 5029, 5030, 5031, 5032, 5033, 5034, 5035, 5036, 5037, 5038, 5039, 5040,
                5041, 5042, 5043, 5044, 5045, 5046});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    /**
     * Public no-argument constructor; the platform creates activities through it.
     */
    public CitySelectActivity() {

    }

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    private native void init();

    private native void refreshMatchView();

    private native void sortCityList(List<SceneryCityBean> sceneryCityList);

    private List<AllStartCityBean.Detail.AllData> datas;
    private ArrayList<String> blist;

    private native void refreshView();

    private native void initListView();

    private ScenerySortAdapter scenerySortAdapter;
    private List<CityBean> sortCitesData;

    private native void initSideBar();

    private native void initAfter();

    private native void initHeadView();

    private native void initSearchEtFocusChange();

    @Override
    public native void onClick(View v);

    public native void transferCityBean(SceneryCityBean mSceneryCityBean);

    private native void doGetSceneryCity();

    /**
     * Must run after the content view is set; otherwise each findViewById returns null and the
     * setOnClickListener calls below throw.
     */
    private void initView() {
        frontSearchResultLayout = (LinearLayout) findViewById(R.id.frontSearchResultLayout);
        hotCityGV = (GridViewInScroll) findViewById(R.id.cityGV);
        clearIv = (ImageView) findViewById(R.id.clearIv);
        // The activity itself is the click listener for clearIv, localLayout, localTv, cancelTv
        // and backLayout, so onClick must tell them apart by view.
        clearIv.setOnClickListener(this);
        localLayout = (LinearLayout) findViewById(R.id.localLayout);
        localLayout.setOnClickListener(this);
        localTv = (TextView) findViewById(R.id.localTv);
        // The local-city row starts hidden; its listeners are attached anyway so it responds once
        // shown.
        localLayout.setVisibility(View.GONE);
        localTv.setOnClickListener(this);
        searchEt = (EditText) findViewById(R.id.searchEt);
        cancelTv = (TextView) findViewById(R.id.cancelTv);
        cancelTv.setOnClickListener(this);
        citySearchResultLv = (ListView) findViewById(R.id.citySearchResultLv);

        backLayout = (RelativeLayout) findViewById(R.id.backLayout);
        backLayout.setOnClickListener(this);
        historyCityGV = (GridViewInScroll) findViewById(R.id.historyCityGV);
        rootLayout = (LinearLayout) findViewById(R.id.rootLayout);
        searchLV = (ListView) findViewById(R.id.searchLV);


    }

    private native void initHeadLocalView(
            View headView);

    private native void doGetMatchCity(String key);

    @Override
    public native void onFocusChange(View v, boolean hasFocus);

    @Override
    public native void onItemClick(AdapterView<?> parent, View view,
                                   int position, long id);

    /**
     * Takes an int ahead of the Editable, so it overrides a method other than TextWatcher's
     * one-argument afterTextChanged.
     */
    @Override
    public native void afterTextChanged(int i, Editable s);

    /**
     * Non-static inner class: each instance holds a reference to the enclosing activity.
     */
    public class MatchCityResponseBean extends BaseResponseBean implements
            Serializable {
        List<SceneryCityBean> detail;

        /**
         * Returns the stored list itself, or null when no detail was set.
         */
        public List<SceneryCityBean> getDetail() {
            return detail;
        }

        public void setDetail(List<SceneryCityBean> detail) {
            this.detail = detail;
        }

    }

    private SceneryCityListResponeBean sceneryCityListResponeBean;
    private Canceller searchCanceller;
    private int searchEtChangeCount;

    /**
     * Static nested Runnable (it has a static block), so it holds no reference to the activity.
     */
    public static class SearchManager implements Runnable {

        static {
            fixHelper.fixfunc(new int[]{23676, 23677});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        public SearchManager() {

        }

        public int myCount;

        @Override
        public native void run();
    }
}
