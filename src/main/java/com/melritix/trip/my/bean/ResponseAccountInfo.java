/*
 * Carries an account-balance response whose detail is an AccountInfo holding four money figures as
 * strings.
 */
package com.melritix.trip.my.bean;

import com.melritix.trip.utils.BaseResponseBean;

/** 账户余额 */
public class ResponseAccountInfo extends BaseResponseBean {
	private static final long serialVersionUID = 1L;

	/**
	 * Stays null until setDetail stores a value, so callers check it before reading the amounts.
	 */
	private AccountInfo detail;

	public AccountInfo getDetail() {
		return detail;
	}

	public void setDetail(AccountInfo detail) {
		this.detail = detail;
	}

	/**
	 * Non-static inner class, so creating one with new needs an enclosing ResponseAccountInfo; the
	 * amounts stay as text, so callers parse them before doing any arithmetic.
	 */
	public class AccountInfo {

		/** 可用余额 */
		private String balance;

		/** 不可用余额 */
		private String balanceStatus;

		/** 客户端渠道金额 */
		private String appMoney;

		/** 全渠道金额 */
		private String allMoney;

		public String getAllMoney() {
			return allMoney;
		}

		public void setAllMoney(String allMoney) {
			this.allMoney = allMoney;
		}

		public String getAppMoney() {
			return appMoney;
		}

		public void setAppMoney(String appMoney) {
			this.appMoney = appMoney;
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
}
