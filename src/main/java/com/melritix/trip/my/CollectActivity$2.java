package com.melritix.trip.my;

import a.does.not.Exists0;

import android.os.Build;
import android.view.animation.Animation;

import com.ali.fixHelper;

/**
 * Same shape as CollectActivity$1. The activity has separate show and hide listener fields, so
 * each animation can have its own listener.
 */
final class CollectActivity$2 implements Animation.AnimationListener
{

    CollectActivity activity;

    static {
        fixHelper.fixfunc(new int[]{17168, 17169, 17170, 17171});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    public final native void onAnimationEnd(Animation animation);

    @Override
    public final native void onAnimationRepeat(Animation animation);

    @Override
    public final native void onAnimationStart(Animation animation);

    CollectActivity$2(CollectActivity activity)
    {
        this.activity = activity;
    }


}
