package com.melritix.scenery.orders;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.BaseResponseBean;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUISceneryListener;
import com.melritix.trip.utils.net.tools.NetUtils;

/**
 * Two onComplete overloads: a call whose argument is typed as Object reaches the overriding Object
 * version; the BaseResponseBean version is chosen only for that static type.
 */
class OrderCancelNetListener extends CttripUISceneryListener {
	SceneryOrderDetailActivity activity;

	static {
		fixHelper.fixfunc(new int[]{14354, 14355, 14356, 14357});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	OrderCancelNetListener(SceneryOrderDetailActivity activity) {
		this.activity = activity;
	}

    native public void onComplete(BaseResponseBean result, NetUtils.NetRequestStatus status) ;

	@Override
    native public void onComplete(Object result, NetUtils.NetRequestStatus status) ;

	@Override
    native public CommonParamsBean submitNetParams() ;
}
