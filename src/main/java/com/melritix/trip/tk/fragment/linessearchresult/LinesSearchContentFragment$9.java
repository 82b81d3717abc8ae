/*
 * Looks for a line on offer near the searched route and names the first one in a tip.
 * loadPreferentialRoutes starts it for single trips, after each result and on day changes, sending
 * the start and end city ids.
 */
package com.melritix.trip.tk.fragment.linessearchresult;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.tk.bean.line.PreferentialRouteBean;
import com.melritix.trip.tk.utils.LineOrderLoader;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIListener;
import com.melritix.trip.utils.net.tools.NetUtils;

final class LinesSearchContentFragment$9 extends CttripUIListener {
	LinesSearchContentFragment fragment;

	static {
		fixHelper.fixfunc(new int[]{9745, 9746, 9747});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	LinesSearchContentFragment$9(LinesSearchContentFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onComplete(Object result, NetUtils.NetRequestStatus status) {
		// A line on offer nearby is named in a tip.
		PreferentialRouteBean routes = LineOrderLoader.toBean(result, PreferentialRouteBean.class);
		// getActivity() is checked because the answer can arrive after the fragment has left its
		// activity, when no tip can be shown.
		if (status != NetUtils.NetRequestStatus.SUCCESS || routes == null || !"0".equals(routes.getResult())
				|| routes.getDetail() == null || routes.getDetail().isEmpty() || fragment.getActivity() == null) {
			return;
		}
		PreferentialRouteBean.PrefrenialRouteDetail route = routes.getDetail().get(0);
		// The tip is a fixed prefix followed by the route's start and end city names joined by a
		// dash; further routes in the list are ignored.
		fragment.tip("\u9644\u8fd1\u4f18\u60e0\u7ebf\u8def\uff1a" + route.getStartCityName() + "-"
				+ route.getEndCityName());
	}

	@Override
	public final CommonParamsBean submitNetParams() {
		CommonParamsBean params = new CommonParamsBean();
		params.setStartCityId(LinesSearchContentFragment.access$9600(fragment).getCityId());
		params.setCityId(LinesSearchContentFragment.access$9800(fragment).getCityId());
		return params;
	}

}
