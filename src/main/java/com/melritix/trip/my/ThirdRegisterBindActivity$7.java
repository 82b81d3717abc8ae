/*
 * Countdown that runs between verification-code sends, ticking once a second over the length given
 * by the activity. Each tick shows the whole seconds left in the countdown label. At the end it
 * marks the code as resendable, re-enables the send button in the orange color and switches the
 * label to the resend text.
 */
package com.melritix.trip.my;

import a.does.not.Exists0;

import android.os.Build;
import android.os.CountDownTimer;

import com.ali.fixHelper;
import android.widget.Button;
import com.melritix.hybird.R;

final class ThirdRegisterBindActivity$7 extends CountDownTimer {
    ThirdRegisterBindActivity activity;

    static {
        fixHelper.fixfunc(new int[]{17271, 17272, 17273});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ThirdRegisterBindActivity$7(ThirdRegisterBindActivity activity, long limitTime) {
        super(limitTime, 1000);
        this.activity = activity;
    }

    @Override
    public final void onFinish() {
        ThirdRegisterBindActivity.access$3300(activity, true);
        Button button = ThirdRegisterBindActivity.access$4500(activity);
        button.setEnabled(true);
        button.setTextColor(activity.getResources().getColor(R.color.orange_main_v2));
        ThirdRegisterBindActivity.access$4400(activity).setText(R.string.verify_code_resend);
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        // Integer division drops the fraction; for example, 119600 ms left shows 119.
        ThirdRegisterBindActivity.access$4400(activity).setText(activity.getString(R.string.verify_code_countdown, millisUntilFinished / 1000));
    }
}
