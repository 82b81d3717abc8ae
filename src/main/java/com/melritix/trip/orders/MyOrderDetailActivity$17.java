package com.melritix.trip.orders;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.OnClickRecordListener;

/**
 * Click listener for the REFUND_NOTE button set in updateOrderStatus. super receives the activity
 * as provider and the "ACTIVITY" tag.
 */
final class MyOrderDetailActivity$17 extends OnClickRecordListener { MyOrderDetailActivity activity;

 @Override
 public final void click(View view1) {
     activity.loadRefundRemark();
 }
MyOrderDetailActivity$17(MyOrderDetailActivity activity1, UniqueIdProvider uniqueidprovider, String s)
    {
        super(uniqueidprovider, s);
        activity = activity1;
    }
    static {
    	fixHelper.fixfunc(new int[]{13490, 13491});
    	if (Build.VERSION.SDK_INT <= 0) {
    		Exists0.class.toString();
    	}
    }
}
