/*
 * A WebView whose onTouchEvent consumes no touches, so taps and drags on the page are not handled
 * by the view and pass back to its parents.
 */
package com.melritix.trip.widget;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

import com.ali.fixHelper;

/**
 * 屏蔽掉了touchevent的webview
 */
public class WebViewNoTouch extends WebView{

    static {
        fixHelper.fixfunc(new int[]{25264, 25265});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public WebViewNoTouch(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    /**
     * Returning false without calling super skips WebView's own touch handling, including
     * scrolling and taps on links.
     */
    @Override
    public  boolean onTouchEvent(MotionEvent event) {
        return false;
    }
}
