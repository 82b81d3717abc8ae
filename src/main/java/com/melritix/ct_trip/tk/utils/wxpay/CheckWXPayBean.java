/*
 * Mutable holder for two strings, msg and newTicketPwds, each with a plain getter and setter; both
 * stay null until set.
 */
package com.melritix.ct_trip.tk.utils.wxpay;

public class CheckWXPayBean {
	
	private String msg;
	private String newTicketPwds;
	public String getMsg() {
		return msg;
	}
	public void setMsg(String msg) {
		this.msg = msg;
	}
	public String getNewTicketPwds() {
		return newTicketPwds;
	}
	public void setNewTicketPwds(String newTicketPwds) {
		this.newTicketPwds = newTicketPwds;
	}

}
