/*
 * Lets the user choose the city for the scenery screens. The city can come from a letter-sorted
 * list of all cities, headed by the hot cities and the current city, or from server matches to a
 * typed name. onCreate runs init, initView and initAfter in that order; initAfter builds the head,
 * adapters, side bar and text listener, then requests the city list. Two AtomicBooleans allow one
 * city-list request and one match request at a time, and the numbered listener classes report back
 * through the static helpers at the end. Every pick goes through transferCityBean, which stores
 * the city and returns to the scenery home screen.
 */
package com.melritix.scenery.search;

import a.does.not.Exists0;
import a.does.not.Exists2;

import android.os.Build;
import android.os.Bundle;
import android.content.Intent;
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
import com.melritix.hybird.R;
import com.melritix.scenery.SceneryActivity;
import com.melritix.scenery.SceneryHomeActivity;
import com.melritix.scenery.common.SceneryConstant;
import com.melritix.scenery.recommend.activity.SpecialSelectActivity;
import com.melritix.scenery.search.adapter.SceneryCitySearchResultAdapter;
import com.melritix.scenery.search.adapter.SceneryHotCityAdapter;
import com.melritix.scenery.search.adapter.ScenerySortAdapter;
import com.melritix.scenery.search.bean.SceneryCityBean;
import com.melritix.scenery.search.bean.SceneryCityListResponeBean;
import com.melritix.scenery.search.tools.SceneryCityPinyinComparator;
import com.melritix.trip.statistics.bean.ViewEvent;
import com.melritix.trip.statistics.annotation.PageTitle;
import com.melritix.trip.tk.bean.AllStartCityBean;
import com.melritix.trip.tk.bean.CityBean;
import com.melritix.trip.utils.BaseResponseBean;
import com.melritix.trip.utils.SideBar;
import com.melritix.trip.utils.net.Canceller;
import com.melritix.trip.utils.net.CttripNetExcutor;
import com.melritix.trip.widget.GridViewInScroll;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

@PageTitle(titleResId = R.string.scenery_select_city_page)
public class CitySelectActivity extends SceneryActivity {
    private LinearLayout rootLayout;
    private LinearLayout frontSearchResultLayout;
    private GridViewInScroll hotCityGV;
    private GridViewInScroll historyCityGV;
    private SceneryCitySearchResultAdapter sceneryCitySearchResultAdapter;
    /**
     * Set while the full city list request runs; showCities or citiesFailed clears it.
     */
    private AtomicBoolean isRunning;
    /**
     * Set while a match request runs; showMatch or matchFailed clears it, so only one match
     * request is out at a time.
     */
    private AtomicBoolean isRunningMatchCity;
    /**
     * All cities for the letter list; refreshView fills it in place.
     */
    private List<SceneryCityBean> sceneryCityList;
    /**
     * The scenery city already chosen, which every adapter marks as selected; it may be null.
     */
    private SceneryCityBean selectCity;
    private SceneryHotCityAdapter sceneryHotCityAdapter;
    /**
     * The located city, if any. The head line and the local layout prefer it over selectCity.
     */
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
    /**
     * Header count of searchLV. onItemClick subtracts it from list positions, and the side bar
     * adds it to adapter indexes.
     */
    private int headViewCount;
    /**
     * The trimmed search text, empty when nothing is typed. It decides which list is visible and
     * whether a match answer is still current.
     */
    private String currentEtContent;

    static {
        fixHelper.fixfunc(new int[]{5027, 5028, 5029, 5030, 5031, 5032, 5033, 5034, 5035, 5036, 5037, 5038, 5039, 5040,
                5041, 5042, 5043, 5044, 5045, 5046});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    public CitySelectActivity() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scenery_city_select);
        init();
        initView();
        // init must come first for the lists and cities, and initView before initAfter because
        // initAfter uses the views it finds.
        initAfter();
    }

    private void init() {
        isRunning = new AtomicBoolean(false);
        isRunningMatchCity = new AtomicBoolean(false);
        sceneryCityList = new ArrayList<SceneryCityBean>();
        selectCity = getSceneryCurrentCity();
        localCity = getSceneryLocalCity();
        // Starts empty so refreshMatchView and showMatch always compare against a non-null string.
        currentEtContent = "";
    }

    /**
     * The typed match's cities in their list, shown over the letter list.
     */
    private void refreshMatchView() {
        sceneryCitySearchResultAdapter.notifyDataSetChanged();
        boolean typed = !TextUtils.isEmpty(currentEtContent);
        // Typed text shows the match list and hides the letter list area; an empty box does the
        // reverse.
        citySearchResultLv.setVisibility(typed ? View.VISIBLE : View.GONE);
        frontSearchResultLayout.setVisibility(typed ? View.GONE : View.VISIBLE);
    }

    /**
     * Each city gets its first letter (from the pinyin the list gives), "#" for any other, then
     * the list is sorted by it.
     */
    private void sortCityList(List<SceneryCityBean> sceneryCityList) {
        for (SceneryCityBean city : sceneryCityList) {
            String letter = city.getFirstLetter();
            // Only the first character is checked. Worked example: "bei" becomes "B", while "7" or
            // an empty value becomes "#".
            if (TextUtils.isEmpty(letter) || !letter.substring(0, 1).matches("[A-Za-z]")) {
                city.setFirstLetter("#");
            } else {
                // Locale.US keeps the upper-casing of ASCII letters independent of the device
                // language.
                city.setFirstLetter(letter.substring(0, 1).toUpperCase(Locale.US));
            }
        }
        Collections.sort(sceneryCityList, new SceneryCityPinyinComparator());
    }

    private List<AllStartCityBean.Detail.AllData> datas;
    private ArrayList<String> blist;

    /**
     * The lists of the answer: hot cities in the head, all cities by letter.
     */
    private void refreshView() {
        // Called only from showCities, after the listener has checked that the detail is not null.
        SceneryCityListResponeBean.SceneryCityListBean detail = sceneryCityListResponeBean.getDetail();
        // Cleared and refilled in place; with no all-city list the sorted list becomes empty.
        sceneryCityList.clear();
        if (detail.getAllCityDisplay() != null) {
            sceneryCityList.addAll(detail.getAllCityDisplay());
        }
        sortCityList(sceneryCityList);
        scenerySortAdapter.updateListData(sceneryCityList);
        // A null hot list is replaced by an empty one, so the adapter receives a list either way.
        sceneryHotCityAdapter.updateListData(detail.getAllHotCityDisplay() == null
                ? new ArrayList<SceneryCityBean>() : detail.getAllHotCityDisplay());
    }

    private void initListView() {
        scenerySortAdapter = new ScenerySortAdapter(this);
        scenerySortAdapter.setShowLetterHead(true);
        if (selectCity != null) {
            // The sort adapter takes a CityBean, so the chosen scenery city is converted, with its
            // id turned into a string and the third value passed as it stands.
            scenerySortAdapter.setSelectCity(new CityBean(String.valueOf(selectCity.getCityId()),
                    selectCity.getCityName(), "2"));
        }
        searchLV.setAdapter(scenerySortAdapter);
        // Both lists share this activity's onItemClick, which tells them apart by parent.
        searchLV.setOnItemClickListener(this);
        // Starts with an empty list; showMatchList replaces this adapter with a new one on every
        // answer.
        sceneryCitySearchResultAdapter = new SceneryCitySearchResultAdapter(this, new ArrayList<SceneryCityBean>());
        sceneryCitySearchResultAdapter.setSelectCity(selectCity);
        citySearchResultLv.setAdapter(sceneryCitySearchResultAdapter);
        citySearchResultLv.setOnItemClickListener(this);
    }

    private ScenerySortAdapter scenerySortAdapter;
    private List<CityBean> sortCitesData;

    private void initSideBar() {
        sideBar = (SideBar) findViewById(R.id.sideBar);
        sideBar.setOnTouchingLetterChangedListener(new CitySelectActivity$1(this));
    }

    private void initAfter() {
        // Builds the head before initListView, so the header is added to searchLV before its
        // adapter is set, as older Android list views require.
        initHeadView();
        initListView();
        initSideBar();
        initSearchEtFocusChange();
        addTextChangedListener(searchEt);
        if (localCity != null) {
            localTv.setText(localCity.getCityName());
            localLayout.setVisibility(View.VISIBLE);
        }
        // The list request starts last, once every adapter it fills exists.
        doGetSceneryCity();
    }

    /**
     * The list's head: the chosen city and the hot cities.
     */
    private void initHeadView() {
        headView = LayoutInflater.from(this).inflate(R.layout.view_scenery_city_head, null);
        hotCityGV = (GridViewInScroll) headView.findViewById(R.id.cityGV);
        historyCityGV = (GridViewInScroll) headView.findViewById(R.id.historyCityGV);
        sceneryHotCityAdapter = new SceneryHotCityAdapter(this, new ArrayList<SceneryCityBean>());
        sceneryHotCityAdapter.setSelectCity(selectCity);
        hotCityGV.setAdapter(sceneryHotCityAdapter);
        hotCityGV.setOnItemClickListener(this);
        // The second grid holds just the chosen city, or nothing when none is set.
        List<SceneryCityBean> chosen = new ArrayList<SceneryCityBean>();
        if (selectCity != null) {
            chosen.add(selectCity);
        }
        SceneryHotCityAdapter chosenAdapter = new SceneryHotCityAdapter(this, chosen);
        chosenAdapter.setSelectCity(selectCity);
        historyCityGV.setAdapter(chosenAdapter);
        historyCityGV.setOnItemClickListener(this);
        initHeadLocalView(headView);
        searchLV.addHeaderView(headView);
        // Read after addHeaderView, so the count includes this head.
        headViewCount = searchLV.getHeaderViewsCount();
    }

    private void initSearchEtFocusChange() {
        searchEt.setOnFocusChangeListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.clearIv:
                searchEt.setText("");
                break;
            case R.id.localLayout:
            case R.id.localTv:
                if (localCity != null) {
                    transferCityBean(localCity);
                }
                break;
            case R.id.cancelTv:
                searchEt.setText("");
                // Focus is dropped after the text is emptied, so onFocusChange sees an empty box
                // without focus and hides the cancel button.
                searchEt.clearFocus();
                break;
            case R.id.backLayout:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * The chosen city becomes the scenic-spot city; the scenery home takes it.
     */
    public void transferCityBean(SceneryCityBean mSceneryCityBean) {
        setSceneryCurrentCity(mSceneryCityBean);
        Intent intent = new Intent(this, SceneryHomeActivity.class);
        // The city is stored by setSceneryCurrentCity and also put in the intent before the home
        // screen opens.
        intent.putExtra(SpecialSelectActivity.CICTY, mSceneryCityBean);
        // CLEAR_TOP with SINGLE_TOP returns to an existing home screen, closing the screens above
        // it, and delivers the intent there instead of creating a new instance.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        finish();
    }

    private void doGetSceneryCity() {
        // compareAndSet lets only one city list request run; repeated calls while it is pending do
        // nothing.
        if (isRunning.compareAndSet(false, true)) {
            CttripNetExcutor.executor(this, SceneryConstant.GET_SCENERY_CITY, new CitySelectActivity$3(this));
        }
    }

    private void initView() {
        frontSearchResultLayout = (LinearLayout) findViewById(R.id.frontSearchResultLayout);
        hotCityGV = (GridViewInScroll) findViewById(R.id.cityGV);
        clearIv = (ImageView) findViewById(R.id.clearIv);
        clearIv.setOnClickListener(this);
        localLayout = (LinearLayout) findViewById(R.id.localLayout);
        localLayout.setOnClickListener(this);
        localTv = (TextView) findViewById(R.id.localTv);
        // Hidden until initAfter finds a located city.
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

    /**
     * The head's line of the located city (a tap chooses it), or of the chosen one.
     */
    private void initHeadLocalView(
            View headView) {
        TextView local = (TextView) headView.findViewById(R.id.tv_local_city);
        SceneryCityBean shown = localCity != null ? localCity : selectCity;
        // With neither city known a fixed failure text is shown; otherwise the city name follows a
        // prefix.
        local.setText(shown == null ? "定位失败" : "当前：" + shown.getCityName());
        // The activity serves as its own id provider for the click record.
        local.setOnClickListener(new CitySelectActivity$2(this, this, ViewEvent.FROM_ACTIVITY));
    }

    private void doGetMatchCity(String key) {
        if (isRunningMatchCity.compareAndSet(false, true)) {
            // The canceller of the latest match request is kept here; each new request replaces
            // it.
            searchCanceller = CttripNetExcutor.executor(this, SceneryConstant.GET_KEYWORD_MATCH_CITY,
                    new CitySelectActivity$4(this, key));
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        super.onFocusChange(v, hasFocus);
        if (v == searchEt) {
            // The cancel button stays while the box has focus or holds any text, and hides only
            // when both are gone.
            cancelTv.setVisibility(hasFocus || searchEt.length() > 0 ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view,
                                   int position, long id) {
        super.onItemClick(parent, view, position, id);
        SceneryCityBean city = null;
        if (parent == searchLV) {
            // Worked example: with one header, tapping row 0 gives index -1 and picks nothing,
            // while row 1 gives the adapter's first city.
            int index = position - headViewCount;
            if (index >= 0 && index < scenerySortAdapter.getCount()) {
                city = (SceneryCityBean) scenerySortAdapter.getItem(index);
            }
        } else if (parent == citySearchResultLv || parent == hotCityGV || parent == historyCityGV) {
            // These views have no headers here, so the position indexes their adapters directly.
            city = (SceneryCityBean) parent.getAdapter().getItem(position);
        }
        if (city != null) {
            transferCityBean(city);
        }
    }

    @Override
    public void afterTextChanged(int viewId, Editable s) {
        super.afterTextChanged(viewId, s);
        // Trimmed, so a box holding only spaces counts as empty and clears the match list instead
        // of searching.
        currentEtContent = s.toString().trim();
        searchEtChangeCount++;
        clearIv.setVisibility(currentEtContent.isEmpty() ? View.GONE : View.VISIBLE);
        if (currentEtContent.isEmpty()) {
            showMatchList(new ArrayList<SceneryCityBean>());
        } else {
            // If a match request is already running this does nothing; when that request's answer
            // arrives for older text, showMatch asks again with the current text.
            doGetMatchCity(currentEtContent);
        }
    }

    /**
     * Answer of the keyword match request; detail holds the matched cities and may be null.
     */
    public class MatchCityResponseBean extends BaseResponseBean implements
            Serializable {
        List<SceneryCityBean> detail;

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

        /**
         * A count of the box's changes taken when the search was planned; the search itself goes
         * out from afterTextChanged.
         */
        @Override
        public void run() {
            myCount++;
        }
    }

    // ---- for the listeners of this screen

    static ScenerySortAdapter sortAdapterOf(CitySelectActivity activity) {
        return activity.scenerySortAdapter;
    }

    static ListView letterListOf(CitySelectActivity activity) {
        return activity.searchLV;
    }

    static int headViewCountOf(CitySelectActivity activity) {
        return activity.headViewCount;
    }

    static SceneryCityBean localCityOf(CitySelectActivity activity) {
        // Falls back to selectCity when no city was located, matching what initHeadLocalView
        // shows.
        return activity.localCity != null ? activity.localCity : activity.selectCity;
    }

    static void showCities(CitySelectActivity activity, SceneryCityListResponeBean response) {
        activity.isRunning.set(false);
        // Kept in a field because refreshView reads the response from there.
        activity.sceneryCityListResponeBean = response;
        activity.refreshView();
    }

    static void citiesFailed(CitySelectActivity activity, String note) {
        activity.isRunning.set(false);
        activity.tip(note);
    }

    /**
     * The cities matching what was typed; asked again when the box changed meanwhile.
     */
    static void showMatch(CitySelectActivity activity, String typed, List<SceneryCityBean> cities) {
        activity.isRunningMatchCity.set(false);
        // Worked example: a request for "be" answers after the box became "bei", so the answer is
        // dropped and "bei" is requested. If the box was emptied meanwhile nothing is requested,
        // because afterTextChanged already cleared the match list.
        if (!typed.equals(activity.currentEtContent)) {
            if (!activity.currentEtContent.isEmpty()) {
                activity.doGetMatchCity(activity.currentEtContent);
            }
            return;
        }
        activity.showMatchList(cities == null ? new ArrayList<SceneryCityBean>() : cities);
        // The tip follows the emptied list, so the user sees both the cleared results and the
        // notice.
        if (cities == null || cities.isEmpty()) {
            activity.tip("没有找到该城市");
        }
    }

    private void showMatchList(List<SceneryCityBean> cities) {
        // A new adapter is made for each answer instead of updating the old one, and the selected
        // city is set on it again.
        sceneryCitySearchResultAdapter = new SceneryCitySearchResultAdapter(this, cities);
        sceneryCitySearchResultAdapter.setSelectCity(selectCity);
        citySearchResultLv.setAdapter(sceneryCitySearchResultAdapter);
        // Also notifies the new adapter and sets which list is visible from the current text.
        refreshMatchView();
    }

    static void matchFailed(CitySelectActivity activity, String note) {
        activity.isRunningMatchCity.set(false);
        // Unlike showMatch, this does not ask again for text typed while the failed request was
        // running; only the flag is cleared and the last matches stay.
        activity.tip(note);
    }
}
