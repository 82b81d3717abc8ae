/*
 * Carries one refund-log entry as a serializable bean: a numeric status with its display name, a
 * remark, a numeric refund code and an operation time kept as text.
 */
package com.melritix.trip.orders.bean.refunddetail;

import java.io.Serializable;

/**
 * 退票日志
 */
public class RefundLogBean implements Serializable {

	/** 退票状态 */
	private String refundTicketStatusName;

	/**
	 * A primitive int, so an entry whose status was never set reads as 0, not null. No code here
	 * keeps it in step with refundTicketStatusName.
	 */
	private int refundTicketStatus;
	/** 退票原因备注 */
	private String remark;
	/** 退票编号 */
	private long refundCode;
	/** 操作时间 */
	private String operationDate;

	public void setRefundTicketStatusName(String refundTicketStatusName) {
		this.refundTicketStatusName = refundTicketStatusName;
	}

	public void setRefundTicketStatus(int refundTicketStatus) {
		this.refundTicketStatus = refundTicketStatus;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	/**
	 * A primitive long, so an unset refund code reads as 0.
	 */
	public void setRefundCode(long refundCode) {
		this.refundCode = refundCode;
	}

	public void setOperationDate(String operationDate) {
		this.operationDate = operationDate;
	}

	public String getRefundTicketStatusName() {
		return refundTicketStatusName;
	}

	public int getRefundTicketStatus() {
		return refundTicketStatus;
	}

	public String getRemark() {
		return remark;
	}

	public long getRefundCode() {
		return refundCode;
	}

	public String getOperationDate() {
		return operationDate;
	}
}
