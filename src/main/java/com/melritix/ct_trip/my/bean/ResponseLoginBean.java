/*
 * Holds what a successful login returns, per the class description, as one LoginDetail object in
 * the detail field, added to whatever BaseResponseBean already carries. LoginDetail only stores
 * values: each field has one getter and one setter, with no logic between them. Every value is a
 * String, including the ones that look like counts, percentages, flags and times. Callers
 * therefore parse or compare them themselves, and any field that was never set reads as null.
 */
package com.melritix.ct_trip.my.bean;

import com.melritix.ct_trip.utils.BaseResponseBean;

import java.io.Serializable;

/**
 * @Title: ResponseLoginBean.java
 * @Description: 登录成功返回实体类
 */
public class ResponseLoginBean extends BaseResponseBean implements Serializable {

	/**
	 * A fixed serialVersionUID keeps the serialized form matching after compatible edits; without
	 * it, Java computes an ID from the class shape, and that ID changes whenever a member is
	 * added.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * Stays null until setDetail is called, and getDetail returns it unchanged, so callers check
	 * it for null before reading any login value.
	 */
	private LoginDetail detail;

	public LoginDetail getDetail() {
		return detail;
	}

	public void setDetail(LoginDetail detail) {
		this.detail = detail;
	}

	/**
	 * As a non-static inner class, each LoginDetail holds a reference to an enclosing
	 * ResponseLoginBean; code outside that bean has to create one with outer.new LoginDetail().
	 */
	public class LoginDetail implements Serializable {

		private static final long serialVersionUID = 1L;
	    /**
	     * Values such as expPercent, leftExp and leftOrders are stored as text; Integer.parseInt
	     * on a null or empty value throws, so check them before converting.
	     */
	    private String expPercent;
	    private String leftExp;
	    private String leftOrders;
	    private String userGradEnExp;
	    private String userGradId;
	    private String userGradName;	
		private String expBalance;	
		private String sendNum;
		private String isVerifyMember;
		/**
		 * nowTime and lastLoginTime are raw strings with no format enforced here, so they must be
		 * parsed before they are ordered or subtracted.
		 */
		private String nowTime;
		private String lastLoginTime;
		private String havePayPwd;
		private String failCount;
		private String mobileVerifyFlag;
		private String nickName;
		private String userCode;
		private String userId;
		private String userMobile;
		private String userName;
		private String picUrl;
		private String validFlag;
		private String smsMobile;
		/**
		 * Each accessor below reads or writes exactly one field and does not validate, trim or
		 * copy anything; passing null to a setter clears that value.
		 */
		public String getExpPercent() {
			return expPercent;
		}

		public void setExpPercent(String expPercent) {
			this.expPercent = expPercent;
		}

		public String getLeftExp() {
			return leftExp;
		}

		public void setLeftExp(String leftExp) {
			this.leftExp = leftExp;
		}

		public String getLeftOrders() {
			return leftOrders;
		}

		public void setLeftOrders(String leftOrders) {
			this.leftOrders = leftOrders;
		}

		public String getUserGradEnExp() {
			return userGradEnExp;
		}

		public void setUserGradEnExp(String userGradEnExp) {
			this.userGradEnExp = userGradEnExp;
		}

		public String getUserGradId() {
			return userGradId;
		}

		public void setUserGradId(String userGradId) {
			this.userGradId = userGradId;
		}

		public String getUserGradName() {
			return userGradName;
		}

		public void setUserGradName(String userGradName) {
			this.userGradName = userGradName;
		}
		
		public String getExpBalance() {
			return expBalance;
		}

		public void setExpBalance(String expBalance) {
			this.expBalance = expBalance;
		}

		public String getSendNum() {
			return sendNum;
		}

		public void setSendNum(String sendNum) {
			this.sendNum = sendNum;
		}

		public String getIsVerifyMember() {
			return isVerifyMember;
		}

		public void setIsVerifyMember(String isVerifyMember) {
			this.isVerifyMember = isVerifyMember;
		}

		public String getNowTime() {
			return nowTime;
		}

		public void setNowTime(String nowTime) {
			this.nowTime = nowTime;
		}

		public String getLastLoginTime() {
			return lastLoginTime;
		}

		public void setLastLoginTime(String lastLoginTime) {
			this.lastLoginTime = lastLoginTime;
		}

		public String getHavePayPwd() {
			return havePayPwd;
		}

		public void setHavePayPwd(String havePayPwd) {
			this.havePayPwd = havePayPwd;
		}

		public String getFailCount() {
			return failCount;
		}

		public void setFailCount(String failCount) {
			this.failCount = failCount;
		}

		public String getMobileVerifyFlag() {
			return mobileVerifyFlag;
		}

		public void setMobileVerifyFlag(String mobileVerifyFlag) {
			this.mobileVerifyFlag = mobileVerifyFlag;
		}

		public String getNickName() {
			return nickName;
		}

		public void setNickName(String nickName) {
			this.nickName = nickName;
		}

		public String getUserCode() {
			return userCode;
		}

		public void setUserCode(String userCode) {
			this.userCode = userCode;
		}

		public String getUserId() {
			return userId;
		}

		public void setUserId(String userId) {
			this.userId = userId;
		}

		public String getUserMobile() {
			return userMobile;
		}

		public void setUserMobile(String userMobile) {
			this.userMobile = userMobile;
		}

		public String getUserName() {
			return userName;
		}

		public void setUserName(String userName) {
			this.userName = userName;
		}

		public String getPicUrl() {
			return picUrl;
		}

		public void setPicUrl(String picUrl) {
			this.picUrl = picUrl;
		}

		public String getValidFlag() {
			return validFlag;
		}

		public void setValidFlag(String validFlag) {
			this.validFlag = validFlag;
		}

		public String getSmsMobile() {
			return smsMobile;
		}

		public void setSmsMobile(String smsMobile) {
			this.smsMobile = smsMobile;
		}
		
		
		
	}
}
