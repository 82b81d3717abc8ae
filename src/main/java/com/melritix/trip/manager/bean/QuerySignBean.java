/*
 * Holds the answer to a sign-in query. On top of what BaseResponseBean carries, it has a Detail
 * with two string fields, isCanSignFlag and monthSignDays, set and read through plain accessors.
 * Both classes are Serializable, each with serialVersionUID 1.
 */
package com.melritix.trip.manager.bean;

import com.melritix.trip.utils.BaseResponseBean;

import java.io.Serializable;

public class QuerySignBean extends BaseResponseBean implements Serializable{

	private static final long serialVersionUID = 1L;
	/**
	 * Stays null until setDetail is called, so readers must check it before use.
	 */
	private Detail detail;
	
	
	public Detail getDetail() {
		return detail;
	}
	public void setDetail(Detail detail) {
		this.detail = detail;
	}
	public static class Detail implements Serializable{
		
		private static final long serialVersionUID = 1L;
		private String isCanSignFlag;
		private String monthSignDays;
		public String getIsCanSignFlag() {
			return isCanSignFlag;
		}
		public void setIsCanSignFlag(String isCanSignFlag) {
			this.isCanSignFlag = isCanSignFlag;
		}
		public String getMonthSignDays() {
			return monthSignDays;
		}
		public void setMonthSignDays(String monthSignDays) {
			this.monthSignDays = monthSignDays;
		}
	}
}
