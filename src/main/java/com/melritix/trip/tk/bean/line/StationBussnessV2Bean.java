package com.melritix.trip.tk.bean.line;

import java.io.Serializable;

/**
 * Station business hours of a schedule (FilterOneSchBean's takingTime).
 */
public class StationBussnessV2Bean implements Serializable {
    private static final long serialVersionUID = 1L;
}
