/*
 * Response bean whose nested Detail holds three time-related strings. They are stored and returned
 * as given, with no parsing or format check.
 */
package com.melritix.trip.home.bean;

import com.melritix.trip.utils.BaseResponseBean;

import java.io.Serializable;

public class SystemTimeBean extends BaseResponseBean implements Serializable{
	
	private static final long serialVersionUID = 1L;
	private Detail detail;
	public Detail getDetail() {
		return detail;
	}
	public void setDetail(Detail detail) {
		this.detail = detail;
	}
	
	public static class Detail implements Serializable{
		
		/**
		 * Package-private fields, reachable directly within this package as well as through the
		 * accessors.
		 */
		String nexttime;
		String nowtime;
		String secondDay;
		public String getNexttime() {
			return nexttime;
		}
		public void setNexttime(String nexttime) {
			this.nexttime = nexttime;
		}
		public String getNowtime() {
			return nowtime;
		}
		public void setNowtime(String nowtime) {
			this.nowtime = nowtime;
		}
		public String getSecondDay() {
			return secondDay;
		}
		public void setSecondDay(String secondDay) {
			this.secondDay = secondDay;
		}
	}
}
