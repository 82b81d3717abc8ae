/*
 * Response wrapper whose AccInfoCount detail carries the balance, coupon count, bonus count and
 * coin amount, all as strings.
 */
package com.melritix.ct_trip.my.bean;

import com.melritix.trip.utils.BaseResponseBean;

/**
 * 余额信息：余额 奖金 抵用券 易币
 */
public class ResponseGetAccInfoCountBean extends BaseResponseBean {

	private static final long serialVersionUID = 1L;

	private AccInfoCount detail;

	public AccInfoCount getDetail() {
		return detail;
	}


	public void setDetail(AccInfoCount detail) {
		this.detail = detail;
	}


	/**
	 * Non-static inner class with setters for all four fields; the values stay as received, so
	 * parse them before comparing or adding, and allow for null.
	 */
	public class AccInfoCount{
		private String accBalance;//余额
		private String couponNum;//可用优惠券数量
		private String cbNum;//奖金数量
		private String cbBal;//易币金额

		public String getAccBalance() {
			return accBalance;
		}

		public void setAccBalance(String accBalance) {
			this.accBalance = accBalance;
		}

		public String getCbNum() {
			return cbNum;
		}

		public void setCbNum(String cbNum) {
			this.cbNum = cbNum;
		}

		public String getCouponNum() {
			return couponNum;
		}

		public void setCouponNum(String couponNum) {
			this.couponNum = couponNum;
		}

		public String getCbBal(){
			return cbBal;
		}

		public void setCbBal(String cbBal){
			this.cbBal = cbBal;
		}
	}
	
}
