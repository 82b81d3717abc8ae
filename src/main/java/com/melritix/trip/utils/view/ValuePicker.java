/*
 * A NumberPicker subclass that adds nothing of its own. Its three constructors pass straight to
 * the platform ones, so range and texts are set through NumberPicker's methods.
 */
package com.melritix.trip.utils.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

/**
 * Wheel that picks one of several text values (setDisplayedValues).
 */
public class ValuePicker extends NumberPicker {

    public ValuePicker(Context context) {
        super(context);
    }

    public ValuePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ValuePicker(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
