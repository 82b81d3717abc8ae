/*
 * Holds one seat of a bus layout as two strings, its number and its state, with no checks on
 * either.
 */
package com.melritix.trip.tk.bean.line;

import java.io.Serializable;

/**
 * One seat of the seat grid.
 */
public class SeatSelectBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private String seatNum;
    /**
     * "0" free, "1" sold.
     */
    private String seatState;

    public String getSeatNum() {
        return seatNum;
    }

    public void setSeatNum(String seatNum) {
        this.seatNum = seatNum;
    }

    /**
     * Returns the raw string; a null or any value other than "0" and "1" is passed through as it
     * is.
     */
    public String getSeatState() {
        return seatState;
    }

    public void setSeatState(String seatState) {
        this.seatState = seatState;
    }
}
