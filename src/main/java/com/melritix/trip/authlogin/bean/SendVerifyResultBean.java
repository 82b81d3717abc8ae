/*
 * Holds the response of a request to send a verification code: a result code, a note and a nested
 * detail object holding a user id and two send counters, all kept as strings. Both classes can be
 * built empty and filled through setters, or filled at once through the full constructor. toString
 * prints every field, and the detail is printed through its own toString.
 */
package com.melritix.trip.authlogin.bean;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

/**
 * 发送验证码成功响应
 */
public class SendVerifyResultBean {
	/**
	 * The result code is a string, so a match needs string equality, as in
	 * PHONE_NOT_VERIFY.equals(getResult()); parsing it as a number would drop the leading zeros.
	 */
	public static final String PHONE_NOT_VERIFY = "000034";
	private String result;
	private String resultNote;
	/**
	 * Stays null when the no-argument constructor is used and setDetail is never called, and
	 * toString then prints "detail=null".
	 */
	private SendVerifyDetailBean detail;

	static {
		fixHelper.fixfunc(new int[]{22741, 22742, 22743, 22744, 22745, 22746, 22747, 22748, 22749});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	public SendVerifyResultBean(){}
	public SendVerifyResultBean(String result, String resultNote,
									   SendVerifyDetailBean detail) {
		this.result = result;
		this.resultNote = resultNote;
		this.detail = detail;
	}

	public String getResult() {
		return result;
	}

	public void setResult(String result) {
		this.result = result;
	}

	public String getResultNote() {
		return resultNote;
	}

	public void setResultNote(String resultNote) {
		this.resultNote = resultNote;
	}

	public SendVerifyDetailBean getDetail() {
		return detail;
	}

	public void setDetail(SendVerifyDetailBean detail) {
		this.detail = detail;
	}

	@Override
	public String toString() {
		return "SendVerifyResultBean [result=" + result + ", resultNote=" + resultNote + ", detail=" + detail + "]";
	}

	/**
	 * 验证码详情
	 *
	 */
	public static class SendVerifyDetailBean {
		private String userId;
		/**
		 * Both counters are kept as strings, so callers must parse them before any arithmetic, and
		 * a null or non-numeric value makes that parsing fail.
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

		public String getUserId() {
			return userId;
		}

		public void setUserId(String userId) {
			this.userId = userId;
		}

		public String getCanSendCount() {
			return canSendCount;
		}

		public void setCanSendCount(String canSendCount) {
			this.canSendCount = canSendCount;
		}

		public String getSendNum() {
			return sendNum;
		}

		public void setSendNum(String sendNum) {
			this.sendNum = sendNum;
		}

		@Override
		public String toString() {
			return "SendVerifyDetailBean [userId=" + userId + ", canSendCount=" + canSendCount + ", sendNum=" + sendNum + "]";
		}
	}

}
