/*
 * Defines a GridView with XML-inflation constructors whose onMeasure passes the parent's specs
 * through unchanged, so it sizes exactly like a plain GridView.
 */
package com.melritix.trip.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class CustomGridView extends GridView {
    public CustomGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public CustomGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Forwards both specs as received, so an extra height rule would have to replace
        // heightMeasureSpec here.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
