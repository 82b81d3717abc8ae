/*
 * Callback for the release request of one order. It sends the order id captured at construction.
 * On completion it clears the fragment's release flag, then reports a network or server error, or
 * confirms the release and reloads the list from page 1 with the same status filter.
 */
package com.melritix.scenery.orders.fragment;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.BaseResponseBean;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUISceneryListener;
import com.melritix.trip.utils.net.tools.NetUtils;
import com.melritix.hybird.R;

class SceneryOrderFragment$2 extends CttripUISceneryListener<BaseResponseBean> {
    SceneryOrderFragment this$0;
    String val$pkTouristOrderId;
	static{ fixHelper.fixfunc(new int[]{19826,19827,19828,19829});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}
    SceneryOrderFragment$2(SceneryOrderFragment sceneryOrderFragment, String pkTouristOrderId2) {
		this$0=sceneryOrderFragment;
		val$pkTouristOrderId=pkTouristOrderId2;
	}

	@Override
	public void onComplete(BaseResponseBean response, NetUtils.NetRequestStatus status) {
		// Cleared before any branch, so a failed release does not block the next one.
		SceneryOrderFragment.access$500(this$0).set(false);
		if (status != NetUtils.NetRequestStatus.SUCCESS) {
			this$0.tip(this$0.getString(R.string.order_list_net_error));
			return;
		}
		// A result code other than "0" shows the server's note instead.
		if (!"0".equals(response.getResult())) {
			this$0.tip(response.getResultNote());
			return;
		}
		this$0.tip(this$0.getString(R.string.order_cancelled));
		// Reloads from page 1 so the released order appears in its new state.
		this$0.setOrderStatusBeanAndRefresh(SceneryOrderFragment.access$100(this$0));
	}
	@Override
    public CommonParamsBean submitNetParams() {
        CommonParamsBean params = new CommonParamsBean();
        params.setPkTouristOrderId(val$pkTouristOrderId);
        return params;
    }
}
