package com.melritix.trip.orders;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.OnClickRecordListener;

/**
 * Listener for the REFUND_INQUIRY button. updateOrderStatus still hides that button when the
 * refund detail count is zero or less.
 */
final class MyOrderDetailActivity$2 extends OnClickRecordListener { MyOrderDetailActivity activity;

 @Override
 public final native void click(View view1);
MyOrderDetailActivity$2(MyOrderDetailActivity activity1, UniqueIdProvider uniqueidprovider, String s)
    {
        super(uniqueidprovider, s);
        activity = activity1;
    }
    static {
    	fixHelper.fixfunc(new int[]{20624, 20625});
    	if (Build.VERSION.SDK_INT <= 0) {
    		Exists0.class.toString();
    	}
    }
}
