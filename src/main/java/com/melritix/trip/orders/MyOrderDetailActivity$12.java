package com.melritix.trip.orders;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIListener;
import com.melritix.trip.utils.net.tools.NetUtils;

/**
 * Request listener that keeps the activity. The $12$1 countdown timer is built around an instance
 * of it and reaches the activity through this field.
 */
final class MyOrderDetailActivity$12 extends CttripUIListener { MyOrderDetailActivity activity;

 @Override
 public final native void onComplete(Object obj, NetUtils.NetRequestStatus netrequeststatus);
 @Override
 public final native CommonParamsBean submitNetParams();
MyOrderDetailActivity$12(MyOrderDetailActivity activity1)
    {
        activity = activity1;
    }
    static {
    	fixHelper.fixfunc(new int[]{14306, 14307, 14308});
    	if (Build.VERSION.SDK_INT <= 0) {
    		Exists0.class.toString();
    	}
    }
}
