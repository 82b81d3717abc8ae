/*
 * Response to a refund application, whose detail carries the refund bank id and a day value that
 * the refund screen reads.
 */
package com.melritix.trip.my.bonusaccount.refund.bean;

import com.melritix.trip.utils.BaseResponseBean;

import java.io.Serializable;

public class ResponseReFundFromAccountBean extends BaseResponseBean{
	private static final long serialVersionUID = 1L;
	private Detail detail;
	
	public Detail getDetail() {
		return detail;
	}

	public void setDetail(Detail detail) {
		this.detail = detail;
	}



	/**
	 * An inner, non-static class, so each Detail belongs to an enclosing response object; both of
	 * its fields are strings.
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
