/*
 * Response wrapper whose detail holds a single declaration string, read through
 * getDetail().getDeclare() once detail is set.
 */
package com.melritix.ct_trip.my.bean;

import com.melritix.trip.utils.BaseResponseBean;

/**
 * 我的声明返回数据
 */
public class ResponseDeclareBean extends BaseResponseBean {

	private static final long serialVersionUID = 1L;
	private Declare detail;

	public Declare getDetail() {
		return detail;
	}

	public void setDetail(Declare detail) {
		this.detail = detail;
	}

	public class Declare {
		private String declare;

		public String getDeclare() {
			return declare;
		}

		public void setDeclare(String declare) {
			this.declare = declare;
		}

	}
}
