/*
 * Response wrapper holding a list of MyNotificationBean entries.
 */
package com.melritix.ct_trip.my.bean;

import com.melritix.ct_trip.utils.BaseResponseBean;

import java.util.ArrayList;

/**
 * 系统通知
 */
public class MyNotificationListBean extends BaseResponseBean {

	private static final long serialVersionUID = 1L;

	/**
	 * Starts empty, so getDetail is non-null by default; the one-argument constructor and
	 * setDetail replace it with whatever they are given.
	 */
	private ArrayList<MyNotificationBean> detail = new ArrayList<MyNotificationBean>();

	public MyNotificationListBean() {
		super();
	}

	public MyNotificationListBean(ArrayList<MyNotificationBean> detail) {
		super();
		this.detail = detail;
	}

	public ArrayList<MyNotificationBean> getDetail() {
		return detail;
	}

	public void setDetail(ArrayList<MyNotificationBean> detail) {
		this.detail = detail;
	}

	@Override
	public String toString() {
		// The label printed is SystemNotificationListBean, not this class's name.
		return "SystemNotificationListBean [detail=" + detail + "]";
	}

}
