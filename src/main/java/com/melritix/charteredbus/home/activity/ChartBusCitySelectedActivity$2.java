/*
 * Listener for the city request that ChartBusCitySelectedActivity sends from onCreate with no
 * letter. A good reply fills the hot grid and the city list through access$3300, rebuilds the side
 * bar through access$4200, and scrolls to the letter if one was given. On failure it shows the
 * reply's note, or the status note when there is no reply, and leaves the lists as they were.
 */
package com.melritix.charteredbus.home.activity;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.charteredbus.home.bean.ChartCityListBean;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIChartListener;
import com.melritix.trip.utils.net.tools.NetUtils;

import java.lang.reflect.Type;

final class ChartBusCitySelectedActivity$2 extends CttripUIChartListener {
	static {
		// 由 fixHelper 注册本类的本地方法
		fixHelper.fixfunc(new int[]{17243, 17244, 17245});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	ChartBusCitySelectedActivity$2(ChartBusCitySelectedActivity activity,
			String letterString) {
		this.activity = activity;
		this.letter = letterString;
	}

	@Override
	public final CommonParamsBean submitNetParams() {
		return new CommonParamsBean();
	}

	/**
	 * The hot cities and all cities; the list then goes to the letter (when one was touched).
	 */
	@Override
	public final void onComplete(Object response, NetUtils.NetRequestStatus status) {
		ChartCityListBean bean = (ChartCityListBean) response;
		if (status != NetUtils.NetRequestStatus.SUCCESS || !"0".equals(bean.getResult()) || bean.getDetail() == null) {
			activity.tip(bean == null ? status.getNote() : bean.getResultNote());
			return;
		}
		ChartBusCitySelectedActivity.access$3300(activity, bean);
		// The side bar is rebuilt only after access$3300 has stored and sorted the cities, because
		// its letters are read from that list.
		ChartBusCitySelectedActivity.access$4200(activity);
		if (letter != null) {
			ChartBusCitySelectedActivity.scrollTo(activity, letter);
		}
	}

	@Override
	public final Type getType() {
		return ChartCityListBean.class;
	}
	
	ChartBusCitySelectedActivity activity;
	String letter;
}
