package com.melritix.charteredbus.orders.activity;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.e.a.b.d_2;
import com.melritix.charteredbus.home.bean.ChartCityBean;
import com.melritix.charteredbus.orders.adapter.KeyValueAdapter;
import com.melritix.charteredbus.orders.bean.ChartBusDetailBean;
import com.melritix.charteredbus.orders.bean.ChartBusKeyValueBean;
import com.melritix.trip.TTSActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 包车详情页
 */
public class ChartBusDetailActivity extends TTSActivity{
	
	private ChartBusDetailBean detailBean;
	private String orderNo;
	private TextView nameText;
	private TextView priceText;
	private TextView calcPriceText;
	private ImageView productImage;
	private KeyValueAdapter detailAdapter;
	private KeyValueAdapter noticeAdapter;
	private ChartCityBean cityBean;
	private String title;
	
	static {
		fixHelper.fixfunc(new int[]{23175, 23176, 23177});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}
	
	public ChartBusDetailActivity() {
	}

	@Override
	protected native void onCreate(Bundle savedInstanceState);
	
	
	@Override
	public native void onClick(View v);

	/** 用详情数据填充图片、名称、价格及两个信息列表 */
	void showDetail() {
		// detailBean must already be set; it is dereferenced without a check.
		ChartBusDetailBean.DetailBean detail = detailBean.getDetail();
		List<ChartBusDetailBean.DetailBean.CommodityImgUrlBean> commodityImgUrl = detail.getCommodityImgUrl();
		if (commodityImgUrl != null && !commodityImgUrl.isEmpty()) {
			// Only the first image is loaded; a null or empty list leaves the image untouched.
			d_2.a().a(commodityImgUrl.get(0).getCbshireImgUrl(), new ChartBusDetailActivity$1(this));
		}
		nameText.setText(detail.getCommodityName());
		priceText.setText(detail.getBusPrice());
		if (!TextUtils.isEmpty(detail.getBusPriceCalculate())) {
			calcPriceText.setText(detail.getBusPriceCalculate());
		} else {
			// Nothing here restores visibility, so once hidden the view stays hidden on later
			// calls.
			calcPriceText.setVisibility(View.GONE);
		}
		List<ChartBusKeyValueBean> notices = new ArrayList<>();
		if (!TextUtils.isEmpty(detail.getBuyingPoint())) {
			notices.add(new ChartBusKeyValueBean(detail.getBuyingPoint()));
		}
		if (!TextUtils.isEmpty(detail.getVendorName())) {
			notices.add(new ChartBusKeyValueBean("\u7531" + detail.getVendorName() + "\u63d0\u4f9b\u670d\u52a1"));
		}
		// Each notice is added only when non-empty; both empty gives detailAdapter an empty list.
		detailAdapter.setItems(notices);
		List<ChartBusKeyValueBean> attributes = new ArrayList<>();
		StringBuilder brands = new StringBuilder();
		StringBuilder types = new StringBuilder();
		// 去重拼接品牌和车型，以"、"分隔
		for (ChartBusDetailBean.DetailBean.BusTypeBean bean : detail.getBusType()) {
			String brandName = bean.getBrandName();
			String typeName = bean.getTypeName();
			// contains matches substrings and throws on null, so names must be non-null; empty
			// names and names found inside earlier ones are skipped: AB, A, C gives "AB、C、".
			if (!brands.toString().contains(brandName)) {
				brands.append(brandName).append("\u3001");
			}
			if (!types.toString().contains(typeName)) {
				types.append(typeName).append("\u3001");
			}
		}
		// Decided by element 0 alone, which must exist; substring drops the single trailing
		// separator.
		if (!TextUtils.isEmpty(detail.getBusType().get(0).getBrandName())) {
			attributes.add(new ChartBusKeyValueBean("\u54c1\u724c\uff1a",
					brands.toString().substring(0, brands.length() - 1)));
		}
		if (!TextUtils.isEmpty(detail.getBusType().get(0).getTypeName())) {
			attributes.add(new ChartBusKeyValueBean("\u8f66\u578b\uff1a",
					types.toString().substring(0, types.length() - 1)));
		}
		if (!TextUtils.isEmpty(detail.getPresbyopia())) {
			attributes.add(new ChartBusKeyValueBean("\u65b0\u65e7\u7a0b\u5ea6\uff1a", detail.getPresbyopia()));
		}
		if (!TextUtils.isEmpty(detail.getRunMileag())) {
			attributes.add(new ChartBusKeyValueBean("\u5df2\u884c\u9a76\u91cc\u7a0b\uff1a", detail.getRunMileag()));
		}
		if (!TextUtils.isEmpty(detail.getSeatNumber())) {
			attributes.add(new ChartBusKeyValueBean("\u5ea7\u4f4d\u6570\uff1a", detail.getSeatNumber()));
		}
		// Attribute rows go to noticeAdapter, the notices above to detailAdapter.
		noticeAdapter.setItems(attributes);
	}
	
}
