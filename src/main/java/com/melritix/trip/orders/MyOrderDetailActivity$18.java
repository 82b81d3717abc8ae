/*
 * Click handler that updateOrderStatus binds to a CANCEL_APPOINT_ORDER button. It calls
 * releaseReserveOrder at once, with no confirmation dialog. MyOrderDetailActivity$6 handles the
 * reply by showing a one-button result dialog.
 */
package com.melritix.trip.orders;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.OnClickRecordListener;

final class MyOrderDetailActivity$18 extends OnClickRecordListener { MyOrderDetailActivity activity;

 @Override
 public final void click(View view) {
     activity.releaseReserveOrder();
 }
MyOrderDetailActivity$18(MyOrderDetailActivity activity, UniqueIdProvider idProvider, String eventName)
    {
        super(idProvider, eventName);
        this.activity = activity;
    }
    static {
    	fixHelper.fixfunc(new int[]{13568, 13569});
    	if (Build.VERSION.SDK_INT <= 0) {
    		Exists0.class.toString();
    	}
    }
}
