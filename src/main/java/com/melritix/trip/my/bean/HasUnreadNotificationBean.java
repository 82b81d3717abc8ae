/*
 * Response saying whether two kinds of message have unread items. Its static nested detail class
 * holds two flags and exposes only getters. Code outside that class can therefore only read the
 * flags. HAS_UNREAD names the "1" that marks unread items.
 */
package com.melritix.trip.my.bean;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.BaseResponseBean;

public class HasUnreadNotificationBean extends BaseResponseBean {
	
	private HasUnreadNotificationDetailBean detail;
	private static final long serialVersionUID = 1L;


	public HasUnreadNotificationDetailBean getDetail() {
		return detail;
	}

	public void setDetail(HasUnreadNotificationDetailBean detail) {
		this.detail = detail;
	}

	/**
	 * This is a non-static inner class, so each instance needs an enclosing
	 * HasUnreadNotificationBean. It declares no setters, only getters.
	 */
	public static class HasUnreadNotificationDetailBean{
		/*
	 	* 0：无未读消息，1：有未读消息
	 	*/
	    private String activeOpenFlag;
	 	/**
	 	 * Compare as HAS_UNREAD.equals(flag), which gives false rather than throwing when a flag
	 	 * is null.
	 	 */
	 	public static final String HAS_UNREAD = "1";
	 	/*
	 	* 0：无未读消息，1：有未读消息
	 	*/
	    private String systemOpenFlag;

		static {
			fixHelper.fixfunc(new int[]{12920, 12921, 12922, 12923});
			if (Build.VERSION.SDK_INT <= 0) {
				Exists0.class.toString();
			}
		}

		public String getActiveOpenFlag() {
			return activeOpenFlag;
		}
		public String getSystemOpenFlag() {
			return systemOpenFlag;
		}
		@Override
	    public String toString() {
	    	return "HasUnreadNotificationDetailBean [activeOpenFlag=" + activeOpenFlag + ", systemOpenFlag="
	    			+ systemOpenFlag + "]";
	    }

	}
}
