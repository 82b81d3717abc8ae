package com.melritix.trip.orders.bean;

import com.melritix.trip.utils.BaseResponseBean;

/**
 * Response bean an order's detail page loads through OrderDataLoader: the ticket codes (qrCode).
 */
public class OrderZxBean extends BaseResponseBean {
	private static final long serialVersionUID = 1L;

	private QrCode detail;

	public QrCode getDetail() {
		return detail;
	}
}
