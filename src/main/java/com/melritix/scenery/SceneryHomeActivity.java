package com.melritix.scenery;

import a.does.not.Exists2;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.melritix.hybird.R;
import com.melritix.scenery.common.bean.OneHotThemeBean;
import com.melritix.scenery.common.bean.OneSceneryBean;
import com.melritix.scenery.common.bean.OneSpecialSaleScenery;
import com.melritix.scenery.home.adapter.HotThemeAdapter;
import com.melritix.scenery.home.adapter.HotThemeSceneryAdapter;
import com.melritix.scenery.home.adapter.SpecailSaleGridAdapter;
import com.melritix.scenery.home.bean.OneHomeIconBean;
import com.melritix.scenery.home.bean.OneSceneryFocusBean;
import com.melritix.scenery.search.bean.SceneryCityBean;
import com.melritix.trip.statistics.annotation.PageTitle;
import com.melritix.trip.utils.BaseResponseBean;
import com.melritix.trip.utils.view.PullToRefreshView;
import com.melritix.trip.widget.GridViewInScroll;
import com.melritix.trip.widget.ListViewInScroll;
import com.melritix.trip.widget.ads.AdGalleryHelper;
import com.melritix.widget.ObservableScrollView;

import java.io.Serializable;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Scenery home page, titled from R.string.scenery_home_page. It is its own listener for clicks,
 * for header and footer pull-to-refresh, and for scroll changes.
 */
@PageTitle(titleResId = R.string.scenery_home_page)
public class SceneryHomeActivity extends SceneryActivity implements View.OnClickListener,
        PullToRefreshView.OnFooterRefreshListener, PullToRefreshView.OnHeaderRefreshListener, ObservableScrollView.ScrollViewListener{
    /**
     * 滚动视图
     */
    private ObservableScrollView scrollView;
    /***
     * 搜索内容的布局
     */
    private LinearLayout searchContentLayout;
    /**
     * 标题栏城市选择的布局
     */
    private LinearLayout titleBarCitySelectLayout;
    /**
     * 搜索栏完整布局
     */
    private LinearLayout searchBarLayout;

    /**
     * 特价区的布局
     */
    private LinearLayout specailSaleLayout;
    /**
     * 特卖区的标题布局
     */
    private LinearLayout specialSaleTitleLayout;
    /**
     * 特卖区的GridLayout
     */
    private LinearLayout specialSaleGridLayout;
    /**
     * 热门区的布局
     */
    private LinearLayout hotTitleLayout;
    /**
     * 热门区的GrideLayout
     */
    private LinearLayout hotGridLayout;
    private View mPlaceholderView2;

    /**
     * 共多少页
     */
    private int totalPageCount;
    /**
     * 当前页的页码
     */
    private int currentPageNum;
    /**
     * 输入一页多少行
     */
    private int pageRowCount;
    /**
     * 轮播图控件
     */
    private RelativeLayout layout_ad;
    /**
     * 轮播图帮助类
     */
    AdGalleryHelper mGalleryHelper;
    /**
     * 轮播图广告
     */
    private List<OneSceneryFocusBean> adslist;
    /**
     * 下拉刷新控件
     */
    private PullToRefreshView pullToRefreshView;
    /**
     * 品质的Image
     */
    private ImageView choicenessIv;
    /**
     * 附近的图片
     */
    private ImageView hotNearIv;

    /**
     * 展示全部
     */
    private TextView showAllTv;

    /**
     * 占位的view
     */
    private View mPlaceholderView;
    /**
     * 特卖的GridView
     */
    private GridViewInScroll specialSaleGv;
    /**
     * 热门分类的GridView
     */
    private GridViewInScroll hotGv;
    /**
     * 热门主题的适配器
     */
    private HotThemeAdapter hotThemeAdapter=null;
    /**
     * 特卖分类的简单适配器
     */
    private SpecailSaleGridAdapter specailSaleGridAdapter=null;
    /**
     * 所有icon的列表
     */
    private List<OneHomeIconBean> iconsList;
    /**
     * One flag per request kind, all starting false. An AtomicBoolean lets a caller test and set
     * its flag in a single compareAndSet step.
     */
    private AtomicBoolean isSceneryIconRunning = new AtomicBoolean(false);
    private AtomicBoolean isSceneryListRunning = new AtomicBoolean(false);
    private AtomicBoolean isRunning = new AtomicBoolean(false);
    private AtomicBoolean isHotThemeRunning=new AtomicBoolean(false);

    /***
     * 特卖的Bean列表
     */
    private List<OneSpecialSaleScenery> specialSalelist;

    /***
     * 热门区的列表
     */
    private List<OneHotThemeBean> hotThemeList;



    /**
     * 热门区景点列表
     */
    private ListViewInScroll hotThemeSceneryLv;
    /**
     * 热门区的简单适配器
     */
    private HotThemeSceneryAdapter hotThemeSceneryAdapter;

    /**
     * 热门区景点列表集合
     */
    private List<OneSceneryBean> hotThemeSceneryList;

    /**
     * 历史-热门区景点列表集合
     */
    private List<OneSceneryBean> hotThemeSceneryOldList;

    /**
     * SceneryHomeActivity$2 also takes a focusType when it is constructed. Changing this field
     * afterwards does not reach a listener that already exists.
     */
    private String focusType;
    /**
     * 选取的主题对象
     */
    private OneHotThemeBean selectOneHotThemeBean;
    /**
     * 当前城市
     */
    private SceneryCityBean currentCity;

    static {
        // Runs once at class initialization, before any of the native methods below can be called.
        fixHelper.fixfunc(new int[]{6167, 6168, 6169, 6170, 6171, 6172, 6173, 6174, 6175, 6176, 6177, 6178, 6179, 6180,
                6181, 6182, 6183, 6184, 6185, 6186, 6187, 6188, 6189, 6190, 6191, 6192, 6193});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    @Override
    protected native void onNewIntent(Intent intent);

    private native void init();

    private native void initView();

    private native void initAfter();

    @Override
    public native void onClick(View v);

    private native void refreshVIew();

    private native void refreshHotThemeView();

    private native void refreshHotThemeSceneryView();

    private native void refreshSpecialSaleView();

    private native void resetSelectCity();

    private native void dealSceneryLocalCity();

    private native void getAds(String cityId);

    private native void initAd(List<OneSceneryFocusBean> adList);

    private native void doGetIcons();

    /**
     * Counts and ids go out as strings, such as returnNum and rowNum. Only the page id in
     * doGetSceneryList is an int.
     */
    private native void doGetHotTheme(String cityId,String returnNum,boolean isNeedAll);

    private native void doGetScenerySpecialSale(String cityId,String imgSize,String imgType,String returnNum);
    /**
     * 获取门票列表数据
     */
    private native void doGetSceneryList(String cityId,String themeId,String rowNum,int pageId);

    @Override
    public native void onScrollchanged(int l);

    @Override
    public native void onItemClick(AdapterView<?> parent, View view, int position, long id);
    public native void onTouchDown();

    public native void onTouchUp();
    /**
     * Takes code, city, district and province names, the same four values SceneryHomeActivity$7 is
     * built with.
     */
    public native void doGetSceneryMapping(String cityCode,String cityName,String districtName,String provinceName);

    private native void initIcons();

    /**
     * Each response wrapper adds only a detail list to BaseResponseBean, and detail stays null
     * until it is set. These are non-static inner classes, so every instance holds the enclosing
     * activity and can only be built with one.
     */
    public class SceneryFocusResponeBean extends BaseResponseBean implements Serializable {
        private List<OneSceneryFocusBean> detail;

        public List<OneSceneryFocusBean> getDetail() {
            return detail;
        }

        public void setDetail(List<OneSceneryFocusBean> detail) {
            this.detail = detail;
        }
    }

    @Override
    public native void onFooterRefresh(PullToRefreshView view);

    @Override
    public native void onHeaderRefresh(PullToRefreshView view);

    public class SceneryListResponeLBean extends BaseResponseBean implements Serializable {
        private List<OneSceneryBean> detail;

        public List<OneSceneryBean> getDetail() {
            return detail;
        }

        public void setDetail(List<OneSceneryBean> detail) {
            this.detail = detail;
        }
    }
    public class HotThemesResponeBean extends BaseResponseBean implements  Serializable {
        private List<OneHotThemeBean> detail;
        public List<OneHotThemeBean> getDetail() {
            return detail;
        }
        public void setDetail(List<OneHotThemeBean> value) {
            this.detail = value;
        }
    }

    public class HomeIconResponseBean extends BaseResponseBean implements Serializable {
        private List<OneHomeIconBean> detail;

        public List<OneHomeIconBean> getDetail() {
            return detail;
        }
        public void setDetail(List<OneHomeIconBean> value) {
            this.detail = value;
        }
    }
    public class SpecialSaleResponeBean extends BaseResponseBean implements Serializable {
        private List<OneSpecialSaleScenery> detail;
        public List<OneSpecialSaleScenery> getDetail() {
            return detail;
        }
        public void setDetail(List<OneSpecialSaleScenery> value) {
            this.detail = value;
        }
    }


}
