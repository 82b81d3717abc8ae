/*
 * Response bean wrapping the content of a refund record's detail, alongside the base result
 * fields.
 */
package com.melritix.trip.my.bonusaccount.refund.bean;

import com.melritix.trip.utils.BaseResponseBean;

public class RefundRecordDetailListBean extends BaseResponseBean {
	private static final long serialVersionUID = 1L;
	/**
	 * Has no default value and stays null until the constructor or setDetail sets it.
	 */
	private RefundRecordDetailListContentBean detail;

	public RefundRecordDetailListBean(RefundRecordDetailListContentBean detail) {
		this.detail = detail;
	}

	public RefundRecordDetailListBean() {
	}

	public RefundRecordDetailListContentBean getDetail() {
		return detail;
	}

	public void setDetail(RefundRecordDetailListContentBean detail) {
		this.detail = detail;
	}

	@Override
	public String toString() {
		return "RefundRecordDetailListBean [detail=" + detail + "]";
	}
	
}
