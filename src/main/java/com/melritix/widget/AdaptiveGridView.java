package com.melritix.widget;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.GridView;

import com.ali.fixHelper;

/**
 * Reads no custom attributes. Every constructor only delegates to GridView, so all added behaviour
 * is in onMeasure.
 */
public class AdaptiveGridView extends GridView {

	static {
		// binds the natively implemented method bodies
		fixHelper.fixfunc(new int[]{25819, 25820, 25821, 25822});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	public AdaptiveGridView(Context context) {
		super(context);
	}

	public AdaptiveGridView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public AdaptiveGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override  
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // As tall as all its items, so an enclosing scroll view does the scrolling.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
