/*
 * Listener for the getBetterTourist request that loadBetterTourist sends. It asks for results in
 * the arrival city of the loaded order, taken from getEndCity. Whatever the outcome, onComplete
 * only clears the betterTouristLoading flag and uses neither the result nor the status.
 */
package com.melritix.trip.orders;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUISceneryListener;
import com.melritix.trip.utils.net.tools.NetUtils;

final class MyOrderDetailActivity$15 extends CttripUISceneryListener { MyOrderDetailActivity activity;

 @Override
 public final void onComplete(Object result, NetUtils.NetRequestStatus status) {
     // the recommended spots are not shown on this page
     activity.betterTouristLoading.set(false);
 }
 @Override
 public final CommonParamsBean submitNetParams() {
     CommonParamsBean params = new CommonParamsBean();
     // Reads the request detail of orderDetail, so a detail must already be loaded.
     params.setCityName(activity.getOrderDetail().getRequestDetail().getEndCity());
     return params;
 }
MyOrderDetailActivity$15(MyOrderDetailActivity activity)
    {
        this.activity = activity;
    }
    static {
    	fixHelper.fixfunc(new int[]{14427, 14428, 14429});
    	if (Build.VERSION.SDK_INT <= 0) {
    		Exists0.class.toString();
    	}
    }
}
