/*
 * Button of the one-button dialog that MyOrderDetailActivity$6 shows after a reservation is
 * cancelled successfully. It closes the dialog and then reloads the order detail, so the page and
 * its operation buttons are rebuilt from the server's state.
 */
package com.melritix.trip.orders;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.OnClickRecordListener;

final class MyOrderDetailActivity$6$1 extends OnClickRecordListener { MyOrderDetailActivity$6 listener;

 @Override
 public final void click(View view) {
     listener.activity.dismissChooseDialog();
     listener.activity.reload();
 }
MyOrderDetailActivity$6$1(MyOrderDetailActivity$6 listener, UniqueIdProvider idProvider, String eventName)
    {
        super(idProvider, eventName);
        this.listener = listener;
    }
    static {
    	fixHelper.fixfunc(new int[]{18344, 18345});
    	if (Build.VERSION.SDK_INT <= 0) {
    		Exists0.class.toString();
    	}
    }
}
