/*
 * Replays a focus change on the target view. The event's focus flag decides whether focus is
 * requested or cleared.
 */
package com.melritix.trip.statistics.handler;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.trip.statistics.bean.ViewEvent;

/**
 * Replays a focus change.
 */
public final class ViewEventHandlerK extends TrackedViewHandler implements ViewEventHandler {

    static {
        fixHelper.fixfunc(new int[]{13966, 13967});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public ViewEventHandlerK(ViewEvent viewEvent) {
        super(viewEvent);
    }

    @Override
    public final void handle(Object dataSource) {
        View view = resolveView(dataSource);
        if (view == null) {
            return;
        }
        // A true flag requests focus, which a non-focusable view can refuse. A false flag clears
        // focus.
        if (viewEvent.isFocus()) {
            view.requestFocus();
        } else {
            view.clearFocus();
        }
    }
}
