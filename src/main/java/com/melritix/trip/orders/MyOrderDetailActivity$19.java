/*
 * Click handler that updateOrderStatus binds to a CANCEL_ORDER button. It does not cancel at once
 * but opens a two-button confirmation built from the order_cancel strings.
 * MyOrderDetailActivity$19$1 releases the order, and MyOrderDetailActivity$19$2 only closes the
 * dialog. Both dialog listeners are recorded with the event name "DIALOG", while page buttons use
 * "ACTIVITY".
 */
package com.melritix.trip.orders;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.hybird.R;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.OnClickRecordListener;

final class MyOrderDetailActivity$19 extends OnClickRecordListener { MyOrderDetailActivity activity;

 @Override
 public final void click(View view) {
     activity.showChooseDoubleDialog(activity.getString(R.string.order_cancel_confirm), activity.getString(R.string.order_cancel_yes),
             new MyOrderDetailActivity$19$1(this, activity, "DIALOG"), activity.getString(R.string.order_cancel_no),
             new MyOrderDetailActivity$19$2(this, activity, "DIALOG"), true);
 }
MyOrderDetailActivity$19(MyOrderDetailActivity activity, UniqueIdProvider idProvider, String eventName)
    {
        super(idProvider, eventName);
        this.activity = activity;
    }
    static {
    	fixHelper.fixfunc(new int[]{13586, 13587});
    	if (Build.VERSION.SDK_INT <= 0) {
    		Exists0.class.toString();
    	}
    }
}
