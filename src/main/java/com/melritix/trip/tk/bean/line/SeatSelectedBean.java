package com.melritix.trip.tk.bean.line;

import java.io.Serializable;

/**
 * One chosen seat.
 */
public class SeatSelectedBean implements Serializable {
    private static final long serialVersionUID = 1L;
}
