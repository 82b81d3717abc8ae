/*
 * Callback that receives the CalendarDay of a clicked calendar cell.
 */
package com.melritix.hotel.widgetForHotel.calendar;

public interface OnCellItemClickListener {
    void onCellClick(CalendarDay cell);
}
