/*
 * Touch listener on BindingLoginActivity's clear icon; when the finger lifts, it empties the
 * account field. It returns true for every event, so all of the icon's touches are consumed here
 * and no click listener on the icon would fire.
 */
package com.melritix.trip.my;

import a.does.not.Exists0;

import android.annotation.SuppressLint;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;

import com.ali.fixHelper;
import android.widget.EditText;
import com.melritix.hybird.R;

final class BindingLoginActivity$1 implements View.OnTouchListener {
    BindingLoginActivity val$activity;

    static {
        // 绑定本类 native 方法的实现
        fixHelper.fixfunc(new int[]{10903, 10904});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    BindingLoginActivity$1(BindingLoginActivity activity) {
        this.val$activity = activity;
    }

    @Override
    @SuppressLint({"ClickableViewAccessibility"})
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Only ACTION_UP clears, so a held press does nothing until it ends.
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            ((EditText) val$activity.findViewById(R.id.binding_account)).setText("");
        }
        return true;
    }
}
