/*
 * Saves the search just made on the server. recordQueryHistory starts it only for a signed-in user
 * outside a return leg, and the answer is ignored.
 */
package com.melritix.trip.tk.fragment.linessearchresult;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.tk.bean.CityBean;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIListener;
import com.melritix.trip.utils.net.tools.NetUtils;

final class LinesSearchContentFragment$8 extends CttripUIListener {
      
	LinesSearchContentFragment fragment;

	static {
		fixHelper.fixfunc(new int[]{9799, 9800, 9801});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	LinesSearchContentFragment$8(LinesSearchContentFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onComplete(Object result, NetUtils.NetRequestStatus status) {
		// Nothing to show: the history is read on the search page.
	}

	@Override
	public final CommonParamsBean submitNetParams() {
		// The search just made, for the history of the signed-in user
		CityBean from = LinesSearchContentFragment.access$9600(fragment);
		CityBean to = LinesSearchContentFragment.access$9800(fragment);
		// Sends the start id and name, the end id and name, the end's type and station map id, and
		// the travel date as they stand when the request is built.
		CommonParamsBean params = new CommonParamsBean();
		params.setStartCityId(from.getCityId());
		params.setStartCityName(from.getCityName());
		params.setEndId(to.getCityId());
		params.setEndName(to.getCityName());
		params.setEndTypeId(to.getEndTypeId());
		params.setStationMapId(to.getStationMapId());
		params.setPlanDate(fragment.travelDate);
		return params;
	}

}
