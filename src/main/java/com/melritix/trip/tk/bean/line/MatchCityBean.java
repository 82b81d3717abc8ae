/*
 * Holds the list of matched cities, each entry pairing a start-city record with an end-city record
 * and a city id. MatchCityDetail, StartCity and EndCity are non-static inner classes, so each
 * instance is tied to an enclosing instance and cannot be created without one. Every accessor
 * reads or writes one field directly with no checks, so fields stay null until set. The two city
 * types hold similar data under different names: StartCity uses a city prefix and EndCity uses an
 * end prefix.
 */
package com.melritix.trip.tk.bean.line;

import com.melritix.trip.utils.BaseResponseBean;

import java.io.Serializable;
import java.util.List;

/**
 * 获取开通过城班车的城市
 * @title MatchCityBean.java
 * @package com.melritix.trip.tk.bean.line
 */
public class MatchCityBean extends BaseResponseBean implements Serializable {
	
	/**
	 * Fixed at 1 so the serialized form keeps the same version id after field changes; Java
	 * serialization then matches fields by name and leaves new ones at their defaults.
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * Null until setDetail runs; the getter returns this same list, so edits made through it
	 * change the bean's contents.
	 */
	private List<MatchCityDetail> detail;

	public List<MatchCityDetail> getDetail() {
		return detail;
	}

	public void setDetail(List<MatchCityDetail> detail) {
		this.detail = detail;
	}
	
	/**
	 * As an inner class, each instance keeps a hidden reference to its MatchCityBean, and Java
	 * serialization writes that enclosing bean along with it; code outside the bean creates one as
	 * outerBean.new MatchCityDetail().
	 */
	public class MatchCityDetail  implements Serializable {
		
		private static final long serialVersionUID = 1L;

		private StartCity startCity;
		
		private EndCity endCity;
		
		/**
		 * Separate from the cityId inside StartCity; nothing here keeps the two in step, so either
		 * may be set alone.
		 */
		private String cityId;

		public String getCityId() {
			return cityId;
		}

		public void setCityId(String cityId) {
			this.cityId = cityId;
		}

		public EndCity getEndCity() {
			return endCity;
		}

		public void setEndCity(EndCity endCity) {
			this.endCity = endCity;
		}

		public StartCity getStartCity() {
			return startCity;
		}

		public void setStartCity(StartCity startCity) {
			this.startCity = startCity;
		}
		
		/**
		 * Inner class of MatchCityDetail, so an instance needs a MatchCityDetail first, written as
		 * detail.new StartCity(); its serialized form likewise includes that detail and, through
		 * it, the outer bean.
		 */
		public class StartCity implements Serializable {
			
			private static final long serialVersionUID = 1L;

			/**
			 * Every flag here (busyFlag, parentFlag and timetableFlag) is kept as a String, so its
			 * values are whatever the sender supplies and must be compared as text.
			 */
			private String busyFlag;
			
			private String cityFirstLetter;
			
			private String cityId;
			
			private String cityName;
			
			private String cityNameAliases;
			
			private String cityNameDesc;
			
			private String cityNameDescPinyin;
			
			private String cityNameDescShort;
			
			private String cityPinyin;
			
			private String cityPinyinAliases ;
			
			private String cityPinyinUrl ;
			
			/**
			 * parentCityId and parentFlag are independent fields; no code here derives one from
			 * the other or checks that they agree.
			 */
			private String parentCityId;
			
			private String parentFlag;
			
			private String provinceId;
			
			private String provinceName;
			
			private String timetableFlag;
			
			private String upName;

			// get/set

			public String getBusyFlag() {
				return busyFlag;
			}

			public void setBusyFlag(String busyFlag) {
				this.busyFlag = busyFlag;
			}

			public String getCityFirstLetter() {
				return cityFirstLetter;
			}

			public void setCityFirstLetter(String cityFirstLetter) {
				this.cityFirstLetter = cityFirstLetter;
			}

			public String getCityId() {
				return cityId;
			}

			public void setCityId(String cityId) {
				this.cityId = cityId;
			}

			public String getCityName() {
				return cityName;
			}

			public void setCityName(String cityName) {
				this.cityName = cityName;
			}

			public String getCityNameAliases() {
				return cityNameAliases;
			}

			public void setCityNameAliases(String cityNameAliases) {
				this.cityNameAliases = cityNameAliases;
			}

			public String getCityNameDesc() {
				return cityNameDesc;
			}

			public void setCityNameDesc(String cityNameDesc) {
				this.cityNameDesc = cityNameDesc;
			}

			public String getCityNameDescPinyin() {
				return cityNameDescPinyin;
			}

			public void setCityNameDescPinyin(String cityNameDescPinyin) {
				this.cityNameDescPinyin = cityNameDescPinyin;
			}

			public String getCityNameDescShort() {
				return cityNameDescShort;
			}

			public void setCityNameDescShort(String cityNameDescShort) {
				this.cityNameDescShort = cityNameDescShort;
			}

			public String getCityPinyin() {
				return cityPinyin;
			}

			public void setCityPinyin(String cityPinyin) {
				this.cityPinyin = cityPinyin;
			}

			public String getCityPinyinAliases() {
				return cityPinyinAliases;
			}

			public void setCityPinyinAliases(String cityPinyinAliases) {
				this.cityPinyinAliases = cityPinyinAliases;
			}

			public String getCityPinyinUrl() {
				return cityPinyinUrl;
			}

			public void setCityPinyinUrl(String cityPinyinUrl) {
				this.cityPinyinUrl = cityPinyinUrl;
			}

			public String getParentCityId() {
				return parentCityId;
			}

			public void setParentCityId(String parentCityId) {
				this.parentCityId = parentCityId;
			}

			public String getParentFlag() {
				return parentFlag;
			}

			public void setParentFlag(String parentFlag) {
				this.parentFlag = parentFlag;
			}

			public String getProvinceId() {
				return provinceId;
			}

			public void setProvinceId(String provinceId) {
				this.provinceId = provinceId;
			}

			public String getProvinceName() {
				return provinceName;
			}

			public void setProvinceName(String provinceName) {
				this.provinceName = provinceName;
			}

			public String getTimetableFlag() {
				return timetableFlag;
			}

			public void setTimetableFlag(String timetableFlag) {
				this.timetableFlag = timetableFlag;
			}

			public String getUpName() {
				return upName;
			}

			public void setUpName(String upName) {
				this.upName = upName;
			}
		}
		
		/**
		 * Holds the destination side with end-prefixed names where StartCity uses city-prefixed
		 * ones, for example endId and endName against cityId and cityName, so code copying between
		 * the two must map fields by hand.
		 */
		public class EndCity  implements Serializable {
			
			private static final long serialVersionUID = 1L;
			
			private String busyFlag; 
			
			private String cityNameDesc; 
			
			private String cityPinyinUrl; 
			
			private String endCityCityNameDescPinyin; 
			
			private String endCityNameDescShort; 
			
			private String endFirstLetterAll; 
			
			private String endId; 
			
			private String endName; 
			
			private String endPinyin; 
			
			private String endTypeId;
			
			/**
			 * orderFlag exists only on the end city; StartCity has no matching field.
			 */
			private String orderFlag;	
			
			private String parentFlag;
			
			private String provinceId;
			
			private String provinceName;
			
			/**
			 * stationMapIds is a single String, so any splitting into separate ids has to be done
			 * by the caller.
			 */
			private String stationMapIds;
			
			private String upEndName;
			
			// get/set
			public String getBusyFlag() {
				return busyFlag;
			}
			public void setBusyFlag(String busyFlag) {
				this.busyFlag = busyFlag;
			}
			public String getCityNameDesc() {
				return cityNameDesc;
			}
			public void setCityNameDesc(String cityNameDesc) {
				this.cityNameDesc = cityNameDesc;
			}
			public String getCityPinyinUrl() {
				return cityPinyinUrl;
			}
			public void setCityPinyinUrl(String cityPinyinUrl) {
				this.cityPinyinUrl = cityPinyinUrl;
			}
			public String getEndCityCityNameDescPinyin() {
				return endCityCityNameDescPinyin;
			}
			public void setEndCityCityNameDescPinyin(String endCityCityNameDescPinyin) {
				this.endCityCityNameDescPinyin = endCityCityNameDescPinyin;
			}
			public String getEndCityNameDescShort() {
				return endCityNameDescShort;
			}
			public void setEndCityNameDescShort(String endCityNameDescShort) {
				this.endCityNameDescShort = endCityNameDescShort;
			}
			public String getEndFirstLetterAll() {
				return endFirstLetterAll;
			}
			public void setEndFirstLetterAll(String endFirstLetterAll) {
				this.endFirstLetterAll = endFirstLetterAll;
			}
			public String getEndId() {
				return endId;
			}
			public void setEndId(String endId) {
				this.endId = endId;
			}
			public String getEndName() {
				return endName;
			}
			public void setEndName(String endName) {
				this.endName = endName;
			}
			public String getEndPinyin() {
				return endPinyin;
			}
			public void setEndPinyin(String endPinyin) {
				this.endPinyin = endPinyin;
			}
			public String getEndTypeId() {
				return endTypeId;
			}
			public void setEndTypeId(String endTypeId) {
				this.endTypeId = endTypeId;
			}
			public String getOrderFlag() {
				return orderFlag;
			}
			public void setOrderFlag(String orderFlag) {
				this.orderFlag = orderFlag;
			}
			public String getParentFlag() {
				return parentFlag;
			}
			public void setParentFlag(String parentFlag) {
				this.parentFlag = parentFlag;
			}
			public String getProvinceId() {
				return provinceId;
			}
			public void setProvinceId(String provinceId) {
				this.provinceId = provinceId;
			}
			public String getProvinceName() {
				return provinceName;
			}
			public void setProvinceName(String provinceName) {
				this.provinceName = provinceName;
			}
			public String getStationMapIds() {
				return stationMapIds;
			}
			public void setStationMapIds(String stationMapIds) {
				this.stationMapIds = stationMapIds;
			}
			public String getUpEndName() {
				return upEndName;
			}
			/**
			 * Like every setter here, it stores the value as given, including null or empty text.
			 */
			public void setUpEndName(String upEndName) {
				this.upEndName = upEndName;
			} 
		}
	}

}
