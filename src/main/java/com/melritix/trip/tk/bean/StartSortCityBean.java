/*
 * Models a response extending BaseResponseBean whose detail is a list of city records, each
 * holding ids, names, pinyin forms, first letter, province and flag fields as strings. The list
 * keeps whatever order the source supplied; nothing here sorts, groups or removes duplicates. The
 * outer class and Detail both implement Serializable, and every field starts null until set.
 */
package com.melritix.trip.tk.bean;

import com.melritix.trip.utils.BaseResponseBean;

import java.io.Serializable;
import java.util.List;

public class StartSortCityBean extends BaseResponseBean implements Serializable {


    /**
     * Returns the stored list reference, so edits through it change this bean; it is null when no
     * list was set.
     */
    public List<Detail> getDetail() {
        return detail;
    }

    public void setDetail(List<Detail> detail) {
        this.detail = detail;
    }

    /**
     * Declared after its accessors, which has no effect here. An empty list and a null list are
     * distinct states.
     */
    private List<Detail> detail;

    public static class Detail implements Serializable {

        /**
         * cityCityNameDescPinyin, cityPinyin and cityPinyinUrl are separate strings; changing
         * cityName does not update any of them.
         */
        private String cityCityNameDescPinyin;
        /**
         * Stored as a String, not a char, so it may be null, empty or longer than one character;
         * callers grouping by letter should check it before taking charAt(0).
         */
        private String cityFirstLetter;
        private String cityFlag;
        /**
         * cityId and provinceId are text ids, so compare them with equals, not ==.
         */
        private String cityId;
        private String cityName;
        private String cityNameDesc;
        private String cityNameDescShort;
        private String cityPinyin;
        private String cityPinyinUrl;
        /**
         * orderFlag, cityFlag and repeatFlag are opaque flag strings with no values enforced here.
         */
        private String orderFlag;
        private String provinceId;
        private String provinceName;
        private String repeatFlag;
        private String showName;
        /**
         * startBlurStr, showName and upName are free text; no getter derives them from other
         * fields.
         */
        private String startBlurStr;
        private String upName;

        public String getCityCityNameDescPinyin() {
            return cityCityNameDescPinyin;
        }

        public void setCityCityNameDescPinyin(String cityCityNameDescPinyin) {
            this.cityCityNameDescPinyin = cityCityNameDescPinyin;
        }

        public String getCityFirstLetter() {
            return cityFirstLetter;
        }

        public void setCityFirstLetter(String cityFirstLetter) {
            this.cityFirstLetter = cityFirstLetter;
        }

        public String getCityFlag() {
            return cityFlag;
        }

        public void setCityFlag(String cityFlag) {
            this.cityFlag = cityFlag;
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

        public String getRepeatFlag() {
            return repeatFlag;
        }

        public void setRepeatFlag(String repeatFlag) {
            this.repeatFlag = repeatFlag;
        }

        public String getUpName() {
            return upName;
        }

        public void setUpName(String upName) {
            this.upName = upName;
        }

        public String getStartBlurStr() {
            return startBlurStr;
        }

        public void setStartBlurStr(String startBlurStr) {
            this.startBlurStr = startBlurStr;
        }

        public String getShowName() {
            return showName;
        }

        public void setShowName(String showName) {
            this.showName = showName;
        }
    }
}
