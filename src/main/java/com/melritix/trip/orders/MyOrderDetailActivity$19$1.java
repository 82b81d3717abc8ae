/*
 * Confirm button of the cancel-order dialog that MyOrderDetailActivity$19 opens. It closes the
 * dialog, shows the loading dialog and calls releaseOrder. MyOrderDetailActivity$5 hides the
 * loading dialog on every reply, so the spinner started here does not stay up.
 */
package com.melritix.trip.orders;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.OnClickRecordListener;

final class MyOrderDetailActivity$19$1 extends OnClickRecordListener { MyOrderDetailActivity$19 listener;

 @Override
 public final void click(View view) {
     listener.activity.dismissChooseDialog();
     listener.activity.showLoadingDialog();
     listener.activity.releaseOrder();
 }
MyOrderDetailActivity$19$1(MyOrderDetailActivity$19 listener, UniqueIdProvider idProvider, String eventName)
    {
        super(idProvider, eventName);
        this.listener = listener;
    }
    static {
    	fixHelper.fixfunc(new int[]{9944, 9945});
    	if (Build.VERSION.SDK_INT <= 0) {
    		Exists0.class.toString();
    	}
    }
}
