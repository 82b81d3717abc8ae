/*
 * Shows the scenic-spot list page by page under a sort bar whose place, theme and price selectors
 * narrow it. Every load goes through getSearchDetail, which lets one request run at a time.
 * DetailContentFragment$4 answers it, writes the page back and calls refreshDetail to merge the
 * rows into totalSearchList. Picking a filter sets the field and reloads from page 1, and a page
 * that arrives under older filters is dropped and the list asked for again. The scroll listener
 * and the two animation listeners share isShow and the sort bar to slide the bar out and back in.
 */
package com.melritix.scenery.detail.fragment;

import a.does.not.Exists0;
import a.does.not.Exists2;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.melritix.hybird.R;
import com.melritix.scenery.common.SceneryCityInterface;
import com.melritix.scenery.common.SceneryConstant;
import com.melritix.scenery.common.bean.ScenerySearchDetail;
import com.melritix.scenery.common.bean.ScenerySearchV1DetailBean;
import com.melritix.scenery.detail.AttractionDetailActivity;
import com.melritix.scenery.detail.SearchDetailActivity;
import com.melritix.scenery.detail.SelectorCheckListener;
import com.melritix.scenery.detail.adapter.SceneryDetailAdapter;
import com.melritix.scenery.search.bean.SceneryCityBean;
import com.melritix.trip.TTSFragment;
import com.melritix.trip.statistics.annotation.PageTitle;
import com.melritix.trip.statistics.bean.ViewEvent;
import com.melritix.trip.utils.net.CttripNetExcutor;
import com.melritix.trip.utils.view.PullToRefreshView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

@PageTitle(titleResId = R.string.scenery_list_page)
public class DetailContentFragment extends TTSFragment implements
        PullToRefreshView.OnHeaderRefreshListener, PullToRefreshView.OnFooterRefreshListener, SelectorCheckListener {

    private ListView lineLV;
    private LinearLayout layout_sortbar;
    /**
     * Natural height of the sort bar, measured in initView and used as the slide distance.
     */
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
    /**
     * oneSearchList holds the page last answered. totalSearchList holds every row shown; it is
     * built once in init, handed to the adapter, and after that only cleared and filled in place.
     */
    private List<ScenerySearchDetail.DetailEntity> oneSearchList, totalSearchList;
    private String themeId, grade, price, keyWord;
    /**
     * okeyWord keeps the keyword as given, for the no-match head text. cityId and provinceId hold
     * DEFAULT_ID when the place is left open.
     */
    private String cityId, provinceId, okeyWord;
    private String maxPrice, minPrice;
    private String sortProvinceName, sortCityName;
    /**
     * currentPage is the last page loaded. totalPage is the count the server reported, or 1 when
     * that count can't be parsed.
     */
    private int currentPage, totalPage;
    /**
     * isShow says whether the bar is shown or on its way in; it changes when a slide starts, not
     * when it ends. matchFlag is false when a keyword search found no direct match.
     */
    private boolean isShow, matchFlag;
    private Animation translateUpToDown;
    private Animation translateDownToUp;

    private SceneryCityBean currentSceneryCity;

    /**
     * Set while a list request runs; DetailContentFragment$4.onComplete clears it first thing.
     */
    private AtomicBoolean isRunning;
    private String rowNum;

    /**
     * Stands for an open filter; ThemeSelectorFragment$1 sends no city when it sees this value.
     */
    public static final String DEFAULT_ID = "0";

    static {
        fixHelper.fixfunc(new int[]{1308, 1309, 1310, 1311, 1312, 1313, 1314, 1315, 1316, 1317, 1318, 1319, 1320, 1321,
                1322, 1323, 1324, 1325, 1326, 1327, 1328, 1329, 1330});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    /**
     * Static access methods for the helper classes DetailContentFragment$1 to $4. The forms ending
     * in 02 set the field and return the value they set.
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
     * onTick and onFinish do nothing themselves: the timer only marks a pause in the scrolling.
     * The helper classes reach the timer through access$100.
     */
    static class MyCountDownTimer extends CountDownTimer {
        static {
            fixHelper.fixfunc(new int[]{23648, 23649, 23650});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        /**
         * The timer only marks a pause in the scrolling; the scroll listener reads it.
         */
        @Override
        public void onFinish() {
        }

        @Override
        public void onTick(long millisUntilFinished) {
        }
    }

    private MyCountDownTimer timer;

    /**
     * downToUpListener belongs to the slides that show the bar, upToDownListener to those that
     * hide it; both are reused for every slide.
     */
    private Animation.AnimationListener downToUpListener;

    private Animation.AnimationListener upToDownListener;

    public DetailContentFragment() {
    }

    /**
     * The list starts with the word of the arguments ("keyword"); without one it is the list of the
     * chosen scenic-spot city.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // init runs here, before onCreateView, so the lists and filters exist by the time initView
        // hands totalSearchList to the adapter.
        init();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_scenery_list, container, false);
        initView(view);
        // The first page loads as soon as the views exist, since its answer writes into them.
        showSceneryList();
        return view;
    }

    private void initView(View view) {
        pullToRefreshView = (PullToRefreshView) view.findViewById(R.id.refresh_scenery_list);
        pullToRefreshView.setOnHeaderRefreshListener(this);
        pullToRefreshView.setOnFooterRefreshListener(this);
        lineLV = (ListView) view.findViewById(R.id.lv_scenery_list);
        layout_sortbar = (LinearLayout) view.findViewById(R.id.layout_sortbar);
        place_selectorLL = (LinearLayout) view.findViewById(R.id.layout_place_selector);
        theme_selectorLL = (LinearLayout) view.findViewById(R.id.layout_theme_selector);
        price_selectorLL = (LinearLayout) view.findViewById(R.id.layout_price_selector);
        imageView01 = (ImageView) view.findViewById(R.id.iv_sort_place);
        imageView02 = (ImageView) view.findViewById(R.id.iv_sort_theme);
        imageView03 = (ImageView) view.findViewById(R.id.iv_sort_price);
        errorLL = (LinearLayout) view.findViewById(R.id.layout_list_error);
        errorTV = (TextView) view.findViewById(R.id.tv_list_error);
        noMatchHeadRl = (RelativeLayout) view.findViewById(R.id.layout_no_match_head);
        noMatchHeadUpTv = (TextView) view.findViewById(R.id.tv_no_match_up);
        noMatchHeadDownTv = (TextView) view.findViewById(R.id.tv_no_match_down);
        place_selectorLL.setOnClickListener(this);
        theme_selectorLL.setOnClickListener(this);
        price_selectorLL.setOnClickListener(this);
        adapter = new SceneryDetailAdapter(getActivity(), totalSearchList);
        lineLV.setAdapter(adapter);
        lineLV.setOnItemClickListener(this);
        // The fragment itself also serves as the UniqueIdProvider for the scroll recorder.
        lineLV.setOnScrollListener(new DetailContentFragment$3(this, this, ViewEvent.FROM_FRAGMENT));
        // An UNSPECIFIED measure gives the bar's natural height before layout, so the slide
        // distance is known before the first scroll.
        layout_sortbar.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        sortBarHeight = layout_sortbar.getMeasuredHeight();
        isShow = true;
    }

    /**
     * The head over a list whose word found nothing: what it shows instead.
     */
    private void setNoMatchHeadView(boolean flag, String defaultPlace, String defaultTheme) {
        // When flag is true, the head names the original keyword and the place the shown results
        // come from.
        noMatchHeadRl.setVisibility(flag ? View.VISIBLE : View.GONE);
        if (flag) {
            noMatchHeadUpTv.setText("没有找到与“" + okeyWord + "”相关的景点");
            noMatchHeadDownTv.setText("为您推荐" + defaultPlace + defaultTheme + "景点");
        }
    }

    /**
     * Used for a failed first page and for empty results; refreshDetail undoes it once rows
     * arrive.
     */
    private void setErrorDisplay(String errorInfo) {
        errorTV.setText(errorInfo);
        errorLL.setVisibility(View.VISIBLE);
        lineLV.setVisibility(View.GONE);
    }

    private void init() {
        Bundle args = getArguments();
        // No arguments, or no keyword, leaves keyWord null, and that selects the plain list
        // request.
        keyWord = args == null ? null : args.getString(SearchDetailActivity.EXTRA_KEYWORD);
        okeyWord = keyWord;
        if (getActivity() instanceof SceneryCityInterface) {
            currentSceneryCity = ((SceneryCityInterface) getActivity()).getSceneryCurrentCity();
        }
        themeId = DEFAULT_ID;
        provinceId = DEFAULT_ID;
        cityId = DEFAULT_ID;
        sortProvinceName = "";
        sortCityName = "";
        // The current city filters only a plain list; a keyword search starts country-wide.
        if (TextUtils.isEmpty(keyWord) && currentSceneryCity != null) {
            cityId = String.valueOf(currentSceneryCity.getCityId());
            sortCityName = currentSceneryCity.getCityName();
        }
        grade = "";
        price = "";
        minPrice = "";
        maxPrice = "";
        rowNum = ROW_NUM;
        currentPage = 1;
        totalPage = 1;
        isRunning = new AtomicBoolean(false);
        oneSearchList = new ArrayList<ScenerySearchDetail.DetailEntity>();
        totalSearchList = new ArrayList<ScenerySearchDetail.DetailEntity>();
        timer = new MyCountDownTimer(SHOW_DELAY, SHOW_DELAY);
        // Both animation listeners are built once here and reused for every slide.
        upToDownListener = new DetailContentFragment$2(this);
        downToUpListener = new DetailContentFragment$1(this);
    }

    /**
     * The list from its first page with the filters as they are.
     */
    private void showSceneryList() {
        // currentPage goes back to 1 before the request, so footer loads count on from page 1.
        currentPage = 1;
        getSearchDetail(1, cityId, provinceId, grade, price, themeId);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        Bundle args = new Bundle();
        Fragment selector;
        String which;
        // Each sort-bar control opens its own selector. The place selector gets no arguments; the
        // theme and price selectors get the current filter so they open with it chosen.
        switch (v.getId()) {
            case R.id.layout_place_selector:
                selector = new AddrssSelectorFragment();
                which = GRADE_PLACE;
                break;
            case R.id.layout_theme_selector:
                selector = new ThemeSelectorFragment();
                args.putString("themeId", themeId);
                args.putString("cityId", cityId);
                which = GRADE_THEME;
                break;
            case R.id.layout_price_selector:
                selector = new PriceSelectFragment();
                args.putString("minPrice", minPrice);
                args.putString("maxPrice", maxPrice);
                which = GRADE_PRICE;
                break;
            default:
                return;
        }
        selector.setArguments(args);
        // Flips the tapped control's arrow up while its selector is open.
        setSelectImageView(which);
        // over the list, in the list's own container; back or the selector's buttons close it
        getFragmentManager().beginTransaction().add(getId(), selector).addToBackStack(null).commit();
    }

    @Override
    public void placeSelector(String cityId, String cityName,
            String provinceId, String provinceName) {
        // Empty ids become DEFAULT_ID, so an open place still compares equal in dropStalePage.
        this.cityId = TextUtils.isEmpty(cityId) ? DEFAULT_ID : cityId;
        this.provinceId = TextUtils.isEmpty(provinceId) ? DEFAULT_ID : provinceId;
        sortCityName = cityName == null ? "" : cityName;
        sortProvinceName = provinceName == null ? "" : provinceName;
        ((TextView) getView().findViewById(R.id.tv_sort_place)).setText(TextUtils.isEmpty(sortCityName)
                ? (TextUtils.isEmpty(sortProvinceName) ? "全国" : sortProvinceName) : sortCityName);
        // The label above falls back from city to province to "全国"; for example, an empty city
        // with province "A" shows "A".
        cancelOnclick(GRADE_PLACE);
        showSceneryList();
    }

    /**
     * price is "min-max" (either may be empty).
     */
    @Override
    public void priceSelector(String startPrice, String endPrice, String price) {
        // Null bounds become empty strings.
        getPrice(startPrice, endPrice);
        // With both bounds empty, the selector's "-" is dropped, so no price filter is sent and
        // the label reads "价格". With "100" and "" the value stays "100-" and the label shows
        // "¥100-".
        this.price = TextUtils.isEmpty(minPrice) && TextUtils.isEmpty(maxPrice) ? "" : price;
        ((TextView) getView().findViewById(R.id.tv_sort_price)).setText(TextUtils.isEmpty(this.price) ? "价格"
                : "¥" + this.price);
        cancelOnclick(GRADE_PRICE);
        showSceneryList();
    }

    @Override
    public void themeSelector(String themeId) {
        // An empty id from the selector means no theme, so DEFAULT_ID is stored.
        this.themeId = TextUtils.isEmpty(themeId) ? DEFAULT_ID : themeId;
        cancelOnclick(GRADE_THEME);
        showSceneryList();
    }

    @Override
    public void canCel(String grade) {
        // cancelOnclick ignores which selector closed and turns every arrow down.
        cancelOnclick(grade);
    }

    /**
     * The page just answered goes into the list (the first page replaces it).
     */
    private void refreshDetail() {
        // Page 1 replaces the rows and later pages append; for example, pages of 10, 10 and 4 rows
        // leave 24.
        if (currentPage <= 1) {
            totalSearchList.clear();
        }
        totalSearchList.addAll(oneSearchList);
        adapter.notifyDataSetChanged();
        if (currentPage <= 1) {
            // A new first page scrolls back to the top.
            lineLV.setSelection(0);
        }
        // If the merged list is empty, the no-results text is shown instead of the list.
        if (totalSearchList.isEmpty()) {
            setErrorDisplay("暂无符合条件的景点");
        } else {
            errorLL.setVisibility(View.GONE);
            lineLV.setVisibility(View.VISIBLE);
        }
        String place = TextUtils.isEmpty(sortCityName) ? sortProvinceName : sortCityName;
        // The head shows only for keyword searches that the server marked as not matched.
        setNoMatchHeadView(!TextUtils.isEmpty(keyWord) && !matchFlag, TextUtils.isEmpty(place) ? "全国" : place, "");
    }

    /**
     * A page asked for under filters that have changed since is dropped, and the list is asked for
     * again from its first page (the new filters' own request was turned away while that one ran).
     */
    boolean dropStalePage(String cityId, String provinceId, String grade, String price, String themeId) {
        // TextUtils.equals treats two nulls as equal.
        if (TextUtils.equals(cityId, this.cityId) && TextUtils.equals(provinceId, this.provinceId)
                && TextUtils.equals(grade, this.grade) && TextUtils.equals(price, this.price)
                && TextUtils.equals(themeId, this.themeId)) {
            return false;
        }
        // The new request can go out because the caller cleared isRunning before this check.
        showSceneryList();
        return true;
    }

    @Override
    public void onHeaderRefresh(PullToRefreshView view) {
        showSceneryList();
    }

    @Override
    public void onFooterRefresh(PullToRefreshView view) {
        // For example, currentPage 2 of totalPage 3 asks for page 3; at 3 of 3 the footer closes
        // with a tip instead.
        if (currentPage < totalPage) {
            getSearchDetail(currentPage + 1, cityId, provinceId, grade, price, themeId);
        } else {
            view.onFooterRefreshComplete();
            tip("没有更多景点了");
        }
    }

    /**
     * A page of the list: with a word keywordSearchV1, without one touristListV1.
     */
    private void getSearchDetail(int pageNum, String cityId, String provinceId,
            String grade, String price, String themeId) {
        // compareAndSet lets only one request run; a second call is turned away, not queued.
        if (isRunning.compareAndSet(false, true)) {
            // keyWord is set only in init, so one fragment asks every page from the same endpoint.
            CttripNetExcutor.executor(getActivity(), TextUtils.isEmpty(keyWord) ? SceneryConstant.GET_SCENERY_LIST_V1
                    : SceneryConstant.GET_KEYWORD_V1, new DetailContentFragment$4(this, cityId, grade, price, provinceId,
                    pageNum, themeId));
        } else {
            // A refused pull must still end its indicators, or they would keep spinning.
            pullToRefreshView.onHeaderRefreshComplete();
            pullToRefreshView.onFooterRefreshComplete();
        }
    }

    private void getPrice(String minPriceString, String maxPriceString) {
        minPrice = minPriceString == null ? "" : minPriceString;
        maxPrice = maxPriceString == null ? "" : maxPriceString;
    }

    private void cancelOnclick(String grade) {
        setSelectImageView("");
    }

    /**
     * The open selector's arrow points up; the others down.
     */
    private void setSelectImageView(String grade) {
        // 180 degrees points an arrow up; an empty grade turns all three down.
        imageView01.setRotation(GRADE_PLACE.equals(grade) ? 180 : 0);
        imageView02.setRotation(GRADE_THEME.equals(grade) ? 180 : 0);
        imageView03.setRotation(GRADE_PRICE.equals(grade) ? 180 : 0);
    }

    /**
     * flag: the sort bar moves up out of sight; else it comes back down.
     */
    private Animation getTranslateAnimation(boolean flag) {
        // For example, with a bar height of 120 px, hiding slides from 0 to -120 and showing
        // slides from -120 to 0.
        Animation animation = flag ? new TranslateAnimation(0, 0, 0, -sortBarHeight)
                : new TranslateAnimation(0, 0, -sortBarHeight, 0);
        animation.setDuration(ANIMATION_MS);
        // The paired listener sets the bar's visibility and isShow at the ends of the slide.
        animation.setAnimationListener(flag ? upToDownListener : downToUpListener);
        if (flag) {
            translateDownToUp = animation;
        } else {
            translateUpToDown = animation;
        }
        return animation;
    }

    /**
     * How far the list is scrolled, in pixels.
     */
    public int getScrollY() {
        View first = lineLV.getChildAt(0);
        if (first == null) {
            // Before any row is laid out, the list counts as unscrolled.
            return 0;
        }
        // Assumes every row is as tall as the first visible one. Example: position 3 at top -50
        // with a row height of 200 gives 50 + 600 = 650.
        return -first.getTop() + lineLV.getFirstVisiblePosition() * first.getHeight();
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        super.onItemClick(adapterView, view, position, id);
        // Header rows are not in totalSearchList, so their count is taken off; the range check
        // then drops taps on headers and footers.
        int index = position - lineLV.getHeaderViewsCount();
        if (index >= 0 && index < totalSearchList.size()) {
            Intent intent = new Intent(getActivity(), AttractionDetailActivity.class);
            intent.putExtra(AttractionDetailActivity.EXTRA_TOURIST_ID, totalSearchList.get(index).getTouristId());
            startActivity(intent);
        }
    }

    /**
     * Page size, as a string because that is how the request carries it.
     */
    static final String ROW_NUM = "10";
    /**
     * Keys of the three selectors, used to flip arrows and passed back when a selector is
     * cancelled.
     */
    static final String GRADE_PLACE = "1";
    static final String GRADE_THEME = "2";
    static final String GRADE_PRICE = "3";
    /**
     * Length and tick interval of the scroll timer, in milliseconds.
     */
    private static final long SHOW_DELAY = 1000;
    /**
     * Duration of each sort-bar slide, in milliseconds.
     */
    private static final long ANIMATION_MS = 300;
}
