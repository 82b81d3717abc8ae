/*
 * A Thread that carries a PayPasswordUtil and an int position, both set by its constructor before
 * it can be started; run is native, so its work is not expressed in Java.
 */
package com.melritix.trip.tk.utils;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

public final class PayPasswordUtil$1 extends Thread {

    PayPasswordUtil owner;

    static {
        fixHelper.fixfunc(new int[]{23024, 23025});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public PayPasswordUtil$1(PayPasswordUtil passwordUtil, int position) {
        owner = passwordUtil;
        index = position;
    }

    int index;

    @Override
    public final native void run();
}
