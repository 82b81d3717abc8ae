/*
 * Callback for the special-sale list request. It sends the activity's city id and a fixed return
 * number. On completion it clears the running flag, then either stores the list, builds a fresh
 * adapter and updates the empty and error views, or shows the error line and a message.
 */
package com.melritix.scenery.recommend.activity;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUISceneryListener;
import com.melritix.trip.utils.net.tools.NetUtils;

import java.util.ArrayList;

class PreferentActivity$1 extends CttripUISceneryListener<PreferentActivity.PreferentResultResponseBean> {
    PreferentActivity this$0;
	static{ fixHelper.fixfunc(new int[]{10189,10190,10191,10192});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}
    PreferentActivity$1(PreferentActivity preferentActivity) {
		this$0=preferentActivity;
	}
	@Override
    public void onComplete(PreferentActivity.PreferentResultResponseBean response, NetUtils.NetRequestStatus netRequestStatus) {
        // Cleared first, so tapping the error line can load again after any outcome.
        PreferentActivity.access$000(this$0).set(false);
        if (netRequestStatus == NetUtils.NetRequestStatus.SUCCESS && response != null && "0".equals(response.getResult())) {
            // A missing detail is stored as an empty list, so initDate shows the empty hint and
            // onItemClick has a list to index.
            PreferentActivity.access$202(this$0, response.getDetail() == null ? new ArrayList() : response.getDetail());
            PreferentActivity.access$300(this$0);
            PreferentActivity.access$400(this$0);
        } else {
            this$0.setErrorShow();
            // Without a response the status note is shown; otherwise the server's note is shown.
            this$0.tip(response == null ? netRequestStatus.getNote() : response.getResultNote());
        }
    }
    @Override
    public CommonParamsBean submitNetParams() {
        CommonParamsBean params = new CommonParamsBean();
        params.setCityId(PreferentActivity.access$100(this$0));
        params.setReturnNum("20");
        return params;
    }

}
