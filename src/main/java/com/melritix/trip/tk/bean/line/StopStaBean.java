/*
 * Holds a stop's id and name with a checked flag that starts false. SynthesizeFilterDialogFragment
 * sets the flag from earlier choices and clears it, then reads it to build the chosen end stations
 * by name.
 */
package com.melritix.trip.tk.bean.line;

import java.io.Serializable;

/**
 * A stop station of a line, with its checked state in the stop filter.
 */
public class StopStaBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private String stopId;
    private String stopName;
    /**
     * Stored on the bean itself, so the flag stays with the list given to the filter, and every
     * holder of that list sees a change.
     */
    private boolean checked;

    public String getStopId() {
        return stopId;
    }

    public void setStopId(String stopId) {
        this.stopId = stopId;
    }

    public String getStopName() {
        return stopName;
    }

    public void setStopName(String stopName) {
        this.stopName = stopName;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
