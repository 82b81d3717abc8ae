/*
 * Listener for the slide-in animation of the kind drop-down, attached in
 * CollectActivity.createSlideAnimation. Only the start acts: the drop-down layout is made visible
 * and the arrow is turned half round. End and repeat are left empty.
 */
package com.melritix.trip.my;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;
import android.view.animation.Animation;

import com.ali.fixHelper;

final class CollectActivity$1 implements Animation.AnimationListener
{

    CollectActivity activity;

    static {
        fixHelper.fixfunc(new int[]{17064, 17065, 17066, 17067});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    /** The drop-down of kinds comes in: its arrow points up. */
    @Override
    public final void onAnimationStart(Animation animation) {
        // The header click already shows the layout before starting this animation; setting it
        // here keeps the layout visible whenever the show animation starts.
        CollectActivity.access$3000(activity).setVisibility(View.VISIBLE);
        CollectActivity.access$3800(activity).setRotation(180f);
    }

    CollectActivity$1(CollectActivity activity)
    {
        this.activity = activity;
    }


}
