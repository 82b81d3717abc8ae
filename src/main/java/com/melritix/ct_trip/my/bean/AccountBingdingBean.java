/*
 * Response wrapper that adds a list of AccountBindingDetailBean entries to the shared
 * BaseResponseBean fields.
 */
package com.melritix.ct_trip.my.bean;

import com.melritix.ct_trip.utils.BaseResponseBean;

import java.util.ArrayList;

/**
 * 账户绑定返回数据
 *
 */
public class AccountBingdingBean extends BaseResponseBean {

	private static final long serialVersionUID = 1L;
	/**
	 * Starts as an empty list, so getDetail is non-null until setDetail or the one-argument
	 * constructor replaces it, possibly with null.
	 */
	private ArrayList<AccountBindingDetailBean> detail = new ArrayList<AccountBindingDetailBean>();

    public AccountBingdingBean() {
	}

	public AccountBingdingBean(
			ArrayList<AccountBindingDetailBean> detail) {
		super();
		this.detail = detail;
	}

	public ArrayList<AccountBindingDetailBean> getDetail() {
		return detail;
	}

	public void setDetail(
			ArrayList<AccountBindingDetailBean> detail) {
		this.detail = detail;
	}

	@Override
	public String toString() {
		return "AccountBingdingBean [detail=" + detail + "]";
	}

}
