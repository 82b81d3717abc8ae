/*
 * Holds one refund line for a payment type as a serializable bean of five Strings: category id,
 * payment type id and name, refunded amount and a status label. Each is stored and returned
 * unchanged.
 */
package com.melritix.trip.orders.bean.refunddetail;

import java.io.Serializable;

public class ShowModelList implements Serializable {

	private String payClassId;// ( string, optional): 退款类别Id,
	private String payModelId;// ( string, optional): 支付类型Id,
	private String payModelName;// ( string, optional): 支付类型,
	/**
	 * The amount is text, so totalling several lines means parsing each one. "10" and "10.00"
	 * differ as strings even though they are the same sum.
	 */
	private String returnMoney;// ( decimal, optional): 退款金额,
	private String returnStatusName;// ( string, optional): 退款状态名称,

	public String getPayClassId() {
		return payClassId;
	}
	public void setPayClassId(String payClassId) {
		this.payClassId = payClassId;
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
	public String getReturnMoney() {
		return returnMoney;
	}
	public void setReturnMoney(String returnMoney) {
		this.returnMoney = returnMoney;
	}
	public String getReturnStatusName() {
		return returnStatusName;
	}
	public void setReturnStatusName(String returnStatusName) {
		this.returnStatusName = returnStatusName;
	}
}
