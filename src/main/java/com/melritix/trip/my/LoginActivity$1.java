/*
 * Touch handler of the clear icon beside the phone field: when a touch ends (ACTION_UP), it
 * empties the phone EditText, which it reaches through access$3800.
 */
package com.melritix.trip.my;

import a.does.not.Exists0;

import android.annotation.SuppressLint;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;

import com.ali.fixHelper;

final class LoginActivity$1 implements View.OnTouchListener {
    LoginActivity activity;

    static {
        fixHelper.fixfunc(new int[]{16351, 16352});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    LoginActivity$1(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            LoginActivity.access$3800(activity).setText("");
        }
        // Returning true consumes every event of the gesture, down and move included, so the
        // icon's own click handling never runs.
        return true;
    }
}
