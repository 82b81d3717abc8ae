/*
 * Builds a city picker for a trip's start or end point: a ListView whose header holds the
 * current-location, history and hot-city grids, followed by either the full start-city list or the
 * latest search results. onCreate reads the city beans, the optional preselected city and the
 * fragment tag ("startCity" or "endCity") from the arguments. onCreateView fills the header
 * sections, and each visible section adds its label to sideBarLetters. The start-city variant then
 * loads and sorts all cities before setupSideBar reads sortModels, so that order matters. Search
 * results arrive through showStartCitySearchResult or showEndCitySearchResult, and both rebuild
 * sortModels through buildSortModels. The host activity must implement OnCitySelectListener.
 */
package com.melritix.ct_trip.tk.fragment.startcityselect;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melritix.ct_trip.TTSFragment;
import com.melritix.ct_trip.tk.adapter.city.CityListAdapter;
import com.melritix.ct_trip.tk.adapter.city.EndHistoryAdapter;
import com.melritix.ct_trip.tk.adapter.city.HistoryStartAdapter;
import com.melritix.ct_trip.tk.adapter.city.HotCityAdapter;
import com.melritix.ct_trip.tk.bean.AllEndCityBean;
import com.melritix.ct_trip.tk.bean.AllStartCityBean;
import com.melritix.ct_trip.tk.bean.CityBean;
import com.melritix.ct_trip.tk.bean.HistoryCityBean;
import com.melritix.ct_trip.tk.bean.HotCityStartBean;
import com.melritix.ct_trip.tk.bean.LocalCityBean;
import com.melritix.ct_trip.tk.bean.StartSortCityBean;
import com.melritix.ct_trip.tk.utils.CityDataLoader;
import com.melritix.ct_trip.utils.CheckInput;
import com.melritix.ct_trip.utils.PinyinComparator;
import com.melritix.ct_trip.utils.SideBar;
import com.melritix.ct_trip.utils.SortModel;
import com.melritix.ct_trip.widget.GridViewInScroll;
import com.melritix.hybird.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 搜索站点Fragment
 */
public class SearchCityListFragment extends TTSFragment {

	AllEndCityBean allEndCity;
	StartSortCityBean startSortCity;
	ListView cityListView;
	TextView cancelText;
	EditText searchEdit;
	ImageView clearImage;
	SideBar sideBar;
	RelativeLayout contentLayout;
	CityDataLoader cityLoader;
	View headView;
	private GridViewInScroll hotCityGrid;
	private GridViewInScroll historyCityGrid;
	// 最顶部显示 (当前) 的地方
	private LinearLayout localCityLayout;
	// 那个显示 (热门) 的地方
	private LinearLayout hotCityLayout;
	// 显示 历史 的地方
	private LinearLayout historyCityLayout;
	private TextView localCityText;
	CityListAdapter cityAdapter;
	private HotCityAdapter hotCityAdapter;
	private HistoryStartAdapter historyStartAdapter;
	private EndHistoryAdapter historyEndAdapter;
	List<CityBean> cityList;
	// 上一次有结果的搜索列表
	List<CityBean> lastResultList;
	List<SortModel> sortModels;
	public OnCitySelectListener listener;
	private AllStartCityBean allStartCity;
	HotCityStartBean hotCityStart;
	HistoryCityBean historyCity;
	LocalCityBean localCity;
	// 起点城市
	CityBean startCity;
	private TextView centerText;
	String fragmentTag;
	CityBean selectedCity;
	private List<AllStartCityBean.Detail.AllData> allStartData;
	/**
	 * Stays true unless a "selectcity" argument was passed; while it is false, the header adapters
	 * and the local-city text highlight selectedCity.
	 */
	private Boolean defaultSelection = true;
	/**
	 * Inserted into the orange HTML of the no-result rows.
	 */
	String searchKeyword = "";
	private PinyinComparator pinyinComparator = new PinyinComparator();
	/**
	 * Header section labels are added first, in header order, and the sort letters follow, so the
	 * sidebar reads top to bottom like the list.
	 */
	private ArrayList<String> sideBarLetters = new ArrayList<>();
	@SuppressLint("HandlerLeak")
	private Handler handler = new SearchResultHandler(this);

	// 显示终点城市的搜索结果
	void showEndCitySearchResult() {
		cityList = new ArrayList<CityBean>();
		List<AllEndCityBean.Detail.HotData> hotData = allEndCity.getDetail()
				.getHotData();
		// For an empty result, a placeholder row with id "-1" and HTML markup in its name goes
		// first, followed by the previous non-empty results. lastResultList is not replaced here,
		// so a second miss in a row shows the same earlier results again.
		if (hotData.size() <= 0) {
			// 没有结果时显示提示,后面接上上一次的结果
			CityBean cityBean = new CityBean();
			cityBean.setCityId("-1");
			cityBean.setCityName("找不到\"<font color='#ff7600'>"
					+ startCity.getCityName()
					+ "</font>\"到\"<font color='#ff7600'>" + searchKeyword
					+ "</font>\"的线路");
			cityBean.setCityNameDisplay("找不到\"<font color='#ff7600'>"
					+ startCity.getCityName()
					+ "</font>\"到\"<font color='#ff7600'>" + searchKeyword
					+ "</font>\"的线路");
			cityBean.setCityPinyin("");
			cityBean.setCityPinyinDesc("a");
			cityBean.setEndTypeId("2");
			cityBean.setStationMapId("");
			cityList.add(cityBean);
			if (lastResultList != null) {
				for (int i = 0; i < lastResultList.size(); i++) {
					cityList.add(lastResultList.get(i));
				}
			}
		} else {
			for (int i = 0; i < hotData.size(); i++) {
				CityBean cityBean = new CityBean();
				if (hotData.get(i).getEndPinyin() != null) {
					cityBean.setCityPinyinDesc(hotData.get(i).getEndPinyin());
				} else {
					// A missing pinyin becomes "ZZ".
					cityBean.setCityPinyinDesc("ZZ");
				}
				// The id comes from endId, or from endCityId if endId is empty; if both are empty,
				// the city id stays unset.
				if (!TextUtils.isEmpty(hotData.get(i).getEndId())) {
					cityBean.setCityId(hotData.get(i).getEndId());
				} else if (!TextUtils.isEmpty(hotData.get(i).getEndCityId())) {
					cityBean.setCityId(hotData.get(i).getEndCityId());
				}
				cityBean.setCityName(hotData.get(i).getShowName());
				cityBean.setCityNameDisplay(hotData.get(i).getEndCityNameDesc());
				cityBean.setCityPinyin(hotData.get(i).getEndPinyin());
				cityBean.setEndTypeId(hotData.get(i).getEndTypeId());
				cityBean.setStationMapId(hotData.get(i).getStationMapIds());
				cityList.add(cityBean);
			}
			// This keeps the list itself rather than a copy; that is harmless because cityList is
			// replaced by a new list on every call.
			lastResultList = cityList;
		}
		sortModels = buildSortModels(cityList);
		cityAdapter.updateList(sortModels);
		// Marks the adapter as showing search results rather than the full sorted list.
		cityAdapter.showAllCities = false;
		cityListView.setAdapter(cityAdapter);
	}

	// 显示起点城市的搜索结果
	void showStartCitySearchResult() {
		cityList = new ArrayList<CityBean>();
		List<StartSortCityBean.Detail> detail = startSortCity.getDetail();
		if (detail.size() <= 0) {
			// 没有结果时显示提示,后面接上上一次的结果
			CityBean cityBean = new CityBean();
			cityBean.setCityPinyinDesc("1");
			cityBean.setCityId("-1");
			cityBean.setCityName("找不到\"<font color='#ff7600'>"
					+ searchKeyword + "</font>\"");
			cityBean.setCityNameDisplay("找不到\"<font color='#ff7600'>"
					+ searchKeyword + "</font>\"");
			cityBean.setCityPinyin("");
			cityBean.setEndTypeId("2");
			cityBean.setCityPinyinDesc("a");
			cityBean.setStationMapId("");
			cityList.add(cityBean);
			if (lastResultList != null) {
				for (int i = 0; i < lastResultList.size(); i++) {
					cityList.add(lastResultList.get(i));
				}
			}
		} else if (detail.get(0).getStartBlurStr()
				.equals(searchEdit.getText().toString())) {
			// 只显示与当前输入一致的搜索结果
			for (int i = 0; i < detail.size(); i++) {
				CityBean cityBean = new CityBean();
				if (detail.get(i).getCityCityNameDescPinyin() != null) {
					cityBean.setCityPinyinDesc(detail.get(i)
							.getCityCityNameDescPinyin());
				} else {
					cityBean.setCityPinyinDesc("zz");
				}
				cityBean.setCityId(detail.get(i).getCityId());
				cityBean.setCityName(detail.get(i).getShowName());
				cityBean.setCityNameDisplay(detail.get(i).getCityNameDesc());
				cityBean.setCityPinyin(detail.get(i).getCityPinyinUrl());
				cityBean.setEndTypeId("2");
				cityBean.setStationMapId("");
				// This letter later overrides the pinyin-derived sort letter in buildSortModels.
				cityBean.setFirstLetter(detail.get(i).getCityFirstLetter()
						.toUpperCase());
				cityList.add(cityBean);
			}
			lastResultList = cityList;
		}
		sortModels = buildSortModels(cityList);
		cityAdapter.updateList(sortModels);
		cityAdapter.showAllCities = false;
		// The selection is passed to the adapter only when one exists, so any earlier adapter
		// value stays otherwise.
		if (selectedCity != null) {
			cityAdapter.selectedCity = selectedCity;
		}
		cityListView.setAdapter(cityAdapter);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bundle arg = getArguments();
		// 获取当前Fragment的Tag值
		fragmentTag = getTag();
		// getArguments() must not be null here; any key that is missing simply yields null.
		allStartCity = (AllStartCityBean) arg.get("allstartcity");
		hotCityStart = (HotCityStartBean) arg.get("hotcitystart");
		historyCity = (HistoryCityBean) arg.get("historycity");
		localCity = (LocalCityBean) arg.get("localcity");
		startCity = (CityBean) arg.get("startcity");
		// 如果传过来selectcity 不为空,那么设置flag为false
		if (arg.getSerializable("selectcity") != null) {
			selectedCity = (CityBean) arg.getSerializable("selectcity");
			defaultSelection = false;
		}
		sideBarLetters.clear();
		cityLoader = new CityDataLoader(getActivity(), handler);
		cityAdapter = new CityListAdapter(getActivity());
	}

	@SuppressLint("InflateParams")
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = null;
		// The layout is inflated with no parent, which is what the InflateParams suppression
		// covers.
		view = inflater.inflate(R.layout.fragment_search, null);
		cityListView = (ListView) view.findViewById(R.id.searchLV);
		cancelText = (TextView) view.findViewById(R.id.searchCancelTV);
		centerText = (TextView) view.findViewById(R.id.searchCenterTV);
		sideBar = (SideBar) view.findViewById(R.id.sidebar);
		searchEdit = (EditText) view.findViewById(R.id.searchET);
		clearImage = (ImageView) view.findViewById(R.id.clearIV);
		contentLayout = (RelativeLayout) view.findViewById(R.id.contentRL);

		headView = LayoutInflater.from(getActivity()).inflate(
				R.layout.layout_head_search, null);
		localCityLayout = (LinearLayout) headView
				.findViewById(R.id.localCityL);
		hotCityLayout = (LinearLayout) headView.findViewById(R.id.hotCityL);
		historyCityLayout = (LinearLayout) headView
				.findViewById(R.id.historyCityL);
		hotCityGrid = (GridViewInScroll) headView.findViewById(R.id.hotCityGV);
		historyCityGrid = (GridViewInScroll) headView
				.findViewById(R.id.historyCityGV);
		localCityText = (TextView) headView.findViewById(R.id.localCityTV);
		// The header takes position 0 of cityListView, so list rows start at position 1.
		cityListView.addHeaderView(headView);

		cancelText.setVisibility(View.GONE);
		hotCityGrid.setSelector(new ColorDrawable(Color.TRANSPARENT));
		historyCityGrid.setSelector(new ColorDrawable(Color.TRANSPARENT));
		cityListView.setSelector(new ColorDrawable(Color.TRANSPARENT));
		// The list is cleared again because onCreateView can run more than once for the same
		// instance; otherwise the section labels would be added twice.
		sideBarLetters.clear();
		// If any step in here throws, the rest of the header setup and the list listeners are
		// skipped, but the sidebar and search listeners below are still attached.
		try {
			// 最顶部 当前 区域
			if (localCity != null) {
				// 设置显示当前所在站
				localCityText.setText(CheckInput.changStrLenReplaceStr(
						localCity.getDetail().getCityInfo(), 10, "…"));
				if (!defaultSelection) {
					// The current location is highlighted in orange only when a preselected city
					// was given and its id matches.
					if (localCity.getDetail().getCityId()
							.equals(selectedCity.getCityId())) {
						localCityText.setTextColor(getActivity()
								.getResources().getColor(R.color.orange_main_v2));
					}
				}
				// 当前城市的监听事件
				localCityText.setOnClickListener(new LocalCityClickListener(
						this));
				sideBarLetters.add("当前");
			} else {
				localCityLayout.setVisibility(View.GONE);
			}

			// 历史区域
			if (historyCity != null) {
				// 判断当前fragment的tag是否为startCity
				// 若是,编辑历史起点城市
				if (fragmentTag.equals("startCity")
						&& (historyCity.getDetail().getStartCity().size() > 0)) {
					historyStartAdapter = new HistoryStartAdapter(getActivity());
					historyStartAdapter.cities = historyCity.getDetail().getStartCity();
					// 若传入了选中城市,赋值给adapter
					if (!defaultSelection) {
						historyStartAdapter.selectedCity = this.selectedCity;
					}
					historyCityGrid.setAdapter(historyStartAdapter);
					// 历史起点站的监听事件
					historyCityGrid
							.setOnItemClickListener(new HistoryStartItemClickListener(
									this));
					sideBarLetters.add("历史");
				} else if (fragmentTag.equals("endCity")
						&& (historyCity.getDetail().getEndCity().size() > 0)) {
					historyEndAdapter = new EndHistoryAdapter(getActivity());
					historyEndAdapter.cities = historyCity.getDetail().getEndCity();
					if (!defaultSelection) {
						// 将选择的终点站赋值给adapter的成员变量
						historyEndAdapter.selectedCity = selectedCity;
					}
					historyCityGrid.setAdapter(historyEndAdapter);
					// 历史终点站的监听事件
					historyCityGrid
							.setOnItemClickListener(new HistoryEndItemClickListener(
									this));
					sideBarLetters.add("历史");
				} else {
					historyCityLayout.setVisibility(View.GONE);
				}

			} else {
				historyCityLayout.setVisibility(View.GONE);
			}

			// 如果hotCityStart不为空且hotCityStart中的详情不是空的
			if (hotCityStart != null && hotCityStart.getDetail() != null
					&& hotCityStart.getDetail() != null
					&& !hotCityStart.getDetail().isEmpty()) {
				hotCityAdapter = new HotCityAdapter(getActivity());
				hotCityAdapter.cities = hotCityStart.getDetail();
				if (!defaultSelection) {
					// 将选择的城市赋值给热门城市的adapter成员变量
					hotCityAdapter.selectedCity = selectedCity;
				}
				// 显示热门城市adapter
				hotCityGrid.setAdapter(hotCityAdapter);
				hotCityGrid
						.setOnItemClickListener(new HotCityItemClickListener(
								this));
				sideBarLetters.add("热门");
			} else {
				// 如果hotCityStart为空或hotCityStart中的详情为空的话那么隐藏热门城市
				hotCityLayout.setVisibility(View.GONE);
			}

			// Only the start picker shows every city up front; the end picker starts with an empty
			// list until a search result arrives.
			if (fragmentTag.equals("startCity")) {
				loadAllCities();
			} else {
				cityListView.setAdapter(null);
			}

			cityListView.setOnItemClickListener(new CityItemClickListener(this));
			cityListView.setOnScrollListener(new CityScrollListener(this));
		} catch (Exception e) {
			e.printStackTrace();
		}

		// This must run after loadAllCities so that sortModels already holds the letters.
		if (fragmentTag.equals("startCity")) {
			setupSideBar();
		} else {
			sideBar.setVisibility(View.GONE);
		}
		searchEdit.addTextChangedListener(new SearchTextWatcher(this));
		clearImage.setOnClickListener(new ClearClickListener(this));
		searchEdit.setOnFocusChangeListener(new SearchFocusListener(this));
		cancelText.setOnClickListener(new CancelClickListener(this));

		return view;
	}

	@SuppressLint("DefaultLocale")
	final void loadAllCities() {
		cityList = new ArrayList<CityBean>();
		// If there is no data or the data is empty, cityList stays empty and allStartData becomes
		// an empty list, so the list shows only the header.
		if (allStartCity != null && allStartCity.getDetail().getAllData() != null && !allStartCity.getDetail().getAllData().isEmpty()) {
			allStartData = allStartCity.getDetail().getAllData();
			for (int i = 0; i < allStartData.size(); i++) {
				CityBean cityBean = new CityBean();
				AllStartCityBean.Detail.AllData currentData = allStartData
						.get(i);
				cityBean.setCityName(currentData.getCITY_NAME_DESC());
				// 设置显示的名称
				cityBean.setCityNameDisplay(currentData.getCITY_NAME_DESC());
				cityBean.setCityId(currentData.getPK_CITY_ID());
				cityBean.setCityPinyin(currentData.getCITY_PINYIN_URL());
				// The first letter is uppercased here, and buildSortModels later uses it as the
				// section letter.
				cityBean.setFirstLetter(currentData.getCITY_FIRST_LETTER().toUpperCase());
				// EndType全部是2
				cityBean.setEndTypeId("2");
				cityBean.setStationMapId("");
				cityList.add(cityBean);
			}
		} else {
			allStartData = new ArrayList<AllStartCityBean.Detail.AllData>();
		}

		// 填充到sortModels
		sortModels = buildSortModels(cityList);
		// The models are sorted after they are built, so rows sharing a letter end up next to each
		// other for the sidebar.
		Collections.sort(sortModels, pinyinComparator);
		cityAdapter.updateList(sortModels);
		// 显示全部起点城市的cityAdapter
		cityAdapter.showAllCities = true;
		cityListView.setAdapter(cityAdapter);
	}

	// 设置侧边栏字母
	private void setupSideBar() {
		if (sortModels != null && !sortModels.isEmpty()) {
			for (SortModel sort : sortModels) {
				// Duplicates are skipped and first appearances are kept. For the sorted letters A,
				// A and B after all three header sections, the sidebar gets 当前, 历史, 热门, A and B.
				if (!sideBarLetters.contains(sort.getSortLetters()))
					sideBarLetters.add(sort.getSortLetters());
			}
		}
		int count = sideBarLetters.size();
		String[] temp = sideBarLetters.toArray(new String[count]);
		sideBar.letters = temp;
		sideBar.setTextView(centerText);
		sideBar.setOnTouchingLetterChangedListener(new SideBarTouchListener(
				this));
	}

	@SuppressLint("DefaultLocale")
	private List<SortModel> buildSortModels(List<CityBean> cityBeanList) {
		List<SortModel> sortModels = new ArrayList<SortModel>();
		for (int i = 0; i < cityBeanList.size(); i++) {
			SortModel sortModel = new SortModel();
			sortModel.setName(cityBeanList.get(i).getCityName());
			// 设置显示的名称
			sortModel.setNameDisplay(cityBeanList.get(i).getCityNameDisplay());
			sortModel.setId(cityBeanList.get(i).getCityId());
			sortModel.setPinyin(cityBeanList.get(i).getCityPinyin());
			sortModel.setPinyinDesc(cityBeanList.get(i).getCityPinyinDesc());
			sortModel.setEndTypeId(cityBeanList.get(i).getEndTypeId());
			sortModel
					.setStationMapId(cityBeanList.get(i).getStationMapId());
			String pinyin = cityBeanList.get(i).getCityPinyin();
			if (pinyin != null) {
				// Only a pinyin that starts with an uppercase letter is used, and then the whole
				// string is uppercased: "BEIJING" stays "BEIJING", while "beijing" or null becomes
				// "#". A non-null first letter then replaces this value.
				if (pinyin.matches("[A-Z].*")) {
					sortModel.setSortLetters(pinyin.toUpperCase());
				} else {
					sortModel.setSortLetters("#");
				}
			} else {
				sortModel.setSortLetters("#");
			}
			if (cityBeanList.get(i).getFirstLetter() != null) {
				sortModel
						.setSortLetters(cityBeanList.get(i).getFirstLetter());
			}
			sortModels.add(sortModel);
		}
		// 根据选中城市的id设置checked属性
		if (selectedCity != null) {
			for (int i = 0; i < sortModels.size(); i++) {
				// 判断选择城市是否存在,若存在且两者id一致,改变checked属性为true
				if (selectedCity.getCityId() != null
						&& sortModels.get(i).getId() != null
						&& selectedCity.getCityId().equals(
								sortModels.get(i).getId())) {
					sortModels.get(i).setChecked(true);
				} else {
					sortModels.get(i).setChecked(false);
				}
			}
		}

		return sortModels;
	}

	@SuppressLint("HandlerLeak")
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		try {
			// If the cast fails, attaching stops with a message that names the activity.
			listener = (OnCitySelectListener) activity;
		} catch (ClassCastException e) {
			throw new ClassCastException(activity.toString()
					+ "must implement onCitySelectListener");
		}
	}

	public interface OnCitySelectListener {
		/**
		 * 
		 * @param cityId
		 *            当前所选站点ID
		 * @param cityNameForDisplay
		 *            当前所选站点显示名称
		 * @param cityPinyin
		 *            当前所选站点拼音
		 * @param returnEndTypeId
		 *            当前所选站点的endTpye
		 * @param returnStationMapId
		 *            当前所选站点的StationMapId
		 */
		public void onCitySelected(String cityId, String cityNameForDisplay,
				String cityPinyin, String returnEndTypeId,
				String returnStationMapId);
	}
}
