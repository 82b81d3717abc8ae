/*
 * Carries the result of a member registration. The outer class holds one Register under detail.
 * Register keeps account, verification and profile values, plus the counters failCount and
 * sendNum, as Strings with paired getters and setters. Because the counters are text, a caller
 * must parse them before comparing them with a number.
 */
package com.melritix.trip.my.bean;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.BaseResponseBean;

/**
 * 会员注册返回数据
 * 
 */
public class ResponseRegisterBean extends BaseResponseBean {
	
	/**
	 * Null until setDetail is called, so check it before reading any registration value.
	 */
	private  Register detail ;
	
	public Register getDetail() {
		return detail;
	}

	public void setDetail(Register detail) {
		this.detail = detail;
	}

	/**
	 * Because this class is static, it can be created on its own with new Register().
	 */
	public static class Register {

		/**
		 * 电话
		 */
		private String mobile;

		/**
		 * 用户手机号
		 */
		private String userMobile;

		/**
		 * 姓名
		 */
		private String userName;

		/**
		 * 是否验证(0或空否,1是)
		 */
		private String mobileVerifyFlag;

		/**
		 * 用户编码
		 */
		private String userCode;

		/**
		 * 尝试次数
		 */
		private String failCount;

		/**
		 * 用户id
		 */
		private String userId;

		/**
		 * 每日发送验证码次数上限
		 */
		private String sendNum;

		
		/**
		 *  加密密码
		 */
		private String encryPwd ;

		/**
		 *  昵称
		 */
		private String nickName ;
		
		/**
		 *  图像路径
		 */
		private String picUrl ;

		// Binds the native methods of this class through the hotfix helper
		static {
			// Runs once during class initialization of Register, so it finishes before the first
			// Register is constructed.
			fixHelper.fixfunc(new int[]{19792, 19793, 19794, 19795, 19796, 19797, 19798, 19799, 19800, 19801, 19802,
					19803, 19804, 19805, 19806, 19807, 19808, 19809, 19810, 19811, 19812, 19813, 19814});
			if (Build.VERSION.SDK_INT <= 0) {
				Exists0.class.toString();
			}
		}
		
	/**
	 * Leaves every field null until the matching setter is called.
	 */
	public  Register(){}

	/**
	 * mobile and userMobile are independent fields, so setting one leaves the other unchanged.
	 */
	public String getMobile() {
		return mobile;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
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

	public String getMobileVerifyFlag() {
		return mobileVerifyFlag;
	}

	public  void setMobileVerifyFlag(String mobileVerifyFlag) {
		this.mobileVerifyFlag = mobileVerifyFlag;
	}

	public String getUserCode() {
		return userCode;
	}

	public void setUserCode(String userCode) {
		this.userCode = userCode;
	}

	/**
	 * Returns the count as text, for example "3"; parse it before doing arithmetic or numeric
	 * comparison.
	 */
	public String getFailCount() {
		return failCount;
	}

	public void setFailCount(String failCount) {
		this.failCount = failCount;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getSendNum() {
		return sendNum;
	}

	public void setSendNum(String sendNum) {
		this.sendNum = sendNum;
	}

	/**
	 * Returns the stored encryPwd text exactly as set; nothing in this class transforms it.
	 */
	public String getEncryPwd() {
		return encryPwd;
	}

	public void setEncryPwd(String encryPwd) {
		this.encryPwd = encryPwd;
	}

	public String getNickName() {
		return nickName;
	}

	public void setNickName(String nickName) {
		this.nickName = nickName;
	}

	public String getPicUrl() {
		return picUrl;
	}

	public void setPicUrl(String picUrl) {
		this.picUrl = picUrl;
	}
	

	
}
}
