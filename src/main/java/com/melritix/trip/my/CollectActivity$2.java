/*
 * Listener for the slide-out animation of the kind drop-down. Only the end acts: the layout stays
 * visible while it slides out and is hidden once done, and the arrow turns back. During the slide
 * the header click therefore still sees the drop-down as open.
 */
package com.melritix.trip.my;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;
import android.view.animation.Animation;

import com.ali.fixHelper;

final class CollectActivity$2 implements Animation.AnimationListener
{

    CollectActivity activity;

    static {
        fixHelper.fixfunc(new int[]{17168, 17169, 17170, 17171});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /** The drop-down of kinds is gone: its arrow points down again. */
    @Override
    public final void onAnimationEnd(Animation animation) {
        CollectActivity.access$3000(activity).setVisibility(View.GONE);
        CollectActivity.access$3800(activity).setRotation(0f);
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }

    CollectActivity$2(CollectActivity activity)
    {
        this.activity = activity;
    }


}
