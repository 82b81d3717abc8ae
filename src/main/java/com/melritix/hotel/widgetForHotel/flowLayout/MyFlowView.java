package com.melritix.hotel.widgetForHotel.flowLayout;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.ali.fixHelper;

import java.util.List;

/**
 * 自动换行的流式布局
 */

public class MyFlowView extends ViewGroup{

    //所有的行
    private List<List<View>> lineViews;
    //所有行的高度
    private List<Integer> lineHeights;
    private int maxLines;
    private String label;

    static {
        // Runs once when the class is initialized, before any constructor or the native onMeasure
        // and onLayout can be called.
        fixHelper.fixfunc(new int[]{18781, 18782, 18783, 18784, 18785, 18786, 18787, 18788});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public MyFlowView(Context context) {
        super(context);
    }

    public MyFlowView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyFlowView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    /**
     * All three generate methods return MarginLayoutParams, so every child carries margins,
     * whether it comes from XML, is added without params or is added with plain params.
     */
    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(getContext(), null);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    /**
     * Only width and height are copied from p; the margins start at zero.
     */
    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }


    /**
     * Implemented natively. Like any onMeasure, it must end by calling setMeasuredDimension.
     */
    @Override
    protected native void onMeasure(int widthMeasureSpec, int heightMeasureSpec);

    @Override
    protected native void onLayout(boolean changed, int l, int t, int r, int b);
}
