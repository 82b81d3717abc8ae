package com.melritix.trip.orders.bean;

import com.melritix.trip.utils.BaseResponseBean;

/**
 * The refund information of an order's tickets.
 */
public class RefundTicketBean extends BaseResponseBean {
	private static final long serialVersionUID = 1L;
}
