package com.melritix.trip.orders;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIListener;
import com.melritix.trip.utils.net.tools.NetUtils;

/**
 * Listener for the refundRemark request. submitNetParams supplies its parameters and onComplete
 * receives the result with its NetRequestStatus.
 */
final class MyOrderDetailActivity$3 extends CttripUIListener { MyOrderDetailActivity activity;

 @Override
 public final native void onComplete(Object obj, NetUtils.NetRequestStatus netrequeststatus);
 @Override
 public final native CommonParamsBean submitNetParams();
MyOrderDetailActivity$3(MyOrderDetailActivity activity1)
    {
        activity = activity1;
    }
    static {
    	fixHelper.fixfunc(new int[]{21286, 21287, 21288});
    	if (Build.VERSION.SDK_INT <= 0) {
    		Exists0.class.toString();
    	}
    }
}
