/*
 * Response bean whose nested Detail carries a refund bank id and a day value, both as strings,
 * with plain getters and setters.
 */
package com.melritix.ct_trip.my.bonus_account.refund.bean;

import com.melritix.ct_trip.utils.BaseResponseBean;

import java.io.Serializable;

public class ResponseReFundFromAccountBean extends BaseResponseBean {
	private static final long serialVersionUID = 1L;
	private Detail detail;
	public Detail getDetail() {
		return detail;
	}
	public void setDetail(Detail detail) {
		this.detail = detail;
	}
	/**
	 * Detail is a non-static inner class, so every instance is bound to an enclosing
	 * ResponseReFundFromAccountBean and cannot be built with new Detail() outside one.
	 */
	public class Detail implements Serializable{
		private static final long serialVersionUID = 1L;
		private String refundBankId;
		private String day;
		public String getRefundBankId() {
			return refundBankId;
		}
		public void setRefundBankId(String refundBankId) {
			this.refundBankId = refundBankId;
		}
		public String getDay() {
			return day;
		}
		public void setDay(String day) {
			this.day = day;
		}
		
	}
}
