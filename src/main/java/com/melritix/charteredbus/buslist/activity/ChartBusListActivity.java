/*
 * Lists the chartered buses for one city, start date and day count, with pull-to-refresh paging, a
 * four-group filter dialog and a price-order check box. onCreate reads the search from the intent,
 * wires the adapter and listeners, then requests the bus list through loadBuses and the filter
 * options. Every reload (header pull, filter choice, box toggle) sets page to 1 before loadBuses.
 * showBuses clears busList on page 1 and appends on later pages. The static helpers give the $1–$5
 * callbacks access to the activity's private state.
 */
package com.melritix.charteredbus.buslist.activity;

import a.does.not.Exists0;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.melritix.charteredbus.buslist.adapter.CharterBusAdapter;
import com.melritix.charteredbus.buslist.bean.CharterBusListBean;
import com.melritix.charteredbus.buslist.bean.CharterListBean;
import com.melritix.charteredbus.buslist.bean.FilterListBean;
import com.melritix.charteredbus.buslist.bean.FilterOptionsBean;
import com.melritix.charteredbus.buslist.fragment.FilterDialogFragment;
import com.melritix.charteredbus.home.bean.ChartCityBean;
import com.melritix.charteredbus.orders.activity.ChartBusDetailActivity;
import com.melritix.hybird.R;
import com.melritix.trip.TTSActivity;
import com.melritix.trip.utils.CalculateUtil;
import com.melritix.trip.utils.StringUtil;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.CttripNetExcutor;
import com.melritix.trip.utils.net.tools.NetUtils;
import com.melritix.trip.utils.view.PullToRefreshView;

import java.util.ArrayList;
import java.util.List;

public class ChartBusListActivity extends TTSActivity implements FilterDialogFragment.OnFilterSelectedListener {

	private PullToRefreshView refreshView;
	private ListView listView;
	private TextView emptyView;
	private CharterBusAdapter adapter;
	/**
	 * The one list given to the adapter in onCreate and again in setItems. showBuses mutates it in
	 * place, and openDetail indexes it with adapter row positions.
	 */
	private java.util.List<CharterBusListBean> busList;
	/**
	 * Null until the filter options request succeeds; onClick treats null as "still loading" and
	 * requests again.
	 */
	private FilterDialogFragment filterDialog;
	
	private TextView filterButton;
	private CheckBox checkBox;
	
	/**
	 * Set from the "startCityInfo" extra. onCreate, listParams and cityParams all dereference it
	 * without a null check, so the extra is required.
	 */
	private ChartCityBean city;
	private String startDate;
	/**
	 * Defaults to 1.0 when the extra is missing. Below 1 is priced and sent as half a day; above 1
	 * is truncated to whole days by (int), e.g. 2.5 becomes 2.
	 */
	private double dayCount;
	/**
	 * 1-based page of the latest request. nextPage raises it before sending, and
	 * revertPageAndUpdateEmptyView lowers it again on failure, never below 1.
	 */
	private int page;
	
	private String cityName;
	/**
	 * The four filter fields stay null until onFilterSelected first runs. Any non-empty one
	 * switches the filter icon, and all four are sent as-is by listParams.
	 */
	private String labelFilter;
	private String brandFilter;
	private String flavorFilter;
	private String vendorFilter;

	static {
		fixHelper.fixfunc(new int[]{20589, 20590, 20591, 20592, 20593, 20594});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	public ChartBusListActivity() {

	}

	/** 根据筛选选项生成筛选对话框，每组选项前加一个"不限" */
	private void initFilterDialog(FilterOptionsBean bean) {
		// The groups are added in the order labels, brands, flavors, vendors, the same order as
		// the parameters of onFilterSelected.
		List<List<FilterListBean.FilterBean>> filterLists = new ArrayList<>();
		FilterOptionsBean.FilterOptionsDetail detail = bean.getDetail();

		List<FilterListBean.FilterBean> labels = new ArrayList<>();
		// The lead option of each group has an empty id and starts selected; an empty filter value
		// is what updateFilterIcon and listParams treat as no filter.
		labels.add(new FilterListBean.FilterBean("", "\u4e0d\u9650", true));
		// The for-each loop needs getLabelList() to be non-null; the same holds for the brand,
		// flavor and vendor lists below.
		for (FilterOptionsBean.FilterOptionsDetail.LableListBean label : detail.getLabelList()) {
			labels.add(new FilterListBean.FilterBean(label.getPK_HIRE_LABEL_ID(), label.getHIRE_LABEL_NAME(), false));
		}
		filterLists.add(labels);

		List<FilterListBean.FilterBean> brands = new ArrayList<>();
		brands.add(new FilterListBean.FilterBean("", "\u4e0d\u9650", true));
		for (FilterOptionsBean.FilterOptionsDetail.BrandListBean brand : detail.getBrandList()) {
			brands.add(new FilterListBean.FilterBean(brand.getPK_HIRE_BRAND_ID(), brand.getBRAND_NAME(), false));
		}
		filterLists.add(brands);

		List<FilterListBean.FilterBean> flavors = new ArrayList<>();
		flavors.add(new FilterListBean.FilterBean("", "\u4e0d\u9650", true));
		for (FilterOptionsBean.FilterOptionsDetail.FlavodListBean flavor : detail.getFlavodList()) {
			flavors.add(new FilterListBean.FilterBean(flavor.getFlavodId(), flavor.getFlacodName(), false));
		}
		filterLists.add(flavors);

		List<FilterListBean.FilterBean> vendors = new ArrayList<>();
		vendors.add(new FilterListBean.FilterBean("", "\u4e0d\u9650", true));
		for (FilterOptionsBean.FilterOptionsDetail.VendorListBean vendor : detail.getVendorList()) {
			vendors.add(new FilterListBean.FilterBean(vendor.getPK_HIRE_VENDOR_ID(), vendor.getVENDOR_NAME(), false));
		}
		filterLists.add(vendors);

		// Assigning a new dialog drops any earlier one; onClick shows whichever is current if it
		// is not already added.
		filterDialog = FilterDialogFragment.newInstance(new FilterListBean(filterLists));
	}

	/** 按租车天数计算显示价格：不足一天按半价，多于一天按日租价乘天数 */
	private List<CharterBusListBean> formatPrices(List<CharterBusListBean> list) {
		for (CharterBusListBean bean : list) {
			// Half day, e.g. dayCount 0.5: halfPrice "150" is shown after the currency prefix
			// unchanged. A value such as "150.5" is first passed to StringUtil.appendFloat with 2.
			if (dayCount < 1.0) {
				String halfPrice = bean.getHalfPrice();
				// An empty or missing price leaves the bean's display price untouched.
				if (!TextUtils.isEmpty(halfPrice)) {
					if (halfPrice.matches("[0-9]+")) {
						bean.setBusPrice("\uffe5" + halfPrice);
					} else {
						bean.setBusPrice("\uffe5" + StringUtil.appendFloat(halfPrice, 2));
					}
				}
			} else if (dayCount > 1.0) {
				String fullPrice = bean.getFullPrice();
				if (!TextUtils.isEmpty(fullPrice)) {
					if (fullPrice.matches("[0-9]+")) {
						bean.setBusPriceCalculate("(\u65e5\u79df\u4ef7\uffe5" + fullPrice + "x" + (int) dayCount
								+ "\u5929)");
						// Digit-only prices are multiplied as ints; other strings are multiplied
						// as doubles through CalculateUtil.mul and then formatted.
						bean.setBusPrice("\uffe5" + Integer.valueOf(fullPrice).intValue() * (int) dayCount);
					} else {
						bean.setBusPriceCalculate("(\u65e5\u79df\u4ef7\uffe5" + StringUtil.appendFloat(fullPrice, 2) + "x"
								+ (int) dayCount + "\u5929)");
						bean.setBusPrice("\uffe5"
								+ StringUtil.appendFloat(String.valueOf(CalculateUtil.mul(Double.valueOf(fullPrice)
								.doubleValue(), (int) dayCount)), 2));
					}
				}
			} else {
				String fullPrice = bean.getFullPrice();
				if (!TextUtils.isEmpty(fullPrice)) {
					if (fullPrice.matches("[0-9]+")) {
						bean.setBusPrice("\uffe5" + fullPrice);
					} else {
						bean.setBusPrice("\uffe5" + StringUtil.appendFloat(bean.getFullPrice(), 2));
					}
				}
			}
		}
		// The input list itself, with each bean updated in place, is returned for addAll.
		return list;
	}

	/** 页码回退一页，并根据列表是否为空显示空视图 */
	private void revertPageAndUpdateEmptyView() {
		// Page 1 stays 1, so a failed first load never leaves page at 0.
		if (page > 1) {
			page--;
		}
		// The empty view appears only when no rows are held, so a failed later page keeps the rows
		// already shown.
		emptyView.setVisibility(busList != null && !busList.isEmpty() ? View.GONE : View.VISIBLE);
	}

	/** 有任一筛选条件时显示已筛选图标 */
	private void updateFilterIcon() {
		Drawable drawable = getResources()
				.getDrawable(TextUtils.isEmpty(labelFilter) && TextUtils.isEmpty(brandFilter)
				&& TextUtils.isEmpty(flavorFilter) && TextUtils.isEmpty(vendorFilter) ? R.drawable.icon_filter
				: R.drawable.icon_filter_true);
		if (drawable != null) {
			// setCompoundDrawables draws nothing without bounds, so the drawable's minimum size is
			// applied first.
			drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
			filterButton.setCompoundDrawables(drawable, null, null, null);
		}
	}

	/** 用车天数的文字：半天为 0.5，其余为整天数 */
	static String days(double dayCount) {
		// Any count below 1 gives "0.5"; others are truncated, e.g. 2.7 gives "2" and 1.0 gives
		// "1".
		return dayCount < 1.0 ? "0.5" : String.valueOf((int) dayCount);
	}

	/** 下拉刷新：从第一页重新加载 */
	static void refresh(ChartBusListActivity activity) {
		// Page 1 makes showBuses clear busList before adding the new rows.
		activity.page = 1;
		activity.loadBuses();
	}

	/** 上拉加载下一页 */
	static void nextPage(ChartBusListActivity activity) {
		// Raised before the request; showBuses lowers it again if that page fails or comes back
		// empty.
		activity.page++;
		activity.loadBuses();
	}

	/**
	 * 列表请求参数：城市、用车日期、天数、页码、四组筛选（逗号分隔的编号）及价格排序
	 */
	static CommonParamsBean listParams(ChartBusListActivity activity) {
		CommonParamsBean params = new CommonParamsBean();
		params.setCityId(activity.city.getPK_CITY_ID());
		params.setStartDate(activity.startDate);
		params.setUseDay(days(activity.dayCount));
		params.setPage(String.valueOf(activity.page));
		// The filter ids are sent as stored, which is null until the first filter selection.
		params.setLableIds(activity.labelFilter);
		params.setBrandIds(activity.brandFilter);
		params.setFlavodIds(activity.flavorFilter);
		params.setVendorIds(activity.vendorFilter);
		// Sends "1" when the price box is checked and an empty string otherwise.
		params.setPx(activity.checkBox.isChecked() ? "1" : "");
		return params;
	}

	/**
	 * The filter options request carries the city id and nothing else.
	 */
	static CommonParamsBean cityParams(ChartBusListActivity activity) {
		CommonParamsBean params = new CommonParamsBean();
		params.setCityId(activity.city.getPK_CITY_ID());
		return params;
	}

	/**
	 * 显示一页车辆：第一页替换列表，后续页追加；没有更多时页码回退
	 */
	static void showBuses(ChartBusListActivity activity, CharterListBean bean, NetUtils.NetRequestStatus status) {
		// The loading dialog and both refresh indicators are closed first, so every outcome,
		// errors included, stops them.
		activity.cancelLoadingDialog();
		activity.refreshView.onHeaderRefreshComplete();
		activity.refreshView.onFooterRefreshComplete();
		// Failure is a non-SUCCESS status, a result code other than "0", or a missing detail. The
		// tip uses the status note when bean is null, otherwise the server's note.
		if (status != NetUtils.NetRequestStatus.SUCCESS || !"0".equals(bean.getResult()) || bean.getDetail() == null) {
			activity.tip(bean == null ? status.getNote() : bean.getResultNote());
			activity.revertPageAndUpdateEmptyView();
			return;
		}
		List<CharterBusListBean> list = bean.getDetail().getHirelist();
		// An empty later page marks the end: page steps back, so the next footer pull asks for the
		// same page again. An empty first page falls through, clears the list and shows the empty
		// view.
		if (activity.page > 1 && (list == null || list.isEmpty())) {
			activity.tip("\u6ca1\u6709\u66f4\u591a\u8f66\u8f86\u4e86");
			activity.revertPageAndUpdateEmptyView();
			return;
		}
		if (activity.page == 1) {
			activity.busList.clear();
		}
		if (list != null) {
			activity.busList.addAll(activity.formatPrices(list));
		}
		// setItems receives the same busList; the call mainly triggers notifyDataSetChanged.
		activity.adapter.setItems(activity.busList);
		activity.emptyView.setVisibility(activity.busList.isEmpty() ? View.VISIBLE : View.GONE);
	}

	static void showFilterOptions(ChartBusListActivity activity, FilterOptionsBean bean) {
		activity.initFilterDialog(bean);
	}

	/** 打开一辆车的详情 */
	static void openDetail(ChartBusListActivity activity, int position) {
		// The row position indexes busList because the adapter was given this same list.
		CharterBusListBean bus = activity.busList.get(position);
		Intent intent = new Intent(activity, ChartBusDetailActivity.class);
		// The detail screen gets the city, the start date (with time when given), the commodity id
		// and the day count as a double.
		intent.putExtra("cityBean", activity.city);
		intent.putExtra("startDate", activity.startDate);
		intent.putExtra("busDetailBeanId", bus.getPkCommodityId());
		intent.putExtra("dayUsed", activity.dayCount);
		activity.startActivity(intent);
	}

	private void loadBuses() {
		// Each call makes a new $4, which the executor asks for parameters through listParams.
		CttripNetExcutor.executor(this, "getCharteredCarList", new ChartBusListActivity$4(this));
	}

	/**
	 * Extras (home search, deep link D00001): "startCityInfo" (ChartCityBean), "startDate"
	 * (yyyy-MM-dd) and "startTime" (HH:mm), kept as one "yyyy-MM-dd HH:mm", "usedDay" (double).
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_chart_bus_list);
		initTitleBarBack();
		Intent intent = getIntent();
		city = (ChartCityBean) intent.getParcelableExtra("startCityInfo");
		startDate = intent.getStringExtra("startDate");
		// With a time extra, startDate becomes the date, one space and the time; that combined
		// form is sent with the list request and passed to the detail screen.
		if (!TextUtils.isEmpty(intent.getStringExtra("startTime"))) {
			startDate = startDate + " " + intent.getStringExtra("startTime");
		}
		// Without the extra, the search is one day and priced at the full rate.
		dayCount = intent.getDoubleExtra("usedDay", 1.0);
		cityName = city.getCITY_NAME();
		setTitleBarText(cityName + "\u5305\u8f66");
		((TextView) findViewById(R.id.tv_chart_list_info)).setText(startDate + "  \u7528\u8f66" + days(dayCount) + "\u5929");
		refreshView = (PullToRefreshView) findViewById(R.id.chart_list_refresh);
		listView = (ListView) findViewById(R.id.lv_chart_list);
		emptyView = (TextView) findViewById(R.id.tv_chart_list_empty);
		filterButton = (TextView) findViewById(R.id.tv_chart_list_filter);
		checkBox = (CheckBox) findViewById(R.id.cb_chart_list_price);
		busList = new ArrayList<CharterBusListBean>();
		// The adapter and activity share busList, so changes made by showBuses appear once
		// setItems notifies.
		adapter = new CharterBusAdapter(this, "ACTIVITY", busList);
		adapter.listener = new ChartBusListActivity$1(this);
		listView.setAdapter(adapter);
		refreshView.setOnHeaderRefreshListener(new ChartBusListActivity$2(this));
		refreshView.setOnFooterRefreshListener(new ChartBusListActivity$3(this));
		filterButton.setOnClickListener(this);
		checkBox.setOnCheckedChangeListener(this);
		// All filters are null here, so the unfiltered icon is set.
		updateFilterIcon();
		// The first list request starts at page 1 behind the loading dialog, and the filter
		// options are requested right after.
		page = 1;
		showLoadingDialog();
		loadBuses();
		CttripNetExcutor.executor(this, "getScreenConditions", new ChartBusListActivity$5(this));
	}

	/** 价格从低到高：重新从第一页加载 */
	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		// Any toggle reloads from page 1, because listParams reads the box state for the sort
		// field.
		super.onCheckedChanged(buttonView, isChecked);
		page = 1;
		showLoadingDialog();
		loadBuses();
	}

	@Override
	public final void onFilterSelected(String labelId, String brandId, String flavorId, String vendorId) {
		// All four filters are replaced together, then the icon updates and the list reloads from
		// page 1.
		labelFilter = labelId;
		brandFilter = brandId;
		flavorFilter = flavorId;
		vendorFilter = vendorId;
		updateFilterIcon();
		page = 1;
		showLoadingDialog();
		loadBuses();
	}

	@Override
	public void onClick(View view) {
		super.onClick(view);
		if (view == filterButton) {
			// A null dialog means the options have not loaded, so a tip is shown and they are
			// requested again. isAdded stops a second show while the dialog is already up.
			if (filterDialog == null) {
				tip("\u7b5b\u9009\u6761\u4ef6\u52a0\u8f7d\u4e2d\uff0c\u8bf7\u7a0d\u540e");
				CttripNetExcutor.executor(this, "getScreenConditions", new ChartBusListActivity$5(this));
			} else if (!filterDialog.isAdded()) {
				filterDialog.show(getSupportFragmentManager(), "filter");
			}
		}
	}
}
