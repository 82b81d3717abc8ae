package com.melritix.trip.orders;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIListener;
import com.melritix.trip.utils.net.tools.NetUtils;

/**
 * releaseOrder listener used by releaseOrder(). That path changes neither the countdown row nor
 * any dialog.
 */
final class MyOrderDetailActivity$5 extends CttripUIListener { MyOrderDetailActivity activity;

 @Override
 public final native void onComplete(Object obj, NetUtils.NetRequestStatus netrequeststatus);
 @Override
 public final native CommonParamsBean submitNetParams();
MyOrderDetailActivity$5(MyOrderDetailActivity activity1)
    {
        activity = activity1;
    }
    static {
    	fixHelper.fixfunc(new int[]{21159, 21160, 21161});
    	if (Build.VERSION.SDK_INT <= 0) {
    		Exists0.class.toString();
    	}
    }
}
