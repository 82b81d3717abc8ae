package com.melritix.trip.tk.bean.line;

import com.melritix.trip.utils.BaseResponseBean;

import java.io.Serializable;

/**
 * Response of the special city price request.
 */
public class SpecialCityPriceBean extends BaseResponseBean implements Serializable {
    private static final long serialVersionUID = 1L;
}
