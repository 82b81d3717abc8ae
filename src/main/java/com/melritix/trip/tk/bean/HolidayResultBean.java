/*
 * Describes one holiday on a calendar day: its date in the public fields year, month and day, a
 * name, a colour as three int channels and a bold value. One static list, shared by every caller
 * in the process, holds the known holidays.
 */
package com.melritix.trip.tk.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * A holiday shown on a calendar day: its date, name and display style.
 */
public class HolidayResultBean {
    /**
     * Created once with the class and never replaced, so an add through getHolidays changes the
     * list for every reader. ArrayList is not synchronized, so writes from several threads need
     * outside locking.
     */
    private static final List<HolidayResultBean> holidays = new ArrayList<HolidayResultBean>();

    public int year;
    public int month;
    public int day;
    private String holidayName;
    private int r;
    private int g;
    private int b;
    private int bold;

    /**
     * The shared list of known holidays; never null.
     */
    public static List<HolidayResultBean> getHolidays() {
        return holidays;
    }

    public String getHolidayName() {
        return holidayName;
    }

    public void setHolidayName(String holidayName) {
        this.holidayName = holidayName;
    }

    public int getR() {
        return r;
    }

    public void setR(int r) {
        this.r = r;
    }

    public int getG() {
        return g;
    }

    public void setG(int g) {
        this.g = g;
    }

    public int getB() {
        return b;
    }

    public void setB(int b) {
        this.b = b;
    }

    public int getBold() {
        return bold;
    }

    public void setBold(int bold) {
        this.bold = bold;
    }
}
