/*
 * Sixty-second countdown that ticks each second, shows the seconds left before a new code may be
 * requested, and unlocks the get-code button when it ends.
 */
package com.melritix.trip.tk.fragment.redpacket;

import a.does.not.Exists0;

import android.os.Build;
import android.os.CountDownTimer;

import com.ali.fixHelper;

final class BindMobileAndPayPwdFragment$3 extends CountDownTimer {

    static {
        fixHelper.fixfunc(new int[]{19053, 19054, 19055});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        // Integer division truncates, so 45000 ms shows 45 and 44999 ms shows 44.
        BindMobileAndPayPwdFragment.access$4200(fragment).setText(millisUntilFinished / 1000 + "秒后可重新获取验证码");
    }

    @Override
    public final void onFinish() {
        // Also called directly after a failed send, to end the lock at once.
        BindMobileAndPayPwdFragment.access$4200(fragment).setText("");
        BindMobileAndPayPwdFragment.access$3800(fragment).setClickable(true);
        BindMobileAndPayPwdFragment.access$3800(fragment).setEnabled(true);
    }

    BindMobileAndPayPwdFragment fragment;

    BindMobileAndPayPwdFragment$3(BindMobileAndPayPwdFragment fragment) {
        super(60000L, 1000L);
        this.fragment = fragment;
    }
}
