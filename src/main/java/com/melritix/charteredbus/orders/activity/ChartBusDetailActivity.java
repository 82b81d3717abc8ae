/*
 * Shows one chartered bus and leads to booking it. onCreate reads the city and product id from the
 * intent, binds the views and list adapters, shows a loading dialog and starts the
 * getCharteredCarProductInfo request through ChartBusDetailActivity$2. That listener closes the
 * dialog, and on success calls setDetailBean, which stores the bean and runs showDetail to fill
 * the page and start the image load. The book button stays blocked until that bean exists; it then
 * passes the detail, city, start date, days and product id on to ChartBusFillingActivity.
 */
package com.melritix.charteredbus.orders.activity;

import a.does.not.Exists0;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.melritix.charteredbus.home.bean.ChartCityBean;
import com.melritix.charteredbus.orders.adapter.KeyValueAdapter;
import com.melritix.charteredbus.orders.bean.ChartBusDetailBean;
import com.melritix.charteredbus.orders.bean.ChartBusKeyValueBean;
import com.melritix.hybird.R;
import com.melritix.trip.TTSActivity;
import com.melritix.trip.utils.net.CttripNetExcutor;

import java.util.ArrayList;
import java.util.List;

/**
 * 包车详情页
 */
public class ChartBusDetailActivity extends TTSActivity{
	
	/**
	 * Stays null until the detail request succeeds; onClick uses this to block booking before
	 * then.
	 */
	private ChartBusDetailBean detailBean;
	/**
	 * The same id goes to the detail request and, unchanged, to the filling screen as
	 * "busDetailBeanId".
	 */
	private String productId;
	private TextView nameText;
	private TextView priceText;
	private TextView calcPriceText;
	private ImageView productImage;
	private KeyValueAdapter noticeAdapter;
	private KeyValueAdapter attributeAdapter;
	/**
	 * Not read here; it is only passed through to the filling screen, and it may be null when the
	 * extra is absent.
	 */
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

	/**
	 * Extras (list, deep link D00005): "cityBean", "startDate" (yyyy-MM-dd HH:mm),
	 * "busDetailBeanId" (the bus's product id), "dayUsed" (days, 0.5 a half day).
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_chart_bus_detail);
		initTitleBarBack();
		title = "\u5305\u8f66\u8be6\u60c5";
		setTitleBarText(title);
		cityBean = (ChartCityBean) getIntent().getParcelableExtra("cityBean");
		productId = getIntent().getStringExtra("busDetailBeanId");
		productImage = (ImageView) findViewById(R.id.iv_chart_detail_image);
		nameText = (TextView) findViewById(R.id.tv_chart_detail_name);
		priceText = (TextView) findViewById(R.id.tv_chart_detail_price);
		calcPriceText = (TextView) findViewById(R.id.tv_chart_detail_price_calculate);
		noticeAdapter = new KeyValueAdapter();
		attributeAdapter = new KeyValueAdapter();
		((ListView) findViewById(R.id.lv_chart_detail_notice)).setAdapter(noticeAdapter);
		((ListView) findViewById(R.id.lv_chart_detail_attrs)).setAdapter(attributeAdapter);
		// The activity itself is the listener; onClick filters on the book button's id.
		findViewById(R.id.btn_chart_detail_book).setOnClickListener(this);
		// The dialog is closed in ChartBusDetailActivity$2.onComplete on success and failure
		// alike.
		showLoadingDialog();
		// The listener copies productId now, so the request uses the value read just above.
		CttripNetExcutor.executor(this, "getCharteredCarProductInfo", new ChartBusDetailActivity$2(this, productId));
	}

	/** 详情到达：保存并显示 */
	static void setDetailBean(ChartBusDetailActivity activity, ChartBusDetailBean bean) {
		// The field is set before showDetail because showDetail reads it, and onClick checks it
		// later.
		activity.detailBean = bean;
		activity.showDetail();
	}

	/** 包车天数（半天为 0.5） */
	static double days(ChartBusDetailActivity activity) {
		// Defaults to 1.0 when the extra is absent. The request turns it into text: 0.5 sends
		// "0.5", 3.0 sends "3", and 2.7 sends "2" because of the int cast.
		return activity.getIntent().getDoubleExtra("dayUsed", 1.0);
	}

	/**
	 * 预订：带上车辆详情、城市、用车时间和天数去填写订单
	 */
	@Override
	public void onClick(View v) {
		// super.onClick runs for every view; only the book button goes on past the id check.
		super.onClick(v);
		if (v.getId() != R.id.btn_chart_detail_book) {
			return;
		}
		// A tap before the detail arrives only shows a tip, so the filling screen never gets a
		// null detail bean.
		if (detailBean == null) {
			tip("\u8f66\u8f86\u4fe1\u606f\u52a0\u8f7d\u4e2d\uff0c\u8bf7\u7a0d\u540e");
			return;
		}
		Intent intent = new Intent(this, ChartBusFillingActivity.class);
		intent.putExtra("detailBean", detailBean);
		intent.putExtra("cityBean", cityBean);
		intent.putExtra("startDate", getIntent().getStringExtra("startDate"));
		// Sent as a double, so the filling screen reads the same getDoubleExtra value with the
		// same 1.0 default.
		intent.putExtra("dayUsed", days(this));
		intent.putExtra("busDetailBeanId", productId);
		startActivity(intent);
	}

	/** 用详情数据填充图片、名称、价格及两个信息列表 */
	void showDetail() {
		// This is non-null here, because ChartBusDetailActivity$2 only calls setDetailBean after
		// checking getDetail.
		ChartBusDetailBean.DetailBean detail = detailBean.getDetail();
		List<ChartBusDetailBean.DetailBean.CommodityImgUrlBean> commodityImgUrl = detail.getCommodityImgUrl();
		if (commodityImgUrl != null && !commodityImgUrl.isEmpty()) {
			// Only the first image is loaded. It arrives asynchronously, and
			// ChartBusDetailActivity$1 sets it on the image view.
			ImageLoader.getInstance().loadImage(commodityImgUrl.get(0).getCbshireImgUrl(), new ChartBusDetailActivity$1(this));
		}
		nameText.setText(detail.getCommodityName());
		priceText.setText(detail.getBusPrice());
		// Once hidden, the calculation text is never made visible again in this code.
		if (!TextUtils.isEmpty(detail.getBusPriceCalculate())) {
			calcPriceText.setText(detail.getBusPriceCalculate());
		} else {
			calcPriceText.setVisibility(View.GONE);
		}
		// Notice rows are one-text items, so KeyValueAdapter shows them without a value column.
		List<ChartBusKeyValueBean> notices = new ArrayList<>();
		if (!TextUtils.isEmpty(detail.getBuyingPoint())) {
			notices.add(new ChartBusKeyValueBean(detail.getBuyingPoint()));
		}
		if (!TextUtils.isEmpty(detail.getVendorName())) {
			notices.add(new ChartBusKeyValueBean("\u7531" + detail.getVendorName() + "\u63d0\u4f9b\u670d\u52a1"));
		}
		// Each notice is added only when non-empty; both empty gives noticeAdapter an empty list.
		noticeAdapter.setItems(notices);
		List<ChartBusKeyValueBean> attributes = new ArrayList<>();
		StringBuilder brands = new StringBuilder();
		StringBuilder types = new StringBuilder();
		// 去重拼接品牌和车型，以"、"分隔
		for (ChartBusDetailBean.DetailBean.BusTypeBean bean : detail.getBusType()) {
			String brandName = bean.getBrandName();
			String typeName = bean.getTypeName();
			// Whole names are matched between separators and isEmpty throws on null, so names must
			// be non-null; empty names and repeated names are skipped: AB, A, C gives "AB、A、C、".
			if (!brandName.isEmpty() && !("\u3001" + brands).contains("\u3001" + brandName + "\u3001")) {
				brands.append(brandName).append("\u3001");
			}
			if (!typeName.isEmpty() && !("\u3001" + types).contains("\u3001" + typeName + "\u3001")) {
				types.append(typeName).append("\u3001");
			}
		}
		// Decided by element 0 alone, and skipped when the list is empty; substring drops the
		// single trailing separator.
		if (!detail.getBusType().isEmpty() && !TextUtils.isEmpty(detail.getBusType().get(0).getBrandName())) {
			// Element 0's brand is non-empty and is the first name appended, so brands is never
			// empty here and cutting one character is in range.
			attributes.add(new ChartBusKeyValueBean("\u54c1\u724c\uff1a",
					brands.toString().substring(0, brands.length() - 1)));
		}
		if (!detail.getBusType().isEmpty() && !TextUtils.isEmpty(detail.getBusType().get(0).getTypeName())) {
			attributes.add(new ChartBusKeyValueBean("\u8f66\u578b\uff1a",
					types.toString().substring(0, types.length() - 1)));
		}
		// The next three attribute rows are each added only when their text is non-empty, in a
		// fixed order after brand and type.
		if (!TextUtils.isEmpty(detail.getPresbyopia())) {
			attributes.add(new ChartBusKeyValueBean("\u65b0\u65e7\u7a0b\u5ea6\uff1a", detail.getPresbyopia()));
		}
		if (!TextUtils.isEmpty(detail.getRunMileag())) {
			attributes.add(new ChartBusKeyValueBean("\u5df2\u884c\u9a76\u91cc\u7a0b\uff1a", detail.getRunMileag()));
		}
		if (!TextUtils.isEmpty(detail.getSeatNumber())) {
			attributes.add(new ChartBusKeyValueBean("\u5ea7\u4f4d\u6570\uff1a", detail.getSeatNumber()));
		}
		// Attribute rows go to attributeAdapter, the notices above to noticeAdapter.
		attributeAdapter.setItems(attributes);
	}
	
}
