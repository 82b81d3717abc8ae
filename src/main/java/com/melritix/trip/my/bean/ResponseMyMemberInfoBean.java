/*
 * Holds a member's profile as returned in a response. The outer class, which extends
 * BaseResponseBean, carries one MyMemberInfoDetail under detail. The nested class keeps every
 * profile value as a String with a plain getter and setter. Nothing here parses or converts the
 * values, so flags such as mobileVerifyFlag or havePayPwd come through as text like "1" or "0",
 * and numeric values such as balance or currentExpPercent must be parsed by the caller. The nested
 * class's static initializer runs once, before its first instance is made.
 */
package com.melritix.trip.my.bean;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.BaseResponseBean;

public class ResponseMyMemberInfoBean extends BaseResponseBean {

	/**
	 * Stays null until setDetail is called, and getDetail returns whatever was last set, so
	 * callers must check for null before reading any profile value.
	 */
	private MyMemberInfoDetail detail;

	public MyMemberInfoDetail getDetail() {
		return detail;
	}

	public void setDetail(MyMemberInfoDetail detail) {
		this.detail = detail;
	}

	/**
	 * Because this class is static, an instance can be created with new MyMemberInfoDetail()
	 * without any enclosing ResponseMyMemberInfoBean.
	 */
	public static class MyMemberInfoDetail  {

		/**
		 *  会员名称
		 */
		private String userName;

		/**
		 * 手机验证标志（1所填手机号已认证，0手机号未验证）
		 */
		private String mobileVerifyFlag;

		/**
		 * 登录密码安全等级
		 */
		private String loginPwdSecurity;

		/**
		 * 余额
		 */
		private String balance;

		/**
		 * 会员经验值
		 */
		private String expBalance;

		/**
		 * 会员类型名称（铜桥车童，银桥车童，
		 */
		private String cardName;

		/**
		 * 邮箱验证标志（1所填邮箱已认证，0邮箱未验证）
		 */
		private String emailVerifyFlag;

		/**
		 * 支付密码安全等级
		 */
		private String payPwdSecurity;

		/**
		 * 手机号码
		 */
		private String userMobile;

		/**
		 * 是否有支付密码（1有支付密码，0没有支付密码）
		 */
		private String havePayPwd;

		/**
		 * 呢称
		 */
		private String nickName;

		/**
		 * 返回登录时间
		 */
		private String lastLoginTime;

		/**
		 * 邮箱
		 */
		private String email;

		/**
		 * 会员类型代码（bhy,vhy,ghy）
		 */
		private String cardCode;

		/**
		 * 用户编码
		 */
		private String userCode;

		/**
		 * 用户id
		 */
		private String userId;

		/**
		 * 邮箱
		 */
		private String userEmail;

		/**
		 * 会员升级到下一级经验差
		 */
		private String leftExp;

		/**
		 * 距离下一级还需要几单
		 */
		private String leftOrders;

		/**
		 * 升级到下一级的经验百分比(例:0.344444)
		 */
		private String currentExpPercent;

		/**
		 * 接受短信通知的手机号
		 */
		private String smsMobile;

		/**
		 * 会员等级名称
		 */
		private String userGradName;

		/**
		 * 会员等级id(例：bhy,vhy,ghy)
		 */
		private String userGradId;

		/**
		 * 会员等级升级所需经验
		 */
		private String userGradEnExp;

		/**
		 * 会员类型id（1车童）
		 */
		private String userTypeId;

		/**
		 * 优惠券数量
		 */
		private String yhqNum;

		/**
		 * 手机号码101
		 */
		private String mobile;

		// Binds the native methods of this class through the hotfix helper
		static {
			// Being in a static block, this call with a fixed int array runs once per class loader
			// during class initialization, and it completes before the constructor below runs for
			// the first time.
			fixHelper.fixfunc(new int[]{10391, 10392, 10393, 10394, 10395, 10396, 10397, 10398, 10399, 10400, 10401,
					10402, 10403, 10404, 10405, 10406, 10407, 10408, 10409, 10410, 10411, 10412, 10413, 10414, 10415,
					10416, 10417, 10418, 10419, 10420, 10421, 10422, 10423, 10424, 10425, 10426, 10427, 10428, 10429,
					10430, 10431, 10432, 10433, 10434, 10435, 10436, 10437, 10438, 10439, 10440, 10441, 10442, 10443,
					10444});
			if (Build.VERSION.SDK_INT <= 0) {
				Exists0.class.toString();
			}
		}

	/**
	 * Leaves every field null, so each value reads as null until its setter has been called.
	 */
	public  MyMemberInfoDetail(){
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

	public void setMobileVerifyFlag(String mobileVerifyFlag) {
		this.mobileVerifyFlag = mobileVerifyFlag;
	}

	public String getLoginPwdSecurity() {
		return loginPwdSecurity;
	}

	public void setLoginPwdSecurity(String loginPwdSecurity) {
		this.loginPwdSecurity = loginPwdSecurity;
	}

	public String getBalance() {
		return balance;
	}

	public void setBalance(String balance) {
		this.balance = balance;
	}

	public String getExpBalance() {
		return expBalance;
	}

	public void setExpBalance(String expBalance) {
		this.expBalance = expBalance;
	}

	public String getCardName() {
		return cardName;
	}

	public void setCardName(String cardName) {
		this.cardName = cardName;
	}

	public String getEmailVerifyFlag() {
		return emailVerifyFlag;
	}

	public void setEmailVerifyFlag(String emailVerifyFlag) {
		this.emailVerifyFlag = emailVerifyFlag;
	}

	/**
	 * The matching setter, setPayPwdSecurity, is declared near the end of the class rather than
	 * here.
	 */
	public String getPayPwdSecurity() {
		return payPwdSecurity;
	}

	/**
	 * The matching setter, setUserMobile, is declared at the very end of the class.
	 */
	public String getUserMobile() {
		return userMobile;
	}

	public String getHavePayPwd() {
		return havePayPwd;
	}

	public void setHavePayPwd(String havePayPwd) {
		this.havePayPwd = havePayPwd;
	}

	public String getNickName() {
		return nickName;
	}

	public void setNickName(String nickName) {
		this.nickName = nickName;
	}

	public String getLastLoginTime() {
		return lastLoginTime;
	}

	public void setLastLoginTime(String lastLoginTime) {
		this.lastLoginTime = lastLoginTime;
	}

	/**
	 * email and userEmail are two independent fields with their own accessors, so setting one does
	 * not change what the other returns.
	 */
	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getCardCode() {
		return cardCode;
	}


	public void setCardCode(String cardCode) {
		this.cardCode = cardCode;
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

	public String getUserEmail() {
		return userEmail;
	}

	public void setUserEmail(String userEmail) {
		this.userEmail = userEmail;
	}

	/**
	 * Reads the field currentExpPercent even though the getter name drops the word current; the
	 * text, such as 0.344444, is returned unparsed.
	 */
	public String getExpPercent() {
		return currentExpPercent;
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

	public String getSmsMobile() {
		return smsMobile;
	}

	public void setSmsMobile(String smsMobile) {
		this.smsMobile = smsMobile;
	}

	public String getUserGradName() {
		return userGradName;
	}

	public void setUserGradName(String userGradName) {
		this.userGradName = userGradName;
	}

	public String getUserGradId() {
		return userGradId;
	}

	public void setUserGradId(String userGradId) {
		this.userGradId = userGradId;
	}

	public String getUserGradEnExp() {
		return userGradEnExp;
	}

	public void setUserGradEnExp(String userGradEnExp) {
		this.userGradEnExp = userGradEnExp;
	}

	public String getUserTypeId() {
		return userTypeId;
	}

	public void setUserTypeId(String userTypeId) {
		this.userTypeId = userTypeId;
	}

	public String getYhqNum() {
		return yhqNum;
	}

	public void setYhqNum(String yhqNum) {
		this.yhqNum = yhqNum;
	}

	/**
	 * mobile is kept apart from userMobile and smsMobile, and each has its own setter, so updating
	 * one leaves the other two unchanged.
	 */
	public String getMobile() {
		return mobile;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	/**
	 * Declared here, away from getPayPwdSecurity, but it writes the same payPwdSecurity field that
	 * getter reads.
	 */
	public void setPayPwdSecurity(String payPwdSecurity) {
		this.payPwdSecurity = payPwdSecurity;
	}

	/**
	 * Writes the userMobile field read by getUserMobile, and leaves mobile and smsMobile as they
	 * were.
	 */
	public void setUserMobile(String userMobile) {
		this.userMobile = userMobile;
	}

}
}
