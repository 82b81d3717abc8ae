/*
 * Callback that draws one calendar cell; CalendarCard.refresh passes the cell's grid index as
 * state.
 */
package com.melritix.hotel.widgetForHotel.calendar;

public interface OnItemRenderListener {
    void render(CheckableLayout itemView, CalendarDay model, int state);
}
