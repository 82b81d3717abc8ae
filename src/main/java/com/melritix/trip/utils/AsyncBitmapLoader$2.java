package com.melritix.trip.utils;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Handler;

import com.ali.fixHelper;

//获取图片线程
class AsyncBitmapLoader$2 extends Thread {
    String imageURL;
    android.os.Handler handler;
    AsyncBitmapLoader asyncBitmapLoader;

    static {
        fixHelper.fixfunc(new int[]{11997, 11998});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Stores the URL and handler only; nothing runs until start() executes run() on a new thread.
     */
    AsyncBitmapLoader$2(AsyncBitmapLoader asyncBitmapLoader, String imageURL, android.os.Handler handler) {
        this.asyncBitmapLoader = asyncBitmapLoader;
        this.imageURL = imageURL;
        this.handler = handler;
    }

    @Override
    public native void run();
}
