/*
 * Hover listener that takes no action on hover events.
 */
package com.melritix.trip.home;

import a.does.not.Exists0;

import android.os.Build;
import android.view.MotionEvent;
import android.view.View;

import com.ali.fixHelper;

final class BusTicketActivity$25 implements View.OnHoverListener {
    BusTicketActivity activity;

    static {
        fixHelper.fixfunc(new int[]{17492, 17493});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    BusTicketActivity$25(BusTicketActivity instance) {
        activity = instance;
    }

    /**
     * Hover is left to the view.
     */
    @Override
    public final boolean onHover(View view, MotionEvent event) {
        // Returning false marks the event as not handled, so the view's own hover handling still
        // runs.
        return false;
    }

}
