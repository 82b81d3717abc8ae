package com.melritix.trip.tk.activity;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;

final class LinesSearchResultActivity$5 extends Handler
{

    static
    {
        fixHelper.fixfunc(new int[]{17612, 17613});
        if (Build.VERSION.SDK_INT <= 0)
        {
            Exists0.class.toString();
        }
    }

    @Override
    public final native void handleMessage(Message msg);
    LinesSearchResultActivity$5(LinesSearchResultActivity linesSearchResultActivity)
    {
        // The no-argument Handler constructor binds to the Looper of the creating thread. Build
        // this on a thread that has one, or construction throws.
        super();
        activity = linesSearchResultActivity;
    }

    LinesSearchResultActivity activity;
}
