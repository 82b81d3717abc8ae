package com.melritix.trip.utils.net;

import a.does.not.Exists0;

import android.os.Build;
import android.widget.ImageView;

import com.ali.fixHelper;
import com.melritix.trip.TTSActivity;

/**
 * The activity and view are strongly held, so the activity stays reachable while this runnable is
 * queued or referenced.
 */
final class CttripNetExcutor$2 implements java.lang.Runnable {

    TTSActivity activity;
    ImageView imageView;

    static {
        fixHelper.fixfunc(new int[]{24901, 24902});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    CttripNetExcutor$2(TTSActivity activity, ImageView imageView) {
        this.activity = activity;
        this.imageView = imageView;
    }

    /**
     * The body is native and not written in Java.
     */
    @Override
    public final native void run();
}
