/*
 * Hands a downloaded bitmap to the caller's ImageCallBack on the thread that built this handler.
 * loadBitmap builds it, and the implicit no-argument Handler constructor binds it to that thread's
 * Looper, so that thread must have one.
 */
package com.melritix.trip.utils;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Handler;
import android.graphics.Bitmap;
import android.os.Message;
import android.widget.ImageView;

import com.ali.fixHelper;

class AsyncBitmapLoader$1 extends Handler {

    static {
        fixHelper.fixfunc(new int[]{11953, 11954});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    AsyncBitmapLoader$1(AsyncBitmapLoader asyncBitmapLoader, AsyncBitmapLoader.ImageCallBack imageCallBack,
                        ImageView imageView) {
        this.asyncBitmapLoader = asyncBitmapLoader;
        this.imageCallBack = imageCallBack;
        this.imageView = imageView;
    }
    @Override
    public void handleMessage(Message msg) {
        // A null callback makes the message a no-op; the download and caching still happen.
        if (imageCallBack != null) {
            imageCallBack.imageLoad(imageView, (Bitmap) msg.obj);
        }
    }

    ImageView imageView;
    AsyncBitmapLoader.ImageCallBack imageCallBack;
    AsyncBitmapLoader asyncBitmapLoader;

}
