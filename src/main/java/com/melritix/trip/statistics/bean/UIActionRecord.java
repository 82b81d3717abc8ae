/*
 * Records one page visit for tracing. On construction it snapshots device, app, user, network and
 * address details, along with the page's class and title. The lifecycle methods then stamp the
 * create, start, resume, pause and stop times as they are called. onResume also records which
 * activity the page belongs to, using the host activity for a fragment. View events for the page
 * go into the actions list. Because the record is Serializable, every field it holds, including
 * each event in the list, must itself be serializable for the record to be written out.
 */
package com.melritix.trip.statistics.bean;

import android.os.Build;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;

import com.melritix.trip.CtTripApplication;
import com.melritix.trip.statistics.StatisticsSender;
import com.melritix.trip.statistics.annotation.PageTitle;
import com.melritix.trip.utils.Constant;
import com.melritix.trip.utils.PhoneUtil;
import com.melritix.trip.utils.info.LocationInfoManager;
import com.melritix.trip.utils.info.PhoneInfoManager;
import com.melritix.trip.utils.info.UserInfoManger;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * UI行为动作记录(Trace跟踪跳转使用)
 * 
 */
public class UIActionRecord implements Serializable {
	/**
	 * Field initialisers run before the constructor body. These device, user and network values
	 * are captured once, when the record is created, and do not follow later changes.
	 */
	private final String phoneIMEI = PhoneInfoManager.getDeviceId();
	private String uniqueId = PhoneInfoManager.getCreatedPhoneUniqueId();
	/**
	 * Empty build strings become null and spaces are removed, e.g. a model "AB 12" is stored as
	 * "AB12".
	 */
	private String manufacturer = TextUtils.isEmpty(Build.MANUFACTURER) ? null : Build.MANUFACTURER.replace(" ", "");
	private String brand = TextUtils.isEmpty(Build.BRAND) ? null : Build.BRAND.replace(" ", "");
	private String model = TextUtils.isEmpty(Build.MODEL) ? null : Build.MODEL.replace(" ", "");
	private String osVersion = String.valueOf(Build.VERSION.SDK_INT);
	private String osName = Build.VERSION.RELEASE;
	/**
	 * The app version is a fixed literal, not read from the installed package.
	 */
	private String appVersionName = "5.0.5";
	private String userId = UserInfoManger.getUserId();
	private String networkType = PhoneUtil.getNetworkType();
	private String timeStamp = Constant.getCurrentTimestamp();

	private String page, pageName;
	private String create; // 页面创建时间
	private String start; // 可视状态开始时间
	private String stop; // 可视状态结束时间
	private String resume; // 获取焦点时间
	private String pause; // 失去焦点时间
	private String parentActivity; // 父Activity名称
	private String parentActivityName;
	private String province;
	private String city;
	private String district;
	private String township;
	private String street;
	private String doorplate;
	private List<ViewEvent> actions = new ArrayList<ViewEvent>(); // 事件集合

	/**
	 * obj must not be null, because its class names the page. The address parts are read from the
	 * location manager at this moment.
	 */
	public UIActionRecord(Object obj) {
		this.page = obj.getClass().getName();
		this.pageName = getAnnotationString(obj);
		this.province = LocationInfoManager.getProvinceNameNoPostfix();
		this.city = LocationInfoManager.getCity();
		this.district = LocationInfoManager.getDistrict();
		this.township = LocationInfoManager.getTownship();
		this.street = LocationInfoManager.getStreet();
		this.doorplate = LocationInfoManager.getDoorPlate();
	}

	public void onCreate() {
		create = StatisticsSender.getTimestamp();
	}

	public void onStart() {
		start = StatisticsSender.getTimestamp();
	}

	public void onStop() {
		stop = StatisticsSender.getTimestamp();
	}

	/**
	 * For a Fragment, the parent is its host activity and that activity's own title annotation; a
	 * fragment not yet attached leaves both parent fields as they were. Any other object is
	 * treated as its own parent and reuses pageName. A null obj only updates the resume time.
	 */
	public void onResume(Object obj) {
		resume = StatisticsSender.getTimestamp();

		if (obj != null) {
			if (obj instanceof Fragment) {
				FragmentActivity activity = ((Fragment) obj).getActivity();

				if (activity != null) {
					parentActivity = activity.getClass().getName();
					parentActivityName = getAnnotationString(activity);
				}
			} else {
				parentActivity = obj.getClass().getName();
				parentActivityName = pageName;
			}
		}
	}

	public void onPause() {
		pause = StatisticsSender.getTimestamp();
	}

	/**
	 * 获取@PageTitle(titleResId=?)注解的值
	 */
	private String getAnnotationString(Object obj) {
		// Returns null when the object is null, has no PageTitle annotation, or leaves titleResId
		// at its default of 0. Otherwise the string resource is loaded through the application
		// context.
		String value = null;

		if (obj != null) {
			PageTitle pageTitle = obj.getClass().getAnnotation(PageTitle.class);

			if (pageTitle != null) {
				int titleResId = pageTitle.titleResId();
				value = titleResId != 0 ? CtTripApplication.getAppContext().getString(titleResId) : null;
			}
		}

		return value;
	}

	/**
	 * Replaces the list reference itself, so passing null leaves actions null.
	 */
	public void setActions(List<ViewEvent> actions) {
		this.actions = actions;
	}

	public String getPageName() {
		return pageName;
	}

	public void setPageName(String pageName) {
		this.pageName = pageName;
	}

	public String getParentActivityName() {
		return parentActivityName;
	}

	public void setParentActivityName(String parentActivityName) {
		this.parentActivityName = parentActivityName;
	}

	public String getParentActivity() {
		return parentActivity;
	}

	public void setParentActivity(String parentActivity) {
		this.parentActivity = parentActivity;
	}

	public String getPage() {
		return page;
	}

	public String getCreate() {
		return create;
	}

	public String getStart() {
		return start;
	}

	public String getStop() {
		return stop;
	}

	public String getResume() {
		return resume;
	}

	public String getPause() {
		return pause;
	}

	public List<ViewEvent> getActions() {
		return actions;
	}

	@Override
	public String toString() {
		return "UIActionRecord{" +
				"page='" + page + '\'' +
				", create='" + create + '\'' +
				", start='" + start + '\'' +
				", stop='" + stop + '\'' +
				", resume='" + resume + '\'' +
				", pause='" + pause + '\'' +
				", phoneIMEI='" + phoneIMEI + '\'' +
				", uniqueId='" + uniqueId + '\'' +
				", manufacturer='" + manufacturer + '\'' +
				", brand='" + brand + '\'' +
				", model='" + model + '\'' +
				", osVersion='" + osVersion + '\'' +
				", osName='" + osName + '\'' +
				", appVersionName='" + appVersionName + '\'' +
				", userId='" + userId + '\'' +
				", networkType='" + networkType + '\'' +
				", timeStamp='" + timeStamp + '\'' +
				", province='" + province + '\'' +
				", city='" + city + '\'' +
				", district='" + district + '\'' +
				", township='" + township + '\'' +
				", street='" + street + '\'' +
				", doorplate='" + doorplate + '\'' +
				", actions=" + actions +
				", parentActivity='" + parentActivity + '\'' +
				'}';
	}
}
