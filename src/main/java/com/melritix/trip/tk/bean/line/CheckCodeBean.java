/*
 * Adds no fields, so the answer is read through BaseResponseBean alone; the fixed serialVersionUID
 * keeps its serialized form stable.
 */
package com.melritix.trip.tk.bean.line;

import com.melritix.trip.utils.BaseResponseBean;

import java.io.Serializable;

/**
 * Response of the verification-code request.
 */
public class CheckCodeBean extends BaseResponseBean implements Serializable {
    private static final long serialVersionUID = 1L;
}
