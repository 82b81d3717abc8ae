/*
 * A request listener for the station tab's locate button. It sends the city from the location
 * manager and reads the reply as a LocalCityBean. On success it hands the reply to the fragment,
 * which makes it the current city. A transport failure shows the status note; a refused reply or
 * one without detail shows the server's note and leaves the city unchanged.
 */
package com.melritix.trip.home;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.tk.bean.LocalCityBean;
import com.melritix.trip.utils.info.LocationInfoManager;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIListener;
import com.melritix.trip.utils.net.tools.NetUtils;
import java.lang.reflect.Type;

final class BusStationFragment$1 extends CttripUIListener {

	BusStationFragment fragment;

	static {
		fixHelper.fixfunc(new int[]{18717, 18718, 18719});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}
	
	BusStationFragment$1(BusStationFragment fragment) {
		super(fragment);
		this.fragment = fragment;
	}
	
	@Override
	public final void onComplete(Object data, NetUtils.NetRequestStatus status) {
		LocalCityBean bean = (LocalCityBean) data;
		if (status != NetUtils.NetRequestStatus.SUCCESS) {
			fragment.tip(status.getNote());
		} else if (!"0".equals(bean.getResult()) || bean.getDetail() == null) {
			fragment.tip(bean.getResultNote());
		} else {
			BusStationFragment.access$3000(fragment, bean);
		}
	}

	/**
	 * The app's city of the located one.
	 */
	@Override
	public final CommonParamsBean submitNetParams() {
		CommonParamsBean params = new CommonParamsBean();
		params.setCity(LocationInfoManager.getCity());
		return params;
	}

	@Override
	public final Type getType() {
		return LocalCityBean.class;
	}

}
