package com.melritix.trip.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * List of the favourites screen; its rows slide to show their actions.
 */
public class ListSlideView extends ListView {

    public ListSlideView(Context context) {
        super(context);
    }

    public ListSlideView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ListSlideView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
