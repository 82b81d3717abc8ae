/*
 * Callback for the hot-nearby list request. It sends the activity's city id with fixed values for
 * the return number and the need-all flag. On completion it clears the running flag, then either
 * stores the list, builds a fresh adapter and updates the empty and error views, or shows the
 * error line and a message.
 */
package com.melritix.scenery.recommend.activity;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUISceneryListener;
import com.melritix.trip.utils.net.tools.NetUtils;

import java.util.ArrayList;

class HotSurroundActivity$1 extends CttripUISceneryListener<HotSurroundActivity.NearByResultResponseBean> {
    HotSurroundActivity this$0;
	static{ fixHelper.fixfunc(new int[]{16761,16762,16763,16764});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}
    HotSurroundActivity$1(HotSurroundActivity hotSurroundActivity) {
		this$0=hotSurroundActivity;
	}

	@Override
    public void onComplete(HotSurroundActivity.NearByResultResponseBean response, NetUtils.NetRequestStatus netRequestStatus) {
        // Cleared first, so tapping the error line can load again after any outcome.
        HotSurroundActivity.access$000(this$0).set(false);
        if (netRequestStatus == NetUtils.NetRequestStatus.SUCCESS && response != null && "0".equals(response.getResult())) {
            // A missing detail is stored as an empty list, so initDate shows the empty hint and
            // onItemClick has a list to index.
            HotSurroundActivity.access$202(this$0, response.getDetail() == null ? new ArrayList() : response.getDetail());
            HotSurroundActivity.access$300(this$0);
            HotSurroundActivity.access$400(this$0);
        } else {
            this$0.setErrorShow();
            // Without a response the status note is shown; otherwise the server's note is shown.
            this$0.tip(response == null ? netRequestStatus.getNote() : response.getResultNote());
        }
    }
    @Override
    public CommonParamsBean submitNetParams() {
        CommonParamsBean params = new CommonParamsBean();
        params.setCityId(HotSurroundActivity.access$100(this$0));
        params.setReturnNum("20");
        params.setIsNeedAll("Y");
        return params;
    }
}
