package com.melritix.trip.orders;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.OnClickRecordListener;

/**
 * Click listener attached to a checkOrderStatus listener. It holds that $13 instance and reaches
 * the activity only through listener.activity.
 */
final class MyOrderDetailActivity$13$1 extends OnClickRecordListener { MyOrderDetailActivity$13 listener;

 @Override
 public final void click(View view) {
     listener.activity.dismissChooseDialog();
     listener.activity.reload();
 }
MyOrderDetailActivity$13$1(MyOrderDetailActivity$13 listener, UniqueIdProvider idProvider, String eventName)
    {
        super(idProvider, eventName);
        this.listener = listener;
    }
    static {
    	fixHelper.fixfunc(new int[]{14521, 14522});
    	if (Build.VERSION.SDK_INT <= 0) {
    		Exists0.class.toString();
    	}
    }
}
