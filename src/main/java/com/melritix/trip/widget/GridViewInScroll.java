/*
 * A GridView meant to sit inside a scrolling parent. It measures to the full height of its content
 * instead of a bounded height that would need its own scrolling. Only onMeasure is changed; the
 * constructors pass straight through.
 */
package com.melritix.trip.widget;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.GridView;

import com.ali.fixHelper;

/**
 * GridViewInScroll,在scrollView中显示GridView使用
 */
public class GridViewInScroll extends GridView {

    static {
        fixHelper.fixfunc(new int[]{25734, 25735, 25736, 25737});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public GridViewInScroll(Context context) {
        super(context);
    }

    public GridViewInScroll(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public GridViewInScroll(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The caller's height spec is ignored. AT_MOST with Integer.MAX_VALUE >> 2 gives a bound far
     * above any real content height while staying within the 30 bits a MeasureSpec keeps for size.
     */
    @Override
    protected  void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // As tall as all rows, so the enclosing ScrollView does the scrolling.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
