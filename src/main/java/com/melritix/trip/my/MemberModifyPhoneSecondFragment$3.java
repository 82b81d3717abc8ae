/*
 * Counts down the wait before another SMS code may be requested, ticking once a second. Each tick
 * writes the seconds left onto the send button. At the end, the button becomes clickable and
 * enabled again and shows the resend text. access$3600 creates and starts it, cancelling any
 * earlier one first.
 */
package com.melritix.trip.my;

import a.does.not.Exists0;

import android.os.Build;
import android.os.CountDownTimer;

import com.ali.fixHelper;
import com.melritix.hybird.R;

final class MemberModifyPhoneSecondFragment$3 extends CountDownTimer {
    MemberModifyPhoneSecondFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{15321, 15322, 15323});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        // Integer division drops the fraction, so 59,400 ms left shows as 59.
        MemberModifyPhoneSecondFragment.access$3800(fragment).setText(
                fragment.getString(R.string.member_phone_countdown, millisUntilFinished / 1000));
    }

    @Override
    public final void onFinish() {
        // Both clickable and enabled are restored because access$3600 turned both off.
        MemberModifyPhoneSecondFragment.access$3800(fragment).setClickable(true);
        MemberModifyPhoneSecondFragment.access$3800(fragment).setEnabled(true);
        MemberModifyPhoneSecondFragment.access$3800(fragment).setText(R.string.member_phone_resend);
    }

    MemberModifyPhoneSecondFragment$3(MemberModifyPhoneSecondFragment fragment, long millisInFuture) {
        super(millisInFuture, 1000L);
        this.fragment = fragment;
    }
}
