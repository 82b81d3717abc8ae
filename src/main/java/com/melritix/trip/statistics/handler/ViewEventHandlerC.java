/*
 * Clicks a list row at the recorded adapter position. The resolved view must be the AdapterView
 * itself. The row view and item id are derived from that position and handed to performItemClick.
 */
package com.melritix.trip.statistics.handler;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;
import com.melritix.trip.statistics.bean.ViewEvent;

/**
 * Replays a list item click at the recorded position.
 */
public final class ViewEventHandlerC extends TrackedViewHandler implements ViewEventHandler {

    static {
        fixHelper.fixfunc(new int[]{13659, 13660});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public ViewEventHandlerC(ViewEvent viewEvent) {
        super(viewEvent);
    }

    @Override
    public final void handle(Object dataSource) {
        View view = resolveView(dataSource);
        // Any other resolved view type is ignored.
        if (view instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) view;
            int position = viewEvent.getPosition();
            // Converts the adapter position into an on-screen child index. For example, position
            // 12 with first visible 10 gives child 2. An off-screen row gives a null row view, and
            // the item click still runs with it.
            View row = list.getChildAt(position - list.getFirstVisiblePosition());
            list.performItemClick(row, position, list.getItemIdAtPosition(position));
        }
    }
}
