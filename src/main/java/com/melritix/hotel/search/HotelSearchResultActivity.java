/*
 * Shows a paged list of hotels for one city and stay, and lets the user narrow it by star, price,
 * brand, place and search key, change the sort, and change the dates. onCreate reads the city, key
 * and dates from the intent, fills listParams, and loadData asks the server for page 1 through
 * ParamsLoadListener. onFooterRefresh asks for later pages through PageLoadListener, and both
 * listeners hand the answer to ParamsLoadListener.show, which fills allDetails, filteredDetails
 * and the list adapter. A filter change from the filter panel, a picker result or a removed
 * keyword chip first updates listParams and the matching selection fields. Then buildKeyWords
 * redraws the chips and loadData reloads from page 1; the package-level static helpers give the
 * listener classes access to this state.
 */
package com.melritix.hotel.search;

import a.does.not.Exists0;
import a.does.not.Exists2;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.melritix.hotel.detail.HotelDetailActivity;
import com.melritix.hotel.detail.HotelSelectDateActivity;
import com.melritix.hotel.home.HotelKeySortActivity;
import com.melritix.hotel.home.bean.HotelKeyBean;
import com.melritix.hotel.home.bean.HotelLocalCityBean;
import com.melritix.hotel.search.adapter.HotelListAdapter;
import com.melritix.hotel.search.adapter.SortAdapter;
import com.melritix.hotel.search.adapter.StarLevelAdapter;
import com.melritix.hotel.search.bean.BrandBean;
import com.melritix.hotel.search.bean.HotelListBean;
import com.melritix.hotel.search.bean.HotelListParamsBean;
import com.melritix.hotel.search.bean.KeyWordBean;
import com.melritix.hotel.search.bean.PlacesBean;
import com.melritix.hotel.search.bean.SortBean;
import com.melritix.hotel.search.bean.StarAndBrandBean;
import com.melritix.hotel.widgetForHotel.flowLayout.MyFlowView;
import com.melritix.hybird.R;
import com.melritix.trip.TTSActivity;
import com.melritix.trip.statistics.annotation.PageTitle;
import com.melritix.trip.utils.DateUtil;
import com.melritix.trip.utils.net.CttripNetExcutor;
import com.melritix.trip.utils.view.PullToRefreshView;
import com.melritix.widget.AdaptiveGridView;
import com.melritix.widget.AdaptiveListView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Pulling the list down reloads page 1 without the loading dialog, and pulling it up fetches the
 * next page. Clicks and item clicks reach the onClick and onItemClick overrides below because the
 * views are given this activity as their listener.
 */
@PageTitle(titleResId = R.string.hotel_search_result_page)
public class HotelSearchResultActivity extends TTSActivity implements
        PullToRefreshView.OnHeaderRefreshListener, PullToRefreshView.OnFooterRefreshListener {

    private TextView headerTitle;
    private TextView brandText;
    private TextView locationText;
    private TextView headerText;
    private ListView resultListView;
    private HotelListAdapter resultAdapter;
    /**
     * Every hotel loaded so far across pages. A first page replaces it and each later page is
     * appended to it.
     */
    private List<HotelListBean.Detail> allDetails;
    /**
     * The list the HotelListAdapter is built on. ParamsLoadListener.show clears and refills this
     * same list object instead of replacing it, so the adapter keeps seeing its contents.
     */
    private List<HotelListBean.Detail> filteredDetails;
    private LinearLayout keyWordLayout;
    private MyFlowView keyWordFlow;
    /**
     * Request state: page, page size, sort id, star rank, price selection, brand id list and key
     * type, id and name. It is created in onCreate before the first loadData, and every listener
     * reads it when the request is sent.
     */
    private HotelListParamsBean listParams;
    /**
     * True while a next-page request is out; onFooterRefresh ignores pulls while it is set.
     * loadData, onHeaderRefresh, pageBack and sortShown clear it.
     */
    private boolean loadingMore;
    /**
     * Mirrors the price selection of listParams; ParamsLoadListener.show refreshes it after every
     * successful answer.
     */
    private String priceFilter;
    private String cityId;
    private String checkIn;
    private String checkOut;
    /**
     * Price ranges from the first successful answer that carries any. While this is null the price
     * grid has no adapter and priceAdapter is null, so code touching prices checks for that.
     */
    private List<StarAndBrandBean.XingJi> priceList;
    private List<StarAndBrandBean.XingJi> starList;
    /**
     * Number of the last page requested. It starts at 1 after each reload and is stepped back by
     * pageBack when a later page fails or comes back empty.
     */
    private int page;
    /**
     * Each of these four flags is set while its filter restricts the request and cleared when that
     * filter goes.
     */
    private boolean starFilterActive;
    private boolean keyLabelActive;
    private boolean locationFilterActive;
    private boolean brandFilterActive;
    /**
     * From the "selectcity" extra; source of cityId and cityName, and passed on to the key picker
     * and the detail page.
     */
    private HotelLocalCityBean.CityDetail currentCity;
    /**
     * The search key and the place share the key fields of listParams. Choosing one clears the
     * other, and keyLabelActive is true only while selectedKey is set.
     */
    private HotelKeyBean.KeyList.KeyEntity selectedKey;
    private HotelKeyBean.KeyList.KeyEntity placeKey;
    protected PullToRefreshView refreshView;
    /**
     * Brands returned by the brand picker. Together with selectedFirstTabIndexes and
     * selectedTabIndexes it records which picker tabs and rows were chosen, so removeBrandKeyWord
     * can unmark a single row.
     */
    private ArrayList<BrandBean> selectedBrands;
    private List<KeyWordBean> keyWords;
    private List<Integer> selectedFirstTabIndexes;
    private List<List<Integer>> selectedTabIndexes;
    private PlacesBean.Places places;
    private List<Integer> selectedPlaceIndexes;
    private String placeName;
    private String cityName;
    /**
     * Row index of the chosen sort; SortComparator reads it on every comparison. 0 leaves the
     * server's order.
     */
    public int sortType = 0;
    private LinearLayout emptyLayout;
    private TextView emptyText;
    private LinearLayout headerLayout;
    private ImageView keyArrowIcon;
    private ImageView keyClearIcon;
    private TextView keyText;
    private HorizontalScrollView keyScroll;
    private AdaptiveGridView starGrid;
    private AdaptiveGridView priceGrid;
    private StarLevelAdapter starAdapter;
    private StarLevelAdapter priceAdapter;
    private LinearLayout filterLayout;
    private Button confirmButton;
    private LinearLayout sortContainer;
    private LinearLayout titleLayout;
    private AdaptiveListView sortList;
    private SortAdapter sortAdapter;
    /**
     * Sort rows whose id is their own index as a string, so the row position, sortType and the px
     * sent all agree.
     */
    private List<SortBean> sortBeans;
    private LinearLayout priceTab;
    private LinearLayout starTab;
    private LinearLayout brandTab;
    private LinearLayout locationTab;
    private LinearLayout dateTab;
    private LinearLayout keyTab;

    static {
        fixHelper.fixfunc(new int[]{166, 167, 168, 169, 170, 171, 172, 173, 174, 175, 176, 177, 178, 179, 180});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    /**
     * The static helpers below give the listener classes of this package access to private state.
     * Each clear... helper sets its field to null or false and returns that same value.
     */
    static boolean clearStarFilterActive(HotelSearchResultActivity activity) {
        activity.starFilterActive = false;
        return false;
    }

    static boolean clearKeyLabelActive(HotelSearchResultActivity activity) {
        activity.keyLabelActive = false;
        return false;
    }

    static boolean isBrandFilterActive(HotelSearchResultActivity activity) {
        return activity.brandFilterActive;
    }

    static boolean clearBrandFilterActive(HotelSearchResultActivity activity) {
        activity.brandFilterActive = false;
        return false;
    }

    static TextView getBrandText(HotelSearchResultActivity activity) {
        return activity.brandText;
    }

    static ArrayList<BrandBean> clearSelectedBrands(HotelSearchResultActivity activity) {
        activity.selectedBrands = null;
        return null;
    }

    static List<Integer> clearSelectedFirstTabIndexes(HotelSearchResultActivity activity) {
        activity.selectedFirstTabIndexes = null;
        return null;
    }

    static List<List<Integer>> clearSelectedTabIndexes(HotelSearchResultActivity activity) {
        activity.selectedTabIndexes = null;
        return null;
    }

    static HotelKeyBean.KeyList.KeyEntity clearSelectedKey(HotelSearchResultActivity activity) {
        activity.selectedKey = null;
        return null;
    }

    static TextView getKeyText(HotelSearchResultActivity activity) {
        return activity.keyText;
    }

    static ImageView getKeyClearIcon(HotelSearchResultActivity activity) {
        return activity.keyClearIcon;
    }

    static HotelListAdapter setResultAdapter(HotelSearchResultActivity activity, HotelListAdapter adapter) {
        activity.resultAdapter = adapter;
        return adapter;
    }

    static StarLevelAdapter setPriceAdapter(HotelSearchResultActivity activity, StarLevelAdapter adapter) {
        activity.priceAdapter = adapter;
        return adapter;
    }

    static String getCityId(HotelSearchResultActivity activity) {
        return activity.cityId;
    }

    /**
     * Removes the brand of the given keyword from the selection and returns the
     * request's brand id list without it (null if nothing is left).
     */
    static String removeBrandKeyWord(HotelSearchResultActivity activity, KeyWordBean keyWord) {
        // Expects listParams to hold a brand id list and selectedBrands to be set, because
        // containsToken splits the id list and the loop walks the brands. Both hold while a brand
        // chip exists, since buildKeyWords makes brand chips from selectedBrands.
        String lsid = keyWord.getLsid();
        String paramsLsid = activity.listParams.getLsid();
        String remaining;
        // The id is removed as a whole entry together with one neighbouring comma. With
        // "12,34,56", removing "34" gives "12,56". Removing "12" gives "34,56". If only "34" is
        // present, nothing is left and the result is null.
        if (containsToken(paramsLsid, lsid)) {
            StringBuilder kept = new StringBuilder();
            for (String token : paramsLsid.split(",")) {
                if (!token.equals(lsid)) {
                    kept.append(kept.length() > 0 ? "," : "").append(token);
                }
            }
            remaining = kept.length() > 0 ? kept.toString() : null;
        } else {
            remaining = paramsLsid;
        }
        // Only the first brand with that id is removed; the loop stops after it.
        for (int i = 0; i < activity.selectedBrands.size(); i++) {
            BrandBean brand = activity.selectedBrands.get(i);
            if (!brand.getHotelInfo().getLsid().equals(lsid)) {
                continue;
            }
            int firstTabIndex = brand.getFirstTabIndex();
            int thirdTabIndex = brand.getThirdTabIndex();
            // Integer.valueOf makes List.remove drop the element equal to the row number, not the
            // element at that position.
            activity.selectedTabIndexes.get(firstTabIndex).remove(Integer.valueOf(thirdTabIndex));
            // A tab left with no rows is dropped from selectedFirstTabIndexes and gets row 0 back,
            // so each tab list stays non-empty. For example, tab 2 holding [5] goes to [] after
            // removing 5, then to [0], and 2 leaves the first-tab list.
            if (activity.selectedTabIndexes.get(firstTabIndex).size() <= 0) {
                activity.selectedFirstTabIndexes.remove(Integer.valueOf(firstTabIndex));
                activity.selectedTabIndexes.get(firstTabIndex).add(Integer.valueOf(0));
            }
            activity.selectedBrands.remove(brand);
            // The brand tab shows the first remaining brand's name, or the default brand label
            // once none is left.
            if (activity.selectedBrands.size() > 0) {
                activity.brandText.setText(activity.selectedBrands.get(0).getHotelInfo().getLsName());
            } else {
                activity.brandText.setText(activity.getString(R.string.brand));
                activity.brandFilterActive = false;
            }
            // A search key naming the same brand is cleared as well, so its chip does not come
            // back on the next buildKeyWords.
            if (activity.keyLabelActive && brand.getHotelInfo().getLsid().equals(activity.selectedKey.getLabelId())) {
                activity.keyLabelActive = false;
                activity.selectedKey = null;
                activity.keyText.setText("");
                activity.keyClearIcon.setVisibility(View.GONE);
            }
            break;
        }
        return remaining;
    }

    static String setPriceFilter(HotelSearchResultActivity activity, String filter) {
        activity.priceFilter = filter;
        return filter;
    }

    static List<StarAndBrandBean.XingJi> setPriceList(HotelSearchResultActivity activity, List<StarAndBrandBean.XingJi> list) {
        activity.priceList = list;
        return list;
    }

    static void startLoadList(HotelSearchResultActivity activity, HotelListParamsBean params) {
        activity.loadList(params);
    }

    static String getCheckIn(HotelSearchResultActivity activity) {
        return activity.checkIn;
    }

    static List<HotelListBean.Detail> setAllDetails(HotelSearchResultActivity activity, List<HotelListBean.Detail> list) {
        activity.allDetails = list;
        return list;
    }

    static void showEmptyMessage(HotelSearchResultActivity activity, String message) {
        activity.cancelLoadingDialog();
        activity.emptyLayout.setVisibility(View.VISIBLE);
        activity.emptyText.setText(message);
    }

    static String getCheckOut(HotelSearchResultActivity activity) {
        return activity.checkOut;
    }

    static List<HotelListBean.Detail> setFilteredDetails(HotelSearchResultActivity activity, List<HotelListBean.Detail> list) {
        activity.filteredDetails = list;
        return list;
    }

    static List<StarAndBrandBean.XingJi> getPriceList(HotelSearchResultActivity activity) {
        return activity.priceList;
    }

    static StarLevelAdapter getPriceAdapter(HotelSearchResultActivity activity) {
        return activity.priceAdapter;
    }

    static AdaptiveGridView getPriceGrid(HotelSearchResultActivity activity) {
        return activity.priceGrid;
    }

    static String getCityName(HotelSearchResultActivity activity) {
        return activity.cityName;
    }

    /**
     * Collects the active filters as keywords (1000 star, 2000 price, 3000 brand,
     * 4000 place, 5000 search key) and shows them.
     */
    static void buildKeyWords(HotelSearchResultActivity activity) {
        activity.keyWordFlow.removeAllViews();
        activity.keyWords = new ArrayList<>();
        // Star chips follow the order of the selected positions. Reading stops at the first
        // position 0, and rows listed before it still get chips.
        if (activity.starAdapter.selectedPositions != null && activity.starAdapter.selectedPositions.size() > 0) {
            List<Integer> positions = activity.starAdapter.selectedPositions;
            for (int i = 0; i < positions.size(); i++) {
                KeyWordBean keyWord = new KeyWordBean();
                int position = positions.get(i).intValue();
                // position 0 stands for no restriction
                if (position == 0) {
                    break;
                }
                // The class copied here is what KeyWordClickListener later uses to unselect the
                // row and strip it from the rank.
                StarAndBrandBean.XingJi item = (StarAndBrandBean.XingJi) activity.starAdapter.getItem(position);
                keyWord.setKeyWorldType(1000);
                keyWord.setKeyClass(item.getXingjiClass());
                keyWord.setKeyname(item.getXingjiName());
                activity.keyWords.add(keyWord);
            }
        }
        // priceAdapter stays null until an answer with price ranges has arrived.
        if (activity.priceAdapter != null && activity.priceAdapter.selectedPositions != null
                && activity.priceAdapter.selectedPositions.size() > 0) {
            List<Integer> positions = activity.priceAdapter.selectedPositions;
            for (int i = 0; i < positions.size(); i++) {
                KeyWordBean keyWord = new KeyWordBean();
                int position = positions.get(i).intValue();
                if (position == 0) {
                    break;
                }
                StarAndBrandBean.XingJi item = (StarAndBrandBean.XingJi) activity.priceAdapter.getItem(position);
                keyWord.setKeyWorldType(2000);
                keyWord.setKeyClass(item.getXingjiClass());
                keyWord.setKeyname(item.getXingjiName());
                activity.keyWords.add(keyWord);
            }
        }
        if (activity.selectedBrands != null && activity.selectedBrands.size() > 0) {
            for (int i = 0; i < activity.selectedBrands.size(); i++) {
                KeyWordBean keyWord = new KeyWordBean();
                keyWord.setKeyWorldType(3000);
                keyWord.setLsid(activity.selectedBrands.get(i).getHotelInfo().getLsid());
                keyWord.setKeyname(activity.selectedBrands.get(i).getHotelInfo().getLsName());
                activity.keyWords.add(keyWord);
            }
        }
        // Chips come in a fixed order: stars, prices, brands, place, then search key.
        // KeyWordClickListener.recordPath reports a chip's index in this order.
        if (activity.placeKey != null) {
            KeyWordBean keyWord = new KeyWordBean();
            keyWord.setKeyWorldType(4000);
            keyWord.setKeyType(activity.placeKey.getType());
            keyWord.setKeyname(activity.placeKey.getLabelName());
            keyWord.setKeyId(activity.placeKey.getLabelId());
            activity.keyWords.add(keyWord);
        }
        if (activity.selectedKey != null) {
            // a brand key (type "10") already listed among the selected brands is not added twice
            boolean alreadyListed = false;
            if (activity.selectedKey.getType().equals("10") && activity.selectedBrands != null) {
                for (BrandBean brand : activity.selectedBrands) {
                    if (brand.getHotelInfo().getLsid().equals(activity.selectedKey.getLabelId())) {
                        alreadyListed = true;
                    }
                }
            }
            if (!alreadyListed) {
                KeyWordBean keyWord = new KeyWordBean();
                keyWord.setKeyWorldType(5000);
                keyWord.setKeyType(activity.selectedKey.getType());
                keyWord.setKeyname(activity.selectedKey.getLabelName());
                keyWord.setKeyId(activity.selectedKey.getLabelId());
                activity.keyWords.add(keyWord);
            }
        }
        // refreshKeyWords hides the bar again when no keyword was built. Otherwise the keyword bar
        // takes the place of the title.
        activity.refreshKeyWords();
        if (!activity.keyWords.isEmpty()) {
            activity.keyWordLayout.setVisibility(View.VISIBLE);
            activity.titleLayout.setVisibility(View.GONE);
        }
    }

    static void hideKeyWords(HotelSearchResultActivity activity) {
        activity.titleLayout.setVisibility(View.VISIBLE);
        activity.keyWordLayout.setVisibility(View.GONE);
    }

    static boolean isLoadingMore(HotelSearchResultActivity activity) {
        return activity.loadingMore;
    }

    static List<HotelListBean.Detail> getAllDetails(HotelSearchResultActivity activity) {
        return activity.allDetails;
    }

    static HotelListAdapter getResultAdapter(HotelSearchResultActivity activity) {
        return activity.resultAdapter;
    }

    static ListView getResultListView(HotelSearchResultActivity activity) {
        return activity.resultListView;
    }

    static List<HotelListBean.Detail> getFilteredDetails(HotelSearchResultActivity activity) {
        return activity.filteredDetails;
    }

    static MyFlowView getKeyWordFlow(HotelSearchResultActivity activity) {
        return activity.keyWordFlow;
    }

    static List<KeyWordBean> getKeyWords(HotelSearchResultActivity activity) {
        return activity.keyWords;
    }

    static HotelListParamsBean getListParams(HotelSearchResultActivity activity) {
        return activity.listParams;
    }

    static StarLevelAdapter getStarAdapter(HotelSearchResultActivity activity) {
        return activity.starAdapter;
    }

    static void reloadData(HotelSearchResultActivity activity) {
        activity.loadData();
    }

    static HotelKeyBean.KeyList.KeyEntity clearPlaceKey(HotelSearchResultActivity activity) {
        activity.placeKey = null;
        return null;
    }

    static PlacesBean.Places clearPlaces(HotelSearchResultActivity activity) {
        activity.places = null;
        return null;
    }

    static String clearPlaceName(HotelSearchResultActivity activity) {
        activity.placeName = null;
        return null;
    }

    static List<Integer> clearSelectedPlaceIndexes(HotelSearchResultActivity activity) {
        activity.selectedPlaceIndexes = null;
        return null;
    }

    static TextView getLocationText(HotelSearchResultActivity activity) {
        return activity.locationText;
    }

    static boolean clearLocationFilterActive(HotelSearchResultActivity activity) {
        activity.locationFilterActive = false;
        return false;
    }

    static HotelKeyBean.KeyList.KeyEntity getSelectedKey(HotelSearchResultActivity activity) {
        return activity.selectedKey;
    }

    /**
     * Writes the adapter's selected classes as a comma separated list into the price
     * selection or the rank of the params; position 0 means no restriction (null).
     */
    private static void applySelection(StarLevelAdapter adapter, HotelListParamsBean params, boolean isPrice) {
        // Example with the star list: positions [1, 3] give "1," and then "1,4,", and the trailing
        // comma is cut to give "1,4". Any position 0 gives null. No positions leaves "", which
        // TextUtils.isEmpty treats like null when onClick sets starFilterActive.
        List<Integer> positions = adapter.selectedPositions;
        String selection = "";
        for (int i = 0; i < positions.size(); i++) {
            int position = positions.get(i).intValue();
            if (position == 0) {
                selection = null;
                break;
            }
            selection = selection + ((StarAndBrandBean.XingJi) adapter.getItem(position)).getXingjiClass() + ",";
        }
        // The length check keeps "" from being cut. A single entry such as "3," becomes "3".
        if (selection != null && selection.length() > 1) {
            selection = selection.substring(0, selection.length() - 1);
        }
        if (isPrice) {
            params.setPriceSelect(selection);
        } else {
            params.setRank(selection);
        }
    }

    /**
     * One chip a keyword; a chip's click takes its filter away (KeyWordClickListener).
     */
    private void refreshKeyWords() {
        keyWordFlow.removeAllViews();
        for (KeyWordBean keyWord : keyWords) {
            TextView chip = new TextView(this);
            chip.setText(keyWord.getKeyname() + " \u00d7");
            chip.setTextSize(13);
            chip.setTextColor(getResources().getColor(R.color.orange_main_v2));
            chip.setBackgroundResource(R.drawable.btn_orange_hollow);
            chip.setPadding(dp2px(8), dp2px(4), dp2px(8), dp2px(4));
            ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.rightMargin = dp2px(6);
            params.bottomMargin = dp2px(4);
            // Each chip gets its own listener holding its keyword. The activity is passed as the
            // UniqueIdProvider and "ACTIVITY" as the label the click-recording base class takes.
            chip.setOnClickListener(new KeyWordClickListener(this, this, "ACTIVITY", keyWord));
            keyWordFlow.addView(chip, params);
        }
        if (keyWords.isEmpty()) {
            hideKeyWords(this);
        }
    }

    /**
     * Page 1 of the list for these params (ParamsLoadListener); later pages come through
     * onFooterRefresh.
     */
    private void loadList(HotelListParamsBean params) {
        // Without a city no request is sent, and the error shows as a tip or the empty view.
        if (cityId == null) {
            showError(getString(R.string.hotel_choose_city));
            return;
        }
        ParamsLoadListener listener = new ParamsLoadListener(this, params);
        // The listener appends only when the params ask for a page other than "1". loadData and
        // onHeaderRefresh always set "1", so through them the answer replaces the list.
        listener.loadMore = !"1".equals(params.getPg());
        CttripNetExcutor.executor(this, "queryHotelList", listener);
    }

    /**
     * A failure: a tip over a list already shown, the empty view otherwise.
     */
    private void showError(String message) {
        cancelLoadingDialog();
        if (filteredDetails != null && !filteredDetails.isEmpty()) {
            tip(message);
        } else {
            showEmptyMessage(this, message);
        }
    }

    /**
     * Opening the filter panel closes the sort list, so at most one overlay is open. Closing the
     * panel leaves the sort list as it is.
     */
    private void setFilterVisible(boolean visible) {
        filterLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
        if (visible) {
            sortContainer.setVisibility(View.GONE);
        }
    }

    /**
     * The list again from page 1 with the current params.
     */
    private void loadData() {
        // Paging is reset before the request so a late footer pull cannot append to the new
        // result. The empty view stays hidden until the answer decides, and show or showError
        // closes the loading dialog.
        page = 1;
        loadingMore = false;
        listParams.setPg("1");
        emptyLayout.setVisibility(View.GONE);
        showLoadingDialog();
        loadList(listParams);
    }

    /**
     * Runs after onCreate has read cityName, the dates and selectedKey, because it shows them
     * right away.
     */
    private void initViews() {
        initTitleBarBack();
        titleLayout = (LinearLayout) findViewById(R.id.layout_hotel_result_title);
        headerTitle = (TextView) findViewById(R.id.tv_TitleBarText);
        headerLayout = (LinearLayout) findViewById(R.id.layout_hotel_result_header);
        headerText = (TextView) findViewById(R.id.tv_hotel_result_dates);
        keyText = (TextView) findViewById(R.id.tv_hotel_result_key);
        keyClearIcon = (ImageView) findViewById(R.id.iv_hotel_result_key_clear);
        keyWordLayout = (LinearLayout) findViewById(R.id.layout_hotel_result_keywords);
        keyScroll = (HorizontalScrollView) findViewById(R.id.hsv_hotel_result_keywords);
        keyWordFlow = (MyFlowView) findViewById(R.id.flow_hotel_result_keywords);
        keyArrowIcon = (ImageView) findViewById(R.id.iv_hotel_result_keywords_close);
        refreshView = (PullToRefreshView) findViewById(R.id.ptr_hotel_result);
        resultListView = (ListView) findViewById(R.id.lv_hotel_result);
        emptyLayout = (LinearLayout) findViewById(R.id.layout_hotel_result_empty);
        emptyText = (TextView) findViewById(R.id.tv_hotel_result_empty);
        sortContainer = (LinearLayout) findViewById(R.id.layout_hotel_result_sort);
        sortList = (AdaptiveListView) findViewById(R.id.lv_hotel_result_sort);
        filterLayout = (LinearLayout) findViewById(R.id.layout_hotel_result_filter);
        starGrid = (AdaptiveGridView) findViewById(R.id.gv_hotel_result_star);
        priceGrid = (AdaptiveGridView) findViewById(R.id.gv_hotel_result_price);
        confirmButton = (Button) findViewById(R.id.btn_hotel_result_filter_ok);
        priceTab = (LinearLayout) findViewById(R.id.layout_hotel_tab_sort);
        starTab = (LinearLayout) findViewById(R.id.layout_hotel_tab_star);
        brandTab = (LinearLayout) findViewById(R.id.layout_hotel_tab_brand);
        brandText = (TextView) findViewById(R.id.tv_hotel_tab_brand);
        locationTab = (LinearLayout) findViewById(R.id.layout_hotel_tab_place);
        locationText = (TextView) findViewById(R.id.tv_hotel_tab_place);
        dateTab = (LinearLayout) findViewById(R.id.layout_hotel_result_dates);
        keyTab = (LinearLayout) findViewById(R.id.layout_hotel_result_key);
        headerTitle.setText(cityName);
        showDates();
        keyText.setText(selectedKey != null ? selectedKey.getLabelName() : "");
        keyClearIcon.setVisibility(selectedKey != null ? View.VISIBLE : View.GONE);
        // hotel_star_names needs at least five entries, one per class. Row 0 with class "0" is the
        // no-restriction row that applySelection and buildKeyWords detect by its position.
        String[] starNames = getResources().getStringArray(R.array.hotel_star_names);
        String[] starClasses = {"0", "1", "3", "4", "5"};
        starList = new ArrayList<StarAndBrandBean.XingJi>();
        for (int i = 0; i < starClasses.length; i++) {
            StarAndBrandBean.XingJi star = new StarAndBrandBean.XingJi();
            star.setXingjiClass(starClasses[i]);
            star.setXingjiName(starNames[i]);
            starList.add(star);
        }
        starAdapter = new StarLevelAdapter(this, starList);
        starGrid.setAdapter(starAdapter);
        String[] sortNames = getResources().getStringArray(R.array.hotel_sort_names);
        sortBeans = new ArrayList<SortBean>();
        // The sort id is the row index, so onItemClick can send
        // sortBeans.get(position).getSortId() and keep sortType equal to the same number.
        for (int i = 0; i < sortNames.length; i++) {
            SortBean sort = new SortBean();
            sort.setSortId(String.valueOf(i));
            sort.setSortName(sortNames[i]);
            sortBeans.add(sort);
        }
        sortAdapter = new SortAdapter(this, sortBeans);
        sortList.setAdapter(sortAdapter);
    }

    /** The stay on the date tab, "入 03-05 离 03-06". */
    private void showDates() {
        // Drops the first five characters of each date string. checkIn and checkOut must be
        // non-null and longer than five characters, or this throws.
        headerText.setText("\u5165 " + checkIn.substring(5) + "\n\u79bb " + checkOut.substring(5));
    }

    private void initListeners() {
        // Every view is routed to this activity, and onClick and onItemClick tell them apart by
        // view id or parent.
        priceTab.setOnClickListener(this);
        starTab.setOnClickListener(this);
        brandTab.setOnClickListener(this);
        locationTab.setOnClickListener(this);
        dateTab.setOnClickListener(this);
        keyTab.setOnClickListener(this);
        keyClearIcon.setOnClickListener(this);
        keyArrowIcon.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        resultListView.setOnItemClickListener(this);
        sortList.setOnItemClickListener(this);
        starGrid.setOnItemClickListener(this);
        priceGrid.setOnItemClickListener(this);
        refreshView.setOnHeaderRefreshListener(this);
        refreshView.setOnFooterRefreshListener(this);
    }

    /**
     * 1 brands, 2 place, 3 check-in (then the check-out is asked for), 4 check-out, 5 search key.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or a missing intent keeps all state and does not reload.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        switch (requestCode) {
            case 1: {
                selectedBrands = (ArrayList<BrandBean>) data.getSerializableExtra("brands");
                selectedFirstTabIndexes = (List<Integer>) data.getSerializableExtra("firstTabIndexes");
                selectedTabIndexes = (List<List<Integer>>) data.getSerializableExtra("tabIndexes");
                // Brand ids are joined with commas, so brands "12" and "56" give "12,56". A null
                // or empty selection gives null, which turns the brand filter off.
                String lsid = null;
                if (selectedBrands != null && !selectedBrands.isEmpty()) {
                    StringBuilder ids = new StringBuilder();
                    for (BrandBean brand : selectedBrands) {
                        ids.append(ids.length() > 0 ? "," : "").append(brand.getHotelInfo().getLsid());
                    }
                    lsid = ids.toString();
                }
                listParams.setLsid(lsid);
                brandFilterActive = lsid != null;
                brandText.setText(brandFilterActive ? selectedBrands.get(0).getHotelInfo().getLsName() : getString(R.string.brand));
                break;
            }
            case 2: {
                // a place takes the key's slot of the request
                placeKey = (HotelKeyBean.KeyList.KeyEntity) data.getSerializableExtra("place");
                places = (PlacesBean.Places) data.getSerializableExtra("places");
                // When the place picker returns no place, an existing search key goes back into
                // the request key, so closing the place filter does not drop the key.
                placeName = placeKey == null ? null : placeKey.getLabelName();
                locationFilterActive = placeKey != null;
                locationText.setText(placeKey != null ? placeName : getString(R.string.hotel_place));
                if (placeKey != null) {
                    selectedKey = null;
                    keyLabelActive = false;
                    keyText.setText("");
                    keyClearIcon.setVisibility(View.GONE);
                }
                applyKey(placeKey != null ? placeKey : selectedKey);
                break;
            }
            case 3: {
                // Check-in alone neither reloads nor redraws. The check-out picker opens with the
                // next day preselected, and the stay takes effect when its answer comes back as
                // code 4.
                checkIn = data.getStringExtra("date");
                Intent intent = new Intent(this, HotelSelectDateActivity.class);
                intent.putExtra("checkType", 1);
                intent.putExtra("maxBookDays", MAX_BOOK_DAYS);
                intent.putExtra("checkInDate", checkIn);
                intent.putExtra("date", DateUtil.getSpecifiedDayAfterX(checkIn, 1));
                startActivityForResult(intent, 4);
                return;
            }
            case 4:
                checkOut = data.getStringExtra("date");
                showDates();
                break;
            case 5: {
                selectedKey = (HotelKeyBean.KeyList.KeyEntity) data.getSerializableExtra("key");
                // containsToken splits the id list, so the null check on getLsid must come first.
                if (selectedKey != null && "10".equals(selectedKey.getType()) && listParams.getLsid() != null
                        && containsToken(listParams.getLsid(), selectedKey.getLabelId())) {
                    // that brand is filtered already
                    selectedKey = null;
                }
                keyLabelActive = selectedKey != null;
                keyText.setText(selectedKey != null ? selectedKey.getLabelName() : "");
                keyClearIcon.setVisibility(selectedKey != null ? View.VISIBLE : View.GONE);
                // A chosen search key clears the place, since both use the same request key
                // fields.
                if (selectedKey != null) {
                    placeKey = null;
                    places = null;
                    placeName = null;
                    locationFilterActive = false;
                    locationText.setText(R.string.hotel_place);
                }
                applyKey(selectedKey != null ? selectedKey : placeKey);
                break;
            }
            default:
                return;
        }
        // Reached by codes 1, 2, 4 and 5: the chips are rebuilt, then the list reloads from page
        // 1.
        buildKeyWords(this);
        loadData();
    }

    /** The request's key: type, id and name of the key or place (null: none). */
    private void applyKey(HotelKeyBean.KeyList.KeyEntity key) {
        listParams.setKeyType(key == null ? null : key.getType());
        listParams.setKeyId(key == null ? null : key.getLabelId());
        listParams.setKeyName(key == null ? null : key.getLabelName());
    }

    /**
     * Passed to both date pickers as "maxBookDays".
     */
    static final int MAX_BOOK_DAYS = 90;

    @Override
    public void onClick(View view) {
        // The base class sees the click first.
        super.onClick(view);
        int id = view.getId();
        if (id == R.id.layout_hotel_tab_sort) {
            setFilterVisible(false);
            // The sort tab toggles the sort list and always closes the filter panel.
            sortContainer.setVisibility(sortContainer.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        } else if (id == R.id.layout_hotel_tab_star) {
            setFilterVisible(filterLayout.getVisibility() != View.VISIBLE);
        } else if (id == R.id.btn_hotel_result_filter_ok) {
            // Star rank is written on every confirm. Price is written only once the price grid
            // exists, and only the star selection sets starFilterActive.
            applySelection(starAdapter, listParams, false);
            if (priceAdapter != null) {
                applySelection(priceAdapter, listParams, true);
            }
            starFilterActive = !TextUtils.isEmpty(listParams.getRank());
            setFilterVisible(false);
            buildKeyWords(this);
            loadData();
        } else if (id == R.id.layout_hotel_tab_brand) {
            Intent intent = new Intent(this, HotelBrandsSortActivity.class);
            intent.putExtra("cityId", cityId);
            // The picker gets the current brands so it can show them as chosen.
            intent.putExtra("brands", selectedBrands);
            startActivityForResult(intent, 1);
        } else if (id == R.id.layout_hotel_tab_place) {
            Intent intent = new Intent(this, HotelPlacesSortActivity.class);
            intent.putExtra("cityId", cityId);
            intent.putExtra("cityName", cityName);
            startActivityForResult(intent, 2);
        } else if (id == R.id.layout_hotel_result_dates) {
            Intent intent = new Intent(this, HotelSelectDateActivity.class);
            // checkType 0 asks for check-in; onActivityResult code 3 then opens the same picker
            // with checkType 1 for check-out.
            intent.putExtra("checkType", 0);
            intent.putExtra("maxBookDays", MAX_BOOK_DAYS);
            intent.putExtra("checkInDate", checkIn);
            intent.putExtra("date", checkIn);
            startActivityForResult(intent, 3);
        } else if (id == R.id.layout_hotel_result_key) {
            Intent intent = new Intent(this, HotelKeySortActivity.class);
            intent.putExtra("selectcity", currentCity);
            intent.putExtra("checkInDate", checkIn);
            intent.putExtra("checkOutDate", checkOut);
            intent.putExtra("key", selectedKey);
            startActivityForResult(intent, 5);
        } else if (id == R.id.iv_hotel_result_key_clear) {
            // The request key falls back to the place, if any, or to none.
            selectedKey = null;
            keyLabelActive = false;
            keyText.setText("");
            keyClearIcon.setVisibility(View.GONE);
            applyKey(placeKey);
            buildKeyWords(this);
            loadData();
        } else if (id == R.id.iv_hotel_result_keywords_close) {
            // Only hides the keyword bar; the filters stay in the request.
            hideKeyWords(this);
        }
    }

    /**
     * Extras "selectcity" (HotelLocalCityBean.CityDetail), "key" (a search key or null),
     * "checkInDate", "checkOutDate": the city's hotels for the stay, ten a page.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hotel_search_result);
        Intent intent = getIntent();
        currentCity = (HotelLocalCityBean.CityDetail) intent.getSerializableExtra("selectcity");
        selectedKey = (HotelKeyBean.KeyList.KeyEntity) intent.getSerializableExtra("key");
        checkIn = intent.getStringExtra("checkInDate");
        checkOut = intent.getStringExtra("checkOutDate");
        if (currentCity != null) {
            cityId = currentCity.getCityId();
            cityName = currentCity.getCityName();
        }
        // These lists must exist before the first answer arrives, because ParamsLoadListener.show
        // appends to allDetails and clears filteredDetails.
        keyWords = new ArrayList<KeyWordBean>();
        allDetails = new ArrayList<HotelListBean.Detail>();
        filteredDetails = new ArrayList<HotelListBean.Detail>();
        initViews();
        initListeners();
        listParams = new HotelListParamsBean();
        // Ten hotels a page, sorted by sort id "0".
        listParams.setPageSize("10");
        listParams.setPx("0");
        // A key passed in by the caller is put into the request and shown as a chip before the
        // first load.
        keyLabelActive = selectedKey != null;
        applyKey(selectedKey);
        if (selectedKey != null) {
            buildKeyWords(this);
        }
        loadData();
    }

    /** The next page. */
    @Override
    public void onFooterRefresh(PullToRefreshView view) {
        // A pull during a running next-page request is ignored, so each page is requested once.
        if (loadingMore) {
            return;
        }
        loadingMore = true;
        // The page is advanced before the request; pageBack undoes it when that page fails or is
        // empty.
        page++;
        listParams.setPg(String.valueOf(page));
        // PageLoadListener reads listParams when the request is sent, so the page number set above
        // goes out.
        PageLoadListener listener = new PageLoadListener(this);
        listener.loadMore = true;
        CttripNetExcutor.executor(this, "queryHotelList", listener);
    }

    @Override
    public void onHeaderRefresh(PullToRefreshView view) {
        // Unlike loadData, no loading dialog is shown and the empty view is not hidden.
        page = 1;
        loadingMore = false;
        listParams.setPg("1");
        loadList(listParams);
    }

    /** Page back to the last page loaded (that page brought nothing). */
    static void pageBack(HotelSearchResultActivity activity) {
        // Never goes below 1; a failed page 3 sets page 2 again, so the next pull retries page 3.
        activity.page = Math.max(1, activity.page - 1);
        activity.listParams.setPg(String.valueOf(activity.page));
        activity.loadingMore = false;
    }

    /** The hotels shown in the order chosen (pages loaded one after another stay in it). */
    static void sortShown(HotelSearchResultActivity activity) {
        // The comparator reads sortType while sorting. Collections.sort is stable, so sortType 0
        // keeps the server's order, and equal prices or stars keep their relative order.
        SortComparator comparator = new SortComparator();
        comparator.activity = activity;
        Collections.sort(activity.filteredDetails, comparator);
        activity.loadingMore = false;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        super.onItemClick(parent, view, position, id);
        if (parent == resultListView) {
            // The header row count is subtracted so list headers do not shift the adapter
            // position.
            HotelListBean.Detail detail = (HotelListBean.Detail) resultAdapter.getItem(position - resultListView.getHeaderViewsCount());
            Intent intent = new Intent(this, HotelDetailActivity.class);
            intent.putExtra("cityId", cityId);
            intent.putExtra("pkHotelId", detail.getHotelId());
            intent.putExtra("checkInDate", checkIn);
            intent.putExtra("checkOutDate", checkOut);
            intent.putExtra("selectcity", currentCity);
            startActivity(intent);
        } else if (parent == sortList) {
            // The position is stored as sortType for local sorting, and its id is sent as px
            // before the list reloads from page 1.
            sortType = position;
            sortAdapter.selectedIndex = position;
            sortAdapter.notifyDataSetChanged();
            listParams.setPx(sortBeans.get(position).getSortId());
            sortContainer.setVisibility(View.GONE);
            loadData();
        } else if (parent == starGrid) {
            // Grid clicks only toggle the selection; nothing is sent until the confirm button.
            starAdapter.toggleSelection(position);
        } else if (parent == priceGrid) {
            priceAdapter.toggleSelection(position);
        }
    }

    /** Back closes an open sort list or filter first. */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes an open overlay and consumes the key; otherwise the default handling runs.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && (sortContainer.getVisibility() == View.VISIBLE || filterLayout.getVisibility() == View.VISIBLE)) {
            sortContainer.setVisibility(View.GONE);
            setFilterVisible(false);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Exact match on comma-separated entries, so "12,345" does not contain "34". The list must be
     * non-null.
     */
    private static boolean containsToken(String list, String token) {
        boolean found = false;
        String[] tokens = list.split(",");
        for (int i = 0; i < tokens.length; i++) {
            if (tokens[i].equals(token)) {
                found = true;
                break;
            }
        }
        return found;
    }

    /**
     * Raw Comparator over HotelListBean.Detail; activity must be set before sorting, which
     * sortShown does.
     */
    public final static class SortComparator implements Comparator {
        HotelSearchResultActivity activity;

        static {
            fixHelper.fixfunc(new int[]{20874, 20875});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        /**
         * By the sort chosen: 1 price up, 2 price down, 3 star down; 0 keeps the server's order.
         */
        @Override
        public final int compare(Object first, Object second) {
            HotelListBean.Detail one = (HotelListBean.Detail) first;
            HotelListBean.Detail two = (HotelListBean.Detail) second;
            switch (activity.sortType) {
                case 1:
                    return Double.compare(number(one.getLowPrice()), number(two.getLowPrice()));
                case 2:
                    return Double.compare(number(two.getLowPrice()), number(one.getLowPrice()));
                case 3:
                    return Double.compare(number(two.getXingji()), number(one.getXingji()));
                default:
                    return 0;
            }
        }

        /**
         * Null or unparsable text counts as 0, because both the NullPointerException and the
         * NumberFormatException are RuntimeExceptions. Hotels without a price therefore come first
         * when sorting by price up.
         */
        private static double number(String text) {
            try {
                return Double.parseDouble(text);
            } catch (RuntimeException e) {
                return 0;
            }
        }
    }
}
