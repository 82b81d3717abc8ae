/*
 * Holds the parsed reply to a send-verification request: a result string, its note, and a nested
 * detail object with send counts and a user id, all kept as strings. Both classes are plain
 * mutable holders with an empty constructor, an all-field constructor and a toString that prints
 * every field.
 */
package com.melritix.ct_trip.authlogin.bean;

public class SendVerifyResultBean {
	/**
	 * Fixed result value exposed for callers to compare against result; nothing in this class
	 * checks it.
	 */
	public static final String PHONE_NOT_VERIFY = "000034";
	private String result;
	private String resultNote;
	private SendVerifyDetailBean detail;

	public SendVerifyResultBean(String result, String resultNote,
			SendVerifyDetailBean detail) {

		super();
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

	public SendVerifyResultBean() {
		super();
	}

	@Override
	public String toString() {
		return "SendVerifyResultBean [result=" + result + ", resultNote="
				+ resultNote + ", detail=" + detail + "]";
	}

	/**
	 * Inner (non-static) class, so code outside an instance method of SendVerifyResultBean can
	 * only create one through an enclosing instance, as in outer.new SendVerifyDetailBean().
	 */
	public class SendVerifyDetailBean {
		private String canSendCount;

		private String sendNum;
		private String userId;

		public SendVerifyDetailBean(String canSendCount, String sendNum,
				String userId) {

			super();
			this.canSendCount = canSendCount;
			this.sendNum = sendNum;
			this.userId = userId;
		}

		public SendVerifyDetailBean() {
			super();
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

		public String getUserId() {
			return userId;
		}

		public void setUserId(String userId) {
			this.userId = userId;
		}

		@Override
		public String toString() {
			return "SendVerifyDetailBean [canSendCount=" + canSendCount
					+ ", sendNum=" + sendNum + ", userId=" + userId + "]";
		}

	}
}
