/*
 * Click handler that updateOrderStatus binds to an AFRESH_BUY button. Like the AGAIN_BUY handler
 * MyOrderDetailActivity$20, it calls loadBookFormula, and MyOrderDetailActivity$7 turns the reply
 * into a new line search.
 */
package com.melritix.trip.orders;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.OnClickRecordListener;

final class MyOrderDetailActivity$21 extends OnClickRecordListener { MyOrderDetailActivity activity;

 @Override
 public final void click(View view) {
     activity.loadBookFormula();
 }
MyOrderDetailActivity$21(MyOrderDetailActivity activity, UniqueIdProvider idProvider, String eventName)
    {
        super(idProvider, eventName);
        this.activity = activity;
    }
    static {
    	fixHelper.fixfunc(new int[]{16447, 16448});
    	if (Build.VERSION.SDK_INT <= 0) {
    		Exists0.class.toString();
    	}
    }
}
