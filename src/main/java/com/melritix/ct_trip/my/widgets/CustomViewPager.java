/*
 * A ViewPager whose swipe paging can be turned on or off. When pagingEnabled is false, both touch
 * hooks return false without calling super, so touches pass through and nothing drags.
 */
package com.melritix.ct_trip.my.widgets;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

@SuppressLint("ClickableViewAccessibility")
public class CustomViewPager extends ViewPager {
    /**
     * Viewpager是否可以翻动
     */
    private boolean pagingEnabled = true;

    public CustomViewPager(Context context) {
        super(context);
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Thanks to short-circuiting, super is never reached while paging is disabled, so the
        // pager cannot take gestures from its child views.
        return pagingEnabled && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return pagingEnabled && super.onTouchEvent(ev);
    }

    /**
     * Takes effect on the next touch event. Page changes made from code are not affected.
     */
    public void setPagingEnabled(boolean pagingEnabled) {
        this.pagingEnabled = pagingEnabled;
    }
}
