package com.melritix.trip.authlogin.bean;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

/**
 * 发送验证码成功响应
 */
public class SendVerifyResultBean {
	/**
	 * Kept as text with leading zeros, so compare it as a string; parsed as a number it would
	 * become 34.
	 */
	public static final String PHONE_NOT_VERIFY = "000034";
	private String result;
	private String resultNote;
	private SendVerifyDetailBean detail;

	static {
		fixHelper.fixfunc(new int[]{22741, 22742, 22743, 22744, 22745, 22746, 22747, 22748, 22749});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	public SendVerifyResultBean(){}
	/**
	 * Stores the given references as they are; detail may be null.
	 */
	public SendVerifyResultBean(String result, String resultNote,
									   SendVerifyDetailBean detail) {
		this.result = result;
		this.resultNote = resultNote;
		this.detail = detail;
	}

	public native String getResult();

	public native void setResult(String result);

	public native String getResultNote();

	public native void setResultNote(String resultNote);

	public native SendVerifyDetailBean getDetail();

	public native void setDetail(SendVerifyDetailBean detail);

	@Override
	public native String toString();

	/**
	 * 验证码详情
	 *
	 */
	public static class SendVerifyDetailBean {
		private String userId;
		/**
		 * Both counts are strings, so parse them before doing any arithmetic.
		 */
		private String canSendCount;
		private String sendNum;

		static {
			fixHelper.fixfunc(new int[]{21965, 21966, 21967, 21968, 21969, 21970, 21971, 21972, 21973});
			if (Build.VERSION.SDK_INT <= 0) {
				Exists0.class.toString();
			}
		}

		public SendVerifyDetailBean(){}
		public SendVerifyDetailBean(String userId, String canSendCount,
										   String sendNum) {
			this.userId = userId;
			this.canSendCount = canSendCount;
			this.sendNum = sendNum;
		}

		public native String getUserId();

		public native void setUserId(String userId);

		public native String getCanSendCount();

		public native void setCanSendCount(String canSendCount);

		public native String getSendNum();

		public native void setSendNum(String sendNum);

		@Override
		public native String toString();
	}

}
