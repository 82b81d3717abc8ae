/*
 * Callback for the request that fetches the city list behind SpecialSelectActivity's tabs. It
 * sends the activity's city id. On completion it clears the running flag, then either stores the
 * returned cities and rebuilds tabs and pages, or shows the error line and a message.
 */
package com.melritix.scenery.recommend.activity;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.scenery.common.bean.ProvinceBean;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUISceneryListener;
import com.melritix.trip.utils.net.tools.NetUtils;

class SpecialSelectActivity$1 extends CttripUISceneryListener<ProvinceBean> {
    SpecialSelectActivity this$0;
	static{ fixHelper.fixfunc(new int[]{10354,10355,10356,10357});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}
    SpecialSelectActivity$1(SpecialSelectActivity specialSelectActivity) {
		this$0=specialSelectActivity;
	}

	@Override
    public void onComplete(ProvinceBean response, NetUtils.NetRequestStatus netRequestStatus) {
        // Cleared first, so the error line's retry can start a new request whatever this one
        // returned.
        SpecialSelectActivity.access$000(this$0).set(false);
        // An empty list counts as a failure, so the retry line appears instead of a pager with no
        // pages.
        if (netRequestStatus == NetUtils.NetRequestStatus.SUCCESS && response != null && "0".equals(response.getResult())
                && response.getDetail() != null && !response.getDetail().isEmpty()) {
            // The list replaces the previous one before refershFragment reads it.
            SpecialSelectActivity.access$202(this$0, response.getDetail());
            SpecialSelectActivity.access$300(this$0);
        } else {
            this$0.setErrorShow();
            // Without a response the status note is shown; otherwise the server's note is shown.
            this$0.tip(response == null ? netRequestStatus.getNote() : response.getResultNote());
        }
    }

    /**
     * The cities of the city's province.
     */
    @Override
    public CommonParamsBean submitNetParams() {
        CommonParamsBean params = new CommonParamsBean();
        params.setCityId(SpecialSelectActivity.access$100(this$0));
        return params;
    }
}
