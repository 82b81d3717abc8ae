/*
 * City picker for the charter home screen. It requests the city list and shows a header holding
 * the located city and up to 12 hot cities, above a sorted list with a letter side bar and a
 * search box. Replies come through ChartBusCitySelectedActivity$2 and $3: access$3300 stores and
 * shows the lists, and access$4200 rebuilds the side bar. Typing runs filterCities, which switches
 * the adapter between the full list and the matches. Any pick ends the screen with RESULT_OK and
 * the city under "city".
 */
package com.melritix.charteredbus.home.activity;

import a.does.not.Exists0;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.melritix.charteredbus.home.adapter.CityAdapter;
import com.melritix.charteredbus.home.adapter.HotCityAdapter;
import com.melritix.charteredbus.home.bean.ChartCityBean;
import com.melritix.charteredbus.home.bean.ChartCityListBean;
import com.melritix.charteredbus.home.bean.PinyinComparator;
import com.melritix.hybird.R;
import com.melritix.trip.TTSActivity;
import com.melritix.trip.utils.ClearEditText;
import com.melritix.trip.utils.Constant;
import com.melritix.trip.utils.SideBar;
import com.melritix.trip.utils.net.CttripNetExcutor;
import com.melritix.trip.widget.GridViewInScroll;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

public class ChartBusCitySelectedActivity extends TTSActivity {
	private ListView listView;
	private List<ChartCityBean> hotCities;// 热门城市
	private List<ChartCityBean> cities;// 所有城市
	private List<ChartCityBean> filteredCities;// 过滤后的城市
	private PinyinComparator comparator;
	private CityAdapter cityAdapter;

	private ClearEditText searchEdit;// 输入框
	private LinearLayout hotLayout;// 热门城市布局
	private LinearLayout localLayout;// 本地城市布局

	private SideBar sideBar;
	private HotCityAdapter hotAdapter;
	private LinearLayout emptyLayout;
	/**
	 * Starts as the city passed in; choose overwrites it just before finishing.
	 */
	private ChartCityBean selectedCity;
	/**
	 * The adapter position, with the header excluded, of the last list pick; hot-city picks leave
	 * it unchanged.
	 */
	private int selectedPosition;

	private TextView confirmView;
	private TextView cancelView;

	static {
		// 由 fixHelper 注册本类的本地方法
		fixHelper.fixfunc(new int[]{23475, 23476, 23477, 23478, 23479, 23480, 23481});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	static ListView access$3000(ChartBusCitySelectedActivity activity) {
		return activity.listView;
	}

	static List access$3200(ChartBusCitySelectedActivity activity, List filteredCities) {
		activity.filteredCities = filteredCities;
		return filteredCities;
	}

	/**
	 * 显示服务端返回的热门城市和城市列表
	 */
	static void access$3300(ChartBusCitySelectedActivity activity, ChartCityListBean bean) {
		ChartCityListBean.ChartCityListBeanDetailEntity detail = bean.getDetail();
		activity.hotCities = detail.getHotCities();
		if (activity.hotCities != null && !activity.hotCities.isEmpty()) {
			// 最多显示 12 个热门城市
			if (activity.hotCities.size() > 12) {
				// subList is a view over the reply's list, so 20 hot cities become entries 0 to 11
				// without copying.
				activity.hotCities = activity.hotCities.subList(0, 12);
			}
			HotCityAdapter hotAdapter = activity.hotAdapter;
			// The adapter's public field is assigned directly, then the grid is told to redraw.
			hotAdapter.hotCities = activity.hotCities;
			hotAdapter.notifyDataSetChanged();
			// The hot-city block shows only when hot cities came back.
			activity.hotLayout.setVisibility(View.VISIBLE);
		} else {
			activity.hotLayout.setVisibility(View.GONE);
		}
		// The located-city row shows whenever a located city exists; confirmView's clickability
		// below decides whether it can be picked.
		activity.localLayout.setVisibility(Constant.localCityBean != null ? View.VISIBLE : View.GONE);
		activity.cities = detail.getCities();
		if (activity.cities != null) {
			// The reply's list is sorted in place with PinyinComparator; the side-bar letters and
			// section positions follow this order.
			Collections.sort(activity.cities, activity.comparator);
			if (Constant.localCityBean != null && Constant.localCityBean.getDetail() != null) {
				// Only a located city with a detail is matched against the list.
				String cityId = Constant.localCityBean.getDetail().getCityId();
				// 定位城市在列表中时才可点击
				boolean found = false;
				for (ChartCityBean city : activity.cities) {
					if (city.getPK_CITY_ID().equals(cityId)) {
						found = true;
						break;
					}
				}
				// Clickability changes only when a located city with a detail exists; otherwise, and when cities
				// is null, it keeps its previous state.
				activity.confirmView.setClickable(found);
			}
			// The full list shows with letter headings; filterCities later switches to matches
			// without headings.
			activity.cityAdapter.setCities(activity.cities, true);
			activity.sideBar.setVisibility(View.VISIBLE);
		}
	}

	static CityAdapter access$3400(ChartBusCitySelectedActivity activity) {
		return activity.cityAdapter;
	}

	static int access$3500(ChartBusCitySelectedActivity activity) {
		return activity.selectedPosition;
	}

	static ClearEditText access$3600(ChartBusCitySelectedActivity activity) {
		return activity.searchEdit;
	}

	static List access$3700(ChartBusCitySelectedActivity activity) {
		return activity.filteredCities;
	}

	static LinearLayout access$3800(ChartBusCitySelectedActivity activity) {
		return activity.hotLayout;
	}

	static LinearLayout access$3900(ChartBusCitySelectedActivity activity) {
		return activity.localLayout;
	}

	static SideBar access$4000(ChartBusCitySelectedActivity activity) {
		return activity.sideBar;
	}

	/**
	 * 按城市首字母刷新侧边栏；有列表头时在最前面依次加上“当前”“热门”
	 */
	static void access$4200(ChartBusCitySelectedActivity activity) {
		// The LinkedList keeps first-seen order, and contains keeps each letter once: cities under
		// a, A, B give A, B.
		LinkedList<String> letters = new LinkedList<>();
		if (activity.cities != null && !activity.cities.isEmpty()) {
			for (ChartCityBean bean : activity.cities) {
				if (!letters.contains(bean.getCITY_FIRST_LETTER().toUpperCase())) {
					letters.add(bean.getCITY_FIRST_LETTER().toUpperCase());
				}
			}
		}
		// push adds at the front, so pushing 热门 and then 当前 gives 当前, 热门, A, B. Both are added
		// only when a header row, such as the one onCreate adds, exists.
		if (activity.listView.getHeaderViewsCount() > 0) {
			if (activity.hotAdapter.getCount() != 0) {
				letters.push("热门");
			}
			if (Constant.localCityBean != null) {
				letters.push("当前");
			}
		}
		// The side bar reads its public letters array, and invalidate redraws it with the new
		// letters.
		activity.sideBar.letters = letters.toArray(new String[letters.size()]);
		activity.sideBar.invalidate();
	}
	
	/**
	 * 按关键字过滤城市：城市名、拼音或首字母；空关键字恢复完整列表
	 */
	/**
	 * 侧边栏字母：当前/热门回到列表头，其他字母到该字母的第一个城市
	 */
	static void scrollTo(ChartBusCitySelectedActivity activity, String letter) {
		if ("\u5f53\u524d".equals(letter) || "\u70ed\u95e8".equals(letter)) {
			activity.listView.setSelection(0);
			return;
		}
		// getPositionForSection returns -1 when no city starts with the letter, and the list then
		// stays where it is.
		int position = activity.cityAdapter.getPositionForSection(letter.charAt(0));
		if (position >= 0) {
			// ListView rows include the header: with one header, the first city of a letter at
			// adapter position 4 is row 5.
			activity.listView.setSelection(position + activity.listView.getHeaderViewsCount());
		}
	}

	@SuppressWarnings("unchecked")
	private void filterCities(String filterKeyword) {
		// Before the city list has arrived there is nothing to filter, and the view stays as it
		// is.
		if (cities == null) {
			return;
		}
		if (TextUtils.isEmpty(filterKeyword)) {
			// An empty keyword restores the full list with headings and the header blocks; the hot
			// block shows only if the hot adapter has items.
			cityAdapter.setCities(cities, true);
			hotLayout.setVisibility(hotAdapter.getCount() > 0 ? View.VISIBLE : View.GONE);
			localLayout.setVisibility(Constant.localCityBean != null ? View.VISIBLE : View.GONE);
			sideBar.setVisibility(View.VISIBLE);
			emptyLayout.setVisibility(View.GONE);
			listView.setVisibility(View.VISIBLE);
			return;
		}
		// Names match by substring as typed, and pinyin by lower-case prefix: "Bei" matches pinyin
		// "beijing" but not "nanbei".
		String keyword = filterKeyword.toLowerCase(Locale.US);
		List<ChartCityBean> matched = new ArrayList<ChartCityBean>();
		for (ChartCityBean city : cities) {
			String name = city.getCITY_NAME() == null ? "" : city.getCITY_NAME();
			String pinyin = city.getCITY_PINYIN() == null ? "" : city.getCITY_PINYIN().toLowerCase(Locale.US);
			if (name.contains(filterKeyword) || pinyin.startsWith(keyword)) {
				matched.add(city);
			}
		}
		// filteredCities holds the matches, so the adapter and the accessor share one list.
		access$3200(this, matched);
		cityAdapter.setCities(filteredCities, false);
		hotLayout.setVisibility(View.GONE);
		localLayout.setVisibility(View.GONE);
		sideBar.setVisibility(View.GONE);
		// With no match the list hides and the empty layout shows; the header blocks and side bar
		// stay hidden while any keyword is set.
		emptyLayout.setVisibility(matched.isEmpty() ? View.VISIBLE : View.GONE);
		listView.setVisibility(matched.isEmpty() ? View.GONE : View.VISIBLE);
	}

	/**
	 * Extra "city": the city chosen so far (may be absent). The chosen city goes back as "city".
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_chart_city_select);
		initTitleBarBack();
		setTitleBarText("\u9009\u62e9\u57ce\u5e02");
		selectedCity = (ChartCityBean) getIntent().getParcelableExtra("city");
		comparator = new PinyinComparator();
		listView = (ListView) findViewById(R.id.lv_chart_city);
		searchEdit = (ClearEditText) findViewById(R.id.et_chart_city_search);
		sideBar = (SideBar) findViewById(R.id.sb_chart_city);
		emptyLayout = (LinearLayout) findViewById(R.id.layout_chart_city_empty);
		cancelView = (TextView) findViewById(R.id.tv_chart_city_cancel);
		// The header is inflated against the list but not attached, then added with addHeaderView;
		// this shifts every list row by one.
		View header = LayoutInflater.from(this).inflate(R.layout.header_chart_city, listView, false);
		localLayout = (LinearLayout) header.findViewById(R.id.layout_chart_city_local);
		confirmView = (TextView) header.findViewById(R.id.tv_chart_city_local);
		hotLayout = (LinearLayout) header.findViewById(R.id.layout_chart_city_hot);
		GridViewInScroll hotGrid = (GridViewInScroll) header.findViewById(R.id.gv_chart_city_hot);
		hotAdapter = new HotCityAdapter(selectedCity);
		hotGrid.setAdapter(hotAdapter);
		hotGrid.setOnItemClickListener(this);
		// The located city's text is set once here; whether it can be clicked is settled when the
		// list arrives.
		if (Constant.localCityBean != null && Constant.localCityBean.getDetail() != null) {
			confirmView.setText(Constant.localCityBean.getDetail().getCityInfo());
		}
		// The hot and local blocks, and the side bar below, stay hidden until access$3300 decides
		// from the reply.
		localLayout.setVisibility(View.GONE);
		hotLayout.setVisibility(View.GONE);
		listView.addHeaderView(header);
		cityAdapter = new CityAdapter(selectedCity);
		listView.setAdapter(cityAdapter);
		listView.setOnItemClickListener(this);
		sideBar.setVisibility(View.GONE);
		sideBar.setOnTouchingLetterChangedListener(new ChartBusCitySelectedActivity$1(this));
		confirmView.setOnClickListener(this);
		cancelView.setOnClickListener(this);
		searchEdit.setOnFocusChangeListener(this);
		addTextChangedListener(searchEdit);
		// A null letter means no scroll after the reply.
		CttripNetExcutor.executor(this, "charteredcarCity", new ChartBusCitySelectedActivity$2(this, null));
	}

	/**
	 * A city of the list (past its header) or of the hot cities is the one chosen.
	 */
	@Override
	public void onItemClick(AdapterView<?> adapterView, View view,
			int index, long id) {
		super.onItemClick(adapterView, view, index, id);
		ChartCityBean city;
		if (adapterView == listView) {
			// Subtracting the header count gives the adapter position: tapping the header row (0)
			// gives -1 and is ignored.
			int position = index - listView.getHeaderViewsCount();
			if (position < 0 || position >= cityAdapter.getCount()) {
				return;
			}
			selectedPosition = position;
			city = (ChartCityBean) cityAdapter.getItem(position);
		} else {
			// A hot-grid index maps straight into the hot list, since the grid has no header.
			city = (ChartCityBean) hotAdapter.getItem(index);
		}
		choose(city);
	}

	private void choose(ChartCityBean city) {
		selectedCity = city;
		Intent intent = new Intent();
		intent.putExtra("city", city);
		// RESULT_OK with the city lets BusHomeActivity's onActivityResult take it under request
		// code 1.
		setResult(RESULT_OK, intent);
		finish();
	}

	/**
	 * 取消；或选定位城市（它在包车城市中时才可点）
	 */
	@Override
	public void onClick(View view) {
		super.onClick(view);
		if (view == cancelView) {
			finish();
		} else if (view == confirmView && cities != null && Constant.localCityBean != null
				&& Constant.localCityBean.getDetail() != null) {
			// The located city is looked up by id among all cities; if it is not there, the tap
			// does nothing.
			for (ChartCityBean city : cities) {
				if (city.getPK_CITY_ID().equals(Constant.localCityBean.getDetail().getCityId())) {
					choose(city);
					return;
				}
			}
		}
	}

	/**
	 * The search box taking focus with text in it shows that text's cities.
	 */
	@Override
	public void onFocusChange(View editText, boolean sustained) {
		super.onFocusChange(editText, sustained);
		// Gaining focus re-runs the filter with the current text, so the list matches the box
		// again.
		if (editText == searchEdit && sustained) {
			filterCities(searchEdit.getText().toString().trim());
		}
	}

	@Override
	public void afterTextChanged(int viewId, Editable editable) {
		// Each edit filters the full list again with the trimmed text, so text of only spaces
		// counts as empty.
		filterCities(editable.toString().trim());
	}
}
