/*
 * A TextView that reports itself as focused at all times, by making isFocused return true, without
 * actually taking focus. TextView behaviour that checks isFocused, such as a marquee ellipsize,
 * then runs as if the view had focus.
 */
package com.melritix.trip.widget;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.TextView;

import com.ali.fixHelper;

public class TextViewAlwaysFocus extends TextView {
    static {
        fixHelper.fixfunc(new int[]{26233, 26234, 26235, 26236});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public TextViewAlwaysFocus(Context context) {
        super(context);
    }

    public TextViewAlwaysFocus(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    public TextViewAlwaysFocus(Context context, AttributeSet attrs,
                               int defStyle) {
        super(context, attrs, defStyle);

    }
    /**
     * Only this query changes; hasFocus and the real focus state are untouched.
     */
    @Override
    public  boolean isFocused() {
        return true;
    }
}
