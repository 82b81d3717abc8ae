/*
 * Called after a pickable day becomes the card's selection.
 */
package com.melritix.trip.widget.cal;

import android.view.View;

public interface OnCellClickListener {
    public void onCellClick(View view, DayCell item);
}
