package com.melritix.trip.tk.activity;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;

/**
 * Built with the no-argument Handler constructor, so it delivers on the creating thread's looper.
 * It holds a strong reference to the activity.
 */
final class LinesSearchBackResultActivity$1 extends Handler {
    LinesSearchBackResultActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{17995, 17996});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    LinesSearchBackResultActivity$1(LinesSearchBackResultActivity activity) {
        this.this$0 = activity;
    }

    @Override
    public final native void handleMessage(Message message);
}
