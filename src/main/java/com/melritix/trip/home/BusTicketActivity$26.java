/*
 * Touch listener on the home scroll view that holds the notice bar still while the page is
 * touched.
 */
package com.melritix.trip.home;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;

import com.ali.fixHelper;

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

    /**
     * The notice stops scrolling while the page is touched and goes on once it is let go.
     */
    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        Handler handler = BusTicketActivity.access$3000(activity);
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // Drops the pending turn; a turn already animating still finishes.
            handler.removeMessages(10000);
        } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            // Removing first keeps a single pending turn when several up or cancel events arrive.
            handler.removeMessages(10000);
            handler.sendEmptyMessageDelayed(10000, 3000L);
        }
        // False leaves the event to the scroll view, so scrolling still works.
        return false;
    }

}
