/*
 * Pairs a station string with a boolean selected flag, each behind a getter and setter with no
 * checks.
 */
package com.melritix.trip.tk.bean;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

public class FilterStartStationBean {
    private String station ;
    /**
     * Defaults to false, so a new instance reads as not selected until setSelected(true) is
     * called.
     */
    private boolean selected;

    // Registers this class's method ids with the fix helper; the branch never runs
    static {
        fixHelper.fixfunc(new int[]{21062, 21063, 21064, 21065, 21066});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public String getStation() {
        return station;
    }

    public void setStation(String station) {
        this.station = station;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
