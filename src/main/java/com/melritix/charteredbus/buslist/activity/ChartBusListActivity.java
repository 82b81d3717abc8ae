package com.melritix.charteredbus.buslist.activity;

import a.does.not.Exists0;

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
import com.melritix.charteredbus.buslist.bean.FilterListBean;
import com.melritix.charteredbus.buslist.bean.FilterOptionsBean;
import com.melritix.charteredbus.buslist.fragment.FilterDialogFragment;
import com.melritix.charteredbus.home.bean.ChartCityBean;
import com.melritix.hybird.R;
import com.melritix.trip.TTSActivity;
import com.melritix.trip.utils.CalculateUtil;
import com.melritix.trip.utils.StringUtil;
import com.melritix.trip.utils.view.PullToRefreshView;

import java.util.ArrayList;
import java.util.List;

/**
 * Charter bus list with paging, pull to refresh and a four-group filter dialog.
 */
public class ChartBusListActivity extends TTSActivity implements FilterDialogFragment.OnFilterSelectedListener {

	private PullToRefreshView refreshView;
	private ListView listView;
	private TextView emptyView;
	private CharterBusAdapter adapter;
	private java.util.List<CharterBusListBean> busList;
	private FilterDialogFragment filterDialog;
	
	private TextView filterButton;
	private CheckBox checkBox;
	
	private ChartCityBean city;
	private String startDate;
	/**
	 * Rental length in days. It is compared against 1.0 to pick half-day, single-day or multi-day
	 * pricing.
	 */
	private double dayCount;
	private int page;
	
	private String cityName;
	/**
	 * Selected id for each filter group; an empty or null value means no filter for that group.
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
		// Groups are added as label, brand, flavor, vendor, the same order as the onFilterSelected
		// parameters.
		List<List<FilterListBean.FilterBean>> filterLists = new ArrayList<>();
		// getDetail() and each list below must be non-null, or the loops throw
		// NullPointerException.
		FilterOptionsBean.FilterOptionsDetail detail = bean.getDetail();

		List<FilterListBean.FilterBean> labels = new ArrayList<>();
		// The leading entry has an empty id and starts checked, so an untouched group gives no
		// filter; an empty source list leaves only this entry.
		labels.add(new FilterListBean.FilterBean("", "\u4e0d\u9650", true));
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

		filterDialog = FilterDialogFragment.newInstance(new FilterListBean(filterLists));
	}

	/** 按租车天数计算显示价格：不足一天按半价，多于一天按日租价乘天数 */
	private List<CharterBusListBean> formatPrices(List<CharterBusListBean> list) {
		// Beans are changed in place and the same list is returned. Beans with an empty price keep
		// their earlier values.
		for (CharterBusListBean bean : list) {
			if (dayCount < 1.0) {
				String halfPrice = bean.getHalfPrice();
				if (!TextUtils.isEmpty(halfPrice)) {
					// Digits-only prices are used as they are; anything else goes through
					// appendFloat with two places.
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
						// Days are truncated, so a dayCount of 2.5 shows x2 and bills two days.
						// With fullPrice "300" and 3.0 days the price is 900.
						bean.setBusPriceCalculate("(\u65e5\u79df\u4ef7\uffe5" + fullPrice + "x" + (int) dayCount
								+ "\u5929)");
						// A digit string beyond int range makes Integer.valueOf throw
						// NumberFormatException.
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
		return list;
	}

	/** 页码回退一页，并根据列表是否为空显示空视图 */
	private void revertPageAndUpdateEmptyView() {
		// Keeps page from falling below 1 when stepping back.
		if (page > 1) {
			page--;
		}
		emptyView.setVisibility(busList != null && !busList.isEmpty() ? View.GONE : View.VISIBLE);
	}

	/** 有任一筛选条件时显示已筛选图标 */
	private void updateFilterIcon() {
		Drawable drawable = getResources()
				.getDrawable(TextUtils.isEmpty(labelFilter) && TextUtils.isEmpty(brandFilter)
				&& TextUtils.isEmpty(flavorFilter) && TextUtils.isEmpty(vendorFilter) ? R.drawable.icon_filter
				: R.drawable.icon_filter_true);
		if (drawable != null) {
			// setCompoundDrawables draws using the drawable's bounds, so they must be set first or
			// the icon has no size.
			drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
			filterButton.setCompoundDrawables(drawable, null, null, null);
		}
	}

	private native void loadBuses();

	@Override
	protected native void onCreate(Bundle savedInstanceState);

	@Override
	public native void onCheckedChanged(CompoundButton buttonView, boolean isChecked);

	@Override
	public final native void onFilterSelected(String labelId, String brandId, String flavorId, String vendorId);

	@Override
	public native void onClick(View view);
}
