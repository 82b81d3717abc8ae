package com.melritix.scenery.detail.fragment;

import a.does.not.Exists0;
import a.does.not.Exists2;

import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.melritix.hybird.R;
import com.melritix.scenery.common.bean.ScenerySearchDetail;
import com.melritix.scenery.common.bean.ScenerySearchV1DetailBean;
import com.melritix.scenery.detail.SelectorCheckListener;
import com.melritix.scenery.detail.adapter.SceneryDetailAdapter;
import com.melritix.scenery.search.bean.SceneryCityBean;
import com.melritix.trip.TTSFragment;
import com.melritix.trip.statistics.annotation.PageTitle;
import com.melritix.trip.utils.view.PullToRefreshView;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Implements header and footer pull-to-refresh callbacks and SelectorCheckListener, so the
 * selector fragments can report place, price, theme and canCel choices back to this fragment.
 */
@PageTitle(titleResId = R.string.scenery_list_page)
public class DetailContentFragment extends TTSFragment implements
        PullToRefreshView.OnHeaderRefreshListener, PullToRefreshView.OnFooterRefreshListener, SelectorCheckListener {

    private ListView lineLV;
    private LinearLayout layout_sortbar;
    private int sortBarHeight;
    private ImageView imageView01, imageView02, imageView03;
    private LinearLayout errorLL;
    private TextView errorTV, noMatchHeadDownTv, noMatchHeadUpTv;
    private LinearLayout place_selectorLL;
    private LinearLayout theme_selectorLL;
    private LinearLayout price_selectorLL;
    private RelativeLayout noMatchHeadRl;

    private PullToRefreshView pullToRefreshView;
    private SceneryDetailAdapter adapter;

    private ScenerySearchV1DetailBean searchResultBean;
    private List<ScenerySearchDetail.DetailEntity> oneSearchList, totalSearchList;
    private String themeId, grade, price, keyWord;
    private String cityId, provinceId, okeyWord;
    private String maxPrice, minPrice;
    private String sortProvinceName, sortCityName;
    /**
     * These page counters can also be set by the helper classes in this package, through
     * access$1302 and access$1402.
     */
    private int currentPage, totalPage;
    private boolean isShow, matchFlag;
    private Animation translateUpToDown;
    private Animation translateDownToUp;

    private SceneryCityBean currentSceneryCity;

    /**
     * This is an AtomicBoolean rather than a boolean so that compareAndSet can check and change it
     * in one step. The helper classes share it through access$400.
     */
    private AtomicBoolean isRunning;
    private String rowNum;

    public static final String DEFAULT_ID = "0";

    static {
        // This runs once, when the class is initialized. That is before any instance exists, so
        // this call always comes before any of the native methods below.
        fixHelper.fixfunc(new int[]{1308, 1309, 1310, 1311, 1312, 1313, 1314, 1315, 1316, 1317, 1318, 1319, 1320, 1321,
                1322, 1323, 1324, 1325, 1326, 1327, 1328, 1329, 1330});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    /**
     * From here down, static accessors give the helper classes in this package access to private
     * fields and methods; those classes keep the fragment in this$0. Accessors ending in 02 store
     * the argument and return it unchanged, so the caller can use the assignment as a value.
     */
    static LinearLayout access$000(DetailContentFragment fragment) {
        return fragment.layout_sortbar;
    }

    static MyCountDownTimer access$100(DetailContentFragment fragment) {
        return fragment.timer;
    }

    static List access$1000(DetailContentFragment fragment) {
        return fragment.oneSearchList;
    }

    static List access$1002(DetailContentFragment fragment, List oneSearchList) {
        fragment.oneSearchList = oneSearchList;
        return oneSearchList;
    }

    static boolean access$1102(DetailContentFragment fragment, boolean matchFlag) {
        fragment.matchFlag = matchFlag;
        return matchFlag;
    }

    static void access$1200(DetailContentFragment fragment, String errorInfo) {
        fragment.setErrorDisplay(errorInfo);
    }

    static int access$1302(DetailContentFragment fragment, int currentPage) {
        fragment.currentPage = currentPage;
        return currentPage;
    }

    static int access$1402(DetailContentFragment fragment, int totalPage) {
        fragment.totalPage = totalPage;
        return totalPage;
    }

    static void access$1500(DetailContentFragment fragment) {
        fragment.refreshDetail();
    }

    static PullToRefreshView access$1600(DetailContentFragment fragment) {
        return fragment.pullToRefreshView;
    }

    static boolean access$200(DetailContentFragment fragment) {
        return fragment.isShow;
    }

    static boolean access$202(DetailContentFragment fragment, boolean isShow) {
        fragment.isShow = isShow;
        return isShow;
    }

    static Animation access$300(DetailContentFragment fragment, boolean flag) {
        return fragment.getTranslateAnimation(flag);
    }

    static AtomicBoolean access$400(DetailContentFragment fragment) {
        return fragment.isRunning;
    }

    static String access$500(DetailContentFragment fragment) {
        return fragment.keyWord;
    }

    static SceneryCityBean access$600(DetailContentFragment fragment) {
        return fragment.currentSceneryCity;
    }

    static String access$700(DetailContentFragment fragment) {
        return fragment.rowNum;
    }

    static LinearLayout access$800(DetailContentFragment fragment) {
        return fragment.errorLL;
    }

    static ScenerySearchV1DetailBean access$900(DetailContentFragment fragment) {
        return fragment.searchResultBean;
    }

    static ScenerySearchV1DetailBean access$902(DetailContentFragment fragment,
            ScenerySearchV1DetailBean searchResultBean) {
        fragment.searchResultBean = searchResultBean;
        return searchResultBean;
    }

    /**
     * A static nested class (it has a static block), so it holds no reference to the fragment.
     * onTick and onFinish have no Java body.
     * The helper classes reach the timer through access$100.
     */
    static class MyCountDownTimer extends CountDownTimer {
        static {
            fixHelper.fixfunc(new int[]{23648, 23649, 23650});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        /**
         * As with CountDownTimer, millisInFuture is the total run time and countDownInterval is
         * the gap between onTick calls, both in milliseconds. For example, 3000 and 1000 give
         * about three ticks before onFinish.
         */
        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public native void onFinish();

        @Override
        public native void onTick(long millisUntilFinished);
    }

    private MyCountDownTimer timer;

    private Animation.AnimationListener downToUpListener;

    private Animation.AnimationListener upToDownListener;

    /**
     * The framework re-creates fragments through this public no-argument constructor. Any input
     * must therefore arrive some other way, such as a Bundle, and never through constructor
     * parameters.
     */
    public DetailContentFragment() {
    }

    @Override
    public native void onCreate(Bundle savedInstanceState);

    @Override
    public native View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    private native void initView(View view);

    private native void setNoMatchHeadView(boolean flag, String defaultPlace, String defaultTheme);

    private native void setErrorDisplay(String errorInfo);

    private native void init();

    private native void showSceneryList();

    @Override
    public native void onClick(View v);

    @Override
    public native void placeSelector(String cityId, String cityName, String provinceId,
            String provinceName);

    @Override
    public native void priceSelector(String startPrice, String endPrice, String price);

    @Override
    public native void themeSelector(String themeId);

    @Override
    public native void canCel(String grade);

    private native void refreshDetail();

    @Override
    public native void onHeaderRefresh(PullToRefreshView view);

    @Override
    public native void onFooterRefresh(PullToRefreshView view);

    private native void getSearchDetail(int pageNum, String cityId, String provinceId,
            String grade, String price, String themeId);

    private native void getPrice(String minPriceString, String maxPriceString);

    private native void cancelOnclick(String grade);

    private native void setSelectImageView(String grade);

    private native Animation getTranslateAnimation(boolean flag);

    public native int getScrollY();

    @Override
    public native void onItemClick(AdapterView<?> adapterView, View view, int position, long id);
}
