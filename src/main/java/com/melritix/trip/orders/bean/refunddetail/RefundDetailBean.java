/*
 * Holds a list of refunds for an order, each as a Detail with its code, apply time, reason, fee,
 * money back and status name, all as strings, plus nested ticket and payout lists. In Detail only
 * checked and expanded have setters, so they are the fields callers change on each refund after it
 * is read.
 */
package com.melritix.trip.orders.bean.refunddetail;

import com.melritix.trip.utils.BaseResponseBean;

import java.io.Serializable;
import java.util.List;

/**
 * 类描述：退票详情返回
 */
public class RefundDetailBean extends BaseResponseBean {
	private static final long serialVersionUID = 1L;

	/**
	 * Stays null until it is set or filled, so callers check it before iterating.
	 */
	private List<Detail> detail;

	public List<Detail> getDetail() {
		return detail;
	}

	public void setDetail(List<Detail> detail) {
		this.detail = detail;
	}

	/**
	 * One refund of the order: its tickets (detailList) and where the money goes (showModelList).
	 */
	public static class Detail implements Serializable {
		private static final long serialVersionUID = 1L;

		private String refundCode;
		private String applyTime;
		private String reason;
		/**
		 * Amounts stay strings in whatever form they were set; nothing here parses them or adds
		 * them up.
		 */
		private String fee;
		private String refundMoney;
		private String refundTicketStatusName;
		private List<DetailList> detailList;
		private List<ShowModelList> showModelList;
		/**
		 * checked and expanded both start false; changing one changes it for every holder of the
		 * same Detail object.
		 */
		private boolean checked;
		private boolean expanded;

		public String getRefundCode() {
			return refundCode;
		}

		public String getApplyTime() {
			return applyTime;
		}

		public String getReason() {
			return reason;
		}

		public String getFee() {
			return fee;
		}

		public String getRefundMoney() {
			return refundMoney;
		}

		public String getRefundTicketStatusName() {
			return refundTicketStatusName;
		}

		public List<DetailList> getDetailList() {
			return detailList;
		}

		public List<ShowModelList> getShowModelList() {
			return showModelList;
		}

		public boolean isChecked() {
			return checked;
		}

		public void setChecked(boolean checked) {
			this.checked = checked;
		}

		public boolean isExpanded() {
			return expanded;
		}

		public void setExpanded(boolean expanded) {
			this.expanded = expanded;
		}
	}
}
