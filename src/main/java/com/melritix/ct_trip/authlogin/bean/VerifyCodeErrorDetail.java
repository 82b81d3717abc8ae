/*
 * Holds three string values that are only readable through getters and never assigned here, plus a
 * final reference to the VerifyCodeErrorBean given to the constructor.
 */
package com.melritix.ct_trip.authlogin.bean;

public class VerifyCodeErrorDetail {
	private String failCount;
	private String mobileVerifyFlag;
	private String sendNum;
	final VerifyCodeErrorBean bean;
	public VerifyCodeErrorDetail(VerifyCodeErrorBean bean) {
		this.bean = bean;
	}
	public String getFailCount() {
		return failCount;
	}
	public String getMobileVerifyFlag() {
		return mobileVerifyFlag;
	}
	public String getSendNum() {
		return sendNum;
	}
	
}
