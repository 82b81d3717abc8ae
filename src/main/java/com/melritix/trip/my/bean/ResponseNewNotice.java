/*
 * Wraps the notices returned in a response: detail holds the list, and each Notice carries only
 * its id string, PK_NEWS_ID.
 */
package com.melritix.trip.my.bean;

import com.melritix.trip.utils.BaseResponseBean;

import java.io.Serializable;
import java.util.List;

/**
 * 公告返回数据
 * 
 */
public class ResponseNewNotice extends BaseResponseBean {
	private static final long serialVersionUID = 1L;
	private List<Notice> detail;

	public List<Notice> getDetail() {
		return detail;
	}

	public void setDetail(List<Notice> detail) {
		this.detail = detail;
	}

	/**
	 * This is a non-static inner class, so creating a Notice requires an enclosing
	 * ResponseNewNotice, for example outer.new Notice().
	 */
	public class Notice implements Serializable {

		private static final long serialVersionUID = 1L;
		/**
		 * id
		 */
		private String PK_NEWS_ID;

		public String getPK_NEWS_ID() {
			return PK_NEWS_ID;
		}

		public void setPK_NEWS_ID(String PK_NEWS_ID) {
			this.PK_NEWS_ID = PK_NEWS_ID;
		}

	}
}
