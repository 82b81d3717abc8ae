/*
 * Holds a city's id, an information text and its pinyin inside a nested Detail. The bean and
 * Detail both fix their serialVersionUID, so a serialized form stays readable after compatible
 * changes to the class.
 */
package com.melritix.trip.tk.bean;

import com.melritix.trip.utils.BaseResponseBean;

import java.io.Serializable;

/**
 * Located city response; passed between screens as a Serializable extra.
 */
public class LocalCityBean extends BaseResponseBean implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Null until set, so a reader checks it before calling getCityId.
     */
    private Detail detail;

    public Detail getDetail() {
        return detail;
    }

    public void setDetail(Detail detail) {
        this.detail = detail;
    }

    public static class Detail implements Serializable {
        private static final long serialVersionUID = 1L;

        private String cityId;
        private String cityInfo;
        private String cityPinyin;

        public String getCityId() {
            return cityId;
        }

        public void setCityId(String cityId) {
            this.cityId = cityId;
        }

        public String getCityInfo() {
            return cityInfo;
        }

        public void setCityInfo(String cityInfo) {
            this.cityInfo = cityInfo;
        }

        public String getCityPinyin() {
            return cityPinyin;
        }

        public void setCityPinyin(String cityPinyin) {
            this.cityPinyin = cityPinyin;
        }
    }
}
