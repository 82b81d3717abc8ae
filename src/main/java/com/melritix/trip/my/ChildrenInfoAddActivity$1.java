package com.melritix.trip.my;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;

/**
 * Overriding dispatchMessage replaces Handler's usual routing to a message callback or
 * handleMessage, so every message goes through this method.
 */
final class ChildrenInfoAddActivity$1 extends Handler
{

    ChildrenInfoAddActivity activity;
    static {
        fixHelper.fixfunc(new int[]{12338, 12339});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    public final native void dispatchMessage(Message msg);

    ChildrenInfoAddActivity$1(ChildrenInfoAddActivity activity)
    {
        this.activity = activity;
    }



}
