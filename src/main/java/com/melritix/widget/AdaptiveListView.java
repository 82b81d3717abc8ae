package com.melritix.widget;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.ListView;

import com.ali.fixHelper;

/**
 * Reads no custom attributes. Every constructor only delegates to ListView, so all added behaviour
 * is in onMeasure.
 */
public class AdaptiveListView extends ListView {

	static {
		// binds the natively implemented method bodies
		fixHelper.fixfunc(new int[]{24328, 24329, 24330, 24331});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	public AdaptiveListView(Context context) {
		super(context);
	}

	public AdaptiveListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public AdaptiveListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // As tall as all its items, so an enclosing scroll view does the scrolling.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
