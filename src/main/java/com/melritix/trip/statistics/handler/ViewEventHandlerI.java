/*
 * Expands a group of an expandable list. The list is found by resolveView, and expandGroup is
 * called with the recorded expand position.
 */
package com.melritix.trip.statistics.handler;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;
import android.widget.ExpandableListView;

import com.ali.fixHelper;
import com.melritix.trip.statistics.bean.ViewEvent;

/**
 * Replays a group expand.
 */
public final class ViewEventHandlerI extends TrackedViewHandler implements ViewEventHandler {

    static {
        fixHelper.fixfunc(new int[]{14046, 14047});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public ViewEventHandlerI(ViewEvent viewEvent) {
        super(viewEvent);
    }

    @Override
    public final void handle(Object args) {
        View view = resolveView(args);
        // Only an ExpandableListView target is acted on; any other type, or no view, is ignored.
        if (view instanceof ExpandableListView) {
            ((ExpandableListView) view).expandGroup(viewEvent.getExpandPosition());
        }
    }
}
