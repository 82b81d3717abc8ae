/*
 * Click handler for the single button of the timeout dialog that releaseOrderOnTimeout opens: it
 * closes that dialog and reloads the order detail, so the page is refreshed from the server. The
 * id provider and event name go to OnClickRecordListener unchanged.
 */
package com.melritix.trip.orders;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.OnClickRecordListener;

final class MyOrderDetailActivity$11 extends OnClickRecordListener { MyOrderDetailActivity activity;

 @Override
 public final void click(View view) {
     activity.dismissChooseDialog();
     activity.reload();
 }
MyOrderDetailActivity$11(MyOrderDetailActivity activity, UniqueIdProvider idProvider, String eventName)
    {
        super(idProvider, eventName);
        this.activity = activity;
    }
    static {
    	fixHelper.fixfunc(new int[]{14257, 14258});
    	if (Build.VERSION.SDK_INT <= 0) {
    		Exists0.class.toString();
    	}
    }
}
