package com.melritix.scenery.orders;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.scenery.common.bean.OrderPayDetailBean;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUISceneryListener;
import com.melritix.trip.utils.net.tools.NetUtils;

/**
 * Two onComplete overloads: Java chooses by the argument's compile-time type, so a call made with
 * an Object result reaches the Object version, never the typed one.
 */
class OrderPayDetailNetListener extends CttripUISceneryListener {
	SceneryOrderDetailActivity activity;

	static {
		fixHelper.fixfunc(new int[]{14311, 14312, 14313, 14314});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	OrderPayDetailNetListener(SceneryOrderDetailActivity activity) {
		this.activity = activity;
	}

    native public void onComplete(OrderPayDetailBean result, NetUtils.NetRequestStatus status) ;

	@Override
    native public void onComplete(Object result, NetUtils.NetRequestStatus status) ;

	@Override
    native public CommonParamsBean submitNetParams();
}
