/*
 * Countdown behind the resend button of the second step. Each tick stores the seconds left and
 * shows them on the button. When it finishes, the seconds are reset to 0 and resending is enabled
 * again only while sends remain.
 */
package com.melritix.trip.my;

import a.does.not.Exists0;

import android.os.Build;
import android.os.CountDownTimer;

import com.ali.fixHelper;
import android.widget.Button;
import com.melritix.hybird.R;

final class RegisterSecondFragment$4 extends CountDownTimer {

    RegisterSecondFragment val$a;

    static {
        fixHelper.fixfunc(new int[]{18061, 18062, 18063});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    RegisterSecondFragment$4(RegisterSecondFragment fragment, long millisInFuture) {
        // Ticks once a second; the total length comes from timeoutFor.
        super(millisInFuture, 1000L);
        this.val$a = fragment;
    }

    @Override
    public final void onFinish() {
        RegisterSecondFragment.access$3400(val$a, 0);
        Button button = RegisterSecondFragment.access$3700(val$a);
        // With no sends left the button stays disabled, but its text still changes to the resend
        // label.
        button.setEnabled(RegisterSecondFragment.access$3300(val$a) > 0);
        button.setText(R.string.verify_code_resend);
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        // Integer division truncates, so 59999 ms shows 59; the text is set only while attached,
        // because getString needs the fragment's context.
        int seconds = RegisterSecondFragment.access$3400(val$a, (int) (millisUntilFinished / 1000));
        if (val$a.getActivity() != null) {
            RegisterSecondFragment.access$3700(val$a).setText(val$a.getString(R.string.verify_code_countdown, seconds));
        }
    }
}
