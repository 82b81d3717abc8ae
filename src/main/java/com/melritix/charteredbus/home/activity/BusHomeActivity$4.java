/*
 * Listener for the charter city request that access$3500 sends. On a good reply it picks a default
 * start city and writes it into the activity's city field and city label. The refresh flag given
 * at construction decides whether an already set city may be replaced. onCreate passes false, so a
 * city the user picked before the reply arrived is kept.
 */
package com.melritix.charteredbus.home.activity;

import a.does.not.Exists0;

import android.os.Build;
import android.text.TextUtils;

import com.ali.fixHelper;
import com.melritix.charteredbus.home.bean.ChartCityBean;
import com.melritix.charteredbus.home.bean.ChartCityListBean;
import com.melritix.trip.utils.Constant;
import com.melritix.trip.utils.info.LocationInfoManager;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIChartListener;
import com.melritix.trip.utils.net.tools.NetUtils;

import java.lang.reflect.Type;

final class BusHomeActivity$4 extends CttripUIChartListener {
	static {
		// 由 fixHelper 注册本类的本地方法
		fixHelper.fixfunc(new int[]{21708, 21709, 21710});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	BusHomeActivity$4(BusHomeActivity activity, boolean refresh) {
		this.activity = activity;
		this.refresh = refresh;
	}

	@Override
	public final CommonParamsBean submitNetParams() {
		return new CommonParamsBean();
	}

	/**
	 * The located city among the charter cities (else the first hot city, else the first city)
	 * becomes the city, unless one is chosen already and this is no refresh.
	 */
	@Override
	public final void onComplete(Object response, NetUtils.NetRequestStatus status) {
		ChartCityListBean bean = (ChartCityListBean) response;
		if (status != NetUtils.NetRequestStatus.SUCCESS || !"0".equals(bean.getResult()) || bean.getDetail() == null) {
			return;
		}
		if (!refresh && BusHomeActivity.access$4200(activity) != null) {
			return;
		}
		ChartCityBean city = located(bean.getDetail());
		if (city != null) {
			BusHomeActivity.access$3200(activity, city);
			BusHomeActivity.access$4000(activity).setText(city.getCITY_NAME());
		}
	}

	private static ChartCityBean located(ChartCityListBean.ChartCityListBeanDetailEntity detail) {
		// The located name comes from LocationInfoManager first, and otherwise from the first
		// entry of Constant.localCityNew.
		String name = LocationInfoManager.getCity();
		if (TextUtils.isEmpty(name) && Constant.localCityNew != null && Constant.localCityNew.getDetail() != null
				&& !Constant.localCityNew.getDetail().isEmpty()) {
			name = Constant.localCityNew.getDetail().get(0).getCityName();
		}
		if (!TextUtils.isEmpty(name) && detail.getCities() != null) {
			for (ChartCityBean city : detail.getCities()) {
				// Matching is by prefix of the located name: a located name "Xiamen Shi" matches a
				// list entry "Xiamen". The first match in list order wins, and entries with empty
				// names are skipped so they cannot match every name.
				if (!TextUtils.isEmpty(city.getCITY_NAME()) && name.startsWith(city.getCITY_NAME())) {
					return city;
				}
			}
		}
		if (detail.getHotCities() != null && !detail.getHotCities().isEmpty()) {
			return detail.getHotCities().get(0);
		}
		// This returns null when the reply has neither hot nor regular cities; onComplete then
		// leaves the city and its label unchanged.
		return detail.getCities() != null && !detail.getCities().isEmpty() ? detail.getCities().get(0) : null;
	}

	@Override
	public final Type getType() {
		return ChartCityListBean.class;
	}
	
	BusHomeActivity activity;
	boolean refresh;
}
