/*
 * Plain holder for the IMEI_BAK string returned in an auth reply. Implementing Content lets a
 * TransData carry it as its body, and toString prints the field.
 */
package com.melritix.trip.push.bean;

/**校验返回消息内容
 */
public class AuthResponseMsg implements Content {
	
	/**校验设备返回的IMEI串*/
	private String IMEI_BAK;

	public AuthResponseMsg() {
	}

	public AuthResponseMsg(String IMEI_BAK) {
		this.IMEI_BAK = IMEI_BAK;
	}

	public String getIMEI_BAK() {
		return IMEI_BAK;
	}

	public void setIMEI_BAK(String IMEI_BAK) {
		this.IMEI_BAK = IMEI_BAK;
	}

	@Override
	public String toString() {
		return "AuthResponseMsg [IMEI_BAK=" + IMEI_BAK + "]";
	}

}
