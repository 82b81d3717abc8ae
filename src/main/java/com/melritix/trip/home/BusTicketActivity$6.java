package com.melritix.trip.home;

import a.does.not.Exists0;

import android.animation.ValueAnimator;
import android.os.Build;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ali.fixHelper;

/**
 * Frame listener whose start and end values are fixed at construction. Width, height and margin
 * come in pairs from the constructor: fromWidth/toWidth, fromHeight/toHeight, fromMargin/toMargin.
 */
final class BusTicketActivity$6 implements ValueAnimator.AnimatorUpdateListener {
    int startWidth;
    int endWidth;
    int startHeight;
    int endHeight;
    int startMargin;
    int endMargin;
    BusTicketActivity activity;

    static {
        fixHelper.fixfunc(new int[]{18590, 18591});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    BusTicketActivity$6(BusTicketActivity instance, int fromWidth, int toWidth, int fromHeight, int toHeight, int fromMargin,
            int toMargin) {
        activity = instance;
        startWidth = fromWidth;
        endWidth = toWidth;
        startHeight = fromHeight;
        endHeight = toHeight;
        startMargin = fromMargin;
        endMargin = toMargin;
    }

    /**
     * Moves the swap icon between its two sizes and left margins as the animation runs.
     */
    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        float fraction = animation.getAnimatedFraction();
        ImageView icon = BusTicketActivity.access$5700(activity);
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) icon.getLayoutParams();
        params.width = startWidth + Math.round(fraction * (endWidth - startWidth));
        params.height = startHeight + Math.round(fraction * (endHeight - startHeight));
        params.leftMargin = startMargin + Math.round(fraction * (endMargin - startMargin));
        icon.setLayoutParams(params);
    }

}
