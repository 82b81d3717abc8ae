/*
 * Response bean that extends BaseResponseBean and adds detail, a list of city records. Each
 * CityBeanDetail holds string fields for the city, its names and spellings, its province and
 * several flags, exposed only through plain getters and setters. CityBeanDetail is an inner,
 * non-static class, so each instance is bound to an enclosing LocalCityBeanNew and is serialized
 * together with that reference. Nothing here validates, converts or links records; callers read
 * the raw strings.
 */
package com.melritix.trip.home.bean;

import com.melritix.trip.utils.BaseResponseBean;

import java.io.Serializable;
import java.util.List;

public class LocalCityBeanNew extends BaseResponseBean implements Serializable{
	
	/**
	 * Fixed version id: changing it makes previously serialized instances fail to deserialize.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * City records. This is null until setDetail is called, and the order and duplicates are kept
	 * exactly as given.
	 */
	private List<CityBeanDetail> detail;

	public List<CityBeanDetail> getDetail() {
		return detail;
	}

	public void setDetail(List<CityBeanDetail> detail) {
		this.detail = detail;
	}


    /************************** 班车所需参数 **********************************/
     public class CityBeanDetail implements Serializable{
		/**
		 * Separate version id for the nested record, so it can be serialized along with the outer
		 * bean's list.
		 */
		private static final long serialVersionUID = 1L;
		/**
		 * Has no description; like every flag in this class it is stored as raw text and never
		 * parsed or checked here.
		 */
		private String busyFlag;
        /** 城市首字母 */
        private String cityFirstLetter;
        /** 城市id */
        private String cityId;
        /** 城市名称 */
        private String cityName;
        /** 城市别名 */
        private String cityNameAliases;
        /** 城市描述名称（用在公告时使用）*/
        private String cityNameDesc;
        /** 城市首拼 */
        private String cityPinyin;
        /** 城市url拼音 */
        private String cityPinyinUrl;
        /** 是否支持预订班车车票，标识 */
        private String orderFlag;
        /** 所属级别城市id */
        private String parentCityId;
        /** 所属省id */
        private String provinceId;
        /** 所属省名称 */
        private String provinceName;
        /** 城市标识 */
        private String stationFlag;
        /** 是否有班次标识 */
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

        public String getOrderFlag() {
            return orderFlag;
        }

        public void setOrderFlag(String orderFlag) {
            this.orderFlag = orderFlag;
        }

        /**
         * Only the id string is kept, with no object link to another record, so finding the parent
         * means searching the detail list by cityId.
         */
        public String getParentCityId() {
            return parentCityId;
        }

        public void setParentCityId(String parentCityId) {
            this.parentCityId = parentCityId;
        }

        public String getProvinceId() {
            return provinceId;
        }

        /**
         * Province id and province name are independent fields; setting one never updates the
         * other.
         */
        public void setProvinceId(String provinceId) {
            this.provinceId = provinceId;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public void setProvinceName(String provinceName) {
            this.provinceName = provinceName;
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
