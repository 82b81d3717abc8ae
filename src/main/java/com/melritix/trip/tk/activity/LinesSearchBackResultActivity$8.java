package com.melritix.trip.tk.activity;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;

/**
 * Like $1, this uses the no-argument Handler constructor and so delivers on the creating thread's
 * looper. It keeps the activity reachable.
 */
final class LinesSearchBackResultActivity$8 extends Handler {
    LinesSearchBackResultActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{18604, 18605});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    LinesSearchBackResultActivity$8(LinesSearchBackResultActivity linesSearchBackResultActivity) {
        this.this$0 = linesSearchBackResultActivity;
    }

    @Override
    public final native void handleMessage(Message message);
}
