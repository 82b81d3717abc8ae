package com.melritix.hotel.home;

import a.does.not.Exists0;
import a.does.not.Exists2;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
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

/**
 * Keyword search page. It shows keyword categories, search history and typed-keyword results for
 * the city and dates it was given.
 */
@PageTitle(titleResId = R.string.hotel_search_page)
public class HotelKeySortActivity extends TTSActivity implements
		HotelKeyListener {

	private HotelKeyBean.KeyList.KeyEntity selectedKey;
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
	private int pageIndex;
	private AtomicBoolean searching;
	private View headerView;
	private Canceller netCanceller;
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

	static EditText access$3000(HotelKeySortActivity activity) {
		return activity.keywordInput;
	}

	static List access$3200(HotelKeySortActivity activity, List list) {
		activity.historyList = list;
		return list;
	}

	/**
	 * Each call overwrites the stored Canceller with the one for the newest keyword search, and
	 * access$4800 returns it.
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

	/**
	 * The Canceller of the hot-key query is not kept, unlike the one for the keyword search.
	 */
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
		// Pads historyList to a multiple of 4. For example, 6 entries leave a remainder of 2, so 2
		// blank records are added to make 8. Sizes 0 and 8 add nothing, and a second call adds
		// nothing more. historyList must not be null.
		int remainder = activity.historyList.size() % 4;
		if (remainder != 0) {
			for (int i = 0; i < 4 - remainder; i++) {
				HotelHistoryBean.HistoryDetail detail = new HotelHistoryBean.HistoryDetail();
				detail.setHOTELID("");
				activity.historyList.add(detail);
			}
		}
	}

	static void access$4400(HotelKeySortActivity activity) {
		// On older platform versions addHeaderView must come before setAdapter. So this has to run
		// before access$4700 sets the key adapter.
		activity.headerView = LayoutInflater.from(activity).inflate(R.layout.item_search_hotel, null);
		activity.historyGridView = (CustomGridView) activity.headerView.findViewById(R.id.hotel_key_gridview);
		activity.historyAdapter = new HistoryAdapter(activity.context, activity.historyList);
		activity.historyGridView.setAdapter(activity.historyAdapter);
		// The activity also handles item clicks for the history grid, so onItemClick receives
		// clicks from more than one list.
		activity.historyGridView.setOnItemClickListener(activity);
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
		// list are dropped, and empty but non-null lists are kept. A new adapter is built on each
		// call. keyLists must not be null.
		List list = new ArrayList<>();
		for (int i = 0; i < activity.keyLists.size(); i++) {
			activity.keyLists.get(i).setArrayOpen(false);
			if (activity.keyLists.get(i).getList() != null) {
				list.add(activity.keyLists.get(i));
			}
		}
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
		activity.b();
	}

	public HotelKeySortActivity() {
	}

	private native void b();

	@Override
	public final native void onClearAll();

	@Override
	public final native void onKeyRemoved(HotelKeyBean.KeyList.KeyEntity key);

	@Override
	public native void afterTextChanged(int listType, Editable editable);

	@Override
	public final native void onKeySelected(HotelKeyBean.KeyList.KeyEntity key);

	@Override
	protected native void onActivityResult(int requestCode, int resultCode, Intent data);

	@Override
	public native void onClick(View view);

	@Override
	protected native void onCreate(Bundle savedInstanceState);

	@Override
	public native void onFocusChange(View view, boolean hasFocus);

	@Override
	public native void onItemClick(AdapterView<?> adapterView, View view,
			int position, long id);

	/**
	 * Runnable that carries a list position. position stays 0 until the caller assigns it.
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
		public final native void run();
	}
}
