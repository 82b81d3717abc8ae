package com.melritix.trip.statistics.handler;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.statistics.bean.ViewEvent;

public final class ViewEventHandlerA extends TrackedViewHandler implements ViewEventHandler {

    static {
        // Runs once at class load, before any constructor, so handle is registered before anything
        // can call it.
        fixHelper.fixfunc(new int[]{13755, 13756});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public ViewEventHandlerA(ViewEvent viewEvent) {
        super(viewEvent);
    }

    @Override
    public final native void handle(Object dataSource);
}
