package com.melritix.trip.orders;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUISeniorListener;
import com.melritix.trip.utils.net.tools.NetUtils;

/**
 * Listener for the sendSms request. submitNetParams supplies its parameters and onComplete gets
 * the result with its NetRequestStatus.
 */
final class MyOrderDetailActivity$10 extends CttripUISeniorListener { MyOrderDetailActivity activity;

 @Override
 public final native void onComplete(Object obj, NetUtils.NetRequestStatus netrequeststatus);
 @Override
 public final native CommonParamsBean submitNetParams();
MyOrderDetailActivity$10(MyOrderDetailActivity activity1)
    {
        activity = activity1;
    }
   static {
	   fixHelper.fixfunc(new int[]{14558, 14559, 14560});
	   if (Build.VERSION.SDK_INT <= 0) {
		   Exists0.class.toString();
	   }
   }
}
