/*
 * Touch handler for the clear icon beside the phone field; it empties the phone input once the
 * finger lifts.
 */
package com.melritix.trip.my;

import a.does.not.Exists0;

import android.annotation.SuppressLint;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;

import com.ali.fixHelper;

final class ThirdRegisterBindActivity$1 implements View.OnTouchListener {
    ThirdRegisterBindActivity activity;

    static {
        fixHelper.fixfunc(new int[]{16887, 16888});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ThirdRegisterBindActivity$1(ThirdRegisterBindActivity activity) {
        this.activity = activity;
    }

    @Override
    @SuppressLint(value={"ClickableViewAccessibility"})
    public final boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            ThirdRegisterBindActivity.access$3800(activity).setText("");
        }
        // Returning true consumes every touch, including the down and move events that do nothing
        // here, so the icon gets no other touch handling.
        return true;
    }
}
