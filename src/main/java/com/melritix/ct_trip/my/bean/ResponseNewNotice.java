/*
 * Wraps a list of Notice entries in detail. Each Notice carries one string identifier, PK_NEWS_ID,
 * and its getter and setter repeat that upper-case name exactly.
 */
package com.melritix.ct_trip.my.bean;

import com.melritix.ct_trip.utils.BaseResponseBean;

import java.io.Serializable;
import java.util.List;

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
	 * Non-static inner class, so each Notice is tied to an enclosing ResponseNewNotice instance.
	 */
	public class Notice implements Serializable {

		private static final long serialVersionUID = 1L;
		private String PK_NEWS_ID;

		public String getPK_NEWS_ID() {
			return PK_NEWS_ID;
		}

		public void setPK_NEWS_ID(String PK_NEWS_ID) {
			this.PK_NEWS_ID = PK_NEWS_ID;
		}
	}
}
