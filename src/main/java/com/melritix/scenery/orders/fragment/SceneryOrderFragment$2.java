package com.melritix.scenery.orders.fragment;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.BaseResponseBean;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUISceneryListener;
import com.melritix.trip.utils.net.tools.NetUtils;

/**
 * Callback for releasing one tourist order. The order id is fixed at construction, so a later
 * release for another order does not change what this callback submits.
 */
class SceneryOrderFragment$2 extends CttripUISceneryListener<BaseResponseBean> {
    SceneryOrderFragment this$0;
    String val$pkTouristOrderId;
	static{ fixHelper.fixfunc(new int[]{19826,19827,19828,19829});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}
    /**
     * pkTouristOrderId2 is kept as given; no check is made for null or empty here.
     */
    SceneryOrderFragment$2(SceneryOrderFragment sceneryOrderFragment, String pkTouristOrderId2) {
		this$0=sceneryOrderFragment;
		val$pkTouristOrderId=pkTouristOrderId2;
	}

	@Override
	public native void onComplete(BaseResponseBean response, NetUtils.NetRequestStatus status);
	@Override
    public native CommonParamsBean submitNetParams();
}
