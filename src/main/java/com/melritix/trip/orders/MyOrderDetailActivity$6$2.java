/*
 * Button of the one-button dialog that MyOrderDetailActivity$6 shows when cancelling a reservation
 * returns a result other than "0". It only closes the dialog and does not reload, so the page
 * keeps the state it showed before.
 */
package com.melritix.trip.orders;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.OnClickRecordListener;

final class MyOrderDetailActivity$6$2 extends OnClickRecordListener { MyOrderDetailActivity$6 listener;

 @Override
 public final void click(View view) {
     listener.activity.dismissChooseDialog();
 }
MyOrderDetailActivity$6$2(MyOrderDetailActivity$6 listener, UniqueIdProvider idProvider, String eventName)
    {
        super(idProvider, eventName);
        this.listener = listener;
    }
    static {
    	fixHelper.fixfunc(new int[]{18863, 18864});
    	if (Build.VERSION.SDK_INT <= 0) {
    		Exists0.class.toString();
    	}
    }
}
