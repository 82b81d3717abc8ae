package com.melritix.trip.home;

import a.does.not.Exists0;

import android.os.Build;
import android.view.MotionEvent;
import android.view.View;

import com.ali.fixHelper;

/**
 * Returning true from onTouch consumes the event before the view's own touch handling, including
 * its click detection.
 */
final class BusTicketActivity$26 implements View.OnTouchListener {
    BusTicketActivity activity;

    static {
        fixHelper.fixfunc(new int[]{17697, 17698});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    BusTicketActivity$26(BusTicketActivity instance) {
        activity = instance;
    }

    @Override
    public final native boolean onTouch(View view, MotionEvent motionevent);

}
