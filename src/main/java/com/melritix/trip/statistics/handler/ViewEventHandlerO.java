/*
 * Replays the end of a payment with no view lookup. The page object itself must implement
 * GoPayFinishListener, and is told to go to its finish page.
 */
package com.melritix.trip.statistics.handler;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.statistics.bean.ViewEvent;
import com.melritix.trip.statistics.listener.GoPayFinishListener;

/**
 * Replays the end of a payment: a pay page goes on to its finish page.
 */
public final class ViewEventHandlerO extends TrackedViewHandler implements ViewEventHandler {

    static {
        fixHelper.fixfunc(new int[]{14486, 14487});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public ViewEventHandlerO(ViewEvent viewEvent) {
        super(viewEvent);
    }

    @Override
    public final void handle(Object args) {
        // Pages that do not implement the listener are ignored.
        if (args instanceof GoPayFinishListener) {
            ((GoPayFinishListener) args).goPayFinishPage();
        }
    }
}
