package com.melritix.trip.tk.bean;

import com.melritix.trip.utils.BaseResponseBean;

import java.io.Serializable;

/**
 * Response of the pre-sale reservation request (bookFormulatReserve).
 */
public class BookFormulateReserveBean extends BaseResponseBean implements Serializable {
    private static final long serialVersionUID = 1L;
}
