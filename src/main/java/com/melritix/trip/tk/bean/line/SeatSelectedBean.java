/*
 * Pairs a picked seat's number with its grid index; both are plain properties with no checks.
 */
package com.melritix.trip.tk.bean.line;

import java.io.Serializable;

/**
 * One chosen seat.
 */
public class SeatSelectedBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private String seatNum;
    /**
     * The index of the seat in the seat grid.
     */
    private int position;

    /**
     * Leaves seatNum null and position 0, which is also the first grid index, so an unset position
     * cannot be told apart from the first seat.
     */
    public SeatSelectedBean() {
    }

    public SeatSelectedBean(String seatNum, int position) {
        this.seatNum = seatNum;
        this.position = position;
    }

    public String getSeatNum() {
        return seatNum;
    }

    public void setSeatNum(String seatNum) {
        this.seatNum = seatNum;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
