/*
 * Decline button of the cancel-order confirmation dialog that MyOrderDetailActivity$19 opens. It
 * only closes the dialog: no request is sent and the order detail is not reloaded, so the page
 * stays as it was.
 */
package com.melritix.trip.orders;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.OnClickRecordListener;

final class MyOrderDetailActivity$19$2 extends OnClickRecordListener { MyOrderDetailActivity$19 listener;

 @Override
 public final void click(View view) {
     listener.activity.dismissChooseDialog();
 }
MyOrderDetailActivity$19$2(MyOrderDetailActivity$19 listener, UniqueIdProvider idProvider, String eventName)
    {
        super(idProvider, eventName);
        this.listener = listener;
    }
    static {
    	fixHelper.fixfunc(new int[]{9965, 9966});
    	if (Build.VERSION.SDK_INT <= 0) {
    		Exists0.class.toString();
    	}
    }
}
