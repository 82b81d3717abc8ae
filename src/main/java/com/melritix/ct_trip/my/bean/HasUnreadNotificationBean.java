/*
 * Response wrapper reporting whether activity and system notifications have unread items. Each
 * flag is a string that the field notes describe as "0" or "1", and HAS_UNREAD holds the "1" value
 * to compare against.
 */
package com.melritix.ct_trip.my.bean;

import com.melritix.ct_trip.utils.BaseResponseBean;

/**
 * 是否有未读通知bean
 */
public class HasUnreadNotificationBean extends BaseResponseBean {

	private static final long serialVersionUID = 1L;

	private HasUnreadNotificationDetailBean detail;

	/**
	 * Has getters only, so the flags cannot be set through this class's own methods.
	 */
	public class HasUnreadNotificationDetailBean {

		public static final String HAS_UNREAD = "1";

		private String activeOpenFlag;// 活动通知开关 0表示无未读 1表示有未读
		private String systemOpenFlag;// 系统通知开关 0表示无未读 1表示有未读

		public String getActiveOpenFlag() {
			return activeOpenFlag;
		}

		public String getSystemOpenFlag() {
			return systemOpenFlag;
		}

		@Override
		public String toString() {
			return "HasUnreadNotificationDetailBean [activeOpenFlag="
					+ activeOpenFlag + ", systemOpenFlag=" + systemOpenFlag
					+ "]";
		}

	}

	public HasUnreadNotificationDetailBean getDetail() {
		return detail;
	}

	public void setDetail(HasUnreadNotificationDetailBean detail) {
		this.detail = detail;
	}

}
