package com.melritix.scenery.recommend.activity;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUISceneryListener;
import com.melritix.trip.utils.net.tools.NetUtils;

/**
 * Callback for the discount list request, typed so onComplete receives
 * PreferentResultResponseBean.
 */
class PreferentActivity$1 extends CttripUISceneryListener<PreferentActivity.PreferentResultResponseBean> {
    PreferentActivity this$0;
	static{ fixHelper.fixfunc(new int[]{10189,10190,10191,10192});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}
    /**
     * Keeps the activity for onComplete and submitNetParams.
     */
    PreferentActivity$1(PreferentActivity preferentActivity) {
		this$0=preferentActivity;
	}
	@Override
    public native void onComplete(PreferentActivity.PreferentResultResponseBean response, NetUtils.NetRequestStatus netRequestStatus);
    @Override
    public native CommonParamsBean submitNetParams();

}
