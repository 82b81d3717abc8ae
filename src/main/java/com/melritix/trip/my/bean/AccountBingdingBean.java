/*
 * Response wrapper built on BaseResponseBean whose detail is the list of AccountBindingDetailBean
 * entries.
 */
package com.melritix.trip.my.bean;

import com.melritix.trip.utils.BaseResponseBean;

import java.util.ArrayList;

public class AccountBingdingBean extends BaseResponseBean {
	private static final long serialVersionUID = 1L;
	/**
	 * Starts as an empty list, so a new bean returns no entries instead of null. The one-argument
	 * constructor and setDetail can still set it to null.
	 */
	private ArrayList<AccountBindingDetailBean> detail = new ArrayList<AccountBindingDetailBean>();

	public AccountBingdingBean(){
		
	}
	
	public AccountBingdingBean(
			ArrayList<AccountBindingDetailBean> detail) {
		super();
		this.detail = detail;
	}

	public ArrayList<AccountBindingDetailBean> getDetail() {
		return detail;
	}

	public void setDetail(ArrayList<AccountBindingDetailBean> detail) {
		this.detail = detail;
	}

	@Override
	public String toString() {
		return "AccountBingdingBean [detail=" + detail + "]";
	}

}
