/*
 * Holds nine string fields describing a client device and its connection. Each field is read and
 * written through a plain getter and setter with no validation or defaults, so every field is null
 * until it is set.
 */
package com.melritix.entity;

/**
 * 客户端信息实体
 */
public class MobileInfo {
	/**
	 * Every field is stored as a String, including the address, version and number values, so any
	 * parsing or format checks fall to the code that fills or reads them.
	 */
	private String mobileIp;
	private String mobileType;
	private String mobileOs;
	private String mobileMac;
	private String mobileSdk;
	private String mobileNumber;
	private String mobileVersion;
	private String moreInfo;
	private String serviceProvider;

	public String getMobileIp() {
		return mobileIp;
	}

	public String getMobileMac() {
		return mobileMac;
	}

	public String getMobileNumber() {
		return mobileNumber;
	}

	public String getMobileOs() {
		return mobileOs;
	}

	public String getMobileSdk() {
		return mobileSdk;
	}

	public String getMobileType() {
		return mobileType;
	}

	public String getMobileVersion() {
		return mobileVersion;
	}

	public String getMoreInfo() {
		return moreInfo;
	}

	public String getServiceProvider() {
		return serviceProvider;
	}

	public void setMobileIp(String mobileIp) {
		this.mobileIp = mobileIp;
	}

	public void setMobileMac(String mobileMac) {
		this.mobileMac = mobileMac;
	}

	public void setMobileNumber(String mobileNumber) {
		this.mobileNumber = mobileNumber;
	}

	public void setMobileOs(String mobileOs) {
		this.mobileOs = mobileOs;
	}

	public void setMobileSdk(String mobileSdk) {
		this.mobileSdk = mobileSdk;
	}

	public void setMobileType(String mobileType) {
		this.mobileType = mobileType;
	}

	public void setMobileVersion(String mobileVersion) {
		this.mobileVersion = mobileVersion;
	}

	public void setMoreInfo(String moreInfo) {
		this.moreInfo = moreInfo;
	}

	public void setServiceProvider(String serviceProvider) {
		this.serviceProvider = serviceProvider;
	}

	@Override
	public String toString() {
		// Builds a one-line dump of all nine fields in declaration order, and unset fields print
		// as the text null. The phone number, IP address and MAC appear unmasked, so any log that
		// prints this object carries those identifiers.
		return "MobileInfo [mobileIp=" + mobileIp + ", mobileType="
				+ mobileType + ", mobileOs=" + mobileOs + ", mobileMac="
				+ mobileMac + ", mobileSdk=" + mobileSdk + ", mobileNumber="
				+ mobileNumber + ", mobileVersion=" + mobileVersion
				+ ", moreInfo=" + moreInfo + ", serviceProvider="
				+ serviceProvider + "]";
	}

}
