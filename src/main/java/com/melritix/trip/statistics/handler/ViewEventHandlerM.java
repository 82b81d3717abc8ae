package com.melritix.trip.statistics.handler;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.statistics.bean.ViewEvent;

public final class ViewEventHandlerM extends TrackedViewHandler implements ViewEventHandler {

    static {
        // Registration must come before any call: without it, the native handle throws
        // UnsatisfiedLinkError.
        fixHelper.fixfunc(new int[]{14561, 14562});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public ViewEventHandlerM(ViewEvent viewEvent) {
        super(viewEvent);
    }

    @Override
    public final native void handle(Object dataSource);
}
