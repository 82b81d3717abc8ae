/*
 * Clears the phone field of the binding screen when a touch on its clear image ends, reaching the
 * screen's private field through its static accessor.
 */
package com.melritix.trip.authlogin;

import a.does.not.Exists0;

import android.annotation.SuppressLint;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;

import com.ali.fixHelper;

final class BindingMobileActivity$1 implements View.OnTouchListener {
	BindingMobileActivity activity;

    static {
        // registers the native bodies of this class's methods
        fixHelper.fixfunc(new int[]{21787,21788});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    BindingMobileActivity$1(BindingMobileActivity activity) {
		this.activity = activity;
	}

	@SuppressLint("ClickableViewAccessibility")
	@Override
    public final boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            BindingMobileActivity.access$3300(activity).setText("");
        }
        // Returning true for every event, ACTION_DOWN included, keeps the rest of the gesture
        // coming here so ACTION_UP arrives, and it keeps the image's own click handling from
        // running.
        return true;
    }
}
