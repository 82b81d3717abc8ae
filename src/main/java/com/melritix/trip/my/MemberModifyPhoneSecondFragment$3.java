package com.melritix.trip.my;

import a.does.not.Exists0;

import android.os.Build;
import android.os.CountDownTimer;

import com.ali.fixHelper;

/**
 * Countdown used for the code button. The fragment's access$3600 creates and starts it after
 * cancelling any previous one.
 */
final class MemberModifyPhoneSecondFragment$3 extends CountDownTimer {
    MemberModifyPhoneSecondFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{15321, 15322, 15323});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    public final native void onTick(long millisUntilFinished);

    @Override
    public final native void onFinish();

    MemberModifyPhoneSecondFragment$3(MemberModifyPhoneSecondFragment fragment, long millisInFuture) {
        // The interval is fixed at 1000 ms. The total length comes from the caller.
        super(millisInFuture, 1000L);
        this.fragment = fragment;
    }
}
