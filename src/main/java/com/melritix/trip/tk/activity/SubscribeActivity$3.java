/*
 * Resend countdown for SubscribeActivity, ticking once a second. Each tick writes the whole
 * seconds left on the send button. When it finishes, it clears timerRunning, relabels the button
 * and enables it only if the phone field holds text, the same rule afterTextChanged applies.
 */
package com.melritix.trip.tk.activity;

import a.does.not.Exists0;

import android.os.Build;
import android.os.CountDownTimer;

import com.ali.fixHelper;

final class SubscribeActivity$3 extends CountDownTimer {
    SubscribeActivity activity;

    static {
        // Registers this class's method ids with fixHelper
        fixHelper.fixfunc(new int[]{16394, 16395, 16396});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    SubscribeActivity$3(SubscribeActivity activity, long millisForMinute) {
        super(millisForMinute, 1000);
        this.activity = activity;
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        // Integer division drops the remainder, so 59999 ms left shows as 59.
        SubscribeActivity.access$4200(activity).setText(millisUntilFinished / 1000 + "\u79d2\u540e\u91cd\u53d1");
    }

    @Override
    public final void onFinish() {
        SubscribeActivity.access$3500(activity, false);
        SubscribeActivity.access$4200(activity).setText("\u91cd\u65b0\u53d1\u9001");
        // Without this, a number typed during the countdown would leave the button off until the
        // field changed again.
        SubscribeActivity.access$4200(activity).setEnabled(SubscribeActivity.access$3900(activity).length() > 0);
    }
}
