/*
 * Animation listener for the sort bar's exit. DetailContentFragment builds it once as
 * upToDownListener, and getTranslateAnimation(true) attaches it to each move that slides the bar
 * up by its own height.
 */
package com.melritix.scenery.detail.fragment;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;
import android.view.animation.Animation;

import com.ali.fixHelper;

class DetailContentFragment$2 implements Animation.AnimationListener
{
    DetailContentFragment this$0;
    
    static
    {
        fixHelper.fixfunc(new int[] {12845, 12846, 12847, 12848});
        if (Build.VERSION.SDK_INT <= 0)
        {
            Exists0.class.toString();
        }
    }
    
    DetailContentFragment$2(DetailContentFragment fragment)
    {
        this.this$0 = fragment;
    }
    
    /**
     * The sort bar hides once its move is over.
     */
    @Override
    public void onAnimationEnd(Animation animation)
    {
        DetailContentFragment.access$000(this$0).setVisibility(View.GONE);
        // The scroll listener cleared isShow when it started this move, so a second hide is not
        // started while this one runs.
        DetailContentFragment.access$202(this$0, false);
    }
    
    @Override
    public void onAnimationRepeat(Animation animation)
    {
    }
    
    @Override
    public void onAnimationStart(Animation animation)
    {
        // The bar stays visible while it slides so the move can be seen; only the end takes it out
        // of the layout.
        DetailContentFragment.access$000(this$0).setVisibility(View.VISIBLE);
    }
}
