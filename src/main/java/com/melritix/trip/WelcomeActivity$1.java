/*
 * Countdown handler of WelcomeActivity. Each message updates the countdown text and schedules the
 * next one a second later, and when the count reaches zero it calls jumpToNextPage, all through
 * the activity's static accessors.
 */
package com.melritix.trip;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;

/**
 * Overrides dispatchMessage, not handleMessage; nothing posts a Runnable to it.
 */
final class WelcomeActivity$1 extends Handler {
    WelcomeActivity activity;

    static {
        fixHelper.fixfunc(new int[]{23428, 23429});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    WelcomeActivity$1(WelcomeActivity activity) {
        this.activity = activity;
    }

    /**
     * One tick a second: shows the seconds left, then leaves the splash.
     */
    @Override
    public final void dispatchMessage(Message msg) {
        // A delayed message can arrive after the activity is finishing or destroyed, and the chain
        // stops there; isDestroyed exists only from API 17.
        if (activity.isFinishing() || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && activity.isDestroyed())) {
            return;
        }
        if (WelcomeActivity.access$3200(activity) > 0) {
            // access$3000 returns the count and then lowers it: from 3 the text shows 3s, 2s and
            // 1s, and the fourth message, with 0, leaves the page.
            WelcomeActivity.access$3300(activity).setText(WelcomeActivity.access$3000(activity) + "s");
            WelcomeActivity.access$3400(activity).sendEmptyMessageDelayed(0, 1000);
        } else {
            WelcomeActivity.access$3500(activity);
        }
    }
}
