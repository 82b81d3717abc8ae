/*
 * Serializable content of a refund record detail: a cancel flag kept as text, and the list of
 * detail items.
 */
package com.melritix.trip.my.bonusaccount.refund.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class RefundRecordDetailListContentBean implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * canCancel is a String, so it has to be compared with these constants using equals, not ==.
	 */
	public static final String CAN_CANCEL = "1";
	public static final String CANNOT_CANCEL = "0";
	private String canCancel;
	/**
	 * Starts empty for the no-argument constructor; the other constructor stores the given list as
	 * it is, null included.
	 */
	private ArrayList<RefundRecordDetailListItemBean> list = new ArrayList<RefundRecordDetailListItemBean>();

	public RefundRecordDetailListContentBean() {

	}

	public RefundRecordDetailListContentBean(String canCancel,
			ArrayList<RefundRecordDetailListItemBean> list) {
		this.canCancel = canCancel;
		this.list = list;
	}

	public String getCanCancel() {
		return canCancel;
	}

	public void setCanCancel(String canCancel) {
		this.canCancel = canCancel;
	}

	public ArrayList<RefundRecordDetailListItemBean> getList() {
		return list;
	}

	public void setList(ArrayList<RefundRecordDetailListItemBean> list) {
		this.list = list;
	}

	@Override
	public String toString() {
		return "RefundRecordDetailListContentBean [canCancel=" + canCancel
				+ ", list=" + list + "]";
	}
	
}
