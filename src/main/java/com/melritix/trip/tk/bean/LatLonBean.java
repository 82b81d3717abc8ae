package com.melritix.trip.tk.bean;

import com.melritix.trip.utils.BaseResponseBean;

import java.io.Serializable;

/**
 * Station coordinates response used by the station map.
 */
public class LatLonBean extends BaseResponseBean implements Serializable {
    private static final long serialVersionUID = 1L;
}
