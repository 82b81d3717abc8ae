/*
 * Holds three constant prefix strings, each ending in a slash so a name can be appended directly;
 * the class has no state or behavior of its own.
 */
package com.networkbench.agent.impl.view;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

public class MobileViewPrefixes {
    public static final String ACTIVITY_PREFIX = "MobileView/Activity/";
    public static final String SUMMARY_NULL_PREFIX = "MobileViewSummary/NULL/";
    public static final String BACKGROUND_PREFIX = "MobileView/Background/";

    static {
        fixHelper.fixfunc(new int[]{14055, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public MobileViewPrefixes(){

    }


}
