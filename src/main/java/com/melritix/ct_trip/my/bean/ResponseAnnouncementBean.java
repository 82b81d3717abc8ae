/*
 * Response wrapper for announcements. detail holds a list of Announcement records, each with
 * eleven string fields whose upper-case names are kept in the accessors.
 */
package com.melritix.ct_trip.my.bean;

import com.melritix.ct_trip.utils.BaseResponseBean;

import java.util.List;

/**
 * 告示公告返回数据
 */
public class ResponseAnnouncementBean extends BaseResponseBean {

	/**
	 * Not initialized, so getDetail returns null until setDetail is called; check it before
	 * iterating.
	 */
	private List<Announcement> detail;

	public List<Announcement> getDetail() {
		return detail;
	}

	public void setDetail(List<Announcement> detail) {
		this.detail = detail;
	}

	/**
	 * Non-static inner class, so each instance is tied to an enclosing ResponseAnnouncementBean,
	 * and code that creates one directly needs an outer instance.
	 */
	public class Announcement {
		private String BOARD_EN_NAME;
		private String FILE_NAME;
		private String FILE_PATH;
		private String FK_BOARD_ID;
		private String PK_NEWS_ID;
		/**
		 * The date stays a string as received; formatting or comparing it is left to callers.
		 */
		private String PUT_TIME;// 公示日期
		private String RN;
		private String SUMMARY;// 摘要简介
		private String TITLE;
		private String URL;
		private String CONTENT;

		public String getBOARD_EN_NAME() {
			return BOARD_EN_NAME;
		}

		/**
		 * Setter parameters share their field names, so the this. prefix is required here and in
		 * every setter below; without it each assignment would write the parameter to itself.
		 */
		public void setBOARD_EN_NAME(String BOARD_EN_NAME) {
			this.BOARD_EN_NAME = BOARD_EN_NAME;
		}

		public String getFILE_NAME() {
			return FILE_NAME;
		}

		public void setFILE_NAME(String FILE_NAME) {
			this.FILE_NAME = FILE_NAME;
		}

		public String getFILE_PATH() {
			return FILE_PATH;
		}

		public void setFILE_PATH(String FILE_PATH) {
			this.FILE_PATH = FILE_PATH;
		}

		public String getFK_BOARD_ID() {
			return FK_BOARD_ID;
		}

		public void setFK_BOARD_ID(String FK_BOARD_ID) {
			this.FK_BOARD_ID = FK_BOARD_ID;
		}

		public String getPK_NEWS_ID() {
			return PK_NEWS_ID;
		}

		public void setPK_NEWS_ID(String PK_NEWS_ID) {
			this.PK_NEWS_ID = PK_NEWS_ID;
		}

		public String getPUT_TIME() {
			return PUT_TIME;
		}

		public void setPUT_TIME(String PUT_TIME) {
			this.PUT_TIME = PUT_TIME;
		}

		public String getRN() {
			return RN;
		}

		public void setRN(String RN) {
			this.RN = RN;
		}

		public String getSUMMARY() {
			return SUMMARY;
		}

		public void setSUMMARY(String SUMMARY) {
			this.SUMMARY = SUMMARY;
		}

		public String getTITLE() {
			return TITLE;
		}

		public void setTITLE(String TITLE) {
			this.TITLE = TITLE;
		}

		public String getURL() {
			return URL;
		}

		public void setURL(String URL) {
			this.URL = URL;
		}

		public String getCONTENT() {
			return CONTENT;
		}

		public void setCONTENT(String CONTENT) {
			this.CONTENT = CONTENT;
		}
	}
}
