/*
 * An ImageView for the debug image screen, with the constructors for code and for layout
 * inflation, and no behaviour of its own.
 */
package com.melritix.trip.debug.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Image view of the debug image screen.
 */
public class DebugImageView extends ImageView {

    public DebugImageView(Context context) {
        super(context);
    }

    public DebugImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
