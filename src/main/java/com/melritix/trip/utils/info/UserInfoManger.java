/*
 * Holds the signed-in user's profile in one static in-memory record, and keeps the saved account
 * name and password in shared preferences. login, register and setMemberInfo copy fields from
 * server response beans into the record while holding LOCK. obtainUserAccountAndPwd and
 * saveUserAccountAndPassword move the account name and password between the record and
 * preferences. clearUserInfo and logOff swap in a fresh empty record, and logOff also blanks the
 * stored credentials. The static getters read whichever record is current, and isLogin treats a
 * non-empty user ID as signed in.
 */
package com.melritix.trip.utils.info;

import android.content.Intent;
import android.text.TextUtils;

import com.melritix.trip.CtTripApplication;
import com.melritix.trip.my.bean.ResponseLoginBean;
import com.melritix.trip.my.bean.ResponseMyMemberInfoBean;
import com.melritix.trip.my.bean.ResponseRegisterBean;
import com.melritix.trip.push.receiver.EndPointUploadInfoReceiver;
import com.melritix.trip.statistics.bean.SendIncidentalBean;
import com.melritix.trip.statistics.StatisticsSender;
import com.melritix.trip.utils.Constant;
import com.melritix.trip.utils.GsonUtil;
import com.melritix.trip.utils.PreferencesUtil;

public class UserInfoManger {
	/**
	 * The single shared record. Clearing replaces the whole instance, so every field, including
	 * the user ID, falls back to null or false at once instead of being reset one by one.
	 */
	private static UserInfomation userInfomation = new UserInfomation();
	/**
	 * Guards replacement of the record and the multi-field updates in login, register,
	 * setMemberInfo and the credential methods, so those updates are applied as one step relative
	 * to each other.
	 */
	private static final Object LOCK = new Object();

	private UserInfoManger() {
	}

	/**
	 * Plain value holder. The two setters that take strings turn server flag strings into
	 * booleans, while every other field is stored exactly as received, including level and
	 * experience numbers kept as strings.
	 */
	private static class UserInfomation {
		private String accountName;

		private String userCardname;

		private String userCardcode;

		private boolean isHavePayPwd;

		private boolean isEmailVerify;

		private String userEmail;

		private String userId;

		private String password;

		private String nickname;

		private String mobile;

		private boolean mobileCheck;

		private String userImageURL;

		private String userLevel;

		private String expNeeded;

		private String expHad;

		private String ordersNeeded;

		private String expPercent;

		private String userLevelName;

		public UserInfomation() {
		}

		public String getAccountName() {
			return accountName;
		}

		public String getUserCardname() {
			return userCardname;
		}

		public void setUserCardname(String userCardname) {
			this.userCardname = userCardname;
		}

		public String getUserCardcode() {
			return userCardcode;
		}

		public void setUserCardcode(String userCardcode) {
			this.userCardcode = userCardcode;
		}

		public boolean isHavePayPwd() {
			return isHavePayPwd;
		}

		/**
		 * Only the exact string "0" means a payment password is set: "0" gives true, while "1", ""
		 * or null give false.
		 */
		public void setHavePayPwd(String hasPayPwd) {
			isHavePayPwd = "0".equals(hasPayPwd);
		}

		public boolean isEmailVerify() {
			return isEmailVerify;
		}

		public void setEmailVerify(boolean emailVerify) {
			isEmailVerify = emailVerify;
		}

		public String getUserEmail() {
			return userEmail;
		}

		public void setUserEmail(String userEmail) {
			this.userEmail = userEmail;
		}

		public String getUserId() {
			return userId;
		}

		public void setUserId(String userId) {
			this.userId = userId;
		}

		public void setAccountName(String accountName) {
			this.accountName = accountName;
		}

		public String getPassword() {
			return password;
		}

		public void setPassword(String password) {
			this.password = password;
		}

		public String getNickname() {
			return nickname;
		}

		public void setNickname(String nickname) {
			this.nickname = nickname;
		}

		public String getMobile() {
			return mobile;
		}

		public void setMobile(String mobile) {
			this.mobile = mobile;
		}

		public boolean isMobileCheck() {
			return mobileCheck;
		}

		public void setMobileCheck(String mobileCheck) {
			// Case-sensitive match: "Y" gives true, while "y", "N" or null give false.
			this.mobileCheck = "Y".equals(mobileCheck);
		}

		public String getUserImageURL() {
			return userImageURL;
		}

		public void setUserImageURL(String userImageURL) {
			this.userImageURL = userImageURL;
		}

		public String getUserLevel() {
			return userLevel;
		}

		public void setUserLevel(String userLevel) {
			this.userLevel = userLevel;
		}

		public String getUserLevelName() {
			return userLevelName;
		}

		public void setUserLevelName(String userLevelName) {
			this.userLevelName = userLevelName;
		}

		public String getExpNeeded() {
			return expNeeded;
		}

		public void setExpNeeded(String expNeeded) {
			this.expNeeded = expNeeded;
		}

		public String getExpHad() {
			return expHad;
		}

		public void setExpHad(String expHad) {
			this.expHad = expHad;
		}

		public String getOrdersNeeded() {
			return ordersNeeded;
		}

		public void setOrdersNeeded(String ordersNeeded) {
			this.ordersNeeded = ordersNeeded;
		}

		public String getExpPercent() {
			return expPercent;
		}

		public void setExpPercent(String expPercent) {
			this.expPercent = expPercent;
		}

		@Override
		public boolean equals(Object o) {
			boolean b1 = super.equals(o);
			if (b1) {
				return true;
			} else {
				if (o instanceof UserInfomation) {
					return false;
				} else {
					return false;
				}
			}
		}

	}

	/**
	 * 清空用户信息
	 * */
	public static void clearUserInfo() {
		synchronized (LOCK) {
			// Only the in-memory record is reset. The stored name and password in preferences
			// remain, so obtainUserAccountAndPwd can load them back.
			userInfomation = new UserInfomation();
		}
	}

	/**
	 * 注销
	 * */
	public static void logOff() {
		synchronized (LOCK) {
			userInfomation = new UserInfomation();
			// Blanks the saved account name and password with empty strings and resets shareState
			// to false, so a later obtainUserAccountAndPwd loads empty values.
			PreferencesUtil.setSharedStringData(
					CtTripApplication.getAppContext(), "userName", "");
			PreferencesUtil.setSharedStringData(
					CtTripApplication.getAppContext(), "userPwd", "");
			PreferencesUtil.setSharedBooleanData(
					CtTripApplication.getAppContext(), "shareState", false);
		}
	}

	/**
	 * 判断是否登陆
	 * 
	 * @return false 未登录 true 已登录
	 * */
	public static boolean isLogin() {
		synchronized (LOCK) {
			// A null or empty user ID counts as not logged in. The ID is set only through login,
			// register or changeUserId.
			if (TextUtils.isEmpty(userInfomation.getUserId())) {
				return false;
			} else {
				return true;
			}
		}
	}

	/*
	 * 用户ID 
	 */
	public static String getUserId() {
		return userInfomation.getUserId();
	}

	/**
	 * 会员ID（集中反馈用），即用户ID
	 */
	public static String getMemberID() {
		// Same value as getUserId, and null until a login or register has set it.
		return getUserId();
	}

	/*
	 * 是否设置支付密码
	 */
	public static boolean isHavePayPwd() {
		return userInfomation.isHavePayPwd();
	}

	/*
	 * 用户账号
	 */
	public static String getAccountName() {
		return userInfomation.getAccountName();
	}

	/**
	 * 用户密码
	 */
	public static String getPassword() {
		return userInfomation.getPassword();
	}

	/**
	 * 用户昵称
	 */
	public static String getNickname() {
		return userInfomation.getNickname();
	}

	/**
	 * 获取手机号
	 */
	public static String getMobile() {
		return userInfomation.getMobile();
	}

	/**
	 * 手机号码是否验证通过
	 */
	public static boolean isMobileCheck() {
		return userInfomation.isMobileCheck();
	}

	public static String getUserImageURL() {
		return userInfomation.getUserImageURL();
	}

	public static String getUserCardname() {
		return userInfomation.getUserCardname();
	}

	public static String getUserCardcode() {
		return userInfomation.getUserCardcode();
	}

	/**
	 * 用户等级ID
	 */
	public static String getUserLevel() {
		return userInfomation.getUserLevel();
	}

	/**
	 * 用户等级名称
	 */
	public static String getUserLevelName() {
		return userInfomation.getUserLevelName();
	}

	/**
	 * 下个等级所需商品经验包数
	 */
	public static String getExpNeeded() {
		return userInfomation.getExpNeeded();
	}

	/**
	 * 用户已经拥有经验包数
	 */
	public static String getExpHad() {
		return userInfomation.getExpHad();
	}

	/**
	 * 下个等级和当前等级相差订单数
	 */
	public static String getOrdersNeeded() {
		return userInfomation.getOrdersNeeded();
	}

	/**
	 * 经验包进度百分比
	 */
	public static String getExpPercent() {
		return userInfomation.getExpPercent();
	}
	

	/**
	 * 是否验证邮箱
	 */
	public static boolean isEmailVerify() {
		return userInfomation.isEmailVerify();
	}
	
	/**
	 * mail
	 */
	public static String getUserEmail() {
		return userInfomation.getUserEmail();
	}


	public static void changeMobile(String mobile) {
		userInfomation.setMobile(mobile);
	}

	public static void changeMobileCheck(String mobileCheck) {
		userInfomation.setMobileCheck(mobileCheck);
	}

	// 修改UserID
	public static void changeUserId(String userId) {
		userInfomation.setUserId(userId);
	}

	/**
	 * 修改密码
	 * 
	 * @param userPwd
	 *            加密了的密码
	 * */
	public static void changeUserPwd(String userPwd) {
		userInfomation.setPassword(userPwd);
	}

	public static String getUserPwd() {
		return userInfomation.getPassword();
	}
	public static void changeNickName(String nickname) {
		userInfomation.setNickname(nickname);
	}

	public static void changeUserCardname(String userCardname) {
		userInfomation.setUserCardname(userCardname);
	}


	public static void changeUserImageAddress(String userImageURL) {
		userInfomation.setUserImageURL(userImageURL);

	}

	/**
	 * 
	 * @param userLevelId
	 *            用户等级ID
	 */
	public static void changeUserLevel(String userLevelId) {
		userInfomation.setUserLevel(userLevelId);
	}
	public static void changeUserHasPayPwd(String hasPayPwd) {
		userInfomation.setHavePayPwd(hasPayPwd);
	}

	/**
	 * 获取已经保存的用户登陆信息
	 * */
	public static void obtainUserAccountAndPwd() {
		// Overwrites only the account name and password; every other profile field keeps its
		// current value.
		synchronized (LOCK) {
			String userName = PreferencesUtil.getSharedStringData(
					CtTripApplication.getAppContext(), "userName");
			String pwd = PreferencesUtil.getSharedStringData(
					CtTripApplication.getAppContext(), "userPwd");
			userInfomation.setAccountName(userName);
			userInfomation.setPassword(pwd);
		}
	}

	public static void saveUserAccountAndPassword(String userName,
			String userPwd) {
		synchronized (LOCK) {
			// If either value is empty, nothing changes in memory or in preferences, so an empty
			// password never replaces a stored one.
			if (TextUtils.isEmpty(userName) || TextUtils.isEmpty(userPwd)) {
				return;
			}
			userInfomation.setAccountName(userName);
			userInfomation.setPassword(userPwd);
			PreferencesUtil.setSharedStringData(
					CtTripApplication.getAppContext(), "userName", userName);
			PreferencesUtil.setSharedStringData(
					CtTripApplication.getAppContext(), "userPwd", userPwd);
		}

	}

	public static void login(ResponseLoginBean responseLoginBean) {
		// A null response or a null detail leaves the record untouched and sends neither the
		// statistics record nor the broadcast.
		if (responseLoginBean == null) {
			return;
		}
		
		ResponseLoginBean.LoginDetail loginDetail = responseLoginBean
				.getDetail();
		if (loginDetail == null) {
			return;
		}
		synchronized (LOCK) {
			userInfomation.setAccountName(loginDetail.getUserName());
			userInfomation.setUserId(loginDetail.getUserId());
			userInfomation.setMobile(loginDetail.getUserMobile()); 
			userInfomation.setMobileCheck(loginDetail.getMobileVerifyFlag());
			userInfomation.setNickname(loginDetail.getNickName());
			userInfomation.setUserImageURL(loginDetail.getPicUrl());
			userInfomation.setUserLevel(loginDetail.getUserGradId());
			userInfomation.setUserLevelName(loginDetail.getUserGradName());
			userInfomation.setExpHad(loginDetail.getExpBalance());
			userInfomation.setExpNeeded(loginDetail.getLeftExp());
			userInfomation.setOrdersNeeded(loginDetail.getLeftOrders());
			userInfomation.setExpPercent(loginDetail.getExpPercent());
			userInfomation.setHavePayPwd(loginDetail.getHavePayPwd());
			
			// This runs after the setMobile call above, so the SMS mobile replaces an empty user
			// mobile. For example, a user mobile of "" with an SMS mobile present stores the SMS
			// number.
			if (TextUtils.isEmpty(loginDetail.getUserMobile())) {
				userInfomation.setMobile(loginDetail.getSmsMobile());
			}
		}
		//发送静默统计数据
		SendIncidentalBean sendBean = new SendIncidentalBean();
		sendBean.setUserId(loginDetail.getUserId());
		sendBean.setPhone(userInfomation.getMobile());
		sendBean.setUniqueCode(PhoneInfoManager.getCreatedPhoneUniqueId());
		sendBean.setVerionName(String.valueOf(140));
		// Serializes the bean to JSON with GsonUtil and hands it to StatisticsSender under the
		// SEND_INFO name.
		StatisticsSender.writeFileToFolder("SEND_INFO", GsonUtil.fromObjectToJsonString(sendBean), "REPLACE_WITH_KEY", "COVERAGE");	
		// Explicit broadcast to EndPointUploadInfoReceiver, sent only after the statistics record
		// has been handed over.
		CtTripApplication.getAppContext().sendBroadcast(new Intent(CtTripApplication.getAppContext(), EndPointUploadInfoReceiver.class));
	}

	/*
	 * 注册
	 */
	public static void register(ResponseRegisterBean.Register register) {
		if (register != null) {
			// saveUserAccountAndPassword below takes LOCK again while it is already held, which
			// Java monitors allow for the same thread. If the encrypted password is empty, no
			// credentials are saved, but the fields set here still stay.
			synchronized (LOCK) {
				userInfomation.setUserId(register.getUserId());
				// The mobile number doubles as the account name, which matches the user name later
				// written to preferences.
				userInfomation.setAccountName(register.getMobile()); 
				userInfomation.setMobile(register.getMobile()); 
				userInfomation.setNickname(register.getNickName()); 
				userInfomation.setUserImageURL(register.getPicUrl()); 
				userInfomation.setMobileCheck(register.getMobileVerifyFlag()); 
				// 注册提交后，刷新订单
				Constant.ORDERREFRESH = true;
				// 保存用户名和密码
				saveUserAccountAndPassword(register.getMobile(),
						register.getEncryPwd());
			}
			// The broadcast is sent after the lock is released; a null register skips both the
			// update and the broadcast.
			CtTripApplication.getAppContext().sendBroadcast(new Intent(CtTripApplication.getAppContext(), EndPointUploadInfoReceiver.class));
		}
	}
	
	/*
	 * 设置会员信息
	 */
	public static void setMemberInfo(ResponseMyMemberInfoBean.MyMemberInfoDetail detail) {
		// Refreshes profile fields from the member-info response. The user ID, image URL and
		// password are not touched, so they keep their earlier values. Email verification uses the
		// same rule as the pay password: only "0" counts as verified.
		if (detail != null) {
			synchronized (LOCK) {
				userInfomation.setAccountName(detail.getUserName());
				userInfomation.setMobile(detail.getUserMobile()); 
				userInfomation.setMobileCheck(detail.getMobileVerifyFlag());
				userInfomation.setNickname(detail.getNickName());
				userInfomation.setUserLevel(detail.getUserGradId());
				userInfomation.setUserLevelName(detail.getUserGradName());
				userInfomation.setExpHad(detail.getExpBalance());
				userInfomation.setExpNeeded(detail.getLeftExp());
				userInfomation.setOrdersNeeded(detail.getLeftOrders());
				userInfomation.setExpPercent(detail.getExpPercent());
				// Card code and card name are set only here, so they stay null until member info
				// has been loaded once.
				userInfomation.setUserCardcode(detail.getCardCode());
				userInfomation.setUserCardname(detail.getCardName());
				//是否设置支付密码
				userInfomation.setHavePayPwd(detail.getHavePayPwd());
				//是否验证邮箱
				userInfomation.setEmailVerify("0".equals(detail.getEmailVerifyFlag())); 
				//mail
				userInfomation.setUserEmail(detail.getUserEmail()); 
			}
		}
	}
}
