/*
 * ViewPager whose swipe paging can be switched on and off; it starts switched off because
 * scrollable defaults to false.
 */
package com.melritix.trip.comment.adapter;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.ali.fixHelper;

public class MyViewPager extends ViewPager {

    private boolean scrollable;

    // Registers the native method bodies of this class.
    static {
        fixHelper.fixfunc(new int[]{23560, 23561, 23562, 23563});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public MyViewPager(Context context) {
        super(context);
    }

    public MyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // When switched off, super is not called and false is returned, so the pager ignores
        // drags; setScrollble(true) restores ViewPager's own handling.
        return scrollable && super.onTouchEvent(event);
    }

    public void setScrollble(boolean canScroll) {
        scrollable = canScroll;
    }

}
