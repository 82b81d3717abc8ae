/*
 * Model behind one calendar cell: its day number, or null for a blank cell, plus its date and
 * whether it is selected.
 */
package com.melritix.hotel.widgetForHotel.calendar;

import java.util.Calendar;

public final class CalendarDay {
    public Calendar date;
    Integer day;
    boolean selected;

    public CalendarDay(Integer day) {
        date = Calendar.getInstance();
        this.day = day;
        selected = false;
    }
}
