package com.melritix.trip.my.clock;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

final class SecondFollowTask implements Runnable{
    static {
        fixHelper.fixfunc(new int[]{21108, 21109});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * run() takes no arguments, so the page it works on is stored here.
     */
    SecondFollowTask(UserFollowMapActivity activity) {
        this.activity = activity;
    }

    UserFollowMapActivity activity;

    @Override
    public final native void run();
}
