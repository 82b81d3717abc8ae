/*
 * Mutable holder for a check result: one string and two boolean flags, tag and wrongPay, each with
 * a plain getter and setter; both flags are false until set.
 */
package com.melritix.ct_trip.tk.utils.wxpay;

public class CheckBean {
	private String checkbean;
	private  boolean tag;
	private  boolean wrongPay;
	public String getCheckbean() {
		return checkbean;
	}
	public void setCheckbean(String checkbean) {
		this.checkbean = checkbean;
	}
	public boolean isTag() {
		return tag;
	}
	public void setTag(boolean tag) {
		this.tag = tag;
	}
	public boolean isWrongPay() {
		return wrongPay;
	}
	public void setWrongPay(boolean wrongPay) {
		this.wrongPay = wrongPay;
	}
	
}
