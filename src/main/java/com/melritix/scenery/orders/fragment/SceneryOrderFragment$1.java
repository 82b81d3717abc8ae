package com.melritix.scenery.orders.fragment;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.scenery.orders.bean.SceneryOrderListBean;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUISceneryListener;
import com.melritix.trip.utils.net.tools.NetUtils;

/**
 * Callback for the order list request. It holds the fragment so onComplete can reach the list
 * view, pull mode and request guard through the access methods.
 */
class SceneryOrderFragment$1 extends CttripUISceneryListener<SceneryOrderListBean> {
    SceneryOrderFragment this$0;
	static{ fixHelper.fixfunc(new int[]{19693,19694,19695,19696});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}
    /**
     * The fragment passed in is the one whose state this callback updates.
     */
    SceneryOrderFragment$1(SceneryOrderFragment sceneryOrderFragment) {
		this$0=sceneryOrderFragment;
	}

	@Override
    public native void onComplete(SceneryOrderListBean response, NetUtils.NetRequestStatus status);

    @Override
    public native CommonParamsBean submitNetParams();
}
