/*
 * Replays a back press on the page's activity, reached through activityOf rather than a view
 * lookup.
 */
package com.melritix.trip.statistics.handler;

import a.does.not.Exists0;

import android.app.Activity;
import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.statistics.bean.ViewEvent;

/**
 * Replays a back press.
 */
public final class ViewEventHandlerF extends TrackedViewHandler implements ViewEventHandler {

    static {
        fixHelper.fixfunc(new int[]{14158, 14159});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public ViewEventHandlerF(ViewEvent viewEvent) {
        super(viewEvent);
    }

    @Override
    public final void handle(Object dataSource) {
        // A fragment page uses its host activity, so the back press applies to the whole activity.
        Activity activity = activityOf(dataSource);
        // A detached fragment or a non-page object yields no activity, and nothing happens.
        if (activity != null) {
            activity.onBackPressed();
        }
    }
}
