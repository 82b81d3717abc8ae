/*
 * Replays leaving a page by finishing its activity, reached through activityOf rather than a view
 * lookup.
 */
package com.melritix.trip.statistics.handler;

import a.does.not.Exists0;

import android.app.Activity;
import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.statistics.bean.ViewEvent;

/**
 * Replays leaving the app: the page closes.
 */
public final class ViewEventHandlerM extends TrackedViewHandler implements ViewEventHandler {

    static {
        fixHelper.fixfunc(new int[]{14561, 14562});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public ViewEventHandlerM(ViewEvent viewEvent) {
        super(viewEvent);
    }

    @Override
    public final void handle(Object dataSource) {
        // A fragment page yields its host activity, so the whole activity finishes, not just the
        // fragment.
        Activity activity = activityOf(dataSource);
        // A detached fragment or a non-page object yields null, and nothing is finished.
        if (activity != null) {
            activity.finish();
        }
    }
}
