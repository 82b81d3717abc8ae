/*
 * A ViewPager whose swipe paging can be switched off: both touch entry points return false unless
 * pagingEnabled is set, so a drag neither turns the page nor is taken from the child views. Page
 * changes made through setCurrentItem are not affected by the flag.
 */
package com.melritix.trip.my.widgets;

import a.does.not.Exists0;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.ali.fixHelper;

/**
 * 滑动控件，用于左右滑动切换页面
 */
@SuppressLint("ClickableViewAccessibility") public class CustomViewPager extends ViewPager {

    /**
     * Starts false, so a newly built pager ignores swipes until setPagingEnabled(true) is called.
     */
    private boolean pagingEnabled; // 设置是否可以滑动切换页面

    static {
        fixHelper.fixfunc(new int[]{17075, 17076, 17077, 17078, 17079});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomViewPager(Context context) {
        super(context);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // swiping turns pages only while paging is on
        return pagingEnabled && super.onTouchEvent(event);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Returning false here leaves the whole gesture to the child views while paging is off.
        return pagingEnabled && super.onInterceptTouchEvent(event);
    }

    public void setPagingEnabled(boolean enabled) {
        this.pagingEnabled = enabled;
    }

}
