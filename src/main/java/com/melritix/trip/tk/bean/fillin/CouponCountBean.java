/*
 * Declares no fields of its own, so everything it carries comes from BaseResponseBean.
 */
package com.melritix.trip.tk.bean.fillin;

import com.melritix.trip.utils.BaseResponseBean;

import java.io.Serializable;

/**
 * Response of the getMemberCouponCount command.
 */
public class CouponCountBean extends BaseResponseBean implements Serializable {
    private static final long serialVersionUID = 1L;
}
