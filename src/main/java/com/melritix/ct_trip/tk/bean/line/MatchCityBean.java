/*
 * Carries a response made of a list of entries, each pairing a start-city record with an end-city
 * record and a separate city id; the classes only hold values through getters and setters and run
 * no logic. The record types are non-static inner classes, so a MatchCityDetail can only be built
 * from a MatchCityBean instance, and a StartCity or EndCity only from a MatchCityDetail instance.
 * Each keeps a hidden reference to the object it was built from. Every leaf value is a String, so
 * ids and flags reach callers unparsed.
 */
package com.melritix.ct_trip.tk.bean.line;

import com.melritix.ct_trip.utils.BaseResponseBean;

import java.io.Serializable;
import java.util.List;

/**
 * Describe:猜你想走的城市集合
 */
public class MatchCityBean extends BaseResponseBean implements Serializable{

	/**
	 * Java serialization compares this fixed value rather than one computed from the class shape,
	 * so adding a field does not by itself make streams written earlier unreadable.
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * Null until setDetail is called; the getter hands back the same list object the setter
	 * received, so changes made through either reference show up in this bean.
	 */
	private List<MatchCityDetail> detail;
	
	public List<MatchCityDetail> getDetail() {
		return detail;
	}

	public void setDetail(List<MatchCityDetail> detail) {
		this.detail = detail;
	}
	
	/**
	 * One suggested pair; being an inner class, each instance is tied to the enclosing
	 * MatchCityBean, and serializing it also writes that enclosing bean along with it.
	 */
	public class MatchCityDetail implements Serializable{
		
		private static final long serialVersionUID = 1L;
		/**
		 * Kept apart from the cityId inside startCity; nothing here copies or checks one against
		 * the other, so the two can differ.
		 */
		private String cityId;
		/**
		 * Both ends start as null and are filled only through setStartCity and setEndCity.
		 */
		private StartCity startCity;
		private EndCity endCity;
		
		/**
		 * Descriptor of the departure city. Creating one needs an existing MatchCityDetail,
		 * written as detail.new StartCity(), and that detail does not have to be the one it is
		 * later stored in.
		 */
		public class StartCity implements Serializable{
			
			private static final long serialVersionUID = 1L;
			/**
			 * Flag values are plain strings, so callers compare text and must allow for null when
			 * a value was never set.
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
			private String cityPinyinAliases;
			private String cityPinyinUrl;
			/**
			 * parentCityId and parentFlag are stored as given; no code here links a city to its
			 * parent entry.
			 */
			private String parentCityId;
			private String parentFlag;
			private String provinceId;
			private String provinceName;
			private String timetableFlag;
			private String upName;
			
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
		 * Descriptor of the arrival city, built as detail.new EndCity(). Its names differ from
		 * StartCity's (endId and endName where StartCity has cityId and cityName), so code that
		 * reads both ends has to map each set of getters on its own.
		 */
		public class EndCity implements Serializable{
			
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
			private String orderFlag;
			private String parentFlag;
			private String provinceId;
			private String provinceName;
			/**
			 * Held as one String, with no parsing here.
			 */
			private String stationMapIds;
			private String upEndName;
			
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

			public void setUpEndName(String upEndName) {
				this.upEndName = upEndName;
			}
		}

		public String getCityId() {
			return cityId;
		}

		public void setCityId(String cityId) {
			this.cityId = cityId;
		}

		/**
		 * Returns the stored reference, or null if setEndCity was never called.
		 */
		public EndCity getEndCity() {
			return endCity;
		}

		public void setEndCity(EndCity endCity) {
			this.endCity = endCity;
		}

		public StartCity getStartCity() {
			return startCity;
		}

		/**
		 * Stores the reference as is, with no copy and no check, so a null argument clears the
		 * start city.
		 */
		public void setStartCity(StartCity startCity) {
			this.startCity = startCity;
		}
	}
}
