/*
 * Charter home screen where the user sets a start city, date, time and number of days. Search
 * opens ChartBusListActivity only after a server booking-window check. The state lives in the date
 * and city fields and in the days text; the numbered listener classes reach it through the static
 * access$ methods. onCreate sets defaults, requests ads (with a single-picture fallback) and the
 * city list. The city and date screens report back through onActivityResult with request codes 1
 * and 2, and the time comes from a TimePickerDialog. The search button first requests cardeadline,
 * and the reply to that request calls search.
 */
package com.melritix.charteredbus.home.activity;

import a.does.not.Exists0;

import android.annotation.SuppressLint;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.melritix.charteredbus.buslist.activity.ChartBusListActivity;
import com.melritix.charteredbus.home.bean.ChartCityBean;
import com.melritix.charteredbus.home.bean.MaxCanScheduledBean;
import com.melritix.hybird.R;
import com.melritix.trip.TTSActivity;
import com.melritix.trip.home.bean.AdsBean;
import com.melritix.trip.statistics.bean.FindPathBean;
import com.melritix.trip.utils.info.LocationInfoManager;
import com.melritix.trip.utils.net.CttripNetExcutor;
import com.melritix.trip.widget.ads.AdGalleryHelper;
import com.melritix.trip.widget.ads.Advertising;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

/**
 * 包车首页
 * 
 */
public class BusHomeActivity extends TTSActivity {
	private TextView cityView;
	private ImageView leftButton;
	private ImageView rightButton;
	private EditText searchEdit;
	private TextView subtitleView;
	private TextView titleView;

	@SuppressLint("SimpleDateFormat")
	private SimpleDateFormat dateFormat;
	@SuppressLint("SimpleDateFormat")
	private SimpleDateFormat timeFormat;

	/**
	 * This one Date feeds the date label, the time label and search. BusHomeActivity$1 changes it
	 * in place; onActivityResult replaces it with a new Date that keeps the old time.
	 */
	private Date date;
	/**
	 * The city stays null until the city list reply or the city screen supplies one, and search is
	 * refused while it is null.
	 */
	private ChartCityBean city;
	private LinearLayout adContainer;
	/**
	 * Filled only by access$3400, which clears it before every rebuild.
	 */
	private List<AdsBean.ImgUrlList> adList;
	
	private double longitude;
	private double latitude;
	private double radius;

	static {
		// 由 fixHelper 注册本类的本地方法
		fixHelper.fixfunc(new int[]{22430, 22431, 22432, 22433, 22434});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	/**
	 * Each access$ method either assigns a field and returns the assigned value, like an
	 * assignment expression, or returns a field. This lets the listener classes reach private
	 * state.
	 */
	static double access$3000(BusHomeActivity activity, double radius) {
		activity.radius = radius;
		return radius;
	}

	static ChartCityBean access$3200(BusHomeActivity activity, ChartCityBean city) {
		activity.city = city;
		return city;
	}

	static Date access$3300(BusHomeActivity activity) {
		return activity.date;
	}

	/**
	 * 用给定的广告数据重建广告轮播
	 */
	static void access$3400(BusHomeActivity activity, List list) {
		// Because the list is cleared first, a null or empty list leaves adList empty and the
		// container untouched.
		activity.adList.clear();
		if (list != null && !list.isEmpty()) {
			activity.adList.addAll(list);
			activity.adContainer.setBackgroundDrawable(null);
			// One Advertising is built per ad, in list order; i is the array slot.
			Advertising[] advertisings = new Advertising[activity.adList.size()];
			int i = 0;
			for (AdsBean.ImgUrlList imgUrl : activity.adList) {
				advertisings[i] = new Advertising(imgUrl.getFocusForwardId(), imgUrl.getForwardPageId(), imgUrl.getShareFlag(),
						imgUrl.getFocusUrl(), imgUrl.getPageParams(), imgUrl.getFocusImgUrl(), imgUrl.getProductId(),
						imgUrl.getShareDesc(), imgUrl.getSharePicture(), imgUrl.getShareTitle(), imgUrl.getShareUrl(),
						imgUrl.getFocusTitle());
				i++;
			}
			LinkedList<FindPathBean> findPaths = new LinkedList<>();
			findPaths.add(new FindPathBean(activity.adContainer));
			findPaths.add(new FindPathBean(0));
			AdGalleryHelper helper = new AdGalleryHelper(activity, advertisings, 0, findPaths);
			helper.initLeftBtn(R.drawable.btn_homepage_qr, activity, 8);
			helper.initRightBtn(R.drawable.btn_homepage_call, null, 8);
			// Old children, such as a picture added by BusHomeActivity$5, are removed before the
			// carousel is added.
			if (activity.adContainer.getChildCount() > 0) {
				activity.adContainer.removeAllViews();
			}
			activity.adContainer.addView(helper.getLayout());
			helper.startAutoSwitch(true);
		}
	}

	static void access$3500(BusHomeActivity activity, boolean refresh) {
		// A false refresh keeps a city that is already set; true lets the reply replace it.
		CttripNetExcutor.executor(activity.context, "charteredcarCity", new BusHomeActivity$4(activity, refresh));
	}

	static double access$3600(BusHomeActivity activity, double latitude) {
		activity.latitude = latitude;
		return latitude;
	}

	static SimpleDateFormat access$3700(BusHomeActivity activity) {
		return activity.timeFormat;
	}

	static double access$3800(BusHomeActivity activity, double longitude) {
		activity.longitude = longitude;
		return longitude;
	}

	static TextView access$3900(BusHomeActivity activity) {
		return activity.titleView;
	}

	static TextView access$4000(BusHomeActivity activity) {
		return activity.cityView;
	}

	static ChartCityBean access$4200(BusHomeActivity activity) {
		return activity.city;
	}

	static LinearLayout access$4300(BusHomeActivity activity) {
		return activity.adContainer;
	}

	static void access$4400(BusHomeActivity activity) {
		activity.loadAds();
	}

	static double access$4500(BusHomeActivity activity) {
		return activity.radius;
	}

	static double access$4600(BusHomeActivity activity) {
		return activity.longitude;
	}

	static ImageView access$4700(BusHomeActivity activity) {
		return activity.leftButton;
	}

	static double access$4800(BusHomeActivity activity) {
		return activity.latitude;
	}

	static ImageView access$4900(BusHomeActivity activity) {
		return activity.rightButton;
	}

	/**
	 * 广告为空时请求包车首页图片
	 */
	static void loadPicture(BusHomeActivity activity) {
		// This uses the same getNewsFocus endpoint as loadAds, but with a listener that parses the
		// reply as SupImgBean.
		CttripNetExcutor.executor(activity, "getNewsFocus", new BusHomeActivity$5(activity));
	}

	/**
	 * 用车日期须在最早、最晚可预订日之间（今天起 minDay 至 maxDay 天），通过后打开包车列表
	 */
	static void search(BusHomeActivity activity, MaxCanScheduledBean.ScheduledDay day) {
		Calendar today = Calendar.getInstance();
		clearTime(today);
		Calendar useDay = Calendar.getInstance();
		useDay.setTime(activity.date);
		clearTime(useDay);
		// Both calendars are cut to midnight, so days counts calendar days, and rounding absorbs a
		// daylight-saving hour. Two days ahead gives 172800000 / 86400000.0 = 2.0, which rounds to
		// 2; a 23-hour gap gives about 0.958, which rounds to 1.
		long days = Math.round((useDay.getTimeInMillis() - today.getTimeInMillis()) / 86400000.0);
		int minDay = toInt(day.getMinDay(), 0);
		int maxDay = toInt(day.getMaxDay(), Integer.MAX_VALUE);
		// With MinDay "1" and MaxDay "30", today (0) and 31 days ahead each get a tip, and days 1
		// to 30 pass. A missing or unparsable bound falls back to 0 or Integer.MAX_VALUE, which
		// opens that side of the window.
		if (days < minDay) {
			activity.tip("\u8bf7\u81f3\u5c11\u63d0\u524d" + minDay + "\u5929\u9884\u8ba2\u5305\u8f66");
			return;
		}
		if (days > maxDay) {
			activity.tip("\u4ec5\u53ef\u9884\u8ba2" + maxDay + "\u5929\u5185\u7684\u5305\u8f66");
			return;
		}
		// The list screen receives the city bean, the date as yyyy-MM-dd, the time as HH:mm and
		// the day count from days() as a double, e.g. 0.5 or 3.0.
		Intent intent = new Intent(activity, ChartBusListActivity.class);
		intent.putExtra("startCityInfo", activity.city);
		intent.putExtra("startDate", activity.dateFormat.format(activity.date));
		intent.putExtra("startTime", activity.timeFormat.format(activity.date));
		intent.putExtra("usedDay", activity.days());
		activity.startActivity(intent);
	}

	/**
	 * Null text throws NullPointerException and bad text throws NumberFormatException; both are
	 * RuntimeExceptions, so either case yields otherwise.
	 */
	private static int toInt(String text, int otherwise) {
		try {
			return Integer.parseInt(text.trim());
		} catch (RuntimeException e) {
			return otherwise;
		}
	}

	/**
	 * The fields below the day are zeroed so that two calendars differ only by whole days.
	 */
	private static void clearTime(Calendar calendar) {
		calendar.set(Calendar.HOUR_OF_DAY, 0);
		calendar.set(Calendar.MINUTE, 0);
		calendar.set(Calendar.SECOND, 0);
		calendar.set(Calendar.MILLISECOND, 0);
	}

	/**
	 * 用车天数：半天（0.5）或整天数；其他输入为 0
	 */
	private double days() {
		try {
			double days = Double.parseDouble(searchEdit.getText().toString().trim());
			// For example, 0.5 and 3 pass, while 1.5, 0.25, 0, -2 and NaN give 0; empty text
			// throws and also gives 0.
			return days == 0.5 || (days >= 1 && days == Math.floor(days)) ? days : 0;
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	private void showDays(double days) {
		// Anything below 1 shows as 0.5; from 1 up the value shows as a whole number, e.g. 3.0
		// becomes 3. Minus is enabled only above 0.5, which makes half a day the floor.
		searchEdit.setText(days < 1 ? "0.5" : String.valueOf((int) days));
		leftButton.setEnabled(days > 0.5);
	}

	/**
	 * Default: tomorrow at 09:00 for one day; the city is the located one once the cities came.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_chart_bus_home);
		initTitleBarBack();
		setTitleBarText("\u5305\u8f66");
		dateFormat = new SimpleDateFormat("yyyy-MM-dd");
		timeFormat = new SimpleDateFormat("HH:mm");
		adList = new ArrayList<AdsBean.ImgUrlList>();
		adContainer = (LinearLayout) findViewById(R.id.layout_chart_home_ads);
		cityView = (TextView) findViewById(R.id.tv_chart_home_city);
		subtitleView = (TextView) findViewById(R.id.tv_chart_home_date);
		titleView = (TextView) findViewById(R.id.tv_chart_home_time);
		searchEdit = (EditText) findViewById(R.id.et_chart_home_days);
		leftButton = (ImageView) findViewById(R.id.iv_chart_home_minus);
		rightButton = (ImageView) findViewById(R.id.iv_chart_home_plus);
		Calendar calendar = Calendar.getInstance();
		calendar.add(Calendar.DATE, 1);
		calendar.set(Calendar.HOUR_OF_DAY, 9);
		calendar.set(Calendar.MINUTE, 0);
		calendar.set(Calendar.SECOND, 0);
		calendar.set(Calendar.MILLISECOND, 0);
		date = calendar.getTime();
		subtitleView.setText(dateFormat.format(date));
		titleView.setText(timeFormat.format(date));
		showDays(1);
		findViewById(R.id.layout_chart_home_city).setOnClickListener(this);
		findViewById(R.id.layout_chart_home_date).setOnClickListener(this);
		findViewById(R.id.layout_chart_home_time).setOnClickListener(this);
		findViewById(R.id.btn_chart_home_search).setOnClickListener(this);
		leftButton.setOnClickListener(this);
		rightButton.setOnClickListener(this);
		latitude = LocationInfoManager.getLatitude();
		longitude = LocationInfoManager.getLongitude();
		// Ads and the city list are requested without waiting on each other, and either reply may
		// arrive first.
		loadAds();
		access$3500(this, false);
	}
	
	/**
	 * 加载广告
	 */
	private void loadAds() {
		CttripNetExcutor.executor(this, "getNewsFocus", new BusHomeActivity$2(this));
	}

	/**
	 * City (1), date (2) and time pickers; days down to half a day and up; search checks the
	 * booking window first (cardeadline).
	 */
	@Override
	public void onClick(View view) {
		super.onClick(view);
		switch (view.getId()) {
			case R.id.layout_chart_home_city: {
				// The current city, possibly null, goes along to the city screen, which replies
				// under request code 1.
				Intent intent = new Intent(this, ChartBusCitySelectedActivity.class);
				intent.putExtra("city", city);
				startActivityForResult(intent, 1);
				break;
			}
			case R.id.layout_chart_home_date:
				startActivityForResult(new Intent(this, DateSelectActivity.class), 2);
				break;
			case R.id.layout_chart_home_time: {
				// The dialog opens at the date's current hour and minute, in 24-hour mode.
				Calendar calendar = Calendar.getInstance();
				calendar.setTime(date);
				new TimePickerDialog(this, new BusHomeActivity$1(this), calendar.get(Calendar.HOUR_OF_DAY),
						calendar.get(Calendar.MINUTE), true).show();
				break;
			}
			case R.id.iv_chart_home_minus: {
				double days = days();
				// Minus steps 3 to 2 and 1 to 0.5; 0.5, or an invalid entry read as 0, becomes
				// 0.5.
				showDays(days > 1 ? days - 1 : 0.5);
				break;
			}
			case R.id.iv_chart_home_plus: {
				double days = days();
				// Plus steps an invalid 0 or 0.5 to 1, and 2 to 3.
				showDays(days < 1 ? 1 : days + 1);
				break;
			}
			case R.id.btn_chart_home_search:
				// Search needs a city and a valid day count before any request is sent;
				// BusHomeActivity$3 dismisses the loading dialog when its reply arrives.
				if (city == null) {
					tip("\u8bf7\u9009\u62e9\u7528\u8f66\u57ce\u5e02");
				} else if (days() <= 0) {
					tip("\u7528\u8f66\u5929\u6570\u8bf7\u586b\u534a\u5929\uff080.5\uff09\u6216\u6574\u5929\u6570");
				} else {
					showLoadingDialog();
					CttripNetExcutor.executor(this, "cardeadline", new BusHomeActivity$3(this));
				}
				break;
			default:
				break;
		}
	}

	/**
	 * 1: the city chosen ("city"); 2: the day chosen ("date", yyyy-MM-dd), at the time kept.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A cancelled screen or an empty result changes nothing.
		if (resultCode != RESULT_OK || data == null) {
			return;
		}
		if (requestCode == 1 && data.getParcelableExtra("city") != null) {
			city = (ChartCityBean) data.getParcelableExtra("city");
			cityView.setText(city.getCITY_NAME());
		} else if (requestCode == 2 && data.getStringExtra("date") != null) {
			// A string that dateFormat cannot parse leaves date unchanged and shows a tip.
			try {
				Calendar chosen = Calendar.getInstance();
				chosen.setTime(dateFormat.parse(data.getStringExtra("date")));
				Calendar calendar = Calendar.getInstance();
				calendar.setTime(date);
				// Only year, month and day come from the chosen date, so a newly chosen day keeps
				// the earlier time, e.g. 14:30.
				calendar.set(chosen.get(Calendar.YEAR), chosen.get(Calendar.MONTH), chosen.get(Calendar.DAY_OF_MONTH));
				date = calendar.getTime();
				subtitleView.setText(dateFormat.format(date));
			} catch (ParseException e) {
				tip("\u65e5\u671f\u683c\u5f0f\u9519\u8bef");
			}
		}
	}

}
