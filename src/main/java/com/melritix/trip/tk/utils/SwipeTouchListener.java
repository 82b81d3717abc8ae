/*
 * Base class for touch listeners that want start, move and end callbacks. onTouch keeps the raw
 * screen position of the press, and of the latest move or release, in private fields and then
 * calls the matching abstract method. The fields are private and have no getters, so subclasses
 * receive the callbacks but not the positions.
 */
package com.melritix.trip.tk.utils;

import a.does.not.Exists0;

import android.os.Build;
import android.view.MotionEvent;
import android.view.View;

import com.ali.fixHelper;

/**
 * 滑动操作监听事件,监听3个过程,开始滑动,滑动中,滑动结束
 */
public abstract class SwipeTouchListener implements View.OnTouchListener {
    private int startX = 0, startY = 0;
    private int endX = 0, endY = 0;

    static {
        fixHelper.fixfunc(new int[]{12954, 12955});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Records where a swipe starts and ends and calls the three callbacks below.
     */
    @Override
    public boolean onTouch(View view, MotionEvent moveEvent) {
        switch (moveEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // getRawX and getRawY are screen coordinates, truncated to int, so 120.7 becomes
                // 120.
                startX = (int) moveEvent.getRawX();
                startY = (int) moveEvent.getRawY();
                onSwipeStart();
                break;
            case MotionEvent.ACTION_MOVE:
                endX = (int) moveEvent.getRawX();
                endY = (int) moveEvent.getRawY();
                onSwipeMove();
                break;
            case MotionEvent.ACTION_UP:
            // A cancelled gesture ends the same way as a release, so a gesture cut off by a parent
            // view still gets onSwipeEnd.
            case MotionEvent.ACTION_CANCEL:
                endX = (int) moveEvent.getRawX();
                endY = (int) moveEvent.getRawY();
                onSwipeEnd();
                break;
            // Any other action, extra pointers among them, calls no callback.
            default:
                break;
        }
        // Not consumed, so taps still reach the view's click listener.
        return false;
    }

    /**
     * 开始滑动回调
     */
    public abstract void onSwipeStart();

    /**
     * 滑动中回调
     */
    public abstract void onSwipeMove();

    /**
     * 滑动结束回调
     */
    public abstract void onSwipeEnd();
}
