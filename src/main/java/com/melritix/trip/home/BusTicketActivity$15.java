/*
 * Linear evaluator for the notice animator: it turns the interpolated fraction into a float
 * between the start and end values.
 */
package com.melritix.trip.home;

import a.does.not.Exists0;

import android.animation.TypeEvaluator;
import android.os.Build;

import com.ali.fixHelper;

final class BusTicketActivity$15 implements TypeEvaluator {
    BusTicketActivity activity;

    static {
        fixHelper.fixfunc(new int[]{15993, 15994});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    BusTicketActivity$15(BusTicketActivity instance) {
        activity = instance;
    }

    @Override
    public final Object evaluate(float fraction, Object startValue, Object endValue) {
        float start = ((Number) startValue).floatValue();
        // start + fraction × (end − start). With the 0 to 1 range used here, fraction 0.25 gives
        // 0.25.
        return Float.valueOf(start + fraction * (((Number) endValue).floatValue() - start));
    }


}
