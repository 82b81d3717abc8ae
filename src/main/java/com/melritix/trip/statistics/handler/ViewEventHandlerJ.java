/*
 * Collapses a group of an expandable list. The list is found by resolveView, and collapseGroup is
 * called with the recorded collapse position.
 */
package com.melritix.trip.statistics.handler;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;
import android.widget.ExpandableListView;

import com.ali.fixHelper;
import com.melritix.trip.statistics.bean.ViewEvent;

/**
 * Replays a group collapse.
 */
public final class ViewEventHandlerJ extends TrackedViewHandler implements ViewEventHandler {

    static {
        fixHelper.fixfunc(new int[]{13994, 13995});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public ViewEventHandlerJ(ViewEvent viewEvent) {
        super(viewEvent);
    }

    @Override
    public final void handle(Object args) {
        View view = resolveView(args);
        // Only an ExpandableListView target is acted on; any other type, or no view, is ignored.
        if (view instanceof ExpandableListView) {
            ((ExpandableListView) view).collapseGroup(viewEvent.getCollapsePostion());
        }
    }
}
