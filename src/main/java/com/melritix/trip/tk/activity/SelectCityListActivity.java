/*
 * Lets the user pick a city and returns it to the caller under the extra "city". The "type" extra
 * chooses end-city, start-city or any-city mode. onCreate builds a list whose header holds the
 * located city and the grids of hot and history cities; loadInitialData then starts the network
 * loads. The callbacks of those loads store their replies through the access$ methods and refresh
 * the grids and the list. Typing runs a keyword search, with at most one request in flight per
 * direction, guarded by the atomic flags. The results replace the list, and clearing the box
 * restores it. Each change of the list or the header grids ends in updateSideBar, so the letter
 * index stays in step with what is shown.
 */
package com.melritix.trip.tk.activity;

import a.does.not.Exists2;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.melritix.hybird.R;
import com.melritix.trip.CtTripApplication;
import com.melritix.trip.TTSActivity;
import com.melritix.trip.database.BehaviorDao;
import com.melritix.trip.statistics.annotation.PageTitle;
import com.melritix.trip.tk.citylist.EndCityAdapter;
import com.melritix.trip.tk.citylist.HotCityAdapter;
import com.melritix.trip.tk.citylist.SectionCityAdapter;
import com.melritix.trip.tk.citylist.StartCityAdapter;
import com.melritix.trip.tk.bean.AllEndCityBean;
import com.melritix.trip.tk.bean.AllStartCityBean;
import com.melritix.trip.tk.bean.CityBean;
import com.melritix.trip.tk.bean.HistoryCityBean;
import com.melritix.trip.tk.bean.HotCityStartBean;
import com.melritix.trip.tk.bean.LocalCityBean;
import com.melritix.trip.tk.bean.StartSortCityBean;
import com.melritix.trip.utils.PinyinComparator;
import com.melritix.trip.utils.SideBar;
import com.melritix.trip.utils.SortModel;
import com.melritix.trip.utils.net.CttripNetExcutor;
import com.melritix.trip.widget.GridViewInScroll;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

@PageTitle(titleResId = R.string.ticket_select_city_page)
public class SelectCityListActivity extends TTSActivity
{

    static
    {
        // Registers the native implementations of this class's methods.
        fixHelper.fixfunc(new int[]{388, 389, 390, 391, 392, 393, 394, 395, 396, 397, 398, 399, 400, 401, 402});
        // Never true; only references a class that is absent at runtime.
        if (Build.VERSION.SDK_INT <= 0)
        {
            Exists2.class.toString();
        }
    }

    /**
     * Turns cities into list rows: it copies each field, takes the sort letter from the first
     * character of the pinyin, and appends a qualifier to cities whose name occurs more than once.
     * A null or empty list gives an empty list. The rows keep the input order, so callers that
     * need sorting sort the result themselves.
     */
    @SuppressLint("DefaultLocale")
    private static List<SortModel> toSortModels(List<CityBean> list)
    {
        ArrayList<SortModel> sortModels = new ArrayList<SortModel>();
        HashMap<String, SortModel> firstByName = new HashMap<String, SortModel>();
        HashMap<String, SortModel> sameNameById = new HashMap<String, SortModel>();
        if (list != null && !list.isEmpty())
        {
            for (CityBean city : list)
            {
                SortModel model = new SortModel();
                model.setName(city.getCityName());
                model.setNameDisplay(city.getCityNameDisplay());
                model.setId(city.getCityId());
                model.setPinyin(city.getCityPinyin());
                model.setPinyinDesc(city.getCityPinyinDesc());
                model.setEndTypeId(city.getEndTypeId());
                model.setStationMapId(city.getStationMapId());
                model.setProvinceName(city.getProvinceName());
                model.setUpName(city.getUpName());
                String pinyin = city.getCityPinyin();
                // Pinyin that is empty, or that starts with anything but an ASCII letter, files
                // under "#". For example "beijing" gets "B" and "123abc" gets "#".
                if (!TextUtils.isEmpty(pinyin) && pinyin.matches("[A-Za-z].*"))
                {
                    model.setSortLetters(pinyin.toUpperCase().substring(0, 1));
                } else
                {
                    model.setSortLetters("#");
                }
                sortModels.add(model);
                // The first city seen with a name stays in firstByName. Every later city with that
                // name, and that first one, are collected in sameNameById by id.
                if (firstByName.containsKey(city.getCityName()))
                {
                    SortModel firstModel = firstByName.get(city.getCityName());
                    // This guard adds the first holder only once. For three cities with one name
                    // and ids 1, 2 and 3, sameNameById ends with ids 1, 2 and 3.
                    if (!sameNameById.containsKey(firstModel.getId()))
                        sameNameById.put(firstModel.getId(), firstModel);
                    // The map is keyed by id, so when two cities share both name and id, only the
                    // later object stays in it and gets the qualifier.
                    sameNameById.put(model.getId(), model);
                    // Skipping the put keeps firstByName pointing at the first city with this name.
                    continue;
                }
                firstByName.put(city.getCityName(), model);
            }
            // Cities sharing a name get their display name, parent area or province appended.
            for (SortModel namesake : sameNameById.values())
            {
                // The models renamed here are the same objects held in sortModels, so the new names
                // appear in the returned list.
                if (namesake != null)
                {
                    String name = namesake.getName();
                    if (TextUtils.isEmpty(namesake.getUpName()) && TextUtils.isEmpty(namesake.getProvinceName())
                            && TextUtils.isEmpty(namesake.getNameDisplay()))
                    {
                        continue;
                    }
                    // The qualifier prefers the display name, then the parent area, then the
                    // province. For example, "Springfield" with an empty display name and the
                    // parent area "North" becomes "Springfield(North)". The check above ensures
                    // one of the three is set, so the null branch is never reached.
                    namesake.setName(name + "(" + (!TextUtils.isEmpty(namesake.getNameDisplay()) ? namesake.getNameDisplay()
                            : !TextUtils.isEmpty(namesake.getUpName()) ? namesake.getUpName()
                            : !TextUtils.isEmpty(namesake.getProvinceName())
                            ? namesake.getProvinceName() : null) + ")");
                }
            }
        }
        return sortModels;
    }

    /**
     * Rebuilds the letter index from the full start-city list; the header sections come first.
     */
    private void updateSideBar()
    {
        // The queue is reused as the buffer for each build of the index, so clearing it drops the
        // labels of the previous build.
        mRecentSearchesQueue.clear();
        if (mSortModels != null && !mSortModels.isEmpty())
        {
            // mSortModels is only ever the full sorted start-city list, so search results never
            // change the letters. Letters appear in the order first seen, which is alphabetical
            // only because access$4600 sorts before storing.
            for (SortModel model : mSortModels)
            {
                String letter = model.getSortLetters();
                if (!mRecentSearchesQueue.contains(letter))
                {
                    mRecentSearchesQueue.add(letter);
                }
            }
        }
        // The header labels stand for rows of the header, so they are added only while the list
        // has a header.
        if (mEndListView.getHeaderViewsCount() > 0)
        {
            // push puts each label at the head, so the order ends as current, history, hot.
            if (mHotCityAdapter.getCount() != 0)
            {
                mRecentSearchesQueue.push("\u70ed\u95e8");
            }
            // The grid's count comes from its adapter, so this label appears only after the
            // history callback has filled the grid.
            if (mHistoryCityGridView.getCount() != 0)
            {
                mRecentSearchesQueue.push("\u5386\u53f2");
            }
            if (mLocalCity != null)
            {
                mRecentSearchesQueue.push("\u5f53\u524d");
            }
        }
        // The side bar draws from this public field. Touching a label with more than one character
        // scrolls the list to the top; a single letter jumps to its section.
        mSideBar.letters = mRecentSearchesQueue.toArray(new String[mRecentSearchesQueue.size()]);
        // Only the start-city list has an index.
        if ("startCity".equals(mCityType) && !mRecentSearchesQueue.isEmpty())
        {
            mSideBar.setVisibility(View.VISIBLE);
        } else
        {
            mSideBar.setVisibility(View.GONE);
        }
        // The redraw is needed because assigning the field alone does not repaint the bar.
        mSideBar.invalidate();
    }

    /**
     * Asks the server for end cities reached from the start city that match the keyword. While one
     * request runs no other is sent; its listener searches again if the keyword changed meanwhile.
     */
    private void queryEndCity(CityBean startCity, String keyword)
    {
        // compareAndSet tests the flag and takes it in one step, so a call made while a search is
        // pending returns without sending; the listener clears the flag. Without a start city or a
        // keyword, nothing is sent and the flag stays clear.
        if (mStartCity != null && !TextUtils.isEmpty(keyword) && mSearchCityEnd.compareAndSet(false, true))
        {
            // The keyword travels with the listener, so its reply can be checked against the text
            // typed by the time it arrives.
            CttripNetExcutor.executor(this, "getEndCity", new SelectCityListActivity$4(this, startCity, keyword));
        }
    }

    /**
     * Asks the server for start cities matching the keyword, one request at a time.
     */
    private void queryStartCity(String keyword)
    {
        // The same rule holds here: an empty keyword or a pending start search sends nothing.
        if (!TextUtils.isEmpty(keyword) && mSearchCityStart.compareAndSet(false, true))
        {
            CttripNetExcutor.executor(this, "getStartCity", new SelectCityListActivity$3(this, keyword));
        }
    }

    /**
     * Returns the chosen city under the extra "city", with the request type as result code.
     */
    private void finishWithCity(String cityName, String cityId, String cityPinyin, String endTypeId, String stationMapId)
    {
        // The returned CityBean carries only these five fields; the display name, province and
        // parent area are left unset.
        Intent intent = new Intent();
        CityBean city = new CityBean();
        city.setCityName(cityName);
        city.setCityId(cityId);
        city.setCityPinyin(cityPinyin);
        city.setEndTypeId(endTypeId);
        city.setStationMapId(stationMapId);
        intent.putExtra("city", city);
        // The result code is the "type" extra the screen was opened with (198, 199 or 201, or 0
        // when the extra is absent).
        setResult(mActivityType, intent);
        finish();
    }

    /**
     * Clears the search box, hides the keyboard and the cancel button.
     */
    private void resetSearch()
    {
        // onCreate also calls this, so the screen opens with an empty box, the cancel button
        // hidden and the focus on the surrounding layout.
        InputMethodManager inputManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        inputManager.hideSoftInputFromWindow(mSearch.getWindowToken(), 0);
        mSearch.setText("");
        mTxtTitle.setVisibility(View.GONE);
        // Taking the focus away from the search box means onFocusChange shows the cancel button
        // again the next time the box gets the focus.
        mSearchLayout.setFocusable(true);
        mSearchLayout.setFocusableInTouchMode(true);
        mSearchLayout.requestFocus();
    }

    /**
     * Loads the lists: every start city (when a start city is chosen), the hot cities and the
     * search history.
     */
    private void loadInitialData()
    {
        // End-city mode (198) skips the full start list, so its main list stays empty until a
        // search.
        if (mActivityType == 201 || mActivityType == 199)
        {
            loadAllStartCities();
        }
        // These two requests are independent, and each callback refreshes only its own grid before
        // rebuilding the index, so the order of their replies does not matter.
        CttripNetExcutor.executor(this, "getHotStartCity", new SelectCityListActivity$6(this));
        CttripNetExcutor.executor(this, "queryQueryHistory", new SelectCityListActivity$7(this));
    }

    private void loadAllStartCities()
    {
        CttripNetExcutor.executor(this, "getAllStartCity", new SelectCityListActivity$5(this));
    }

    /**
     * Back from a search: the full start list again, or an empty list when choosing an end city.
     */
    private void restoreCityList()
    {
        // Dropping the last results means a search that later finds nothing shows only the
        // not-found entry, without rows from before the box was cleared.
        mLastCityList = null;
        if (mAllStartCity != null)
        {
            // This is the same rebuild the callback for all start cities uses, sorted again from
            // the stored reply.
            access$4600(this);
        } else
        {
            mSectionCityAdapter.showSections = true;
            mSectionCityAdapter.setSortModels(new ArrayList<SortModel>());
            updateSideBar();
        }
    }

    @Override
    public void afterTextChanged(int viewId, Editable s)
    {
        // The text is trimmed, so a box holding only spaces counts as empty. Search callbacks
        // compare their own keyword with mKeyword to drop replies that are out of date.
        mKeyword = s.toString().trim();
        if (TextUtils.isEmpty(mKeyword))
        {
            mImgMoveClear.setVisibility(View.GONE);
            restoreCityList();
        } else
        {
            mImgMoveClear.setVisibility(View.VISIBLE);
            // Every mode except end-city searches start cities, including the any-city mode 199.
            if ("endCity".equals(mCityType))
            {
                queryEndCity(mStartCity, mKeyword);
            } else
            {
                queryStartCity(mKeyword);
            }
        }
    }

    @Override
    public CtTripApplication getCtTripApplication()
    {
        return (CtTripApplication) getApplication();
    }

    @Override
    public void onClick(View view)
    {
        super.onClick(view);
        switch (view.getId())
        {
            // Unlike the cancel button, this only empties the box and leaves the keyboard and the
            // focus as they are.
            case R.id.clearIV:
                mSearch.setText("");
                break;
            case R.id.searchCancelTV:
                resetSearch();
                break;
            case R.id.localCityTV:
                if (mLocalCity != null && mLocalCity.getDetail() != null)
                {
                    LocalCityBean.Detail detail = mLocalCity.getDetail();
                    // The located city goes back with end type "2" and no station map id, the same
                    // as a hot city.
                    finishWithCity(detail.getCityInfo(), detail.getCityId(), detail.getCityPinyin(), "2", "");
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_city_select);
        initTitleBarBack();
        mPinyinComparator = new PinyinComparator();
        Intent intent = getIntent();
        // 198 picks an end city, 201 a start city, 199 any city.
        mActivityType = intent.getIntExtra("type", 0);
        // Start mode and any-city mode both read the current city from "startcity"; only end mode
        // switches the key.
        String cityKey = "startcity";
        switch (mActivityType)
        {
            case 198:
                setTitleBarText("\u5230\u8fbe\u57ce\u5e02");
                mCityType = "endCity";
                cityKey = "endcity";
                // In end mode, this extra holds the departure city that end searches need; without
                // it, queryEndCity sends nothing.
                Serializable startCityExtra = intent.getSerializableExtra("startcity");
                if (startCityExtra instanceof CityBean)
                {
                    mStartCity = (CityBean) startCityExtra;
                }
                break;
            case 199:
                setTitleBarText("\u9009\u62e9\u57ce\u5e02");
                break;
            case 201:
                setTitleBarText("\u51fa\u53d1\u57ce\u5e02");
                mCityType = "startCity";
                break;
            default:
                break;
        }
        // mCity is handed to every adapter below; in end mode it holds the current end city.
        Serializable cityExtra = intent.getSerializableExtra(cityKey);
        if (cityExtra instanceof CityBean)
        {
            mCity = (CityBean) cityExtra;
        }
        Serializable localCityExtra = intent.getSerializableExtra("localcity");
        if (localCityExtra instanceof LocalCityBean)
        {
            mLocalCity = (LocalCityBean) localCityExtra;
        }
        mEndListView = (ListView) findViewById(R.id.searchLV);
        mTxtTitle = (TextView) findViewById(R.id.searchCancelTV);
        mTxtDialog = (TextView) findViewById(R.id.searchCenterTV);
        mSideBar = (SideBar) findViewById(R.id.sidebar);
        mSearch = (EditText) findViewById(R.id.searchET);
        mImgMoveClear = (ImageView) findViewById(R.id.clearIV);
        mSearchLayout = (RelativeLayout) findViewById(R.id.contentRL);
        mHead = LayoutInflater.from(this).inflate(R.layout.layout_head_search, null);
        mTopCityNameLayout = (LinearLayout) mHead.findViewById(R.id.localCityL);
        mTopCityName = (TextView) mHead.findViewById(R.id.localCityTV);
        mHotCityStartLayout = (LinearLayout) mHead.findViewById(R.id.hotCityL);
        mHistoryCityLayout = (LinearLayout) mHead.findViewById(R.id.historyCityL);
        mHotCityStartGridView = (GridViewInScroll) mHead.findViewById(R.id.hotCityGV);
        mHistoryCityGridView = (GridViewInScroll) mHead.findViewById(R.id.historyCityGV);
        mTopCityNameLayout.setVisibility(View.GONE);
        mHotCityStartLayout.setVisibility(View.GONE);
        mHistoryCityLayout.setVisibility(View.GONE);
        // The header goes in before the adapter is set.
        mEndListView.addHeaderView(mHead);
        mEndListView.setOnItemClickListener(this);
        // The activity is both the owner and the id provider of the scroll listener.
        mEndListView.setOnScrollListener(new SelectCityListActivity$1(this, this, "searchLV"));
        mSideBar.setOnTouchingLetterChangedListener(new SelectCityListActivity$2(this));
        addTextChangedListener(mSearch);
        mSearch.setOnFocusChangeListener(this);
        mImgMoveClear.setOnClickListener(this);
        mTxtTitle.setOnClickListener(this);
        // The located-city row shows only when the extra has details. The side-bar label for it
        // depends only on mLocalCity being non-null.
        if (mLocalCity != null && mLocalCity.getDetail() != null)
        {
            mTopCityName.setText(mLocalCity.getDetail().getCityInfo());
            mTopCityName.setOnClickListener(this);
            mTopCityNameLayout.setVisibility(View.VISIBLE);
        }
        // Any-city mode (199) sets no city type, so its history grid gets no adapter, stays empty
        // and ignores taps.
        if ("startCity".equals(mCityType))
        {
            mStartHistoryAdapter = new StartCityAdapter(this);
            mStartHistoryAdapter.city = mCity;
            mHistoryCityGridView.setAdapter(mStartHistoryAdapter);
        } else if ("endCity".equals(mCityType))
        {
            mEndHistoryAdapter = new EndCityAdapter(this);
            mEndHistoryAdapter.city = mCity;
            mHistoryCityGridView.setAdapter(mEndHistoryAdapter);
        }
        mHistoryCityGridView.setOnItemClickListener(this);
        mHotCityAdapter = new HotCityAdapter(this);
        mHotCityAdapter.city = mCity;
        mHotCityStartGridView.setAdapter(mHotCityAdapter);
        mHotCityStartGridView.setOnItemClickListener(this);
        mSectionCityAdapter = new SectionCityAdapter(this);
        mSectionCityAdapter.showSections = true;
        mSectionCityAdapter.city = mCity;
        mEndListView.setAdapter(mSectionCityAdapter);
        resetSearch();
        loadInitialData();
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus)
    {
        // The cancel button shows while the search box has the focus.
        if (view == mSearch && hasFocus)
        {
            mTxtTitle.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {
        if (parent == mHotCityStartGridView)
        {
            // A grid position indexes the adapter's list directly; only the main list has header
            // rows to subtract.
            HotCityStartBean.Detail.HotData hotCity = mHotCityAdapter.hotCities.get(position);
            finishWithCity(hotCity.getCITY_NAME(), hotCity.getPK_CITY_ID(), hotCity.getCITY_PINYIN_URL(), "2", "");
        } else if (parent == mHistoryCityGridView)
        {
            if ("startCity".equals(mCityType))
            {
                HistoryCityBean.Detail.StartCity startCity = mStartHistoryAdapter.startCities.get(position);
                // History entries carry no pinyin, so an empty one is returned.
                finishWithCity(startCity.getStartCityName(), startCity.getStartCityId(), "", startCity.getEndTypeId(), "");
            } else if ("endCity".equals(mCityType))
            {
                HistoryCityBean.Detail.EndCity endCity = mEndHistoryAdapter.endCities.get(position);
                finishWithCity(endCity.getEndName(), endCity.getEndId(), "", endCity.getEndTypeId(), "");
            }
        } else if (parent == mEndListView)
        {
            // Positions on the main list count the header row. Subtracting the header count maps
            // them onto adapter rows, and a tap on the header gives a negative row that is
            // ignored.
            int row = position - mEndListView.getHeaderViewsCount();
            if (row < 0 || row >= mSectionCityAdapter.getCount())
            {
                return;
            }
            SortModel model = (SortModel) mSectionCityAdapter.getItem(row);
            // The not-found entry has id "-1" and picks nothing.
            if ("-1".equals(model.getId()))
            {
                return;
            }
            finishWithCity(model.getName(), model.getId(), model.getPinyin(), model.getEndTypeId(),
                    model.getStationMapId());
        }
    }

    private EndCityAdapter mEndHistoryAdapter;
    private SectionCityAdapter mSectionCityAdapter;
    /**
     * Holds "startCity", "endCity", or null in any-city mode; it decides which history adapter,
     * search direction and side bar apply.
     */
    private String mCityType;
    private String mKeyword;
    /**
     * The full start-city rows, sorted; the side index is built only from these.
     */
    private List<SortModel> mSortModels;
    private PinyinComparator mPinyinComparator;
    /**
     * The label buffer for updateSideBar; it is a LinkedList so the header labels can be pushed to
     * the front.
     */
    private LinkedList<String> mRecentSearchesQueue;
    /**
     * True while a start-city search is in flight; the listener of that search clears it.
     */
    private AtomicBoolean mSearchCityStart;
    /**
     * True while an end-city search is in flight; cleared the same way.
     */
    private AtomicBoolean mSearchCityEnd;
    private List<SortModel> mSearchSortModels;
    private AllStartCityBean mAllStartCity;
    private HotCityStartBean mHotCityStart;
    private HistoryCityBean mHistoryCity;
    private LocalCityBean mLocalCity;
    private CityBean mCity;
    private CityBean mStartCity;
    private BehaviorDao mStatisticsHelper;
    /**
     * The "type" extra: 198 for an end city, 199 for any city, 201 for a start city. It is also
     * returned as the result code.
     */
    private int mActivityType;
    private ListView mEndListView;
    private GridViewInScroll mHotCityStartGridView;
    private GridViewInScroll mHistoryCityGridView;
    private LinearLayout mTopCityNameLayout;
    private LinearLayout mHotCityStartLayout;
    private LinearLayout mHistoryCityLayout;
    private RelativeLayout mSearchLayout;
    private TextView mTxtTitle;
    private TextView mTopCityName;
    private TextView mTxtDialog;
    private SideBar mSideBar;
    private EditText mSearch;
    private ImageView mImgMoveClear;
    private View mHead;
    /**
     * The rows most recently built for the main list, before they become sort models.
     */
    private List<CityBean> mCityList;
    /**
     * The last search results that were not empty; they are appended under a not-found entry when
     * a later search finds nothing. The field is null again after the box is cleared.
     */
    private List<CityBean> mLastCityList;
    private HotCityAdapter mHotCityAdapter;
    private StartCityAdapter mStartHistoryAdapter;

    public SelectCityListActivity()
    {
        // These are created here so that updateSideBar and the search guards work before any reply
        // arrives.
        mSortModels = new ArrayList<SortModel>();
        mSearchSortModels = new ArrayList<SortModel>();
        mSearchCityStart = new AtomicBoolean(false);
        mSearchCityEnd = new AtomicBoolean(false);
        mRecentSearchesQueue = new LinkedList<String>();
    }

    static EditText access$3000(SelectCityListActivity activity)
    {
        return activity.mSearch;
    }

    /**
     * Like the two accessors that follow, this stores the value and returns it unchanged.
     */
    static AllStartCityBean access$3200(SelectCityListActivity activity, AllStartCityBean allStartCity)
    {
        activity.mAllStartCity = allStartCity;
        return allStartCity;
    }

    static HistoryCityBean access$3300(SelectCityListActivity activity, HistoryCityBean historyCity)
    {
        activity.mHistoryCity = historyCity;
        return historyCity;
    }

    static HotCityStartBean access$3400(SelectCityListActivity activity, HotCityStartBean hotCityStart)
    {
        activity.mHotCityStart = hotCityStart;
        return hotCityStart;
    }

    // Shows the end-city search results; with none, a not-found entry followed by the previous results.
    static void access$3500(SelectCityListActivity activity, AllEndCityBean allEndCity)
    {
        activity.mCityList = new ArrayList<CityBean>();
        List<AllEndCityBean.Detail.HotData> hotData = allEndCity.getDetail().getHotData();
        // An empty list of hot data lands here, because the caller has already checked that the
        // list itself is not null.
        if (hotData.size() <= 0)
        {
            CityBean city = new CityBean();
            city.setCityId("-1");
            // The not-found text embeds font markup and reads mStartCity, which queryEndCity
            // required to be non-null before sending.
            city.setCityName("\u627e\u4e0d\u5230\"<font color='#ff7600'>" + activity.mStartCity.getCityName()
                    + "</font>\"\u5230\"<font color='#ff7600'>" + activity.mKeyword + "</font>\"\u7684\u7ebf\u8def");
            city.setCityNameDisplay("\u627e\u4e0d\u5230\"<font color='#ff7600'>" + activity.mStartCity.getCityName()
                    + "</font>\"\u5230\"<font color='#ff7600'>" + activity.mKeyword + "</font>\"\u7684\u7ebf\u8def");
            city.setCityPinyin("");
            city.setCityPinyinDesc("a");
            city.setEndTypeId("2");
            city.setStationMapId("");
            activity.mCityList.add(city);
            if (activity.mLastCityList != null)
            {
                for (int i = 0; i < activity.mLastCityList.size(); i++)
                {
                    activity.mCityList.add(activity.mLastCityList.get(i));
                }
            }
        } else
        {
            for (int i = 0; i < hotData.size(); i++)
            {
                CityBean city = new CityBean();
                if (hotData.get(i).getEndPinyin() != null)
                {
                    city.setCityPinyinDesc(hotData.get(i).getEndPinyin());
                } else
                {
                    // The sort letter still comes from getEndPinyin below, so a row without pinyin
                    // files under "#".
                    city.setCityPinyinDesc("ZZ");
                }
                // The id falls back from the end id to the end city's id; when both are empty the
                // row has no id.
                if (!TextUtils.isEmpty(hotData.get(i).getEndId()))
                {
                    city.setCityId(hotData.get(i).getEndId());
                } else if (!TextUtils.isEmpty(hotData.get(i).getEndCityId()))
                {
                    city.setCityId(hotData.get(i).getEndCityId());
                }
                city.setCityName(hotData.get(i).getShowName());
                city.setCityNameDisplay(hotData.get(i).getEndCityNameDesc());
                city.setCityPinyin(hotData.get(i).getEndPinyin());
                city.setEndTypeId(hotData.get(i).getEndTypeId());
                city.setStationMapId(hotData.get(i).getStationMapIds());
                city.setProvinceName(hotData.get(i).getProvinceName());
                city.setUpName(hotData.get(i).getUpEndName());
                activity.mCityList.add(city);
            }
            // Only results that are not empty become the fallback. Each reply builds a new list,
            // so the one kept here is not changed afterwards.
            activity.mLastCityList = activity.mCityList;
        }
        // Search results are shown unsorted and without section headers; updateSideBar still
        // indexes the full start list.
        activity.mSectionCityAdapter.setSortModels(toSortModels(activity.mCityList));
        activity.mSectionCityAdapter.showSections = false;
        activity.updateSideBar();
    }

    static void access$3600(SelectCityListActivity activity, CityBean startCity, String keyword)
    {
        activity.queryEndCity(startCity, keyword);
    }

    // Shows the start-city search results when they belong to the current input;
    // with none, a not-found entry followed by the previous results.
    static void access$3700(SelectCityListActivity activity, StartSortCityBean startSortCity)
    {
        // A reply that is not empty is dropped when the keyword it echoes differs from the text
        // now in the box, so a late reply cannot overwrite newer results.
        if (!startSortCity.getDetail().isEmpty() && !startSortCity.getDetail().get(0).getStartBlurStr()
                .equals(activity.mSearch.getText().toString().trim()))
        {
            return;
        }
        activity.mCityList = new ArrayList<CityBean>();
        List<StartSortCityBean.Detail> detail = startSortCity.getDetail();
        // An empty reply skips that check and shows the not-found entry, with the previous results
        // below it.
        if (detail.size() <= 0)
        {
            CityBean city = new CityBean();
            city.setCityPinyinDesc("1");
            city.setCityId("-1");
            city.setCityName("\u627e\u4e0d\u5230\"<font color='#ff7600'>" + activity.mKeyword + "</font>\"");
            city.setCityNameDisplay("\u627e\u4e0d\u5230\"<font color='#ff7600'>" + activity.mKeyword + "</font>\"");
            city.setCityPinyin("");
            city.setEndTypeId("2");
            city.setCityPinyinDesc("a");
            city.setStationMapId("");
            activity.mCityList.add(city);
            if (activity.mLastCityList != null)
            {
                for (int i = 0; i < activity.mLastCityList.size(); i++)
                {
                    activity.mCityList.add(activity.mLastCityList.get(i));
                }
            }
        } else if (detail.get(0).getStartBlurStr().equals(activity.mSearch.getText().toString().trim()))
        {
            for (int i = 0; i < detail.size(); i++)
            {
                CityBean city = new CityBean();
                if (detail.get(i).getCityCityNameDescPinyin() != null)
                {
                    city.setCityPinyinDesc(detail.get(i).getCityCityNameDescPinyin());
                } else
                {
                    city.setCityPinyinDesc("zz");
                }
                city.setCityId(detail.get(i).getCityId());
                city.setCityName(detail.get(i).getShowName());
                city.setCityNameDisplay(detail.get(i).getCityNameDesc());
                city.setCityPinyin(detail.get(i).getCityPinyinUrl());
                // Start-city rows always get end type "2" and no station map id.
                city.setEndTypeId("2");
                city.setStationMapId("");
                city.setProvinceName(detail.get(i).getProvinceName());
                city.setUpName(detail.get(i).getUpName());
                city.setFirstLetter(detail.get(i).getCityFirstLetter().toUpperCase());
                activity.mCityList.add(city);
            }
            activity.mLastCityList = activity.mCityList;
        }
        activity.mSectionCityAdapter.setSortModels(toSortModels(activity.mCityList));
        activity.mSectionCityAdapter.showSections = false;
        activity.updateSideBar();
    }

    static void access$3800(SelectCityListActivity activity, String keyword)
    {
        activity.queryStartCity(keyword);
    }

    static ListView access$3900(SelectCityListActivity activity)
    {
        return activity.mEndListView;
    }

    static SectionCityAdapter access$4000(SelectCityListActivity activity)
    {
        return activity.mSectionCityAdapter;
    }

    static AtomicBoolean access$4200(SelectCityListActivity activity)
    {
        return activity.mSearchCityStart;
    }

    static String access$4300(SelectCityListActivity activity)
    {
        return activity.mKeyword;
    }

    static AtomicBoolean access$4400(SelectCityListActivity activity)
    {
        return activity.mSearchCityEnd;
    }

    static CityBean access$4500(SelectCityListActivity activity)
    {
        return activity.mStartCity;
    }

    // Shows all start cities sorted by pinyin.
    static void access$4600(SelectCityListActivity activity)
    {
        activity.mCityList = new ArrayList<CityBean>();
        if (activity.mAllStartCity != null)
        {
            AllStartCityBean.Detail detail = activity.mAllStartCity.getDetail();
            if (detail != null)
            {
                List<AllStartCityBean.Detail.AllData> allData = detail.getAllData();
                if (allData != null && !allData.isEmpty())
                {
                    for (AllStartCityBean.Detail.AllData data : allData)
                    {
                        CityBean city = new CityBean();
                        // The description becomes the name and the plain name becomes the display
                        // name, so toSortModels qualifies cities that share a description with
                        // their plain name.
                        city.setCityName(data.getCITY_NAME_DESC());
                        city.setCityNameDisplay(data.getCITY_NAME());
                        city.setCityId(data.getPK_CITY_ID());
                        city.setCityPinyin(data.getCITY_PINYIN_URL());
                        city.setFirstLetter(data.getCITY_FIRST_LETTER().toUpperCase());
                        city.setEndTypeId("2");
                        city.setStationMapId("");
                        activity.mCityList.add(city);
                    }
                }
            }
        }
        activity.mSortModels = toSortModels(activity.mCityList);
        // Only this full list is sorted; updateSideBar relies on this order for the order of its
        // letters.
        Collections.sort(activity.mSortModels, activity.mPinyinComparator);
        activity.mSectionCityAdapter.showSections = true;
        activity.mSectionCityAdapter.setSortModels(activity.mSortModels);
        activity.updateSideBar();
    }

    // Fills the hot city grid and shows it only when it has items.
    static void access$4700(SelectCityListActivity activity)
    {
        activity.mHotCityStartLayout.setVisibility(View.GONE);
        if (activity.mHotCityStart != null)
        {
            HotCityStartBean.Detail detail = activity.mHotCityStart.getDetail();
            if (detail != null)
            {
                HotCityAdapter adapter = activity.mHotCityAdapter;
                List<HotCityStartBean.Detail.HotData> hotData = detail.getHotData();
                // The old list is cleared first, so a reply without items leaves the grid empty
                // rather than showing the earlier cities.
                adapter.hotCities.clear();
                if (hotData != null && !hotData.isEmpty())
                {
                    adapter.hotCities = hotData;
                }
                adapter.notifyDataSetChanged();
            }
        }
        // Visibility follows the grid's count, so an empty reply keeps the hot section hidden.
        if (activity.mHotCityStartGridView.getCount() != 0)
        {
            activity.mHotCityStartLayout.setVisibility(View.VISIBLE);
            activity.mHotCityAdapter.notifyDataSetChanged();
        } else
        {
            activity.mHotCityStartLayout.setVisibility(View.GONE);
        }
        // The index is rebuilt so that the hot label comes and goes together with the grid.
        activity.updateSideBar();
    }

    // Fills the history grid for the current city type and shows it only when it has items.
    static void access$4800(SelectCityListActivity activity)
    {
        if (activity.mHistoryCity != null)
        {
            HistoryCityBean.Detail detail = activity.mHistoryCity.getDetail();
            if (detail != null)
            {
                if ("startCity".equals(activity.mCityType))
                {
                    StartCityAdapter adapter = activity.mStartHistoryAdapter;
                    List<HistoryCityBean.Detail.StartCity> startCity = detail.getStartCity();
                    // As with the hot cities, clearing first leaves the grid empty when the reply
                    // has no entries.
                    adapter.startCities.clear();
                    if (startCity != null && !startCity.isEmpty())
                    {
                        adapter.startCities = startCity;
                    }
                    adapter.notifyDataSetChanged();
                } else if ("endCity".equals(activity.mCityType))
                {
                    EndCityAdapter adapter = activity.mEndHistoryAdapter;
                    List<HistoryCityBean.Detail.EndCity> endCity = detail.getEndCity();
                    adapter.endCities.clear();
                    if (endCity != null && !endCity.isEmpty())
                    {
                        adapter.endCities = endCity;
                    }
                    adapter.notifyDataSetChanged();
                }
            }
        }
        // Any-city mode has no history adapter, so the count is 0 and the section stays hidden.
        if (activity.mHistoryCityGridView.getCount() != 0)
        {
            activity.mHistoryCityLayout.setVisibility(View.VISIBLE);
        } else
        {
            activity.mHistoryCityLayout.setVisibility(View.GONE);
        }
        // The index is rebuilt so that the history label matches what the grid now shows.
        activity.updateSideBar();
    }
}
