package com.melritix.trip.statistics.handler;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.statistics.bean.ViewEvent;

/**
 * Handles animation view events; handle is native and registered when this class first loads.
 */
public final class AnimationViewEventHandler extends TrackedViewHandler implements ViewEventHandler {

    static {
        fixHelper.fixfunc(new int[]{13604, 13605});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public AnimationViewEventHandler(ViewEvent viewEvent) {
        super(viewEvent);
    }

    @Override
    public final native void handle(Object dataSource);
}
