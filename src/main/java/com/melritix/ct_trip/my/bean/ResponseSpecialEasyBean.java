/*
 * Flat form of the count response: detail holds a SpecialDetail with the same three count strings
 * directly, with no bonus and no extra level. The accessors are named getSpecialDetail and
 * setSpecialDetail, while the field is named detail.
 */
package com.melritix.ct_trip.my.bean;

import com.melritix.ct_trip.utils.BaseResponseBean;

public class ResponseSpecialEasyBean extends BaseResponseBean {
	private static final long serialVersionUID = 1L;
	private SpecialDetail detail;

	public SpecialDetail getSpecialDetail() {
		return detail;
	}

	public void setSpecialDetail(SpecialDetail specialDetail) {
		this.detail = specialDetail;
	}

	public class SpecialDetail {

		/**
		 * Stored as text, so callers parse before adding; Integer.parseInt throws on a null or
		 * empty value.
		 */
		private String actionsCount;
		private String skakeCount;
		private String sumCount;

		public String getActionsCount() {
			return actionsCount;
		}

		public void setActionsCount(String actionsCount) {
			this.actionsCount = actionsCount;
		}

		public String getSumCount() {
			return sumCount;
		}

		public void setSumCount(String sumCount) {
			this.sumCount = sumCount;
		}

		public String getSkakeCount() {
			return skakeCount;
		}

		public void setSkakeCount(String skakeCount) {
			this.skakeCount = skakeCount;
		}
	}

}
