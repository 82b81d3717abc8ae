package com.melritix.trip.orders;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;

/**
 * Handler behind messageHandler. It holds the activity strongly in this non-final field, so queued
 * messages keep the activity alive.
 */
final class MyOrderDetailActivity$1 extends Handler { MyOrderDetailActivity activity;

 @Override
 public final native void handleMessage(Message message);
MyOrderDetailActivity$1(MyOrderDetailActivity activity1)
    {
        activity = activity1;
    }
    static {
    	fixHelper.fixfunc(new int[]{20668, 20669});
    	if (Build.VERSION.SDK_INT <= 0) {
    		Exists0.class.toString();
    	}
    }
}
