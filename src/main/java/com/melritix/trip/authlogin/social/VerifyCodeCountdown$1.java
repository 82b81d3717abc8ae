/*
 * Timer behind VerifyCodeCountdown: it ticks once a second, writing the remaining seconds into the
 * send-code view, and when time runs out it re-enables that view with the resend text.
 */
package com.melritix.trip.authlogin.social;

import a.does.not.Exists0;

import android.os.Build;
import android.os.CountDownTimer;

import com.ali.fixHelper;
import com.melritix.hybird.R;

    final class VerifyCodeCountdown$1 extends CountDownTimer {
        VerifyCodeCountdown countdown;

        static {
            // registers the native bodies of this class's methods
            fixHelper.fixfunc(new int[]{16436,16437,16438});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        VerifyCodeCountdown$1(VerifyCodeCountdown countdown, long millisInFuture) {
            // The tick interval is fixed at 1000 ms, while the total length comes from
            // VerifyCodeCountdown.
            super(millisInFuture, 1000);
            this.countdown = countdown;
        }

        @Override
        public final void onFinish() {
            countdown.sendCodeView.setEnabled(true);
            countdown.sendCodeView.setText(R.string.verify_code_resend);
        }

        @Override
        public final void onTick(long millisUntilFinished) {
            // Shows whole seconds by integer division: 42,700 ms left shows 42, and 999 ms shows
            // 0.
            countdown.sendCodeView.setText(countdown.context.getString(R.string.verify_code_countdown, millisUntilFinished / 1000));
        }
    }
