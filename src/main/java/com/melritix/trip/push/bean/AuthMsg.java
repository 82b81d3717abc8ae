/*
 * Holds the device IMEI as the body of an auth message. Because it implements Content, a TransData
 * can carry it.
 */
package com.melritix.trip.push.bean;

/**需要校验的消息内容
 */
public class AuthMsg implements Content {
	/**登录设备IMEI*/
	private String IMEI;

	public AuthMsg() {
	}

	public AuthMsg(String IMEI) {
		this.IMEI = IMEI;
	}

	public String getIMEI() {
		return IMEI;
	}

	public void setIMEI(String IMEI) {
		this.IMEI = IMEI;
	}

	@Override
	public String toString() {
		return "AuthMsg [IMEI=" + IMEI + "]";
	}

}
