/*
 * Listener attached to one blink. It keeps the handler and the animated view, and its only action
 * is to clear the animation from the view when it ends.
 */
package com.melritix.trip.statistics.handler;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;
import android.view.animation.Animation;

import com.ali.fixHelper;

/**
 * Animation callbacks for one marked view: the view gives up the animation when it ends.
 */
final class AnimationViewEventListener implements Animation.AnimationListener {

    AnimationViewEventHandler handler;

    /**
     * View the animation runs on; it is cleared in onAnimationEnd.
     */
    View view;

    static {
        fixHelper.fixfunc(new int[]{10855, 10856, 10857, 10858});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    AnimationViewEventListener(AnimationViewEventHandler ave, View v) {
        handler = ave;
        view = v;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        if (view != null) {
            // Detaches the finished animation so the view no longer holds it.
            view.clearAnimation();
        }
    }

    /**
     * Nothing has to happen when the blink repeats or starts.
     */
    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }

}
