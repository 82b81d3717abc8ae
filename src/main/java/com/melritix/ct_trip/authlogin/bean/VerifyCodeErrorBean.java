/*
 * Response bean that adds one VerifyCodeErrorDetail to BaseResponseBean; the detail is only
 * readable through getDetail, and this class never assigns it.
 */
package com.melritix.ct_trip.authlogin.bean;

import com.melritix.trip.utils.BaseResponseBean;

public class VerifyCodeErrorBean extends BaseResponseBean{
	private static final long serialVersionUID = 1L;
	private VerifyCodeErrorDetail detail;
	public static long getSerialversionuid() {
		return serialVersionUID;
	}
	public VerifyCodeErrorDetail getDetail() {
		return detail;
	}
	
}
