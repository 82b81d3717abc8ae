/*
 * Hotel search home screen: the user picks a city, a check-in and check-out day and an optional
 * keyword, then starts a search with them. onCreate sets the stay to today and tomorrow, asks the
 * server for ads and a default city, and finds the user's city from cached location info or a
 * one-shot location fix, reverse geocoding the fix when it has no city name. The listener classes
 * write their results back through the static access methods into the shared fields selectedCity,
 * localCity and adList, and showSelection redraws the screen from that state. The city, date and
 * keyword pickers report back through onActivityResult with request codes 1 to 4.
 */
package com.melritix.hotel.home;

import a.does.not.Exists2;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.melritix.hotel.home.bean.HotelKeyBean;
import com.melritix.hotel.home.bean.HotelLocalCityBean;
import com.melritix.hotel.detail.HotelSelectDateActivity;
import com.melritix.hotel.search.HotelSearchResultActivity;
import com.melritix.hybird.R;
import com.melritix.trip.TTSActivity;
import com.melritix.trip.home.bean.AdsBean;
import com.melritix.trip.statistics.annotation.PageTitle;
import com.melritix.trip.statistics.bean.FindPathBean;
import com.melritix.trip.statistics.listener.OnClickRecordListener;
import com.melritix.trip.utils.Constant;
import com.melritix.trip.utils.DateUtil;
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
import java.util.Locale;

@PageTitle(titleResId = R.string.hotel_home_page)
public class HotelHomeActivity extends TTSActivity implements
		AMapLocationListener, GeocodeSearch.OnGeocodeSearchListener {

	private LinearLayout adContainer;
	private TextView cityView;
	private TextView checkInView;
	private TextView checkOutView;
	private TextView keywordView;
	private LinearLayout cityLayout;
	private LinearLayout dateLayout;
	private LinearLayout keywordLayout;
	private Button searchButton;
	/**
	 * Ad entries from the latest ad answer; access$3300 clears and refills it.
	 */
	private List<AdsBean.ImgUrlList> adList;

	// 记录选中数据
	private String checkInDate;
	/**
	 * Stay days in yyyy-MM-dd form; both are set in onCreate before the first showSelection and
	 * must stay non-null, because formatDay splits them.
	 */
	private String checkOutDate;
	private String cityName;
	/**
	 * City sent to the key picker and to the search; null until the default or located city
	 * arrives or the user picks one.
	 */
	private HotelLocalCityBean.CityDetail selectedCity;
	/**
	 * Hotel city matched to the device's location; null until $4 succeeds.
	 */
	private HotelLocalCityBean.CityDetail localCity;
	/**
	 * Keyword chosen in HotelKeySortActivity; it is cleared whenever the city changes.
	 */
	private HotelKeyBean.KeyList.KeyEntity selectedKey;
	private ImageView logoView;
	private AMapLocationClient locationClient;
	private AMapLocationClientOption locationOption;
	private SimpleDateFormat dateFormat;
	private GeocodeSearch geocodeSearch;
	/**
	 * Settings-button handler for the location-permission dialog, built once in onCreate.
	 */
	private OnClickRecordListener clickListener;

	// binds the native method implementations of this class
	static {
		fixHelper.fixfunc(new int[]{7558, 7559, 7560, 7561, 7562, 7563, 7564, 7565, 7566, 7567, 7568, 7569});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists2.class.toString();
		}
	}

	/**
	 * Setter used by $4: stores the located city and returns it, so the caller can use it in the
	 * same expression.
	 */
	static HotelLocalCityBean.CityDetail access$3000(HotelHomeActivity activity, HotelLocalCityBean.CityDetail city) {
		activity.localCity = city;
		return city;
	}

	static void access$3200(HotelHomeActivity activity) {
		activity.showSelection();
	}

	/**
	 * 展示广告轮播
	 */
	static void access$3300(HotelHomeActivity activity, List list) {
		// Clearing comes first, so an empty or null answer leaves adList empty while the views
		// already in the container and its background stay as they were.
		activity.adList.clear();
		if (list != null && !list.isEmpty()) {
			activity.adList.addAll(list);
			activity.adContainer.setBackgroundDrawable(null);
			// Each ImgUrlList becomes one Advertising in list order; index tracks the array slot.
			Advertising[] advertisings = new Advertising[activity.adList.size()];
			int index = 0;
			for (AdsBean.ImgUrlList img : activity.adList) {
				advertisings[index] = new Advertising(img.getFocusForwardId(), img.getForwardPageId(), img.getShareFlag(),
						img.getFocusUrl(), img.getPageParams(), img.getFocusImgUrl(), img.getProductId(),
						img.getShareDesc(), img.getSharePicture(), img.getShareTitle(), img.getShareUrl(),
						img.getFocusTitle());
				index++;
			}
			LinkedList<FindPathBean> paths = new LinkedList<>();
			paths.add(new FindPathBean(activity.adContainer));
			paths.add(new FindPathBean(0));
			// The gallery is built over all entries and starts at item 0.
			AdGalleryHelper helper = new AdGalleryHelper(activity, advertisings, 0, paths);
			helper.initLeftBtn(R.drawable.btn_homepage_qr, null, 8);
			helper.initRightBtn(R.drawable.btn_homepage_call, null, 8);
			// Old children are removed so that a repeated answer replaces the gallery instead of
			// stacking a second one.
			if (activity.adContainer.getChildCount() > 0) {
				activity.adContainer.removeAllViews();
			}
			activity.adContainer.addView(helper.getLayout());
			helper.startAutoSwitch(true);
		}
	}

	/**
	 * Setter used by $3 and $4 for the chosen city; it returns the city it stored.
	 */
	static HotelLocalCityBean.CityDetail access$3400(HotelHomeActivity activity, HotelLocalCityBean.CityDetail city) {
		activity.selectedCity = city;
		return city;
	}

	/**
	 * 打开本应用的系统设置详情页
	 */
	static void access$3500(HotelHomeActivity activity) {
		Intent intent = new Intent();
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		// API 9 and up use the app-details settings action with a package: URI; API 8 and below
		// name the settings app's InstalledAppDetails screen directly, so every API level takes
		// one of the two branches.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
			intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
			intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
		} else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.FROYO) {
			intent.setAction("android.intent.action.VIEW");
			intent.setClassName("com.android.settings", "com.android.settings.InstalledAppDetails");
			intent.putExtra("com.android.settings.ApplicationPkgName", activity.getPackageName());
		}
		activity.startActivity(intent);
	}

	/**
	 * Getters below let the listener classes, which are separate classes, read the private fields.
	 */
	static HotelLocalCityBean.CityDetail access$3600(HotelHomeActivity activity) {
		return activity.selectedCity;
	}

	static LinearLayout access$3700(HotelHomeActivity activity) {
		return activity.adContainer;
	}

	static HotelLocalCityBean.CityDetail access$3800(HotelHomeActivity activity) {
		return activity.localCity;
	}

	static TextView access$3900(HotelHomeActivity activity) {
		return activity.cityView;
	}

	/**
	 * 判断字符串不为空，且表示的时间startDate在EndDate之前
	 */
	private static Boolean isDateBefore(String startDate, String EndDate) {
		Boolean isBefore = false;
		if (startDate != null && EndDate != null) {
			// The result is true only when both days parse and the first is strictly earlier;
			// equal days, a null argument or an unparsable string all give false, the last after
			// the stack trace is printed.
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
			try {
				Date start = sdf.parse(startDate);
				Date end = sdf.parse(EndDate);

				if (start.getTime() < end.getTime()) {
					isBefore = true;
				}

			} catch (ParseException e) {
				e.printStackTrace();
			}
		}
		return isBefore;
	}

	public HotelHomeActivity() {
	}

	/**
	 * Maps the located city to a hotel city ($4 keeps the city and the stay it was asked with).
	 */
	private void findLocalCity(String city, String startDate, String endDate) {
		// The listener keeps this city and stay; the response is handled in $4.
		CttripNetExcutor.executor(this, "getHotelLocalCity", new HotelHomeActivity$4(this, city, startDate, endDate));
	}

	/**
	 * The locate mark on the city row: shown once a city was located (address is its name).
	 */
	private void showLocateMark(boolean show, String address) {
		// GONE rather than INVISIBLE, so the row takes no space until a city is located.
		logoView.setVisibility(show ? View.VISIBLE : View.GONE);
		logoView.setContentDescription(address);
	}

	/**
	 * Sets up the location client; false where the location SDK can't be had.
	 */
	private boolean initLocation() {
		try {
			// Built on the application context rather than the activity.
			locationClient = new AMapLocationClient(getApplicationContext());
			locationOption = new AMapLocationClientOption();
			locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
			// A single fix only, so onLocationChanged is expected once for each start.
			locationOption.setOnceLocation(true);
			locationClient.setLocationListener(this);
			locationClient.setLocationOption(locationOption);
		} catch (Throwable e) {
			locationClient = null;
			return false;
		}
		// A geocoder failure does not fail setup; geocodeSearch stays null and onLocationChanged
		// then skips reverse geocoding.
		try {
			geocodeSearch = new GeocodeSearch(this);
			geocodeSearch.setOnGeocodeSearchListener(this);
		} catch (Throwable e) {
			geocodeSearch = null;
		}
		return true;
	}

	/**
	 * Shows the chosen city, the stay, its nights and the keyword.
	 */
	private void showSelection() {
		// With no city yet the city view keeps its text; cityName mirrors the last city shown.
		if (selectedCity != null) {
			cityName = selectedCity.getCityName();
			cityView.setText(cityName);
		}
		checkInView.setText(formatDay(checkInDate));
		checkOutView.setText(formatDay(checkOutDate));
		// The count comes from nights(); for example, a stay ending two days after it starts shows
		// 2.
		TextView nightsView = (TextView) findViewById(R.id.tv_hotel_home_nights);
		nightsView.setText("\u5171" + nights(checkInDate, checkOutDate) + "\u665a");
		// An empty string clears the keyword view when no key is chosen.
		keywordView.setText(selectedKey != null ? selectedKey.getLabelName() : "");
	}

	/** "2017-03-05" shows as "03月05日". */
	private static String formatDay(String day) {
		// A string without two dashes throws; the stay fields always hold yyyy-MM-dd here.
		String[] parts = day.split("-");
		return parts[1] + "\u6708" + parts[2] + "\u65e5";
	}

	/** Nights between check-in and check-out. */
	public static long nights(String checkIn, String checkOut) {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		try {
			// One hour is added before the whole-day division, so a span shortened by an hour, as
			// across a daylight-saving change, still counts its full nights: 47 hours becomes 48,
			// which gives 2 nights. A check-out one day before check-in gives minus 23 hours,
			// which truncates to 0.
			return (sdf.parse(checkOut).getTime() - sdf.parse(checkIn).getTime() + 3600000L) / 86400000L;
		} catch (ParseException e) {
			// An unparsable day counts as 0 nights.
			return 0;
		}
	}

	/**
	 * 1 city, 2 check-in, 3 check-out, 4 keyword. A check-in not before the check-out moves the
	 * check-out to the next day; a new city drops the keyword of the old one.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A cancelled picker, or one returning no data, leaves both the state and the screen
		// untouched.
		if (resultCode != RESULT_OK || data == null) {
			return;
		}
		switch (requestCode) {
			case 1:
				HotelLocalCityBean.CityDetail city = (HotelLocalCityBean.CityDetail) data.getSerializableExtra("selectcity");
				if (city != null) {
					// The returned city's id must be non-null for this comparison; choosing the
					// same city again keeps the keyword.
					if (selectedCity == null || !city.getCityId().equals(selectedCity.getCityId())) {
						selectedKey = null;
					}
					selectedCity = city;
				}
				break;
			case 2:
				checkInDate = data.getStringExtra("date");
				// Example: moving the check-in to the current check-out day makes isDateBefore
				// false, so the check-out becomes the day after the new check-in.
				if (!isDateBefore(checkInDate, checkOutDate)) {
					checkOutDate = DateUtil.getSpecifiedDayAfterX(checkInDate, 1);
				}
				break;
			case 3:
				// The returned check-out is taken as is and is not checked against the check-in
				// here.
				checkOutDate = data.getStringExtra("date");
				break;
			case 4:
				// A null key from the picker clears the keyword.
				selectedKey = (HotelKeyBean.KeyList.KeyEntity) data.getSerializableExtra("key");
				break;
			default:
				break;
		}
		// Redraws for every OK result, unknown request codes included.
		showSelection();
	}

	@Override
	public void onClick(View view) {
		super.onClick(view);
		int id = view.getId();
		if (id == R.id.layout_hotel_home_city) {
			Intent intent = new Intent(this, HotelCitySelectActivity.class);
			// Both cities go to the picker, and either may be null.
			intent.putExtra("selectcity", selectedCity);
			intent.putExtra("localcity", localCity);
			startActivityForResult(intent, 1);
		} else if (id == R.id.iv_hotel_home_locate) {
			// The locate mark jumps back to the located city and drops the keyword; it does
			// nothing until $4 has set localCity.
			if (localCity != null) {
				selectedCity = localCity;
				selectedKey = null;
				showSelection();
			}
		} else if (id == R.id.tv_hotel_home_checkin || id == R.id.tv_hotel_home_checkout) {
			boolean checkIn = id == R.id.tv_hotel_home_checkin;
			Intent intent = new Intent(this, HotelSelectDateActivity.class);
			// checkType 0 edits the check-in and 1 the check-out; the check-in day is sent in both
			// cases, along with the day being edited.
			intent.putExtra("checkType", checkIn ? 0 : 1);
			intent.putExtra("maxBookDays", MAX_BOOK_DAYS);
			intent.putExtra("checkInDate", checkInDate);
			intent.putExtra("date", checkIn ? checkInDate : checkOutDate);
			startActivityForResult(intent, checkIn ? 2 : 3);
		} else if (id == R.id.layout_hotel_home_key) {
			// The key picker reads the city's id and name, so a city is required first.
			if (selectedCity == null) {
				tip(R.string.hotel_choose_city);
				return;
			}
			Intent intent = new Intent(this, HotelKeySortActivity.class);
			intent.putExtra("selectcity", selectedCity);
			intent.putExtra("checkInDate", checkInDate);
			intent.putExtra("checkOutDate", checkOutDate);
			startActivityForResult(intent, 4);
		} else if (id == R.id.btn_hotel_home_search) {
			if (selectedCity == null) {
				tip(R.string.hotel_choose_city);
				return;
			}
			Intent intent = new Intent(this, HotelSearchResultActivity.class);
			intent.putExtra("selectcity", selectedCity);
			// selectedKey may be null, which means no keyword.
			intent.putExtra("key", selectedKey);
			intent.putExtra("checkInDate", checkInDate);
			intent.putExtra("checkOutDate", checkOutDate);
			startActivity(intent);
		}
	}

	/** Days ahead a stay can be booked (three months of calendar). */
	static final int MAX_BOOK_DAYS = 90;

	/**
	 * City, stay (today and tomorrow by the server's clock), keyword and search; the default hotel
	 * city first, the located one when a fix comes; the ads of the hotel home.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_hotel_home);
		initTitleBarBack();
		setTitleBarText(R.string.hotel_home_title);
		adContainer = (LinearLayout) findViewById(R.id.layout_hotel_home_ads);
		cityLayout = (LinearLayout) findViewById(R.id.layout_hotel_home_city);
		cityView = (TextView) findViewById(R.id.tv_hotel_home_city);
		logoView = (ImageView) findViewById(R.id.iv_hotel_home_locate);
		dateLayout = (LinearLayout) findViewById(R.id.layout_hotel_home_date);
		checkInView = (TextView) findViewById(R.id.tv_hotel_home_checkin);
		checkOutView = (TextView) findViewById(R.id.tv_hotel_home_checkout);
		keywordLayout = (LinearLayout) findViewById(R.id.layout_hotel_home_key);
		keywordView = (TextView) findViewById(R.id.tv_hotel_home_key);
		searchButton = (Button) findViewById(R.id.btn_hotel_home_search);
		cityLayout.setOnClickListener(this);
		logoView.setOnClickListener(this);
		checkInView.setOnClickListener(this);
		checkOutView.setOnClickListener(this);
		keywordLayout.setOnClickListener(this);
		searchButton.setOnClickListener(this);
		// Built before any location request, so the permission dialog shown in onLocationChanged
		// always has its settings handler.
		clickListener = new HotelHomeActivity$1(this, this, "ACTIVITY");
		adList = new ArrayList<AdsBean.ImgUrlList>();
		dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
		Calendar today = Calendar.getInstance();
		// The server time in Constant.NOWTIME wins when it parses; otherwise the device clock is
		// used.
		if (!TextUtils.isEmpty(Constant.NOWTIME) && DateUtil.stringToCalendar(Constant.NOWTIME) != null) {
			today = DateUtil.stringToCalendar(Constant.NOWTIME);
		}
		// The days must be set before showSelection below, which splits them.
		checkInDate = dateFormat.format(today.getTime());
		checkOutDate = DateUtil.getSpecifiedDayAfterX(checkInDate, 1);
		// The locate mark stays hidden until $4 calls showLocated.
		showLocateMark(false, null);
		showSelection();
		// The ad and default-city requests run alongside the location lookup, so $3 and $4 may
		// finish in either order.
		CttripNetExcutor.executor(this, "getNewsFocus", new HotelHomeActivity$2(this));
		CttripNetExcutor.executor(this, "getHotelLocalCity", new HotelHomeActivity$3(this));
		// A cached city from LocationInfoManager skips the location client entirely.
		if (LocationInfoManager.isLocationOk() && !TextUtils.isEmpty(LocationInfoManager.getCity())) {
			findLocalCity(LocationInfoManager.getCity(), checkInDate, checkOutDate);
		} else if (initLocation()) {
			try {
				// A start failure is swallowed, and the default city from $3 stays.
				locationClient.startLocation();
			} catch (Throwable e) {
				// no location service: the default city stays
			}
		}
	}

	@Override
	protected void onDestroy() {
		// locationClient is null when initLocation failed or was never called.
		if (locationClient != null) {
			try {
				locationClient.stopLocation();
				locationClient.onDestroy();
			} catch (Throwable e) {
				// the client had not started
			}
			locationClient = null;
		}
		super.onDestroy();
	}

	@Override
	public void onGeocodeSearched(GeocodeResult result, int rCode) {
	}

	/**
	 * A fix names its city (else its position is reverse geocoded); a refused permission offers
	 * the app's settings.
	 */
	@Override
	public void onLocationChanged(AMapLocation location) {
		// Any error returns here; only a refused location permission offers the settings dialog,
		// whose cancel button has no handler.
		if (location == null || location.getErrorCode() != 0) {
			if (location != null && location.getErrorCode() == AMapLocation.ERROR_CODE_FAILURE_LOCATION_PERMISSION) {
				showChooseDoubleDialog(getString(R.string.hotel_locate_denied), getString(R.string.hotel_go_settings),
						clickListener, getString(android.R.string.cancel), null, true);
			}
			return;
		}
		if (!TextUtils.isEmpty(location.getCity())) {
			findLocalCity(location.getCity(), checkInDate, checkOutDate);
		} else if (geocodeSearch != null) {
			LatLonPoint point = new LatLonPoint(location.getLatitude(), location.getLongitude());
			geocodeSearch.getFromLocationAsyn(new RegeocodeQuery(point, 200, GeocodeSearch.AMAP));
		}
	}

	@Override
	public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
		// Only a successful search that names a city starts the lookup; otherwise the default city
		// stays.
		if (rCode == AMapException.CODE_AMAP_SUCCESS && result != null && result.getRegeocodeAddress() != null
				&& !TextUtils.isEmpty(result.getRegeocodeAddress().getCity())) {
			findLocalCity(result.getRegeocodeAddress().getCity(), checkInDate, checkOutDate);
		}
	}

	/** Package access for the located-city listener. */
	static void showLocated(HotelHomeActivity activity, String cityName) {
		activity.showLocateMark(true, cityName);
	}

}
