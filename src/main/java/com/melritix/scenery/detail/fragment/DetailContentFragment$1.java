/*
 * Animation listener for the sort bar's return into view. DetailContentFragment builds it once as
 * downToUpListener, and getTranslateAnimation(false) attaches it to each move that slides the bar
 * back down.
 */
package com.melritix.scenery.detail.fragment;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;
import android.view.animation.Animation;

import com.ali.fixHelper;

class DetailContentFragment$1 implements Animation.AnimationListener
{
    DetailContentFragment this$0;
    
    static
    {
        fixHelper.fixfunc(new int[] {12984, 12985, 12986, 12987});
        if (Build.VERSION.SDK_INT <= 0)
        {
            Exists0.class.toString();
        }
    }
    
    DetailContentFragment$1(DetailContentFragment fragment)
    {
        this.this$0 = fragment;
    }
    
    /**
     * The sort bar shows once its move is over.
     */
    @Override
    public void onAnimationEnd(Animation animation)
    {
        DetailContentFragment.access$000(this$0).setVisibility(View.VISIBLE);
        // The scroll listener already set isShow when it started this move; setting it again at
        // the end keeps the flag true however the move began.
        DetailContentFragment.access$202(this$0, true);
    }
    
    @Override
    public void onAnimationRepeat(Animation animation)
    {
    }
    
    @Override
    public void onAnimationStart(Animation animation)
    {
        // The bar is made visible as the move starts, because the hiding listener leaves it GONE
        // and the slide would otherwise run unseen.
        DetailContentFragment.access$000(this$0).setVisibility(View.VISIBLE);
    }
}
