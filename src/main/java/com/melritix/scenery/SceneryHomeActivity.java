/*
 * Builds the scenic-spot home page of one current city: a banner, two picture entries, special
 * offers, hot themes and a paged list of the chosen theme's spots. onCreate picks the city and
 * binds adapters to the field lists; refreshVIew then sends the city's requests through
 * CttripNetExcutor with the SceneryHomeActivity$2 to $6 listeners, and $7 maps the located city.
 * Their answers come back through the package-level static helpers near the end of the class,
 * which fill those lists and refresh the views. Four AtomicBoolean flags let only one banner,
 * icon, theme or list request run at a time, and each flag is cleared by the helper that takes its
 * answer. Theme, offer and list answers for a city or theme that is no longer current are dropped,
 * and themes and the list are then asked for again.
 */
package com.melritix.scenery;

import a.does.not.Exists2;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.bumptech.glide.Glide;
import com.melritix.hybird.R;
import com.melritix.scenery.common.SceneryConstant;
import com.melritix.scenery.common.bean.OneHotThemeBean;
import com.melritix.scenery.common.bean.OneSceneryBean;
import com.melritix.scenery.common.bean.OneSpecialSaleScenery;
import com.melritix.scenery.detail.AttractionDetailActivity;
import com.melritix.scenery.detail.SearchDetailActivity;
import com.melritix.scenery.home.adapter.HotThemeAdapter;
import com.melritix.scenery.home.adapter.HotThemeSceneryAdapter;
import com.melritix.scenery.home.adapter.SpecailSaleGridAdapter;
import com.melritix.scenery.home.bean.OneHomeIconBean;
import com.melritix.scenery.home.bean.OneSceneryFocusBean;
import com.melritix.scenery.recommend.activity.HotSurroundActivity;
import com.melritix.scenery.recommend.activity.PreferentActivity;
import com.melritix.scenery.recommend.activity.SpecialSelectActivity;
import com.melritix.scenery.search.CitySelectActivity;
import com.melritix.scenery.search.ScenerySearchActivity;
import com.melritix.scenery.search.bean.SceneryCityBean;
import com.melritix.trip.statistics.annotation.PageTitle;
import com.melritix.trip.statistics.bean.FindPathBean;
import com.melritix.trip.tk.bean.CityBean;
import com.melritix.trip.utils.BaseResponseBean;
import com.melritix.trip.utils.info.LocationInfoManager;
import com.melritix.trip.utils.net.CttripNetExcutor;
import com.melritix.trip.utils.view.PullToRefreshView;
import com.melritix.trip.widget.GridViewInScroll;
import com.melritix.trip.widget.ListViewInScroll;
import com.melritix.trip.widget.ads.AdGalleryHelper;
import com.melritix.trip.widget.ads.Advertising;
import com.melritix.widget.ObservableScrollView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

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
     * Set by compareAndSet when the icon request is sent and cleared in showIcons; while it is
     * set, doGetIcons sends nothing.
     */
    private AtomicBoolean isSceneryIconRunning = new AtomicBoolean(false);
    /**
     * Held while a spot-list page is in flight; showSceneryPage, sceneryPageFailed or
     * dropStalePage clear it.
     */
    private AtomicBoolean isSceneryListRunning = new AtomicBoolean(false);
    /**
     * Guards the banner request: it is set in getAds and cleared in showAds.
     */
    private AtomicBoolean isRunning = new AtomicBoolean(false);
    /**
     * Guards the hot-theme request; showHotThemes, hotThemesFailed or dropStaleThemes clear it,
     * and the last of these sends again for the current city.
     */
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
     * Sent by SceneryHomeActivity$2 as the banner's focus type and focus location; init sets it to
     * FOCUS_TYPE_ADS.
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
        fixHelper.fixfunc(new int[]{6167, 6168, 6169, 6170, 6171, 6172, 6173, 6174, 6175, 6176, 6177, 6178, 6179, 6180,
                6181, 6182, 6183, 6184, 6185, 6186, 6187, 6188, 6189, 6190, 6191, 6192, 6193});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    /**
     * The city comes from the router ("end_city"), a picker ("cicty"), the last choice, or Nanjing.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scenery_home);
        // init creates the lists that initView gives to the adapters and picks currentCity, which
        // the requests sent from initAfter read, so these three calls must stay in this order.
        init();
        initView();
        initAfter();
    }

    /**
     * CitySelectActivity comes back here with the chosen city ("cicty").
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent is not called here, so getIntent still returns the starting intent, and the
        // extras that setLocalCity checks stay those the page was opened with.
        SceneryCityBean city = (SceneryCityBean) intent.getSerializableExtra(SpecialSelectActivity.CICTY);
        // A city without an id is ignored, and the page keeps its current city.
        if (city != null && city.getCityId() != null) {
            currentCity = city;
            setSceneryCurrentCity(city);
            resetSelectCity();
        }
    }

    private void init() {
        focusType = FOCUS_TYPE_ADS;
        pageRowCount = 10;
        currentPageNum = 1;
        totalPageCount = 1;
        specialSalelist = new ArrayList<OneSpecialSaleScenery>();
        hotThemeList = new ArrayList<OneHotThemeBean>();
        hotThemeSceneryList = new ArrayList<OneSceneryBean>();
        hotThemeSceneryOldList = new ArrayList<OneSceneryBean>();
        iconsList = new ArrayList<OneHomeIconBean>();
        adslist = new ArrayList<OneSceneryFocusBean>();
        Intent intent = getIntent();
        CityBean endCity = (CityBean) intent.getSerializableExtra("end_city");
        SceneryCityBean city = (SceneryCityBean) intent.getSerializableExtra(SpecialSelectActivity.CICTY);
        // end_city wins over the CICTY extra, but only when its id is all digits, since it has to
        // become an Integer. Example: id "12" gives city 12, while an id such as "A1" falls back
        // to CICTY.
        if (endCity != null && !TextUtils.isEmpty(endCity.getCityId()) && TextUtils.isDigitsOnly(endCity.getCityId())) {
            city = new SceneryCityBean();
            city.setCityId(Integer.valueOf(endCity.getCityId()));
            city.setCityName(endCity.getCityName());
        }
        // A CICTY extra without an id counts as none, so the city stored by the last scenery
        // screen is used.
        if (city == null || city.getCityId() == null) {
            city = getSceneryCurrentCity();
        }
        if (city == null) {
            city = new SceneryCityBean();
            city.setCityId(Integer.valueOf(SceneryConstant.NANJING_ID));
            city.setCityName("南京");
            city.setProvinceName("江苏");
        }
        currentCity = city;
        // Stored at once, so other scenery screens read the same city.
        setSceneryCurrentCity(city);
    }

    private void initView() {
        setTitleBarText(getString(R.string.scenery_home_page));
        initTitleBarBack();
        pullToRefreshView = (PullToRefreshView) findViewById(R.id.scenery_home_refresh);
        pullToRefreshView.setOnHeaderRefreshListener(this);
        pullToRefreshView.setOnFooterRefreshListener(this);
        scrollView = (ObservableScrollView) findViewById(R.id.scenery_home_scroll);
        scrollView.setScrollViewListener(this);
        titleBarCitySelectLayout = (LinearLayout) findViewById(R.id.layout_title_city);
        titleBarCitySelectLayout.setOnClickListener(this);
        searchBarLayout = (LinearLayout) findViewById(R.id.layout_search_bar);
        searchBarLayout.setOnClickListener(this);
        searchContentLayout = (LinearLayout) findViewById(R.id.layout_search_content);
        searchContentLayout.setOnClickListener(this);
        layout_ad = (RelativeLayout) findViewById(R.id.layout_scenery_ad);
        choicenessIv = (ImageView) findViewById(R.id.iv_choiceness);
        choicenessIv.setOnClickListener(this);
        hotNearIv = (ImageView) findViewById(R.id.iv_hot_near);
        hotNearIv.setOnClickListener(this);
        specailSaleLayout = (LinearLayout) findViewById(R.id.layout_special_sale);
        specialSaleTitleLayout = (LinearLayout) findViewById(R.id.layout_special_sale_title);
        specialSaleTitleLayout.setOnClickListener(this);
        specialSaleGridLayout = (LinearLayout) findViewById(R.id.layout_special_sale_grid);
        specialSaleGv = (GridViewInScroll) findViewById(R.id.gv_special_sale);
        specialSaleGv.setOnItemClickListener(this);
        hotTitleLayout = (LinearLayout) findViewById(R.id.layout_hot_title);
        hotGridLayout = (LinearLayout) findViewById(R.id.layout_hot_grid);
        hotGv = (GridViewInScroll) findViewById(R.id.gv_hot_theme);
        hotGv.setOnItemClickListener(this);
        showAllTv = (TextView) findViewById(R.id.tv_show_all);
        showAllTv.setOnClickListener(this);
        hotThemeSceneryLv = (ListViewInScroll) findViewById(R.id.lv_hot_theme_scenery);
        hotThemeSceneryLv.setOnItemClickListener(this);
        mPlaceholderView = findViewById(R.id.view_placeholder);
        mPlaceholderView2 = findViewById(R.id.view_placeholder2);
        // The lists given to the adapters are only ever cleared and refilled, never reassigned, so
        // each adapter keeps seeing the object it was built with.
        specailSaleGridAdapter = new SpecailSaleGridAdapter(this, specialSalelist);
        specialSaleGv.setAdapter(specailSaleGridAdapter);
        hotThemeAdapter = new HotThemeAdapter(hotThemeList, this);
        hotGv.setAdapter(hotThemeAdapter);
        hotThemeSceneryAdapter = new HotThemeSceneryAdapter(hotThemeSceneryList, this);
        hotThemeSceneryLv.setAdapter(hotThemeSceneryAdapter);
        // Registered once; after every layout, such as when a section appears or hides, it keeps
        // the title search bar in step with the scroll offset.
        scrollView.getViewTreeObserver().addOnGlobalLayoutListener(new SceneryHomeActivity$1(this));
    }

    private void initAfter() {
        // The mapping answer may later switch the page to the located city through setLocalCity,
        // which then reloads everything.
        dealSceneryLocalCity();
        refreshVIew();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        Intent intent;
        // Most targets get currentCity as the CICTY extra; the city picker and
        // SearchDetailActivity are started without it.
        switch (v.getId()) {
            case R.id.layout_title_city:
                startActivity(new Intent(this, CitySelectActivity.class));
                break;
            case R.id.layout_search_bar:
            case R.id.layout_search_content:
                intent = new Intent(this, ScenerySearchActivity.class);
                intent.putExtra(SpecialSelectActivity.CICTY, currentCity);
                startActivity(intent);
                break;
            case R.id.iv_choiceness:
                intent = new Intent(this, SpecialSelectActivity.class);
                intent.putExtra(SpecialSelectActivity.CICTY, currentCity);
                startActivity(intent);
                break;
            case R.id.iv_hot_near:
                intent = new Intent(this, HotSurroundActivity.class);
                intent.putExtra(SpecialSelectActivity.CICTY, currentCity);
                startActivity(intent);
                break;
            case R.id.layout_special_sale_title:
                intent = new Intent(this, PreferentActivity.class);
                intent.putExtra(SpecialSelectActivity.CICTY, currentCity);
                startActivity(intent);
                break;
            case R.id.tv_show_all:
                // the whole list of the city, with its filters
                startActivity(new Intent(this, SearchDetailActivity.class));
                break;
            default:
                break;
        }
    }

    /**
     * Asks for everything the page shows of the current city.
     */
    private void refreshVIew() {
        ((TextView) findViewById(R.id.tv_title_city)).setText(currentCity.getCityName());
        // The theme and offer requests carry this id and later compare it with cityIdOf to drop
        // answers for a city left in the meantime.
        String cityId = String.valueOf(currentCity.getCityId());
        // A request already in flight is not sent again: banner, icons, themes and list each pass
        // through their running flag, while the offer request is always sent.
        getAds(cityId);
        doGetIcons();
        doGetHotTheme(cityId, HOT_THEME_COUNT, false);
        doGetScenerySpecialSale(cityId, IMG_SIZE, IMG_TYPE, SPECIAL_SALE_COUNT);
        // Paging starts over from page 1 for the new load.
        currentPageNum = 1;
        // with no theme chosen yet, the list comes with the themes (the first one's spots)
        if (selectOneHotThemeBean != null) {
            doGetSceneryList(cityId, selectOneHotThemeBean.getThemeId(), String.valueOf(pageRowCount), 1);
        }
    }

    private void refreshHotThemeView() {
        hotGridLayout.setVisibility(hotThemeList.isEmpty() ? View.GONE : View.VISIBLE);
        hotTitleLayout.setVisibility(hotThemeList.isEmpty() ? View.GONE : View.VISIBLE);
        // With no theme chosen the first one is taken, so after a city change the first theme is
        // checked and its spots are listed.
        if (selectOneHotThemeBean == null && !hotThemeList.isEmpty()) {
            selectOneHotThemeBean = hotThemeList.get(0);
        }
        for (OneHotThemeBean theme : hotThemeList) {
            // Every theme whose id equals the chosen one's is checked and all others are
            // unchecked; with no theme chosen, none is.
            theme.setChecked(selectOneHotThemeBean != null
                    && theme.getThemeId().equals(selectOneHotThemeBean.getThemeId()));
        }
        hotThemeAdapter.notifyDataSetChanged();
    }

    private void refreshHotThemeSceneryView() {
        hotThemeSceneryAdapter.notifyDataSetChanged();
        // An empty result hides the list rather than leaving an empty area.
        hotThemeSceneryLv.setVisibility(hotThemeSceneryList.isEmpty() ? View.GONE : View.VISIBLE);
    }

    private void refreshSpecialSaleView() {
        specailSaleLayout.setVisibility(specialSalelist.isEmpty() ? View.GONE : View.VISIBLE);
        specailSaleGridAdapter.notifyDataSetChanged();
    }

    /**
     * Another city: its theme choice and lists start again.
     */
    private void resetSelectCity() {
        // Clearing the choice makes refreshVIew skip the list request; showHotThemes then picks
        // the new city's first theme and asks for its spots.
        selectOneHotThemeBean = null;
        hotThemeList.clear();
        hotThemeSceneryList.clear();
        hotThemeSceneryOldList.clear();
        specialSalelist.clear();
        // The views are refreshed with the emptied lists first, so nothing of the old city stays
        // on screen while the new requests run.
        refreshHotThemeView();
        refreshHotThemeSceneryView();
        refreshSpecialSaleView();
        refreshVIew();
    }

    /**
     * The located city, mapped to its scenic-spot city once (mappingCityInfo).
     */
    private void dealSceneryLocalCity() {
        // A failed mapping stores nothing, so the next onCreate tries again; the city code is
        // passed as null.
        if (getSceneryLocalCity() == null && LocationInfoManager.isLocationOk()) {
            doGetSceneryMapping(null, LocationInfoManager.getCity(), LocationInfoManager.getDistrict(),
                    LocationInfoManager.getProvinceNameNoPostfix());
        }
    }

    private void getAds(String cityId) {
        // A call made while the banner request runs does nothing.
        if (isRunning.compareAndSet(false, true)) {
            CttripNetExcutor.executor(this, SceneryConstant.GET_FOCUS, new SceneryHomeActivity$2(this, focusType));
        }
    }

    /**
     * The banner: one picture a focus, its title shown; none hides the place.
     */
    private void initAd(List<OneSceneryFocusBean> adList) {
        if (adList == null || adList.isEmpty()) {
            layout_ad.setVisibility(View.GONE);
            return;
        }
        // One Advertising for each focus, in the answer's order.
        Advertising[] advertisings = new Advertising[adList.size()];
        for (int i = 0; i < adList.size(); i++) {
            OneSceneryFocusBean focus = adList.get(i);
            advertisings[i] = new Advertising(focus.getFocusForwardId(), focus.getForwardPageId(), focus.getShareFlag(),
                    focus.getFocusUrl(), focus.getPageParams(), focus.getFocusImgUrl(), focus.getProductId(),
                    focus.getShareDesc(), focus.getSharePicture(), focus.getShareTitle(), focus.getShareUrl(),
                    focus.getFocusTitle());
        }
        LinkedList<FindPathBean> paths = new LinkedList<FindPathBean>();
        paths.add(new FindPathBean(layout_ad));
        paths.add(new FindPathBean(0));
        mGalleryHelper = new AdGalleryHelper(this, advertisings, 0, paths);
        // The old banner views are removed first, so each refresh shows a single gallery.
        layout_ad.removeAllViews();
        layout_ad.addView(mGalleryHelper.getLayout());
        layout_ad.setVisibility(View.VISIBLE);
        mGalleryHelper.startAutoSwitch(true);
    }

    private void doGetIcons() {
        if (isSceneryIconRunning.compareAndSet(false, true)) {
            CttripNetExcutor.executor(this, SceneryConstant.GET_SCENERY_HOME_ICONS, new SceneryHomeActivity$6(this));
        }
    }

    private void doGetHotTheme(String cityId,String returnNum,boolean isNeedAll) {
        if (isHotThemeRunning.compareAndSet(false, true)) {
            CttripNetExcutor.executor(this, SceneryConstant.GET_HOT_THEMES,
                    new SceneryHomeActivity$4(this, cityId, returnNum, isNeedAll));
        }
    }

    private void doGetScenerySpecialSale(String cityId,String imgSize,String imgType,String returnNum) {
        // Sent on every call without a running flag; SceneryHomeActivity$3 drops answers for a
        // city that is no longer current.
        CttripNetExcutor.executor(this, SceneryConstant.GET_SCENERY_SPECIAL_SALE,
                new SceneryHomeActivity$3(this, cityId, imgSize, imgType, returnNum));
    }

    /**
     * 获取门票列表数据
     */
    private void doGetSceneryList(String cityId,String themeId,String rowNum,int pageId) {
        // SceneryHomeActivity$5 takes the city from cityIdOf when it builds its parameters, so the
        // id sent is that of the city current at that moment. When a page is already in flight
        // this one is not sent, and the footer spinner is ended so a pull-up does not stay
        // waiting.
        if (isSceneryListRunning.compareAndSet(false, true)) {
            CttripNetExcutor.executor(this, SceneryConstant.GET_SCENERY_LIST,
                    new SceneryHomeActivity$5(this, themeId, pageId, rowNum));
        } else {
            pullToRefreshView.onFooterRefreshComplete();
        }
    }

    /**
     * The title's search bar shows once the page's own search box has scrolled out of sight.
     */
    @Override
    public void onScrollchanged(int l) {
        // Example: with the placeholder's top at 400, a scroll of 401 shows the title bar and a
        // scroll of 400 hides it; while the top is 0 the bar stays hidden.
        int top = mPlaceholderView.getTop();
        searchBarLayout.setVisibility(l > top && top > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        super.onItemClick(parent, view, position, id);
        // Picking a theme, even the one already chosen, starts its list again from page 1.
        if (parent == hotGv) {
            selectOneHotThemeBean = hotThemeList.get(position);
            refreshHotThemeView();
            currentPageNum = 1;
            doGetSceneryList(String.valueOf(currentCity.getCityId()), selectOneHotThemeBean.getThemeId(),
                    String.valueOf(pageRowCount), 1);
        } else if (parent == specialSaleGv) {
            // Offer and spot taps both open the spot's detail by its tourist id.
            openDetail(specialSalelist.get(position).getTouristId());
        } else if (parent == hotThemeSceneryLv) {
            openDetail(hotThemeSceneryList.get(position).getTouristId());
        }
    }

    private void openDetail(String touristId) {
        Intent intent = new Intent(this, AttractionDetailActivity.class);
        intent.putExtra(AttractionDetailActivity.EXTRA_TOURIST_ID, touristId);
        startActivity(intent);
    }

    /**
     * The banner stops turning while a finger is on the page.
     */
    public void onTouchDown() {
        if (mGalleryHelper != null) {
            mGalleryHelper.stopAutoSwitch();
        }
    }

    /**
     * Restarts the banner's turning; with no banner built yet there is nothing to restart.
     */
    public void onTouchUp() {
        if (mGalleryHelper != null) {
            mGalleryHelper.startAutoSwitch(true);
        }
    }

    /**
     * No running flag: each call sends a request, and SceneryHomeActivity$7 handles each answer.
     */
    public void doGetSceneryMapping(String cityCode,String cityName,String districtName,String provinceName) {
        CttripNetExcutor.executor(this, SceneryConstant.GET_MAPPING_CITY,
                new SceneryHomeActivity$7(this, cityCode, cityName, districtName, provinceName));
    }

    /**
     * The two picture entries take the pictures of the first two icons when they have one.
     */
    private void initIcons() {
        ImageView[] views = {choicenessIv, hotNearIv};
        // At most two icons are used: with one icon only the first picture entry changes, and with
        // none both keep the pictures they have.
        for (int i = 0; i < views.length && i < iconsList.size(); i++) {
            String url = iconsList.get(i).getFocusImgUrl();
            if (!TextUtils.isEmpty(url)) {
                Glide.with(this).load(url).placeholder(R.drawable.scenery_list_default_img).into(views[i]);
            }
            // The content description follows the icon's title even when the icon has no picture
            // URL.
            views[i].setContentDescription(iconsList.get(i).getFocusTitle());
        }
    }

    // ---- for the listeners of this page

    static final String FOCUS_TYPE_ADS = "5";
    /**
     * Sent by SceneryHomeActivity$6 as both focus type and focus location of the icon request.
     */
    static final String FOCUS_TYPE_ICONS = "6";
    /**
     * Counts asked for, sent as text: this one is the returnNum of the theme request,
     * SPECIAL_SALE_COUNT that of the offer request.
     */
    private static final String HOT_THEME_COUNT = "8";
    private static final String SPECIAL_SALE_COUNT = "4";
    /**
     * Picture size and type of the offer request, passed through unchanged.
     */
    private static final String IMG_SIZE = "2";
    private static final String IMG_TYPE = "1";

    /**
     * The text form of the current city's id, the form the listeners compare; example: city 12
     * gives "12", and a city with no id gives "null".
     */
    static String cityIdOf(SceneryHomeActivity activity) {
        return String.valueOf(activity.currentCity.getCityId());
    }

    static void showAds(SceneryHomeActivity activity, List<OneSceneryFocusBean> ads) {
        // The flag is cleared first, whatever came back, so a later refresh can ask again.
        activity.isRunning.set(false);
        activity.adslist.clear();
        if (ads != null) {
            activity.adslist.addAll(ads);
        }
        activity.initAd(activity.adslist);
    }

    static void showIcons(SceneryHomeActivity activity, List<OneHomeIconBean> icons) {
        activity.isSceneryIconRunning.set(false);
        activity.iconsList.clear();
        if (icons != null) {
            activity.iconsList.addAll(icons);
        }
        activity.initIcons();
    }

    static void showSpecialSale(SceneryHomeActivity activity, List<OneSpecialSaleScenery> list) {
        // No flag to clear here, because the offer request has none.
        activity.specialSalelist.clear();
        if (list != null) {
            activity.specialSalelist.addAll(list);
        }
        activity.refreshSpecialSaleView();
    }

    static void showHotThemes(SceneryHomeActivity activity, List<OneHotThemeBean> themes) {
        activity.isHotThemeRunning.set(false);
        // chosen is read before the list is replaced: when no theme was chosen,
        // refreshHotThemeView picks the first new one and its page 1 is asked for, or the
        // theme-less list when no theme came.
        boolean chosen = activity.selectOneHotThemeBean != null;
        activity.hotThemeList.clear();
        if (themes != null) {
            activity.hotThemeList.addAll(themes);
        }
        activity.refreshHotThemeView();
        if (!chosen) {
            activity.doGetSceneryList(cityIdOf(activity), activity.selectOneHotThemeBean == null ? ""
                    : activity.selectOneHotThemeBean.getThemeId(), String.valueOf(activity.pageRowCount), 1);
        }
    }

    /**
     * Themes asked for a city that is no longer the current one are dropped, and the current
     * city's asked for in their place (its own request was turned away while that one ran).
     */
    static boolean dropStaleThemes(SceneryHomeActivity activity, String cityId) {
        // Example: themes asked for city "12" arrive after the switch to "30"; since "12" differs,
        // the flag is released, the themes of "30" are asked for, and the caller returns without
        // showing anything.
        if (cityIdOf(activity).equals(cityId)) {
            return false;
        }
        activity.isHotThemeRunning.set(false);
        activity.doGetHotTheme(cityIdOf(activity), HOT_THEME_COUNT, false);
        return true;
    }

    /**
     * Without themes the city's spots are listed all together.
     */
    static void hotThemesFailed(SceneryHomeActivity activity) {
        activity.isHotThemeRunning.set(false);
        // A theme that is already chosen keeps its list as it was.
        if (activity.selectOneHotThemeBean == null) {
            activity.doGetSceneryList(cityIdOf(activity), "", String.valueOf(activity.pageRowCount), 1);
        }
    }

    /**
     * A page of the theme's spots: page 1 replaces the list (the one shown before is kept as the
     * old list), a later page adds to it.
     */
    static void showSceneryPage(SceneryHomeActivity activity, int pageId, int pages, List<OneSceneryBean> spots) {
        activity.isSceneryListRunning.set(false);
        // Both spinners are ended, whichever pull started the load.
        activity.pullToRefreshView.onHeaderRefreshComplete();
        activity.pullToRefreshView.onFooterRefreshComplete();
        if (pageId == 1) {
            // Example: page 1 with 10 spots replaces the list and the previous spots move to the
            // old list; page 2 with 10 more brings the list to 20.
            activity.hotThemeSceneryOldList.clear();
            activity.hotThemeSceneryOldList.addAll(activity.hotThemeSceneryList);
            activity.hotThemeSceneryList.clear();
        }
        if (spots != null) {
            activity.hotThemeSceneryList.addAll(spots);
        }
        activity.currentPageNum = pageId;
        // The page count from the answer bounds onFooterRefresh, which asks for currentPageNum + 1
        // only while currentPageNum is below it.
        activity.totalPageCount = pages;
        activity.refreshHotThemeSceneryView();
    }

    /**
     * A page asked for under a theme that is no longer the chosen one is dropped, and the chosen
     * theme's first page is asked for in its place (its own request was turned away while that
     * one ran).
     */
    static boolean dropStalePage(SceneryHomeActivity activity, String themeId) {
        // No chosen theme compares as "", the id the theme-less list is asked with, so that list
        // is not taken as stale.
        String chosen = activity.selectOneHotThemeBean == null ? "" : activity.selectOneHotThemeBean.getThemeId();
        if (TextUtils.equals(chosen, themeId)) {
            return false;
        }
        activity.isSceneryListRunning.set(false);
        activity.doGetSceneryList(cityIdOf(activity), chosen, String.valueOf(activity.pageRowCount), 1);
        return true;
    }

    static void sceneryPageFailed(SceneryHomeActivity activity, String note) {
        activity.isSceneryListRunning.set(false);
        activity.pullToRefreshView.onHeaderRefreshComplete();
        activity.pullToRefreshView.onFooterRefreshComplete();
        // The lists keep what they had; only the note is shown.
        activity.tip(note);
    }

    /**
     * The located city: kept, and shown when no city was chosen before.
     */
    static void setLocalCity(SceneryHomeActivity activity, SceneryCityBean city) {
        // The located city is stored in every case, even when the page does not switch to it.
        activity.setSceneryLocalCity(city);
        // Example: the located city is 30 while the page shows 12 and was opened with neither
        // end_city nor CICTY, so the page switches to 30 and reloads; opened with either extra, it
        // stays on 12.
        if (city.getCityId() != null && !city.getCityId().equals(activity.currentCity.getCityId())
                && activity.getIntent().getSerializableExtra("end_city") == null
                && activity.getIntent().getSerializableExtra(SpecialSelectActivity.CICTY) == null) {
            activity.currentCity = city;
            activity.setSceneryCurrentCity(city);
            activity.resetSelectCity();
        }
    }

    /**
     * Answer of the banner request; detail holds the focuses and stays null unless it is set.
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

    /**
     * The next page of the theme's spots, while there is one.
     */
    @Override
    public void onFooterRefresh(PullToRefreshView view) {
        // Example: on page 2 of 3 this asks for page 3; on page 3 of 3 the spinner stops and a tip
        // is shown.
        if (currentPageNum < totalPageCount) {
            doGetSceneryList(String.valueOf(currentCity.getCityId()),
                    selectOneHotThemeBean == null ? "" : selectOneHotThemeBean.getThemeId(),
                    String.valueOf(pageRowCount), currentPageNum + 1);
        } else {
            view.onFooterRefreshComplete();
            tip("没有更多景点了");
        }
    }

    @Override
    public void onHeaderRefresh(PullToRefreshView view) {
        // The whole page is reloaded for the current city; showSceneryPage or sceneryPageFailed
        // ends the header spinner.
        refreshVIew();
    }

    /**
     * Answer of a spot-list page; detail holds that page's spots, which showSceneryPage adds or
     * puts in place of the list.
     */
    public class SceneryListResponeLBean extends BaseResponseBean implements Serializable {
        private List<OneSceneryBean> detail;

        public List<OneSceneryBean> getDetail() {
            return detail;
        }

        public void setDetail(List<OneSceneryBean> detail) {
            this.detail = detail;
        }
    }
    /**
     * Answer of the hot-theme request; detail holds the themes that showHotThemes puts in place of
     * the list.
     */
    public class HotThemesResponeBean extends BaseResponseBean implements  Serializable {
        private List<OneHotThemeBean> detail;
        public List<OneHotThemeBean> getDetail() {
            return detail;
        }
        public void setDetail(List<OneHotThemeBean> value) {
            this.detail = value;
        }
    }

    /**
     * Answer of the icon request; detail holds the icons, of which initIcons uses the first two.
     */
    public class HomeIconResponseBean extends BaseResponseBean implements Serializable {
        private List<OneHomeIconBean> detail;

        public List<OneHomeIconBean> getDetail() {
            return detail;
        }
        public void setDetail(List<OneHomeIconBean> value) {
            this.detail = value;
        }
    }
    /**
     * Answer of the offer request; detail holds the offers shown in the grid.
     */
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
