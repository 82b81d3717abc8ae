/*
 * Touch handler of the agreement icon. On each ACTION_UP it flips the agreement flag in
 * checkStates[2], shows the flag as the icon's selected state and refreshes the login button.
 * login() refuses to proceed while the flag is false.
 */
package com.melritix.trip.my;

import a.does.not.Exists0;

import android.annotation.SuppressLint;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;

import com.ali.fixHelper;

public final class LoginActivity$2 implements View.OnTouchListener {
    LoginActivity activity;

    static {
        fixHelper.fixfunc(new int[]{16540, 16541});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public LoginActivity$2(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            // A null entry counts as not agreed, so it becomes true. onCreate starts the flag at
            // true, so the first tap turns it off.
            boolean agreed = !Boolean.TRUE.equals(activity.checkStates[2]);
            activity.checkStates[2] = agreed;
            activity.agreeIcon.setSelected(agreed);
            activity.updateLoginButton();
        }
        return true;
    }
}
