package com.melritix.trip.orders.bean;

import com.melritix.trip.utils.BaseResponseBean;

import java.io.Serializable;

/**
 * The answer of checkOrderStatus: whether an unpaid order may still be paid, and the seconds left.
 */
public class OrderCheckBean extends BaseResponseBean {
	private static final long serialVersionUID = 1L;

	private Detail detail;

	public Detail getDetail() {
		return detail;
	}

	public static class Detail implements Serializable {
		private static final long serialVersionUID = 1L;

		private String orderStatus;
		private String othOrderStatus;
		private String lastTime;

		public String getOrderStatus() {
			return orderStatus;
		}

		public String getOthOrderStatus() {
			return othOrderStatus;
		}

		/** Seconds left to pay. */
		public String getLastTime() {
			return lastTime;
		}
	}
}
