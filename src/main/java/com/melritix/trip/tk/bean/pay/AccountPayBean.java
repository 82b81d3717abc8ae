/*
 * Carries three String values, payPwd, useBalance and useBalanceFlag, through plain getters and
 * setters that store and return them unchanged, with no checks or parsing.
 */
package com.melritix.trip.tk.bean.pay;

import java.io.Serializable;

public class AccountPayBean implements Serializable
{

	private String payPwd;
	private String useBalance;
	private String useBalanceFlag;

	public String getPayPwd()
	{
		return payPwd;
	}

	public void setPayPwd(String payPwd)
	{
		this.payPwd = payPwd;
	}

	public String getUseBalance()
	{
		return useBalance;
	}

	public void setUseBalance(String useBalance)
	{
		this.useBalance = useBalance;
	}

	public String getUseBalanceFlag()
	{
		return useBalanceFlag;
	}

	/**
	 * The parameter name differs from the property, but the value lands in useBalanceFlag exactly
	 * as given.
	 */
	public void setUseBalanceFlag(String use_balance_flag)
	{
		this.useBalanceFlag = use_balance_flag;
	}
}
