package com.melritix.hotel.home.bean;

import com.melritix.trip.utils.BaseResponseBean;

import java.io.Serializable;

/**
 * The hotel city in use: the located one or the one the user picked. Passed between screens as an
 * intent extra ("selectcity"), so CityDetail is Serializable. As an answer (getHotelLocalCity) it
 * carries the hotel city of a located city name, or the default one.
 */
public class HotelLocalCityBean extends BaseResponseBean {
    private CityDetail detail;

    public CityDetail getDetail() {
        return detail;
    }

    public static class CityDetail implements Serializable {
        private static final long serialVersionUID = 1L;

        private String cityId;
        private String cityName;
        private String cityNameDesc;
        private String cityPinyin;
        /**
         * Empty for a located city; set when the city is only a default stand-in.
         */
        private String defaultFlag;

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

        public String getDefaultFlag() {
            return defaultFlag;
        }

        public void setDefaultFlag(String defaultFlag) {
            this.defaultFlag = defaultFlag;
        }
    }
}
