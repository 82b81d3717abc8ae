/*
 * Shows a placed hotel order: the hotel name and order code from the launch extras, a button to
 * the order's detail, one to home, and a grid of scenic spots for the city. The spots are loaded
 * by HotelOrderFinishActivity$2, which uses the static access methods to store them, set the title
 * and show the grid. nearbyTrips is the one list the grid adapter shows and onItemClick reads, so
 * positions match.
 */
package com.melritix.hotel.orders.activity;

import a.does.not.Exists2;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.melritix.hybird.R;
import com.melritix.scenery.common.bean.OneNearByTripBean;
import com.melritix.scenery.detail.AttractionDetailActivity;
import com.melritix.scenery.recommend.adapter.PreferentAdpter;
import com.melritix.trip.TTSActivity;
import com.melritix.trip.statistics.annotation.PageTitle;
import com.melritix.trip.utils.CustomGridView;
import com.melritix.trip.utils.net.CttripNetExcutor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

@PageTitle(titleResId = R.string.hotel_order_finish_page)
public class HotelOrderFinishActivity extends TTSActivity {
	private Button viewOrderButton;
	private ImageView bannerImage;
	private Button homeButton;
	private CustomGridView recommendGrid;
	private TextView recommendTitleView;
	private LinearLayout recommendLayout;
	private LinearLayout footerLayout;
	/**
	 * Set to true when the spots request answers, whatever the outcome.
	 */
	private AtomicBoolean recommendLoaded;
	/**
	 * The city sent to the spots request.
	 */
	private String cityCode;
	/**
	 * Created in onCreate before the request starts; the listener appends to it and the grid
	 * adapter shows it.
	 */
	private List<OneNearByTripBean> nearbyTrips;
	private PreferentAdpter preferentAdapter;
	// 城市推荐
	private List<OneNearByTripBean> cityTrips;
	/**
	 * The first spot of the answer, whose city names the recommendation title.
	 */
	private OneNearByTripBean cityTrip;
	private String orderId;
	private String hotelName;

	static {
		// registers the methods whose bodies are supplied by the hot-fix runtime
		fixHelper.fixfunc(new int[]{1296, 1297, 1298, 1299, 1300});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists2.class.toString();
		}
	}

	static PreferentAdpter access$3000(HotelOrderFinishActivity activity, PreferentAdpter preferentAdapter) {
		activity.preferentAdapter = preferentAdapter;
		return preferentAdapter;
	}

	static List access$3200(HotelOrderFinishActivity activity, List cityTrips) {
		activity.cityTrips = cityTrips;
		return cityTrips;
	}

	static AtomicBoolean access$3300(HotelOrderFinishActivity activity) {
		return activity.recommendLoaded;
	}

	static String access$3400(HotelOrderFinishActivity activity) {
		return activity.cityCode;
	}

	static void access$3500(HotelOrderFinishActivity activity) {
		// Needs cityTrips to be non-empty; the listener calls this only after checking.
		activity.cityTrip = activity.cityTrips.get(0);
		activity.recommendTitleView.setText(activity.cityTrip.getCityNameDesc() + "\u666f\u70b9\u63a8\u8350");
	}

	static LinearLayout access$3600(HotelOrderFinishActivity activity) {
		return activity.recommendLayout;
	}

	static List access$3700(HotelOrderFinishActivity activity) {
		return activity.nearbyTrips;
	}

	static PreferentAdpter access$3800(HotelOrderFinishActivity activity) {
		return activity.preferentAdapter;
	}

	static CustomGridView access$3900(HotelOrderFinishActivity activity) {
		return activity.recommendGrid;
	}

	public HotelOrderFinishActivity() {
	}

	// 设置title栏的点击事件
	@Override
	public void initTitleBarBack() {
		// Replaces the base title-bar setup, so back runs HotelOrderFinishActivity$1, which closes
		// the page.
		View back = findViewById(R.id.iv_TitleBarBack);
		back.setVisibility(View.VISIBLE);
		back.setOnClickListener(new HotelOrderFinishActivity$1(this, this, "ACTIVITY"));
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		int id = v.getId();
		if (id == R.id.btn_hotel_finish_order) {
			Intent intent = new Intent(this, HotelOrderDetailsActivity.class);
			// The order code is passed on as "hotelOrderCode", and this page closes.
			intent.putExtra("hotelOrderCode", orderId);
			startActivity(intent);
			finish();
		} else if (id == R.id.btn_hotel_finish_home) {
			goHome(1);
		}
	}

	/**
	 * Extras "orderId" (the order's code), "hotelName", "cityCode": the order made, the way to
	 * its detail and home, and scenic spots of the city.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_hotel_order_finish);
		initTitleBarBack();
		setTitleBarText(R.string.hotel_finish_title);
		// orderId holds the order code that the fill-in page took from the answer's "orderCode".
		orderId = getIntent().getStringExtra("orderId");
		hotelName = getIntent().getStringExtra("hotelName");
		cityCode = getIntent().getStringExtra("cityCode");
		bannerImage = (ImageView) findViewById(R.id.iv_hotel_finish_banner);
		viewOrderButton = (Button) findViewById(R.id.btn_hotel_finish_order);
		homeButton = (Button) findViewById(R.id.btn_hotel_finish_home);
		recommendLayout = (LinearLayout) findViewById(R.id.layout_hotel_finish_recommend);
		recommendTitleView = (TextView) findViewById(R.id.tv_hotel_finish_recommend);
		recommendGrid = (CustomGridView) findViewById(R.id.gv_hotel_finish_recommend);
		footerLayout = (LinearLayout) findViewById(R.id.layout_hotel_finish_footer);
		((TextView) findViewById(R.id.tv_hotel_finish_hotel)).setText(hotelName);
		((TextView) findViewById(R.id.tv_hotel_finish_code)).setText(getString(R.string.hotel_order_code, orderId));
		viewOrderButton.setOnClickListener(this);
		homeButton.setOnClickListener(this);
		// The activity's own onItemClick opens a tapped spot.
		recommendGrid.setOnItemClickListener(this);
		recommendLoaded = new AtomicBoolean(false);
		nearbyTrips = new ArrayList<OneNearByTripBean>();
		// The recommendation part stays hidden until spots arrive.
		recommendLayout.setVisibility(View.GONE);
		// nearbyTrips exists before this request starts, so the answer can fill it.
		CttripNetExcutor.executor(this, "nearByTrip", new HotelOrderFinishActivity$2(this));
	}

	/** A scenic spot of the city: its detail. */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		super.onItemClick(parent, view, position, id);
		Intent intent = new Intent(this, AttractionDetailActivity.class);
		// position indexes nearbyTrips, the list the grid adapter shows.
		intent.putExtra("touristId", nearbyTrips.get(position).getTouristId());
		startActivity(intent);
	}
}
