/*
 * Restores a list's scroll position. resolveView finds the list, and the recorded first visible
 * row is selected on it.
 */
package com.melritix.trip.statistics.handler;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;
import android.widget.AbsListView;

import com.ali.fixHelper;
import com.melritix.trip.statistics.bean.ViewEvent;

/**
 * Replays a list scroll: the recorded first row is shown.
 */
public final class ViewEventHandlerP extends TrackedViewHandler implements ViewEventHandler {

    static {
        fixHelper.fixfunc(new int[]{14459, 14460});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public ViewEventHandlerP(ViewEvent viewEvent) {
        super(viewEvent);
    }

    @Override
    public final void handle(Object dataSource) {
        View view = resolveView(dataSource);
        // AbsListView covers ListView and GridView. setSelection jumps straight to the row, and
        // other view types are ignored.
        if (view instanceof AbsListView) {
            ((AbsListView) view).setSelection(viewEvent.getFirstVisibleItem());
        }
    }
}
