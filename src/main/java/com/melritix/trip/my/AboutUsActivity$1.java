package com.melritix.trip.my;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

/**
 * Holds a strong reference to the activity for as long as this Runnable is kept.
 */
final class AboutUsActivity$1 implements Runnable {
    AboutUsActivity val$activity;

    static {
        // 绑定本类 native 方法的实现
        fixHelper.fixfunc(new int[]{21241, 21242});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    AboutUsActivity$1(AboutUsActivity activity) {
        this.val$activity = activity;
    }

    @Override
    public final native void run();
}
