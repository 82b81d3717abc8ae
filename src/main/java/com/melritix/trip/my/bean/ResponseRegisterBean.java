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
	
	private  Register detail ;
	
	public Register getDetail() {
		return detail;
	}

	public void setDetail(Register detail) {
		this.detail = detail;
	}

	/**
	 * Registration result for one member; every value, counts included, is a string.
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
			fixHelper.fixfunc(new int[]{19792, 19793, 19794, 19795, 19796, 19797, 19798, 19799, 19800, 19801, 19802,
					19803, 19804, 19805, 19806, 19807, 19808, 19809, 19810, 19811, 19812, 19813, 19814});
			if (Build.VERSION.SDK_INT <= 0) {
				Exists0.class.toString();
			}
		}
		
	public  Register(){}

	public native String getMobile();

	public native void setMobile(String mobile);

	public native String getUserMobile();

	public native void setUserMobile(String userMobile);

	public native String getUserName();

	public native void setUserName(String userName);

	/**
	 * "1" means verified; "0" and an empty or null value both mean not verified, so test for "1"
	 * rather than for "0".
	 */
	public native String getMobileVerifyFlag() ;

	public  native void setMobileVerifyFlag(String mobileVerifyFlag) ;

	public native String getUserCode();

	public native void setUserCode(String userCode);

	/**
	 * Number of attempts, as text; null until set.
	 */
	public native String getFailCount();

	public native void setFailCount(String failCount);

	public native String getUserId();

	public native void setUserId(String userId) ;

	/**
	 * Daily limit on sending a verification code. Parse it before comparing, since string order
	 * puts "10" before "9".
	 */
	public native String getSendNum() ;

	public native void setSendNum(String sendNum) ;

	public native String getEncryPwd() ;

	public native void setEncryPwd(String encryPwd) ;

	public native String getNickName() ;

	public native void setNickName(String nickName) ;

	public native String getPicUrl() ;

	public native void setPicUrl(String picUrl);
	

	
}
}
