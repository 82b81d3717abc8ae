/*
 * Plain holder for a signature string, a message and a boolean tag, with no logic beyond its
 * getters and setters.
 */
package com.melritix.ct_trip.tk.utils.tenpay;

public class SignBean {

	private String cftSign;

	private String msg;

	private boolean tag;

	public String getCftSign() {
		return cftSign;
	}

	public void setCftSign(String cftSign) {
		this.cftSign = cftSign;
	}

	public String getMsg() {
		return msg;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public boolean isTag() {
		return tag;
	}

	public void setTag(boolean tag) {
		this.tag = tag;
	}

}
