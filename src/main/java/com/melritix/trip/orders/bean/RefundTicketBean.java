package com.melritix.trip.orders.bean;

import com.melritix.trip.utils.BaseResponseBean;

/**
 * The refund information of an order's tickets.
 */
public class RefundTicketBean extends BaseResponseBean {
	private static final long serialVersionUID = 1L;

	private Detail detail;

	public Detail getDetail() {
		return detail;
	}

	/** The refund applied for: its id, the money back and the fee. */
	public static class Detail implements java.io.Serializable {
		private static final long serialVersionUID = 1L;

		private String refundId;
		private String refundMoney;
		private String feeMoney;

		public String getRefundId() {
			return refundId;
		}

		public String getRefundMoney() {
			return refundMoney;
		}

		public String getFeeMoney() {
			return feeMoney;
		}
	}
}
