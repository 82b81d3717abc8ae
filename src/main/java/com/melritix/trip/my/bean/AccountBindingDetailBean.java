/*
 * One third-party binding entry holding a type code, its name, a bound flag and a bind date, all
 * as strings. The type code's getter does not return the stored string. It maps the string to a
 * LoginHelper.PlatformType, so the getter and setter of openTypeId use different types. toString
 * still prints the raw code.
 */
package com.melritix.trip.my.bean;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.authlogin.social.LoginHelper;

//三个第三方的信息
public class AccountBindingDetailBean {
	private String openTypeId;//1：支付宝，2：微信，3：新浪
	private String openTypeName;
	private String bangDingFlag;//0为未绑定，1为已绑定
	private String bindDate;
	
	static {
		fixHelper.fixfunc(new int[]{9786, 9787, 9788, 9789, 9790, 9791, 9792, 9793, 9794, 9795, 9796});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	public AccountBindingDetailBean() {
		super();
	}

	public AccountBindingDetailBean(String openTypeId, String openTypeName,
			String bangDingFlag, String bindDate) {
		super();
		this.openTypeId = openTypeId;
		this.openTypeName = openTypeName;
		this.bangDingFlag = bangDingFlag;
		this.bindDate = bindDate;

	}
	

	public String getOpenTypeName() {
		return openTypeName;
	}

	public void setOpenTypeName(String openTypeName) {
		this.openTypeName = openTypeName;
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
	 * Walks every PlatformType value in declaration order and returns the first one whose code
	 * matches.
	 */
	public LoginHelper.PlatformType getOpenTypeId() {
		// the platform of the code; null for an unknown one
		for (LoginHelper.PlatformType type : LoginHelper.PlatformType.values()) {
			// equals is called on the constant's code, so a null openTypeId matches nothing and
			// the method returns null.
			if (type.code.equals(openTypeId)) {
				return type;
			}
		}
		return null;
	}
	public void setOpenTypeId(String openTypeId) {
		this.openTypeId = openTypeId;
	}


	@Override
	public String toString() {
		return "AccountBindingDetailBean [openTypeId=" + openTypeId + ", openTypeName=" + openTypeName
				+ ", bangDingFlag=" + bangDingFlag + ", bindDate=" + bindDate + "]";
	}

}
