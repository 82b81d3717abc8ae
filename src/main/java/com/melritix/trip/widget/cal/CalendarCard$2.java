package com.melritix.trip.widget.cal;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

/**
 * Item renderer bound to a single card, which is fixed at construction.
 */
final class CalendarCard$2 implements ItemRenderer {
    CalendarCard val$card;

    static {
        // binds the natively implemented method bodies
        fixHelper.fixfunc(new int[]{26192, 26193});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    CalendarCard$2(CalendarCard card) {
        this.val$card = card;
    }

    @Override
    public final native void render(CheckableLayout cell, DayCell cellItem, int position);
}
