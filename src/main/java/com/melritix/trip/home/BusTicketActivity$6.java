package com.melritix.trip.home;

import a.does.not.Exists0;

import android.animation.ValueAnimator;
import android.os.Build;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ali.fixHelper;

/**
 * Frame listener whose start and end values are fixed at construction. Width, height and margin
 * come in pairs from the constructor arguments: width/width2, height/height2 and left/left2.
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

    BusTicketActivity$6(BusTicketActivity instance, int width, int width2, int height, int height2, int left,
            int left2) {
        activity = instance;
        startWidth = width;
        endWidth = width2;
        startHeight = height;
        endHeight = height2;
        startMargin = left;
        endMargin = left2;
    }

    /**
     * Moves the swap icon between its two sizes and left margins as the animation runs.
     */
    @Override
    public final void onAnimationUpdate(ValueAnimator valueanimator) {
        float f = valueanimator.getAnimatedFraction();
        ImageView icon = BusTicketActivity.access$5700(activity);
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) icon.getLayoutParams();
        params.width = startWidth + Math.round(f * (endWidth - startWidth));
        params.height = startHeight + Math.round(f * (endHeight - startHeight));
        params.leftMargin = startMargin + Math.round(f * (endMargin - startMargin));
        icon.setLayoutParams(params);
    }

}
