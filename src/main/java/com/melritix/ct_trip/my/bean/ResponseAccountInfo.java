/*
 * Response wrapper for account balance figures, held in the inner AccountInfo as four strings.
 */
package com.melritix.ct_trip.my.bean;

import com.melritix.ct_trip.utils.BaseResponseBean;

/**
 * 账户余额bean
 */
public class ResponseAccountInfo extends BaseResponseBean {

	private static final long serialVersionUID = 1L;

	private AccountInfo detail;

	/**
	 * Non-static inner class, so creating one in code needs an enclosing ResponseAccountInfo
	 * instance.
	 */
	public class AccountInfo {
		/**
		 * Amounts are strings, so parse them before doing arithmetic and allow for null.
		 */
		private String appMoney;// 可免费退款额度
		private String allMoney;// 保证金金额
		private String balance;// 款项余额
		private String balanceStatus;// 本人账号状态

		public String getAppMoney() {
			return appMoney;
		}

		public void setAppMoney(String appMoney) {
			this.appMoney = appMoney;
		}

		public String getAllMoney() {
			return allMoney;
		}

		public void setAllMoney(String allMoney) {
			this.allMoney = allMoney;
		}

		public String getBalance() {
			return balance;
		}

		public void setBalance(String balance) {
			this.balance = balance;
		}

		public String getBalanceStatus() {
			return balanceStatus;
		}

		public void setBalanceStatus(String balanceStatus) {
			this.balanceStatus = balanceStatus;
		}

	}

	public AccountInfo getDetail() {
		return detail;
	}

	public void setDetail(AccountInfo detail) {
		this.detail = detail;
	}

}
