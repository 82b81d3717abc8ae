/*
 * Response bean whose nested Detail carries two return-trip support flags and a day count. All
 * three are strings passed through without parsing.
 */
package com.melritix.trip.home.bean;

import com.melritix.trip.utils.BaseResponseBean;

import java.io.Serializable;

public class ReturnToggleBean extends BaseResponseBean implements Serializable{
	private Detail detail;

	public Detail getDetail() {
		return detail;
	}

	public void setDetail(Detail detail) {
		this.detail = detail;
	}
	
	public static class Detail implements Serializable{
		
		/** 可构成返程班次出发城市id是否支持返程标志（01支持 ，00不支持） */
		private String endCityOpenFlag;
		/** 起始城市id是否支持返程标志（01支持 ，00不支持） */
		private String startCityOpenFlag;
		/** 同城返程间隔天数 */
		private String maxGoBackSellDay;
		/**
		 * Returns the raw flag text, so any value other than the documented two codes reaches the
		 * caller unchanged.
		 */
		public String getEndCityOpenFlag() {
			return endCityOpenFlag;
		}
		public void setEndCityOpenFlag(String endCityOpenFlag) {
			this.endCityOpenFlag = endCityOpenFlag;
		}
		public String getStartCityOpenFlag() {
			return startCityOpenFlag;
		}
		public void setStartCityOpenFlag(String startCityOpenFlag) {
			this.startCityOpenFlag = startCityOpenFlag;
		}
		/**
		 * Returned as text, so callers must parse it to a number themselves; no parsing or range
		 * check happens here.
		 */
		public String getMaxGoBackSellDay() {
			return maxGoBackSellDay;
		}
		public void setMaxGoBackSellDay(String maxGoBackSellDay) {
			this.maxGoBackSellDay = maxGoBackSellDay;
		}
		
	}
}
