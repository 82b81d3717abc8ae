/*
 * Carries a city record from a response: the fields inherited from BaseResponseBean plus one
 * Detail. Detail holds the city's own attributes and a list of ParentList entries with mostly the
 * same attributes. Every value is kept as a String, so flags and ids are not parsed or checked
 * here. All types are plain holders whose setters store the given reference and whose getters
 * return it unchanged.
 */
package com.melritix.trip.orders.bean;

import com.melritix.trip.utils.BaseResponseBean;

import java.io.Serializable;
import java.util.List;

public class CityRefreshBean extends BaseResponseBean implements Serializable {

	private static final long serialVersionUID = 1L;
	/**
	 * Stays null until setDetail is called, so readers must check it before calling its getters.
	 */
	private Detail detail;

	public Detail getDetail() {
		return detail;
	}

	public void setDetail(Detail detail) {
		this.detail = detail;
	}

	/**
	 * Static nested, so a Detail can be created and serialized without an enclosing
	 * CityRefreshBean.
	 */
	public static class Detail implements Serializable {

		private static final long serialVersionUID = 1L;
		/**
		 * Each flag is a raw String. No set of allowed values is defined or enforced here, so any
		 * comparison is left to callers.
		 */
		private String busyFlag;
		private String cityFirstLetter;
		private String cityId;
		private String cityName;
		/**
		 * Only Detail has aliases; ParentList has cityNameDesc and cityPinyin instead.
		 */
		private String cityNameAliases;
		private String cityPinyinUrl;
		/**
		 * A single String rather than a list, so any splitting into separate cities is left to the
		 * reader.
		 */
		private String containCities;
		private String domainName;
		private String onstageFlag;
		private String orderFlag;
		/**
		 * provinceId and provinceName are set independently, and nothing keeps them consistent
		 * with each other.
		 */
		private String provinceId;
		private String provinceName;
		private String queryFlag;
		private String stationFlag;
		private String timetableFlag;
		/**
		 * Null until set, and it may be empty. ParentList has no list of its own, so nesting stops
		 * after one level.
		 */
		private List<ParentList> parentList;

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

		public String getCityPinyinUrl() {
			return cityPinyinUrl;
		}

		public void setCityPinyinUrl(String cityPinyinUrl) {
			this.cityPinyinUrl = cityPinyinUrl;
		}

		public String getContainCities() {
			return containCities;
		}

		public void setContainCities(String containCities) {
			this.containCities = containCities;
		}

		public String getDomainName() {
			return domainName;
		}

		public void setDomainName(String domainName) {
			this.domainName = domainName;
		}

		public String getOnstageFlag() {
			return onstageFlag;
		}

		public void setOnstageFlag(String onstageFlag) {
			this.onstageFlag = onstageFlag;
		}

		public String getOrderFlag() {
			return orderFlag;
		}

		public void setOrderFlag(String orderFlag) {
			this.orderFlag = orderFlag;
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

		public String getQueryFlag() {
			return queryFlag;
		}

		public void setQueryFlag(String queryFlag) {
			this.queryFlag = queryFlag;
		}

		public String getStationFlag() {
			return stationFlag;
		}

		public void setStationFlag(String stationFlag) {
			this.stationFlag = stationFlag;
		}

		public String getTimetableFlag() {
			return timetableFlag;
		}

		public void setTimetableFlag(String timetableFlag) {
			this.timetableFlag = timetableFlag;
		}

		public List<ParentList> getParentList() {
			// Returns the stored reference itself, which is null if no list was ever set.
			return parentList;
		}

		/**
		 * Keeps the caller's list object rather than a copy, so later changes to that list show
		 * through getParentList.
		 */
		public void setParentList(List<ParentList> parentList) {
			this.parentList = parentList;
		}

		/**
		 * No serialVersionUID is declared here, so Java derives one from the class structure, and
		 * adding, removing or retyping a field changes it. Data serialized before such a change
		 * then no longer reads back.
		 */
		public static class ParentList implements Serializable {

			/**
			 * Shared fields repeat Detail's names, but the two classes have no common supertype.
			 * Code cannot treat an entry and a Detail alike without copying fields between them.
			 */
			private String busyFlag;
			private String cityFirstLetter;
			private String cityId;
			private String cityName;
			/**
			 * cityNameDesc and cityPinyin exist only on parent entries, not on Detail.
			 */
			private String cityNameDesc;
			private String cityPinyin;
			private String cityPinyinUrl;
			private String containCities;
			private String domainName;
			private String onstageFlag;
			private String orderFlag;
			private String provinceId;
			private String provinceName;
			private String queryFlag;
			private String stationFlag;
			private String timetableFlag;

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

			public String getCityNameDesc() {
				return cityNameDesc;
			}

			public void setCityNameDesc(String cityNameDesc) {
				this.cityNameDesc = cityNameDesc;
			}

			public String getCityPinyin() {
				return cityPinyin;
			}

			public void setCityPinyin(String cityPinyin) {
				this.cityPinyin = cityPinyin;
			}

			public String getCityPinyinUrl() {
				return cityPinyinUrl;
			}

			public void setCityPinyinUrl(String cityPinyinUrl) {
				this.cityPinyinUrl = cityPinyinUrl;
			}

			public String getContainCities() {
				return containCities;
			}

			public void setContainCities(String containCities) {
				this.containCities = containCities;
			}

			public String getDomainName() {
				return domainName;
			}

			public void setDomainName(String domainName) {
				this.domainName = domainName;
			}

			public String getOnstageFlag() {
				return onstageFlag;
			}

			public void setOnstageFlag(String onstageFlag) {
				this.onstageFlag = onstageFlag;
			}

			public String getOrderFlag() {
				return orderFlag;
			}

			public void setOrderFlag(String orderFlag) {
				this.orderFlag = orderFlag;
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

			public String getQueryFlag() {
				return queryFlag;
			}

			public void setQueryFlag(String queryFlag) {
				this.queryFlag = queryFlag;
			}

			public String getStationFlag() {
				return stationFlag;
			}

			public void setStationFlag(String stationFlag) {
				this.stationFlag = stationFlag;
			}

			public String getTimetableFlag() {
				return timetableFlag;
			}

			public void setTimetableFlag(String timetableFlag) {
				this.timetableFlag = timetableFlag;
			}
		}

	}
}
