package com.melritix.trip.statistics.handler;

import a.does.not.Exists0;

import android.os.Build;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.trip.statistics.bean.ViewEvent;

/**
 * Replays a page change of a view pager.
 */
public final class ViewEventHandlerL extends TrackedViewHandler implements ViewEventHandler {

    static {
        fixHelper.fixfunc(new int[]{13931, 13932});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Only forwards the event to the base class; handle does the work.
     */
    public ViewEventHandlerL(ViewEvent viewEvent) {
        super(viewEvent);
    }

    @Override
    public final void handle(Object dataSource) {
        View view = resolveView(dataSource);
        if (view instanceof ViewPager) {
            ((ViewPager) view).setCurrentItem(viewEvent.getPosition());
        }
    }
}
