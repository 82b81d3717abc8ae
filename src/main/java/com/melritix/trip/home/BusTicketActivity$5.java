/*
 * Evaluator that interpolates whole numbers between an animation's start and end values.
 */
package com.melritix.trip.home;

import a.does.not.Exists0;

import android.animation.TypeEvaluator;
import android.os.Build;

import com.ali.fixHelper;

final class BusTicketActivity$5 implements TypeEvaluator {
    BusTicketActivity activity;

    static {
        fixHelper.fixfunc(new int[]{18484, 18485});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    BusTicketActivity$5(BusTicketActivity instance) {
        activity = instance;
    }

    /**
     * Whole numbers in between the start and end values.
     */
    @Override
    public final Object evaluate(float fraction, Object startValue, Object endValue) {
        int start = ((Number) startValue).intValue();
        // The step is rounded, not truncated: from 10 to 20 at fraction 0.26 it gives 10 +
        // round(2.6) = 13.
        return Integer.valueOf(start + Math.round(fraction * (((Number) endValue).intValue() - start)));
    }
}
