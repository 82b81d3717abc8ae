/*
 * Network listener for the ad request that loadAds sends. It supplies a focus-location parameter
 * and has the reply parsed as AdsBean. On completion it either builds the ad carousel or falls
 * back to the single-picture request that BusHomeActivity$5 handles.
 */
package com.melritix.charteredbus.home.activity;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.home.bean.AdsBean;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIListener;
import com.melritix.trip.utils.net.tools.NetUtils;

import java.lang.reflect.Type;

final class BusHomeActivity$2 extends CttripUIListener {
	static {
		// 由 fixHelper 注册本类的本地方法
		fixHelper.fixfunc(new int[]{21513, 21514, 21515});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	BusHomeActivity$2(BusHomeActivity activity) {
		this.activity = activity;
	}

	/** Focus place "3": the charter home. */
	@Override
	public final CommonParamsBean submitNetParams() {
		CommonParamsBean params = new CommonParamsBean();
		params.setFocusLocation("3");
		return params;
	}

	/**
	 * The ads make the carousel; without ads the charter home picture is asked for.
	 */
	@Override
	public final void onComplete(Object response, NetUtils.NetRequestStatus status) {
		AdsBean bean = (AdsBean) response;
		if (status == NetUtils.NetRequestStatus.SUCCESS && "0".equals(bean.getResult()) && bean.getDetail() != null
				&& !bean.getDetail().isEmpty()) {
			// A non-empty detail list goes to access$3400, which clears adList and rebuilds the
			// carousel from this list.
			BusHomeActivity.access$3400(activity, bean.getDetail());
		} else {
			// This branch is reached on a failed status, a result other than "0", or a null or
			// empty ad list.
			BusHomeActivity.loadPicture(activity);
		}
	}

	@Override
	public final Type getType() {
		return AdsBean.class;
	}
	
	BusHomeActivity activity;
}
