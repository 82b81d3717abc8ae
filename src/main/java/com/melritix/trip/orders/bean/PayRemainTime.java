/*
 * Holds two text values, lastTime and payLimitTime, with plain accessors and no checks; both
 * fields have package access and start as null.
 */
package com.melritix.trip.orders.bean;

import java.io.Serializable;

public class PayRemainTime implements Serializable {
	private static final long serialVersionUID = 1L;

	public String getLastTime() {
		return lastTime;
	}

	public void setLastTime(String lastTime) {
		this.lastTime = lastTime;
	}

	public String getPayLimitTime() {
		return payLimitTime;
	}

	public void setPayLimitTime(String payLimitTime) {
		this.payLimitTime = payLimitTime;
	}

	String lastTime;
	String payLimitTime;
}
