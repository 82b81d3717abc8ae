/*
 * Carries one line of a refund record as seven strings, each with a getter and setter: date,
 * money, payment mode id and name, order code, affirmFlag and status name. All fields are text, so
 * nothing here parses or checks amounts or dates. toString labels the object
 * RefundRecordDetailBean.
 */
package com.melritix.trip.my.bonusaccount.refund.bean;

import java.io.Serializable;

public class RefundRecordDetailListItemBean implements Serializable {
	private static final long serialVersionUID = 1L;
	private String actionStDate;
	/**
	 * A string, so arithmetic needs a conversion first; new BigDecimal(detailMoney) keeps a value
	 * such as "12.50" exact.
	 */
	private String detailMoney;
	private String payModelId;
	private String payModelName;
	private String orderCode;
	private String affirmFlag;
	private String statusName;

	/**
	 * Arguments are stored in the order given with no checks, so nulls pass through to the getters
	 * and to toString.
	 */
	public RefundRecordDetailListItemBean(String actionStDate,
			String detailMoney, String payModelId, String payModelName,
			String orderCode, String affirmFlag, String statusName) {
		this.actionStDate = actionStDate;
		this.detailMoney = detailMoney;
		this.payModelId = payModelId;
		this.payModelName = payModelName;
		this.orderCode = orderCode;
		this.affirmFlag = affirmFlag;
		this.statusName = statusName;
	}

	/**
	 * Leaves all seven fields null until the setters fill them.
	 */
	public RefundRecordDetailListItemBean() {
	}

	public String getActionStDate() {
		return actionStDate;
	}

	public void setActionStDate(String actionStDate) {
		this.actionStDate = actionStDate;
	}

	public String getDetailMoney() {
		return detailMoney;
	}

	public void setDetailMoney(String detailMoney) {
		this.detailMoney = detailMoney;
	}

	public String getPayModelId() {
		return payModelId;
	}

	public void setPayModelId(String payModelId) {
		this.payModelId = payModelId;
	}

	public String getPayModelName() {
		return payModelName;
	}

	public void setPayModelName(String payModelName) {
		this.payModelName = payModelName;
	}

	public String getOrderCode() {
		return orderCode;
	}

	public void setOrderCode(String orderCode) {
		this.orderCode = orderCode;
	}

	public String getAffirmFlag() {
		return affirmFlag;
	}

	public void setAffirmFlag(String affirmFlag) {
		this.affirmFlag = affirmFlag;
	}

	public String getStatusName() {
		return statusName;
	}

	public void setStatusName(String statusName) {
		this.statusName = statusName;
	}

	@Override
	public String toString() {
		return "RefundRecordDetailBean [actionStDate=" + actionStDate
				+ ", detailMoney=" + detailMoney + ", payModelId=" + payModelId
				+ ", payModelName=" + payModelName + ", orderCode=" + orderCode
				+ ", affirmFlag=" + affirmFlag + ", statusName=" + statusName
				+ "]";
	}

}
