package com.melritix.trip.orders;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIListener;
import com.melritix.trip.utils.net.tools.NetUtils;

/**
 * Listener for the releaseReserverOrder request. submitNetParams supplies parameters and
 * onComplete handles the result; $6$1 and $6$2 hold instances of it.
 */
final class MyOrderDetailActivity$6 extends CttripUIListener { MyOrderDetailActivity activity;

 @Override
 public final native void onComplete(Object obj, NetUtils.NetRequestStatus netrequeststatus);
 @Override
 public final native CommonParamsBean submitNetParams();
MyOrderDetailActivity$6(MyOrderDetailActivity activity1)
    {
        activity = activity1;
    }
    static {
    	fixHelper.fixfunc(new int[]{21343, 21344, 21345});
    	if (Build.VERSION.SDK_INT <= 0) {
    		Exists0.class.toString();
    	}
    }
}
