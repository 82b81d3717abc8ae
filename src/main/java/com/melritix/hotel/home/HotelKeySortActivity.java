/*
 * Keyword picker for the hotel search: it loads the chosen city's recent keywords, then the city's
 * keyword groups, and searches keywords as the user types. Any choice, whether a group entry, a
 * recent keyword, a search match or the typed text, ends in onKeySelected, which returns it as the
 * "key" extra with RESULT_OK; a "more brands" entry first opens the brand picker and returns the
 * brand it answers with. Typing keeps lastKeyword, netCanceller and searching in step so that only
 * the newest search shows, and the listener classes reach the private fields through the static
 * access methods.
 */
package com.melritix.hotel.home;

import a.does.not.Exists0;
import a.does.not.Exists2;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.melritix.hotel.home.adapter.HistoryAdapter;
import com.melritix.hotel.home.adapter.KeyListAdapter;
import com.melritix.hotel.home.adapter.SearchKeyAdapter;
import com.melritix.hotel.home.bean.HotelHistoryBean;
import com.melritix.hotel.home.bean.HotelKeyBean;
import com.melritix.hotel.home.bean.HotelLocalCityBean;
import com.melritix.hotel.home.bean.HotelSearchKeyBean;
import com.melritix.hybird.R;
import com.melritix.trip.TTSActivity;
import com.melritix.trip.statistics.annotation.PageTitle;
import com.melritix.trip.utils.CustomGridView;
import com.melritix.trip.utils.net.Canceller;
import com.melritix.trip.utils.net.CttripNetExcutor;
import com.melritix.trip.utils.net.NetOptions;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

@PageTitle(titleResId = R.string.hotel_search_page)
public class HotelKeySortActivity extends TTSActivity implements
		HotelKeyListener {

	private HotelKeyBean.KeyList.KeyEntity selectedKey;
	/**
	 * Editor-action handler kept in a field; built in onCreate.
	 */
	TextView.OnEditorActionListener editorActionListener;
	private EditText keywordInput;
	private TextView searchView;
	private ListView keyListView;
	private ListView searchListView;
	private List<HotelKeyBean.KeyList> keyLists;
	private String cityName;
	private KeyListAdapter sortAdapter;
	private ImageView clearButton;
	private ImageView backButton;
	private LinearLayout hotLayout;// 热门搜索布局
	private LinearLayout historyLayout;// 历史搜索布局
	/**
	 * Page sent with keyword searches; it is reset to 1 for each new text.
	 */
	private int pageIndex;
	/**
	 * True from the start of a keyword search until showSearchResults runs.
	 */
	private AtomicBoolean searching;
	private View headerView;
	/**
	 * Handle of the keyword search in flight; it is cancelled when the text changes.
	 */
	private Canceller netCanceller;
	/**
	 * Trimmed text of the latest search, or null while the box is empty; $4 compares against it to
	 * drop stale answers.
	 */
	private String lastKeyword;
	private List<HotelSearchKeyBean.DetailSearch> searchResults;
	private SearchKeyAdapter searchAdapter;
	private String startDate;
	private String endDate;
	private List<HotelHistoryBean.HistoryDetail> historyList;// 历史搜索结果
	private CustomGridView historyGridView;
	private HistoryAdapter historyAdapter;
	private HotelLocalCityBean.CityDetail selectedCity;
	private TextView emptyView;

	// binds the native method implementations of this class
	static {
		fixHelper.fixfunc(new int[]{985, 986, 987, 988, 989, 990, 991, 992, 993, 994, 995});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists2.class.toString();
		}
	}

	/**
	 * The getters and setters below let the listener classes, which are separate classes, read and
	 * write the private fields.
	 */
	static EditText access$3000(HotelKeySortActivity activity) {
		return activity.keywordInput;
	}

	static List access$3200(HotelKeySortActivity activity, List list) {
		activity.historyList = list;
		return list;
	}

	/**
	 * Starts a keyword search with NetOptions.APPLAY_CACHE and keeps its canceller so that the
	 * next text change can cancel it.
	 */
	static void access$3300(HotelKeySortActivity activity, String keyword) {
		activity.netCanceller = CttripNetExcutor.executor(activity, "keyWordSearch", NetOptions.APPLAY_CACHE,
				new HotelKeySortActivity$4(activity, keyword));
	}

	static HotelLocalCityBean.CityDetail access$3400(HotelKeySortActivity activity) {
		return activity.selectedCity;
	}

	static List access$3500(HotelKeySortActivity activity, List list) {
		activity.keyLists = list;
		return list;
	}

	static HotelKeyBean.KeyList.KeyEntity access$3600(HotelKeySortActivity activity) {
		return activity.selectedKey;
	}

	static List access$3700(HotelKeySortActivity activity, List list) {
		activity.searchResults = list;
		return list;
	}

	static String access$3800(HotelKeySortActivity activity) {
		return activity.startDate;
	}

	static String access$3900(HotelKeySortActivity activity) {
		return activity.endDate;
	}

	static void access$4000(HotelKeySortActivity activity) {
		CttripNetExcutor.executor(activity, "queryHotKeyMobile", new HotelKeySortActivity$3(activity));
	}

	static List access$4200(HotelKeySortActivity activity) {
		return activity.historyList;
	}

	/**
	 * 用空记录把历史列表补齐为4的倍数
	 */
	static void access$4300(HotelKeySortActivity activity) {
		// Example: six entries leave remainder 2, so two blank entries are added to make eight,
		// two full rows; five entries get three blanks.
		int remainder = activity.historyList.size() % 4;
		if (remainder != 0) {
			for (int i = 0; i < 4 - remainder; i++) {
				HotelHistoryBean.HistoryDetail detail = new HotelHistoryBean.HistoryDetail();
				// Fillers have an empty hotel id and an unset DESNAME, and onItemClick treats such
				// a cell as blank.
				detail.setHOTELID("");
				activity.historyList.add(detail);
			}
		}
	}

	static void access$4400(HotelKeySortActivity activity) {
		activity.headerView = LayoutInflater.from(activity).inflate(R.layout.item_search_hotel, null);
		activity.historyGridView = (CustomGridView) activity.headerView.findViewById(R.id.hotel_key_gridview);
		// The adapter wraps historyList itself, so the padding done just before shows in the grid.
		activity.historyAdapter = new HistoryAdapter(activity.context, activity.historyList);
		activity.historyGridView.setAdapter(activity.historyAdapter);
		// Grid clicks reach onItemClick, which tells the grid apart from the search list.
		activity.historyGridView.setOnItemClickListener(activity);
		// Each call adds another header; $2 calls this once per screen.
		activity.keyListView.addHeaderView(activity.headerView);
	}

	static String access$4500(HotelKeySortActivity activity) {
		return activity.cityName;
	}

	static List access$4600(HotelKeySortActivity activity) {
		return activity.keyLists;
	}

	/**
	 * 收起所有分类，只展示有内容的分类
	 */
	static void access$4700(HotelKeySortActivity activity) {
		// Every category is closed, including ones left out of the view. Categories with a null
		// or empty list are dropped. A new adapter is built on each
		// call. keyLists must not be null.
		List list = new ArrayList<>();
		for (int i = 0; i < activity.keyLists.size(); i++) {
			activity.keyLists.get(i).setArrayOpen(false);
			if (activity.keyLists.get(i).getList() != null && !activity.keyLists.get(i).getList().isEmpty()) {
				list.add(activity.keyLists.get(i));
			}
		}
		// Example: of three groups where one has an empty list, the adapter gets two, all closed.
		activity.sortAdapter = new KeyListAdapter(activity, "ACTIVITY", list);
		activity.keyListView.setAdapter(activity.sortAdapter);
	}

	static Canceller access$4800(HotelKeySortActivity activity) {
		return activity.netCanceller;
	}

	static AtomicBoolean access$4900(HotelKeySortActivity activity) {
		return activity.searching;
	}

	static int access$5000(HotelKeySortActivity activity) {
		return activity.pageIndex;
	}

	static String access$5100(HotelKeySortActivity activity) {
		return activity.lastKeyword;
	}

	static void access$5200(HotelKeySortActivity activity) {
		activity.showSearchResults();
	}

	public HotelKeySortActivity() {
	}

	/**
	 * The typed text's matches, or the empty note.
	 */
	private void showSearchResults() {
		// The flag is cleared first, marking the search finished whether or not it found anything.
		searching.set(false);
		// The group list stays hidden while results or the empty note show; afterTextChanged
		// brings it back when the box is emptied.
		keyListView.setVisibility(View.GONE);
		if (searchResults == null || searchResults.isEmpty()) {
			searchListView.setVisibility(View.GONE);
			emptyView.setVisibility(View.VISIBLE);
			return;
		}
		emptyView.setVisibility(View.GONE);
		searchListView.setVisibility(View.VISIBLE);
		searchAdapter = new SearchKeyAdapter(this, searchResults);
		// The adapter is given the searched text along with the matches.
		searchAdapter.keyword = lastKeyword;
		searchListView.setAdapter(searchAdapter);
	}

	/**
	 * A group closed: the key chosen before is dropped.
	 */
	@Override
	public final void onClearAll() {
		selectedKey = null;
	}

	@Override
	public final void onKeyRemoved(HotelKeyBean.KeyList.KeyEntity key) {
		// The chosen key is dropped only when the removed key has the same non-null label id; a
		// null key or id changes nothing.
		if (selectedKey != null && key != null && key.getLabelId() != null
				&& key.getLabelId().equals(selectedKey.getLabelId())) {
			selectedKey = null;
		}
	}

	@Override
	public void afterTextChanged(int viewId, Editable editable) {
		// Surrounding spaces are trimmed, so text made only of spaces counts as empty.
		String text = editable.toString().trim();
		clearButton.setVisibility(text.isEmpty() ? View.GONE : View.VISIBLE);
		// Any search in flight is cancelled first, on every change.
		if (netCanceller != null) {
			netCanceller.cancel();
			netCanceller = null;
		}
		if (text.isEmpty()) {
			// A null lastKeyword makes $4 drop any late answer for text that is gone.
			lastKeyword = null;
			searchListView.setVisibility(View.GONE);
			emptyView.setVisibility(View.GONE);
			keyListView.setVisibility(View.VISIBLE);
			return;
		}
		lastKeyword = text;
		pageIndex = 1;
		searching.set(true);
		access$3300(this, text);
	}

	/**
	 * A key picked from the groups goes back to the screen that asked; "more brands" (type "11")
	 * opens the brand picker first.
	 */
	@Override
	public final void onKeySelected(HotelKeyBean.KeyList.KeyEntity key) {
		// key may be null here when searchTyped had no text, so the type check tests for null
		// first.
		if (key != null && "11".equals(key.getType())) {
			Intent brands = new Intent(this, HotelBrandSortActivity.class);
			// selectedCity is set in onCreate, so its id is available.
			brands.putExtra("cityId", selectedCity.getCityId());
			startActivityForResult(brands, 1);
			return;
		}
		// A null key is returned as it is, and the home screen then clears its keyword.
		selectedKey = key;
		Intent intent = new Intent();
		intent.putExtra("key", key);
		setResult(RESULT_OK, intent);
		finish();
	}

	/**
	 * 1: the brand picked goes back as the key.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == 1 && resultCode == RESULT_OK && data != null) {
			// The brand passes through onKeySelected again, so it is returned like any other key.
			onKeySelected((HotelKeyBean.KeyList.KeyEntity) data.getSerializableExtra("key"));
		}
	}

	@Override
	public void onClick(View view) {
		super.onClick(view);
		int id = view.getId();
		if (id == R.id.iv_hotel_key_clear) {
			keywordInput.setText("");
		} else if (id == R.id.iv_hotel_key_back) {
			finish();
		} else if (id == R.id.tv_hotel_key_search) {
			searchTyped();
		}
	}

	/**
	 * The typed text as it stands becomes the key (none typed: no key).
	 */
	final void searchTyped() {
		String text = keywordInput.getText().toString().trim();
		if (text.isEmpty()) {
			onKeySelected(null);
			return;
		}
		// A typed key has an empty id and type, unlike keys that come from the lists.
		HotelKeyBean.KeyList.KeyEntity key = new HotelKeyBean.KeyList.KeyEntity();
		key.setLabelName(text);
		key.setLabelId("");
		key.setType("");
		onKeySelected(key);
	}

	/**
	 * Extras "selectcity", "checkInDate", "checkOutDate", "key" (the key chosen so far): the
	 * recent keywords, the city's keyword groups, and matches of typed text.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_hotel_key_sort);
		Intent intent = getIntent();
		// The "selectcity" extra must be present: its name is read at once, and later requests use
		// its id.
		selectedCity = (HotelLocalCityBean.CityDetail) intent.getSerializableExtra("selectcity");
		cityName = selectedCity.getCityName();
		startDate = intent.getStringExtra("checkInDate");
		endDate = intent.getStringExtra("checkOutDate");
		selectedKey = (HotelKeyBean.KeyList.KeyEntity) intent.getSerializableExtra("key");
		keywordInput = (EditText) findViewById(R.id.et_hotel_key);
		searchView = (TextView) findViewById(R.id.tv_hotel_key_search);
		clearButton = (ImageView) findViewById(R.id.iv_hotel_key_clear);
		backButton = (ImageView) findViewById(R.id.iv_hotel_key_back);
		keyListView = (ListView) findViewById(R.id.lv_hotel_key_groups);
		searchListView = (ListView) findViewById(R.id.lv_hotel_key_result);
		emptyView = (TextView) findViewById(R.id.tv_hotel_key_empty);
		searchView.setOnClickListener(this);
		clearButton.setOnClickListener(this);
		backButton.setOnClickListener(this);
		searchListView.setOnItemClickListener(this);
		keywordInput.setOnFocusChangeListener(this);
		editorActionListener = new HotelKeySortActivity$1(this);
		keywordInput.setOnEditorActionListener(editorActionListener);
		addTextChangedListener(keywordInput);
		// The current keyword appears only as a hint, so the box starts empty.
		if (selectedKey != null && !TextUtils.isEmpty(selectedKey.getLabelName())) {
			keywordInput.setHint(selectedKey.getLabelName());
		}
		// These are set before the history request, whose listeners read historyList and keyLists.
		searching = new AtomicBoolean(false);
		historyList = new ArrayList<HotelHistoryBean.HistoryDetail>();
		keyLists = new ArrayList<HotelKeyBean.KeyList>();
		// Starts the chain: history first, then the groups requested from $2.
		CttripNetExcutor.executor(this, "hotelSearchHistory", new HotelKeySortActivity$2(this));
	}

	@Override
	public void onFocusChange(View view, boolean hasFocus) {
		super.onFocusChange(view, hasFocus);
	}

	/**
	 * A recent keyword or a match of the typed text goes back as the key.
	 */
	@Override
	public void onItemClick(AdapterView<?> adapterView, View view,
			int position, long id) {
		super.onItemClick(adapterView, view, position, id);
		HotelKeyBean.KeyList.KeyEntity key = new HotelKeyBean.KeyList.KeyEntity();
		if (adapterView == searchListView) {
			// The search list has no header, so the position indexes searchResults directly.
			HotelSearchKeyBean.DetailSearch hit = searchResults.get(position);
			key.setLabelName(hit.getName());
			key.setLabelId(hit.getId());
			key.setType(hit.getType());
		} else if (adapterView == historyGridView) {
			// Grid positions index historyList, fillers included.
			HotelHistoryBean.HistoryDetail history = historyList.get(position);
			if (TextUtils.isEmpty(history.getDESNAME())) {
				// a blank filler cell
				return;
			}
			key.setLabelName(history.getDESNAME());
			key.setLabelId(history.getDESID());
			key.setType("");
		} else {
			// Clicks from any other list are ignored.
			return;
		}
		onKeySelected(key);
	}

	/**
	 * Runnable that scrolls the group list to position when run; the caller sets position before
	 * handing the task on.
	 */
	public final static class RefreshTask implements Runnable {
		public int position;
		HotelKeySortActivity activity;

		static {
			fixHelper.fixfunc(new int[]{17282, 17283});
			if (Build.VERSION.SDK_INT <= 0) {
				Exists0.class.toString();
			}
		}

		public RefreshTask(HotelKeySortActivity activity) {
			this.activity = activity;
		}

		@Override
		public final void run() {
			activity.keyListView.setSelection(position);
		}
	}
}
