/*
 * Holds one third-party login binding: a bound flag, a bind date, and the login type as an id and
 * a display name. The id is stored as the raw string and is only turned into an
 * AuthLoginHelper.OpenType when it is read.
 */
package com.melritix.ct_trip.my.bean;

import com.melritix.ct_trip.authlogin.helper.AuthLoginHelper;

/**
 * 账户详情
 */
public class AccountBindingDetailBean {

	private String bangDingFlag;// 是否绑定
	private String bindDate;// 绑定时间
	private String openTypeId;// 第三方登录类型
	private String openTypeName;// 类型名称

	public AccountBindingDetailBean(String bangDingFlag, String bindDate,
			String openTypeId, String openTypeName) {
		super();
		this.bangDingFlag = bangDingFlag;
		this.bindDate = bindDate;
		this.openTypeId = openTypeId;
		this.openTypeName = openTypeName;
	}

	public AccountBindingDetailBean() {
		super();
	}

	public String getBangDingFlag() {
		return bangDingFlag;
	}

	public void setBangDingFlag(String bangDingFlag) {
		this.bangDingFlag = bangDingFlag;
	}

	public String getBindDate() {
		return bindDate;
	}

	public void setBindDate(String bindDate) {
		this.bindDate = bindDate;
	}

	/**
	 * Converts on every call through OpenType.fromId, so the getter returns a type while the
	 * setter takes a string; what comes back for an unknown or null id is up to fromId.
	 */
	public AuthLoginHelper.OpenType getOpenTypeId() {
		return AuthLoginHelper.OpenType.fromId(openTypeId);
	}

	public void setOpenTypeId(String openTypeId) {
		this.openTypeId = openTypeId;
	}

	public String getOpenTypeName() {
		return openTypeName;
	}

	public void setOpenTypeName(String openTypeName) {
		this.openTypeName = openTypeName;
	}

	@Override
	public String toString() {
		// Prints the raw id string, not the converted OpenType.
		return "AccountBindingDetailBean [bangDingFlag=" + bangDingFlag
				+ ", bindDate=" + bindDate + ", openTypeId=" + openTypeId
				+ ", openTypeName=" + openTypeName + "]";
	}

}
