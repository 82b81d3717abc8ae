/*
 * Carries a payment password and two balance-use values as plain strings, so any parsing or
 * checking of them is left to the code that reads or writes this bean.
 */
package com.melritix.ct_trip.tk.bean.pay;

import java.io.Serializable;

/**
 * 账户支付信息Bean
 */
public class AccountPayBean implements Serializable {
	private String payPwd;
	private String useBalance;
	private String useBalanceFlag;

	public String getPayPwd() {
		return payPwd;
	}

	public void setPayPwd(String payPwd) {
		this.payPwd = payPwd;
	}

	public String getUseBalance() {
		return useBalance;
	}

	public void setUseBalance(String useBalance) {
		this.useBalance = useBalance;
	}

	public String getUseBalanceFlag() {
		return useBalanceFlag;
	}

	public void setUseBalanceFlag(String useBalanceFlag) {
		this.useBalanceFlag = useBalanceFlag;
	}
}
