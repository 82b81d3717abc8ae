/*
 * Response bean holding a list of refund records in detail, with the base result fields.
 */
package com.melritix.trip.my.bonusaccount.refund.bean;

import com.melritix.trip.utils.BaseResponseBean;

import java.util.ArrayList;

public class RefundRecordListBean extends BaseResponseBean {
	private static final long serialVersionUID = 1L;
	/**
	 * Set to an empty list first, but the only constructor replaces it with its argument, so a
	 * null argument leaves detail null.
	 */
	private  ArrayList<RefundRecordBean> detail = new ArrayList<RefundRecordBean>();
	public RefundRecordListBean(ArrayList<RefundRecordBean> detail) {
		this.detail = detail;
	}
	public ArrayList<RefundRecordBean> getDetail() {
		return detail;
	}
	public void setDetail(ArrayList<RefundRecordBean> detail) {
		this.detail = detail;
	}
	@Override
	public String toString() {
		return "RefundRecordListBean [detail=" + detail + "]";
	}
}
