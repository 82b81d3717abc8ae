package com.melritix.trip.tk.activity;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;

final class LinesSearchResultActivity$1 extends Handler
{

    static
    {
        fixHelper.fixfunc(new int[]{22910, 22911});
        if (Build.VERSION.SDK_INT <= 0)
        {
            Exists0.class.toString();
        }
    }

    LinesSearchResultActivity$1(LinesSearchResultActivity linesSearchResultActivity)
    {
        // The no-argument Handler constructor binds to the Looper of the creating thread. Build
        // this on a thread that has one, or construction throws.
        super();
        activity = linesSearchResultActivity; 
    }

	@Override
	public final native void handleMessage(final Message msg);

    LinesSearchResultActivity activity;
}
