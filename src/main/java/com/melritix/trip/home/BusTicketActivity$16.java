package com.melritix.trip.home;

import a.does.not.Exists0;

import android.animation.ValueAnimator;
import android.os.Build;

import com.ali.fixHelper;

/**
 * Frame listener for scrollAnimator. startY and height are copied when startNoticeAnimation runs,
 * so later layout changes to titleText are not seen here.
 */
final class BusTicketActivity$16 implements ValueAnimator.AnimatorUpdateListener {

    float startY;
    float height;
    BusTicketActivity activity;

    static {
        fixHelper.fixfunc(new int[]{15833, 15834});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    BusTicketActivity$16(BusTicketActivity instance, float startY, float height) {
        activity = instance;
        this.startY = startY;
        this.height = height;
    }

    @Override
    public final native void onAnimationUpdate(ValueAnimator valueanimator);

}
