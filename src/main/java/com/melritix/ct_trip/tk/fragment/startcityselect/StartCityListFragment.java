/*
 * Shows a city picker for choosing either a start or an end city; the fragment tag decides which,
 * as "startcity" or "endcity". A header of local, history and hot city grids is built from the
 * fragment arguments, and below it the list shows either every city in alphabetical order with a
 * side-bar index or the results of a search on the filter text. Searches go through
 * CityDataLoader, which is given the fragment's handler. The static show*SearchResult methods turn
 * the response beans stored on the fragment into CityBean lists, then SortModels, then a new
 * CityListAdapter2. The sectionVisible flags are set while the header is built and are read later
 * for the side-bar letters, so the header must exist before those letters are computed.
 */
package com.melritix.ct_trip.tk.fragment.startcityselect;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.melritix.ct_trip.TTSFragment;
import com.melritix.ct_trip.tk.adapter.EndCityAdapter;
import com.melritix.ct_trip.tk.adapter.HotCityAdapter;
import com.melritix.ct_trip.tk.adapter.LocalCityAdapter;
import com.melritix.ct_trip.tk.adapter.CityListAdapter2;
import com.melritix.ct_trip.tk.adapter.StartCityAdapter;
import com.melritix.ct_trip.tk.bean.AllEndCityBean;
import com.melritix.ct_trip.tk.bean.AllStartCityBean;
import com.melritix.ct_trip.tk.bean.CityBean;
import com.melritix.ct_trip.tk.bean.HistoryCityBean;
import com.melritix.ct_trip.tk.bean.HotCityStartBean;
import com.melritix.ct_trip.tk.bean.LocalCityBean;
import com.melritix.ct_trip.tk.bean.StartSortCityBean;
import com.melritix.ct_trip.tk.utils.CityDataLoader;
import com.melritix.ct_trip.utils.CharacterParser;
import com.melritix.ct_trip.utils.ClearEditText;
import com.melritix.ct_trip.utils.NetWorkUtils;
import com.melritix.ct_trip.utils.PinyinComparator;
import com.melritix.ct_trip.utils.SideBar;
import com.melritix.ct_trip.utils.SortModel;
import com.melritix.ct_trip.widget.GridViewInScroll;
import com.melritix.hybird.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class StartCityListFragment extends TTSFragment {
	private GridViewInScroll gridLocal;
	private GridViewInScroll gridHistory;
	private GridViewInScroll gridHot;
	String cityType;
	SideBar sideBar;
	private TextView dialogText;
	private StartCityAdapter startCityAdapter;
	private EndCityAdapter endCityAdapter;
	private HotCityAdapter hotAdapter;
	private LocalCityAdapter localAdapter;
	private CharacterParser characterParser;
	List<SortModel> sortModels;
	private PinyinComparator pinyinComparator;

	LinearLayout cancelLayout;
	LinearLayout localLayout;
	LinearLayout historyLayout;
	LinearLayout hotLayout;

	/**
	 * Raw rows of the full start-city list. loadAllCities sets this to null first and to an empty
	 * list if reading the rows fails.
	 */
	List<AllStartCityBean.Detail.AllData> allCities;
	public OnCitySelectListener listener;

	ListView cityListView;
	ClearEditText filterEdit;
	LinearLayout listLayout;

	/**
	 * City passed in as "selectcity"; every adapter and SortModel built here marks the entry with
	 * the same city id as checked.
	 */
	CityBean selectedCity;

	CityDataLoader searchHelper;

	/**
	 * Inserted into the not-found hint entries that both search-result methods build.
	 */
	String keyword = "";
	int lastIndex = -1;

	private Handler handler = new CitySearchHandler(this);

	View HeaderView;

	private TextView localTitle;
	private TextView historyTitle;
	private TextView hotTitle;

	private AllStartCityBean allStartCity;
	private HotCityStartBean hotCityStart;

	private HistoryCityBean historyCity;
	private LocalCityBean localCity;
	/**
	 * Origin city from the arguments; end-city searches and the end-city not-found hint use it.
	 */
	CityBean startCity;
	AllEndCityBean endCityData;
	StartSortCityBean startSortCityData;

	CityListAdapter2 cityAdapter;

	List<CityBean> cityList;
	/**
	 * Latest successful search result, kept so a later empty or failed search can show it below
	 * the hint entry.
	 */
	List<CityBean> lastCityList;

	// Shows or hides the list header together with all of its children
	static void setHeaderVisibility(StartCityListFragment fragment, int visibility) {
		fragment.HeaderView.setVisibility(visibility);
		// The header is cast to ViewGroup, so its root layout must be a ViewGroup; hiding the root
		// alone would still leave its children taking part in layout.
		int childCount = ((ViewGroup) fragment.HeaderView).getChildCount();
		for (int i = 0; i < childCount; i++) {
			((ViewGroup) fragment.HeaderView).getChildAt(i).setVisibility(visibility);
		}
	}

	/**
	 * Hides each header section whose flag in sectionVisible (0 local, 1 history, 2 hot) was
	 * cleared while the header was built.
	 */
	static void hideEmptySections(StartCityListFragment fragment) {
		if (!fragment.sectionVisible[0]) {
			fragment.localLayout.setVisibility(View.GONE);
		}
		if (!fragment.sectionVisible[1]) {
			fragment.historyLayout.setVisibility(View.GONE);
		}
		if (!fragment.sectionVisible[2]) {
			fragment.hotLayout.setVisibility(View.GONE);
		}
	}

	static void showEndCitySearchResult(StartCityListFragment fragment) {
		fragment.cityList = new ArrayList<>();
		List<AllEndCityBean.Detail.HotData> list = new ArrayList<>();
		// Reads the hot data only when the result code is "0"; otherwise the list stays empty and
		// the not-found branch runs.
		if ("0".equals(fragment.endCityData.getResult())) {
			list = fragment.endCityData.getDetail().getHotData();
		}
		if ("0".equals(fragment.endCityData.getResult()) && list.size() > 0) {
			for (int i = 0; i < list.size(); i++) {
				CityBean city = new CityBean();
				if (list.get(i).getEndPinyin() != null) {
					city.setCityPinyinDesc(list.get(i).getEndPinyin());
				} else {
					// Rows without pinyin get "ZZ" as their pinyin description.
					city.setCityPinyinDesc("ZZ");
				}
				city.setCityId(list.get(i).getEndId());
				city.setCityName(list.get(i).getShowName());
				city.setCityNameDisplay(list.get(i).getEndCityNameDesc());
				city.setCityPinyin(list.get(i).getEndPinyin());
				city.setEndTypeId(list.get(i).getEndTypeId());
				city.setStationMapId(list.get(i).getStationMapIds());
				fragment.cityList.add(city);
			}
			// The same list object is stored, not a copy, and reused as the fallback for the next
			// failed search.
			fragment.lastCityList = fragment.cityList;
			fragment.sortModels = fragment.toSortModels(fragment.cityList);
			fragment.cityAdapter = new CityListAdapter2(fragment.getActivity(),
					fragment.sortModels);
			// Search results are shown in server order with no section headers; unlike
			// loadAllCities, nothing is sorted here.
			fragment.cityAdapter.showSections = false;
			fragment.cityListView.setAdapter(fragment.cityAdapter);
		} else {
			// No route found: show a hint entry followed by the previous result
			CityBean city = new CityBean();
			city.setCityId("-1");
			city.setCityName("找不到\"<font color='#ff7600'>"
					+ fragment.startCity.getCityName()
					+ "</font>\"到\"<font color='#ff7600'>" + fragment.keyword
					+ "</font>\"的线路");
			city.setCityNameDisplay("找不到\"<font color='#ff7600'>"
					+ fragment.startCity.getCityName()
					+ "</font>\"到\"<font color='#ff7600'>" + fragment.keyword
					+ "</font>\"的线路");
			city.setCityPinyin("");
			city.setCityPinyinDesc("a");
			city.setEndTypeId("2");
			city.setStationMapId("");
			fragment.cityList.add(city);
			if (fragment.lastCityList != null) {
				for (int i = 0; i < fragment.lastCityList.size(); i++) {
					fragment.cityList.add(fragment.lastCityList.get(i));
				}
			}
			fragment.sortModels = fragment.toSortModels(fragment.cityList);
			fragment.cityAdapter = new CityListAdapter2(fragment.getActivity(),
					fragment.sortModels);
			fragment.cityAdapter.showSections = false;
			fragment.cityListView.setAdapter(fragment.cityAdapter);
		}
	}

	static void showStartCitySearchResult(StartCityListFragment fragment) {
		fragment.cityList = new ArrayList<>();
		List<StartSortCityBean.Detail> detail = fragment.startSortCityData.getDetail();
		// An empty detail list means no match, and the hint row takes the keyword only, with no
		// start city.
		if (detail.size() <= 0) {
			// Nothing found: show a hint entry followed by the previous result
			CityBean city = new CityBean();
			city.setCityPinyinDesc("1");
			city.setCityId("-1");
			city.setCityName("找不到\"<font color='#ff7600'>" + fragment.keyword
					+ "</font>\"");
			city.setCityNameDisplay("找不到\"<font color='#ff7600'>"
					+ fragment.keyword + "</font>\"");
			city.setCityPinyin("");
			city.setEndTypeId("2");
			city.setCityPinyinDesc("a");
			city.setStationMapId("");
			fragment.cityList.add(city);
			if (fragment.lastCityList != null) {
				for (int i = 0; i < fragment.lastCityList.size(); i++) {
					fragment.cityList.add(fragment.lastCityList.get(i));
				}
			}
			fragment.sortModels = fragment.toSortModels(fragment.cityList);
			fragment.cityAdapter = new CityListAdapter2(fragment.getActivity(),
					fragment.sortModels);
			fragment.cityAdapter.showSections = false;
			if (fragment.selectedCity != null) {
				fragment.cityAdapter.setSelectedCity(fragment.selectedCity);
			}
			fragment.cityListView.setAdapter(fragment.cityAdapter);
		} else if (detail.get(0).getStartBlurStr()
				.equals(fragment.filterEdit.getText().toString())) {
			// Only show the result if it still matches the current input
			for (int i = 0; i < detail.size(); i++) {
				CityBean city = new CityBean();
				if (detail.get(i).getCityCityNameDescPinyin() != null) {
					city.setCityPinyinDesc(detail.get(i).getCityCityNameDescPinyin());
				} else {
					city.setCityPinyinDesc("zz");
				}
				city.setCityId(detail.get(i).getCityId());
				city.setCityName(detail.get(i).getShowName());
				city.setCityNameDisplay(detail.get(i).getCityNameDesc());
				city.setCityPinyin(detail.get(i).getCityPinyinUrl());
				city.setEndTypeId("2");
				city.setStationMapId("");
				// The first letter is required here, and toSortModels uses it as the row's sort
				// letter.
				city.setFirstLetter(detail.get(i).getCityFirstLetter().toUpperCase());
				fragment.cityList.add(city);
			}
			fragment.lastCityList = fragment.cityList;
			fragment.sortModels = fragment.toSortModels(fragment.cityList);
			fragment.cityAdapter = new CityListAdapter2(fragment.getActivity(),
					fragment.sortModels);
			fragment.cityAdapter.showSections = false;
			if (fragment.selectedCity != null) {
				fragment.cityAdapter.setSelectedCity(fragment.selectedCity);
			}
			fragment.cityListView.setAdapter(fragment.cityAdapter);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The arguments bundle must be present; every bean below is read from it without a null
		// check.
		Bundle bundle = getArguments();
		// The tag sets the mode; the code elsewhere checks it against only "startcity" and
		// "endcity".
		cityType = getTag();

		allStartCity = (AllStartCityBean) bundle.get("allstartcity");

		hotCityStart = (HotCityStartBean) bundle.get("hotcitystart");
		historyCity = (HistoryCityBean) bundle.get("historycity");
		localCity = (LocalCityBean) bundle.get("localcity");
		startCity = (CityBean) bundle.get("startcity");

		if (bundle.getSerializable("selectcity") != null) {
			selectedCity = (CityBean) bundle.getSerializable("selectcity");
		}

		// Rebuilds one LetterItem per index label with hasCity false; getSectionLetters then sets
		// the flags from the full city list.
		letterItems.clear();
		for (int i = 0; i < indexLetters.length; i++) {
			LetterItem item = new LetterItem();
			item.hasCity = false;
			item.letter = indexLetters[i];
			letterItems.add(item);
		}

		searchHelper = new CityDataLoader(getActivity(), handler);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_startcitylist,
				container, false);

		cancelLayout = (LinearLayout) view.findViewById(R.id.layout_cancel);

		listLayout = (LinearLayout) view.findViewById(R.id.layout_list);

		cityList = new ArrayList<>();
		characterParser = CharacterParser.getInstance();
		pinyinComparator = new PinyinComparator();
		// Must run before getSectionLetters, because it clears the sectionVisible flags for
		// sections it hides.
		HeaderView = createHeaderView();

		sideBar = (SideBar) view.findViewById(R.id.sidrbar);
		dialogText = (TextView) view.findViewById(R.id.dialog);
		sideBar.setTextView(dialogText);

		if (cityType.equals("startcity")) {
			try {
				// If reading the city data throws (for example, when no full list was passed), the
				// side bar keeps whatever letters it already had.
				sideBar.letters = getSectionLetters(allStartCity);
			} catch (Exception e) {
			}
		}else{
			sideBar.setVisibility(View.GONE);
		}

		sideBar.setOnTouchingLetterChangedListener(new SideBarLetterListener(
				this));

		// Registered on the side bar's view tree, so SideBarLayoutListener runs on every global
		// layout pass of that tree.
		sideBar.getViewTreeObserver().addOnGlobalLayoutListener(
				new SideBarLayoutListener(this));

		filterEdit = (ClearEditText) view.findViewById(R.id.filter_edit);
		cityListView = (ListView) view.findViewById(R.id.country_lvcountry);
		// The header becomes list position 0, so item positions passed to ListItemClickListener
		// include it.
		cityListView.addHeaderView(HeaderView);
		cityListView.setOnScrollListener(new CityListScrollListener(this));
		cityListView.setOnItemClickListener(new ListItemClickListener(this));
		filterEdit.addTextChangedListener(new FilterTextListener(this));
		filterEdit.setOnFocusChangeListener(new FilterFocusListener(this));
		cancelLayout.setOnClickListener(new CancelButtonListener(this));
		return view;
	}

	@Override
	public void onResume() {
		super.onResume();

		if (!NetWorkUtils.checkEnable(getActivity())) {
			if (getHostActivity() != null) {
				showToast("当前网络不可用，请检查或稍后再试。");
			}
		}

		// With filter text present (for example, restored after the fragment returns), the list is
		// cleared and the search is sent again rather than the full list being shown.
		String tempkeyword = filterEdit.getText().toString().trim();

		if (!"".equals(tempkeyword)) {
			cityListView.setAdapter(null);
			filterEdit.requestFocus();
		} else {
			try {
				loadAllCities();
			} catch (Exception e) {
			}
		}

		if (cityType.equals("endcity")) {
			if (!"".equals(tempkeyword.toString().trim())) {
				// End-city searches are scoped to the chosen start city, while start-city searches
				// use only the keyword.
				searchHelper.searchEndCities(startCity, tempkeyword.toString());
			}
		} else if (cityType.equals("startcity")) {
			if (!"".equals(tempkeyword.toString().trim())) {
				searchHelper.searchStartCities(tempkeyword.toString());
			}
		}
	}

	private View createHeaderView() {
		final View view = LayoutInflater.from(getActivity()).inflate(
				R.layout.listheader_startcity, null);

		localLayout = (LinearLayout) view.findViewById(R.id.layout_local);
		historyLayout = (LinearLayout) view.findViewById(R.id.layout_history);
		hotLayout = (LinearLayout) view.findViewById(R.id.layout_hot);

		gridLocal = (GridViewInScroll) view.findViewById(R.id.GridView_local);
		gridHistory = (GridViewInScroll) view
				.findViewById(R.id.GridView_history);
		gridHot = (GridViewInScroll) view.findViewById(R.id.GridView_hot);
		localTitle = (TextView) view.findViewById(R.id.TextView02);
		historyTitle = (TextView) view.findViewById(R.id.TextView01);
		hotTitle = (TextView) view.findViewById(R.id.tv_TitleBarRightText);

		// Each adapter is built inside its own try block, so missing data leaves that adapter
		// null, and the checks below then hide its section.
		try {
			localAdapter = new LocalCityAdapter(getActivity(),
					localCity.getDetail());
		} catch (Exception e) {
		}

		try {
			startCityAdapter = new StartCityAdapter(getActivity(),
					historyCity.getDetail().getStartCity());
		} catch (Exception e) {
		}

		try {
			endCityAdapter = new EndCityAdapter(getActivity(), historyCity
					.getDetail().getEndCity());
		} catch (Exception e) {
		}

		try {
			hotAdapter = new HotCityAdapter(getActivity(),
					hotCityStart.getDetail());
		} catch (Exception e) {
		}

		if (localAdapter != null) {
			if (selectedCity != null) {
				localAdapter.selectedCity = selectedCity;
			}

			gridLocal.setAdapter(localAdapter);
			gridLocal
					.setOnItemClickListener(new LocalCityItemClickListener());

		} else {
			localTitle.setVisibility(View.GONE);
			localLayout.setVisibility(View.GONE);
			sectionVisible[0] = false;
		}

		// The history section needs both history lists to be non-empty, even though only one of
		// them is shown for the current mode.
		if (startCityAdapter != null && endCityAdapter != null
				&& historyCity != null
				&& historyCity.getDetail().getStartCity().size() > 0
				&& historyCity.getDetail().getEndCity().size() > 0) {

			if (cityType.equals("startcity")) {
				if (selectedCity != null) {
					startCityAdapter.selectedCity = selectedCity;
				}

				gridHistory.setAdapter(startCityAdapter);
				gridHistory
						.setOnItemClickListener(new HistoryCityItemClickListener());
			} else if (cityType.equals("endcity")) {
				if (selectedCity != null) {
					endCityAdapter.selectedCity = selectedCity;
				}
				gridHistory.setAdapter(endCityAdapter);
				gridHistory
						.setOnItemClickListener(new HistoryCityItemClickListener());
			}

		} else {
			historyTitle.setVisibility(View.GONE);
			historyLayout.setVisibility(View.GONE);
			sectionVisible[1] = false;
		}

		// A failure while reading the hot data hides the section the same way an empty list does.
		try {
			if (hotAdapter != null && hotCityStart != null
					&& hotCityStart.getDetail().size() > 0) {
				if (selectedCity != null) {
					hotAdapter.selectedCity = selectedCity;
				}
				gridHot.setAdapter(hotAdapter);
				gridHot.setOnItemClickListener(new HotCityItemClickListener());
			} else {
				hotTitle.setVisibility(View.GONE);
				hotLayout.setVisibility(View.GONE);
				sectionVisible[2] = false;
			}
		} catch (Exception e) {
			hotTitle.setVisibility(View.GONE);
			hotLayout.setVisibility(View.GONE);
			sectionVisible[2] = false;
		}

		return view;
	}

	/**
	 * Rebuilds the list from every start city, sorted with PinyinComparator and shown with section
	 * headers.
	 */
	final void loadAllCities() {
		cityList = new ArrayList<>();

		allCities = null;

		try {
			allCities = allStartCity.getDetail().getAllData();
			for (int i = 0; i < allCities.size(); i++) {
				CityBean city = new CityBean();
				city.setCityName(allCities.get(i).getCITY_NAME_DESC());
				city.setCityNameDisplay(allCities.get(i).getCITY_NAME_DESC());
				city.setCityId(allCities.get(i).getPK_CITY_ID());
				city.setCityPinyin(allCities.get(i).getCITY_PINYIN_URL());
				city.setFirstLetter(allCities.get(i).getCITY_FIRST_LETTER()
						.toUpperCase());
				city.setEndTypeId("2");
				city.setStationMapId("");
				cityList.add(city);
			}

		} catch (Exception e) {
			allCities = new ArrayList<>();
		}

		sortModels = toSortModels(cityList);
		Collections.sort(sortModels, pinyinComparator);

		cityAdapter = new CityListAdapter2(getActivity(), sortModels);
		cityAdapter.showSections = true;
		cityListView.setAdapter(cityAdapter);
	}

	@Override
	public void onStart() {
		super.onStart();
	}

	// 数据转换
	private List<SortModel> toSortModels(List<CityBean> data) {

		List<SortModel> sorts = new ArrayList<>();

		for (int i = 0; i < data.size(); i++) {
			SortModel model = new SortModel();
			model.setName(data.get(i).getCityName());
			model.setNameDisplay(data.get(i).getCityNameDisplay());
			model.setId(data.get(i).getCityId());
			model.setPinyin(data.get(i).getCityPinyin());
			model.setPinyinDesc(data.get(i).getCityPinyinDesc());
			model.setEndTypeId(data.get(i).getEndTypeId());
			model.setStationMapId(data.get(i).getStationMapId());

			String pinyin = data.get(i).getCityPinyin();

			if (pinyin != null) {
				String sortString = pinyin;
				// The pattern matches a single uppercase letter only, so a full pinyin such as
				// "beijing" gives "#". A non-null first letter then overrides it, so the same row
				// with first letter "B" is sorted under "B".
				if (sortString.matches("[A-Z]")) {
					model.setSortLetters(sortString.toUpperCase());
				} else {
					model.setSortLetters("#");
				}
			} else {
				model.setSortLetters("#");
			}
			if (data.get(i).getFirstLetter() != null) {
				model.setSortLetters(data.get(i).getFirstLetter());
			}
			sorts.add(model);
		}

		// Without a selected city, the checked state of each model is left at the SortModel
		// default.
		if (selectedCity != null) {
			for (int i = 0; i < sorts.size(); i++) {
				if (selectedCity.getCityId().equals(sorts.get(i).getId())) {
					sorts.get(i).setChecked(true);
				} else {
					sorts.get(i).setChecked(false);
				}
			}
		}

		return sorts;
	}

	/**
	 * The first three labels stand for the local, history and hot header sections; the others are
	 * the letters cities can be grouped under.
	 */
	private String[] indexLetters = { "当前", "历史", "热门", "A", "B", "C", "D", "E",
			"F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R",
			"S", "T", "U", "V", "W", "X", "Y", "Z" };
	private ArrayList<LetterItem> letterItems = new ArrayList<>();

	/**
	 * Visibility flags for the local, history and hot header sections, in that order.
	 */
	boolean sectionVisible[] = { true, true, true };

	/**
	 * Builds the side-bar labels: the visible section labels first, then each letter that starts
	 * at least one city, in alphabetical order.
	 */
	private String[] getSectionLetters(AllStartCityBean aData) {

		for (int i = 0; i < aData.getDetail().getAllData().size(); i++) {

			for (int j = 0; j < letterItems.size(); j++) {
				// Each city's first letter is matched against the labels and sets hasCity on the
				// first match. The flags are never reset here, only in onCreate.
				if (aData.getDetail().getAllData().get(i)
						.getCITY_FIRST_LETTER().toUpperCase()
						.equals(letterItems.get(j).letter)) {
					letterItems.get(j).hasCity = true;
					break;
				}
			}
		}

		int k = 0;
		for (LetterItem item : letterItems) {
			if (item.hasCity) {
				k++;
			}
		}

		int q = 0;
		for (int j = 0; j < sectionVisible.length; j++) {
			if (sectionVisible[j]) {
				q++;
			}
		}

		// k counts the letters that have cities and q counts the visible sections. For example,
		// with local hidden and cities under A, B and Z, q is 2, k is 3, and the result is "历史",
		// "热门", "A", "B", "Z".
		String[] s = new String[k + q];
		int m = 0;
		if (sectionVisible[0]) {
			s[0] = "当前";
			m = 1;
		}

		if (sectionVisible[1]) {
			s[m] = "历史";
			m++;
		}

		if (sectionVisible[2]) {
			s[m] = "热门";
		}

		// q is now reused as the write position, so the letters start right after the section
		// labels.
		for (int i = 0; i < letterItems.size(); i++) {
			if (letterItems.get(i).hasCity) {
				s[q] = letterItems.get(i).letter;
				q++;
			}
		}

		return s;
	}

	/**
	 * The host activity must implement OnCitySelectListener; any other host makes attachment fail
	 * with a ClassCastException that names the activity.
	 */
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		try {
			listener = (OnCitySelectListener) activity;
		} catch (ClassCastException e) {
			throw new ClassCastException(activity.toString()
					+ "must implement onCitySelectListener");
		}
	}

	public interface OnCitySelectListener {

	}

	/**
	 * One side-bar label and whether any city in the full list starts with it.
	 */
	private final class LetterItem {
		String letter;
		boolean hasCity;
	}

	/**
	 * Attached to the local grid only when a local adapter could be built.
	 */
	public final class LocalCityItemClickListener implements
			AdapterView.OnItemClickListener {
		@Override
		public final void onItemClick(AdapterView<?> arg0, View arg1,
				int position, long arg3) {
			localCity.getDetail().getCityInfo();
			localCity.getDetail().getCityId();
			localCity.getDetail().getCityPinyin();
		}
	}

	/**
	 * Here the position indexes the start-city history list in "startcity" mode and the end-city
	 * history list in "endcity" mode, the same list the grid adapter shows.
	 */
	public final class HistoryCityItemClickListener implements
			AdapterView.OnItemClickListener {
		@Override
		public final void onItemClick(AdapterView<?> arg0, View arg1,
				int position, long arg3) {
			arg1.findViewById(R.id.tv_TitleBarRightText);

			if (cityType.equals("startcity")) {
				try {
					Integer.parseInt(historyCity.getDetail()
							.getStartCity().get(position).getEndTypeId());
					historyCity.getDetail().getStartCity().get(position)
							.getEndTypeId();
				} catch (Exception e) {
				}

				historyCity.getDetail().getStartCity().get(position)
						.getStartCityName();
				historyCity.getDetail().getStartCity().get(position)
						.getStartCityId();
				historyCity.getDetail().getStartCity().get(position)
						.getStartCityPinyinUrl();
			} else if (cityType.equals("endcity")) {
				try {
					Integer.parseInt(historyCity.getDetail().getEndCity()
							.get(position).getEndTypeId());
					historyCity.getDetail().getEndCity().get(position)
							.getEndTypeId();
				} catch (Exception e) {
				}

				historyCity.getDetail().getEndCity().get(position).getEndName();
				historyCity.getDetail().getEndCity().get(position).getEndId();
				historyCity.getDetail().getEndCity().get(position)
						.getEndCityPinyinUrl();
			}
		}
	}

	/**
	 * Here the position indexes hotCityStart's detail list, which is the list the hot grid adapter
	 * was built from.
	 */
	public final class HotCityItemClickListener implements
			AdapterView.OnItemClickListener {
		@Override
		public final void onItemClick(AdapterView<?> arg0, View arg1,
				int position, long arg3) {
			arg1.findViewById(R.id.tv_TitleBarRightText);

			hotCityStart.getDetail().get(position).getEndCityNameDesc();
			hotCityStart.getDetail().get(position).getEndId();
			hotCityStart.getDetail().get(position).getEndCityPinyinUrl();
		}
	}

}
