package com.melritix.trip.tk.fragment.orderdetail;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;

final class PriceFragmentHandler extends Handler {
    PriceFragment fragment;

    static {
        // Runs once, at class initialisation, before handleMessage can run.
        fixHelper.fixfunc(new int[]{10538, 10539});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Keeps a strong reference to the fragment for as long as this handler or any of its queued
     * messages is alive.
     */
    PriceFragmentHandler(PriceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final native void handleMessage(Message msg) ;



}
