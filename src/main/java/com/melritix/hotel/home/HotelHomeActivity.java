package com.melritix.hotel.home;

import a.does.not.Exists2;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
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
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.melritix.hotel.home.bean.HotelKeyBean;
import com.melritix.hotel.home.bean.HotelLocalCityBean;
import com.melritix.hybird.R;
import com.melritix.trip.TTSActivity;
import com.melritix.trip.home.bean.AdsBean;
import com.melritix.trip.statistics.annotation.PageTitle;
import com.melritix.trip.statistics.bean.FindPathBean;
import com.melritix.trip.statistics.listener.OnClickRecordListener;
import com.melritix.trip.widget.ads.AdGalleryHelper;
import com.melritix.trip.widget.ads.Advertising;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

/**
 * Hotel search home screen. It receives AMap location fixes and geocode results, and keeps the
 * chosen city, check-in and check-out dates and keyword for the search.
 */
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
	private List<AdsBean.ImgUrlList> adList;

	// 记录选中数据
	private String checkInDate;
	private String checkOutDate;
	private String cityName;
	private HotelLocalCityBean.CityDetail selectedCity;
	private HotelLocalCityBean.CityDetail localCity;
	private HotelKeyBean.KeyList.KeyEntity selectedKey;
	private ImageView logoView;
	private AMapLocationClient locationClient;
	private AMapLocationClientOption locationOption;
	private SimpleDateFormat dateFormat;
	private GeocodeSearch geocodeSearch;
	private OnClickRecordListener clickListener;

	// binds the native method implementations of this class
	static {
		fixHelper.fixfunc(new int[]{7558, 7559, 7560, 7561, 7562, 7563, 7564, 7565, 7566, 7567, 7568, 7569});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists2.class.toString();
		}
	}

	/**
	 * Stores the located city and returns the same value, so a caller can use the assignment as an
	 * expression.
	 */
	static HotelLocalCityBean.CityDetail access$3000(HotelHomeActivity activity, HotelLocalCityBean.CityDetail city) {
		activity.localCity = city;
		return city;
	}

	static void access$3200(HotelHomeActivity activity) {
		activity.b();
	}

	/**
	 * 展示广告轮播
	 */
	static void access$3300(HotelHomeActivity activity, List list) {
		// The list is cleared first, so a null or empty result drops earlier ads from the list but
		// leaves any gallery view already in the container.
		activity.adList.clear();
		if (list != null && !list.isEmpty()) {
			activity.adList.addAll(list);
			// The placeholder background is removed only when at least one ad is present.
			activity.adContainer.setBackgroundDrawable(null);
			// Each entry in adList becomes one Advertising, in the same order, so the array length
			// always equals the list size.
			Advertising[] advertisings = new Advertising[activity.adList.size()];
			int index = 0;
			for (AdsBean.ImgUrlList img : activity.adList) {
				advertisings[index] = new Advertising(img.getFocusImgUrl(), img.getFocusUrl(), img.getFocusTitle(),
						img.getShareFlag(), img.getSharePicture(), img.getShareUrl(), img.getShareTitle(),
						img.getFocusForwardId(), img.getProductId(), img.getPageParams(),
						img.getForwardPageId(), img.getShareDesc());
				index++;
			}
			// Statistics path for the gallery: the container first, then 0.
			LinkedList<FindPathBean> paths = new LinkedList<>();
			paths.add(new FindPathBean(activity.adContainer));
			paths.add(new FindPathBean(0));
			AdGalleryHelper helper = new AdGalleryHelper(activity, advertisings, 5000, paths);
			helper.initLeftBtn(R.drawable.btn_homepage_qr, null, 8);
			helper.initRightBtn(R.drawable.btn_homepage_call, null, 8);
			// Old gallery views are removed so that repeated calls show only the newest gallery.
			if (activity.adContainer.getChildCount() > 0) {
				activity.adContainer.removeAllViews();
			}
			activity.adContainer.addView(helper.getLayout());
			helper.startAutoSwitch(true);
		}
	}

	static HotelLocalCityBean.CityDetail access$3400(HotelHomeActivity activity, HotelLocalCityBean.CityDetail city) {
		activity.selectedCity = city;
		return city;
	}

	/**
	 * 打开本应用的系统设置详情页
	 */
	static void access$3500(HotelHomeActivity activity) {
		Intent intent = new Intent();
		intent.addFlags(268435456);
		// API 9 and later use the public app-details settings action with a package URI. Older
		// versions open the settings app's InstalledAppDetails screen and pass the package as an
		// extra. The two branches cover every version.
		if (Build.VERSION.SDK_INT >= 9) {
			intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
			intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
		} else if (Build.VERSION.SDK_INT <= 8) {
			intent.setAction("android.intent.action.VIEW");
			intent.setClassName("com.android.settings", "com.android.settings.InstalledAppDetails");
			intent.putExtra("com.android.settings.ApplicationPkgName", activity.getPackageName());
		}
		activity.startActivity(intent);
	}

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

	private native void a(String city, String startDate, String endDate);

	private native void a(boolean show, String address);

	private native boolean a();

	private native void b();

	@Override
	protected native void onActivityResult(int requestCode, int resultCode, Intent data);

	@Override
	public native void onClick(View view);

	@Override
	protected native void onCreate(Bundle savedInstanceState);

	@Override
	protected native void onDestroy();

	@Override
	public native void onGeocodeSearched(GeocodeResult result, int rCode);

	@Override
	public native void onLocationChanged(AMapLocation location);

	@Override
	public native void onRegeocodeSearched(RegeocodeResult result, int rCode);

}
