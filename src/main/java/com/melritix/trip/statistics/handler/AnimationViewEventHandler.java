/*
 * Marks the target view of an event by blinking it. resolveView finds the view from the page
 * object, and an alpha animation dims it and restores it. An AnimationViewEventListener clears the
 * animation from the view when it ends. When no view is found, nothing plays.
 */
package com.melritix.trip.statistics.handler;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import com.ali.fixHelper;
import com.melritix.trip.statistics.bean.ViewEvent;

/**
 * Marks the view of the next replayed action: it blinks once before the action runs.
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
    public final void handle(Object dataSource) {
        View view = resolveView(dataSource);
        if (view == null) {
            return;
        }
        // Fades from full opacity to 30% over 300 ms. One REVERSE repeat then fades back to full,
        // so the blink lasts about 600 ms and ends opaque.
        AlphaAnimation blink = new AlphaAnimation(1.0f, 0.3f);
        blink.setDuration(300);
        blink.setRepeatCount(1);
        blink.setRepeatMode(Animation.REVERSE);
        // The listener gets the view so it can detach the finished animation.
        blink.setAnimationListener(new AnimationViewEventListener(this, view));
        view.startAnimation(blink);
    }
}
