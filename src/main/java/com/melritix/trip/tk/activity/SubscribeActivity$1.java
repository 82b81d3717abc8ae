/*
 * Touch listener on SubscribeActivity's clear icon. When a touch ends with the finger lifted, it
 * empties the phone field and hides the icon.
 */
package com.melritix.trip.tk.activity;

import a.does.not.Exists0;

import android.annotation.SuppressLint;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;

import com.ali.fixHelper;

final class SubscribeActivity$1 implements View.OnTouchListener {
    SubscribeActivity activity;

    static {
        // Registers this class's method ids with fixHelper
        fixHelper.fixfunc(new int[]{16316, 16317});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    SubscribeActivity$1(SubscribeActivity activity) {
        this.activity = activity;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // The cross clears the number.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            SubscribeActivity.access$3900(activity).setText("");
            SubscribeActivity.access$3200(activity).setVisibility(View.GONE);
        }
        // Returns true for every action, so the icon consumes the whole gesture. Consuming
        // ACTION_DOWN is what lets the later ACTION_UP reach this listener.
        return true;
    }
}
