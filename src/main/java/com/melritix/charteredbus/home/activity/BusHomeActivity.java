package com.melritix.charteredbus.home.activity;

import a.does.not.Exists0;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.melritix.charteredbus.home.bean.ChartCityBean;
import com.melritix.hybird.R;
import com.melritix.trip.TTSActivity;
import com.melritix.trip.home.bean.AdsBean;
import com.melritix.trip.statistics.bean.FindPathBean;
import com.melritix.trip.utils.net.CttripNetExcutor;
import com.melritix.trip.widget.ads.AdGalleryHelper;
import com.melritix.trip.widget.ads.Advertising;

import java.text.SimpleDateFormat;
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

	/**
	 * Lint's SimpleDateFormat check is silenced, so both formats follow the device's default
	 * locale.
	 */
	@SuppressLint("SimpleDateFormat")
	private SimpleDateFormat dateFormat;
	@SuppressLint("SimpleDateFormat")
	private SimpleDateFormat timeFormat;

	private Date date;
	private ChartCityBean city;
	private LinearLayout adContainer;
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
	 * Sets radius and returns the same value so the call can be used as an expression; the other
	 * setters below work the same way.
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
		// Cleared first, so a null or empty list leaves adList empty while the old carousel stays
		// on screen untouched.
		activity.adList.clear();
		if (list != null && !list.isEmpty()) {
			activity.adList.addAll(list);
			// The container background is dropped only once at least one ad is present.
			activity.adContainer.setBackgroundDrawable(null);
			// One entry per ad, filled in list order; i is the next free slot.
			Advertising[] advertisings = new Advertising[activity.adList.size()];
			int i = 0;
			for (AdsBean.ImgUrlList imgUrl : activity.adList) {
				advertisings[i] = new Advertising(imgUrl.getFocusImgUrl(), imgUrl.getFocusUrl(), imgUrl.getFocusTitle(),
						imgUrl.getShareFlag(), imgUrl.getSharePicture(), imgUrl.getShareUrl(), imgUrl.getShareTitle(),
						imgUrl.getFocusForwardId(), imgUrl.getProductId(), imgUrl.getPageParams(),
						imgUrl.getForwardPageId(), imgUrl.getShareDesc());
				i++;
			}
			LinkedList<FindPathBean> findPaths = new LinkedList<>();
			findPaths.add(new FindPathBean(activity.adContainer));
			findPaths.add(new FindPathBean(0));
			AdGalleryHelper helper = new AdGalleryHelper(activity, advertisings, 5000, findPaths);
			helper.initLeftBtn(R.drawable.btn_homepage_qr, activity, 8);
			helper.initRightBtn(R.drawable.btn_homepage_call, null, 8);
			// Old children are removed so the container holds only the new carousel.
			if (activity.adContainer.getChildCount() > 0) {
				activity.adContainer.removeAllViews();
			}
			activity.adContainer.addView(helper.getLayout());
			// Switching starts only after the new layout is attached.
			helper.startAutoSwitch(true);
		}
	}

	/**
	 * The refresh flag travels to the response listener unchanged.
	 */
	static void access$3500(BusHomeActivity activity, boolean refresh) {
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

	@Override
	protected native void onCreate(Bundle savedInstanceState);
	
	/**
	 * 加载广告
	 */
	private native void loadAds();

	@Override
	public native void onClick(View view);

	@Override
	protected native void onActivityResult(int requestCode, int resultCode,
			Intent data);

}
