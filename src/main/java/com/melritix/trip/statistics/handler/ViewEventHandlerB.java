/*
 * Clicks the view the event targets. resolveView finds the view from the page object, and
 * performClick then runs its click listener as a tap would.
 */
package com.melritix.trip.statistics.handler;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.trip.statistics.bean.ViewEvent;

/**
 * Replays a click.
 */
public final class ViewEventHandlerB extends TrackedViewHandler implements ViewEventHandler {

    static {
        fixHelper.fixfunc(new int[]{13743, 13744});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public ViewEventHandlerB(ViewEvent viewEvent) {
        super(viewEvent);
    }

    @Override
    public final void handle(Object dataSource) {
        View view = resolveView(dataSource);
        // When the view cannot be resolved, nothing happens.
        if (view != null) {
            view.performClick();
        }
    }
}
