/*
 * Draws a DayCell into its cell; position is the cell's grid index.
 */
package com.melritix.trip.widget.cal;

public interface ItemRenderer {
    public void render(CheckableLayout cell, DayCell cellItem, int position);
}
