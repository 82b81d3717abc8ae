/*
 * Holds the refund reasons from the response. Each reason carries its id, its text and a checked
 * flag that only setChecked changes.
 */
package com.melritix.trip.orders.bean;

import com.melritix.trip.utils.BaseResponseBean;

import java.io.Serializable;
import java.util.List;

/**
 * The refund reasons to choose from.
 */
public class RefundReasonBean extends BaseResponseBean {
	private static final long serialVersionUID = 1L;

	private List<Detail> detail;

	public List<Detail> getDetail() {
		return detail;
	}

	public void setDetail(List<Detail> detail) {
		this.detail = detail;
	}

	/**
	 * One reason; checked marks the one chosen.
	 */
	public static class Detail implements Serializable {
		private static final long serialVersionUID = 1L;

		/**
		 * Starts as false; no method here clears the other reasons when one is checked.
		 */
		private boolean checked;
		private String pkRefundReasonId;
		private String refundReason;

		public String getPkRefundReasonId() {
			return pkRefundReasonId;
		}

		public String getRefundReason() {
			return refundReason;
		}

		public boolean isChecked() {
			return checked;
		}

		public void setChecked(boolean checked) {
			this.checked = checked;
		}
	}
}
