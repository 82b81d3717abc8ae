/*
 * Response bean whose detail holds a list of payment entries, on top of the base response fields.
 */
package com.melritix.trip.my.bonusaccount.refund.bean;

import com.melritix.trip.utils.BaseResponseBean;

import java.util.ArrayList;

public class PaymentListBean extends BaseResponseBean {
	private static final long serialVersionUID = 1L;
	/**
	 * Starts as an empty list for the no-argument constructor; the other constructor and setDetail
	 * may store null here.
	 */
	private ArrayList<PaymentDetailBean> detail =new ArrayList<PaymentDetailBean>() ;

	public PaymentListBean() {
	}

	public PaymentListBean(ArrayList<PaymentDetailBean> detail) {
		this.detail = detail;
	}

	public ArrayList<PaymentDetailBean> getDetail() {
		return detail;
	}

	public void setDetail(ArrayList<PaymentDetailBean> detail) {
		this.detail = detail;
	}

	@Override
	public String toString() {
		return "PaymentListBean [detail=" + detail + "]";
	}
	
}
