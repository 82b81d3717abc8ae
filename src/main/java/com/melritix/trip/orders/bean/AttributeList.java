package com.melritix.trip.orders.bean;

import java.io.Serializable;

/**
 * One paid item of an order: its name and amount.
 */
public class AttributeList implements Serializable {
	private static final long serialVersionUID = 1L;

	private String payName;
	private String payMoney;

	public String getPayName() {
		return payName;
	}

	public void setPayName(String payName) {
		this.payName = payName;
	}

	public String getPayMoney() {
		return payMoney;
	}

	public void setPayMoney(String payMoney) {
		this.payMoney = payMoney;
	}
}
