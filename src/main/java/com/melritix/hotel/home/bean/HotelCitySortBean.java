/*
 * Holds a city-search response as a flat list of SortDetail rows. Each row is a set of string
 * fields for a city: ids, names, descriptions, initials, pinyin forms, province and flags. Every
 * field is a String, ids included, so numeric ids come back as text and no parsing happens here.
 * Values go in through the setters and out through the getters unchanged, and getSortKey is a
 * second reader of showName. All fields are null until set.
 */
package com.melritix.hotel.home.bean;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.BaseResponseBean;

import java.util.List;

public class HotelCitySortBean extends BaseResponseBean{
    /**
     * Null until setDetail; getDetail returns the same list reference, so edits made through it
     * change this bean.
     */
    private List<SortDetail> detail;

    public List<SortDetail> getDetail() {
        return detail;
    }

    public void setDetail(List<SortDetail> detail) {
        this.detail = detail;
    }

    public static class SortDetail{
        /**
         * Stored as text, as are provinceId and the other id fields; a caller that needs a number
         * has to parse it.
         */
        private String cityId;
        private String showName;
        /**
         * A plain name kept apart from showName and cityNameDesc, so the three may hold different
         * text for the same city.
         */
        private String cityName;
        private String cityNameDesc;
        private String upName;
        private String provinceId;
        private String cityFirstLetter;
        private String cityPinyin;
        private String provinceName;
        private String cityPinyinUrl;
        private String cityFirstLetterAll;
        private String cityFlag;
        private String cityCityNameDescPinyin;
        private String cityNameDescShort;

        static {
            // Runs once when SortDetail is first loaded, ahead of any getter or setter.
            fixHelper.fixfunc(new int[]{12991, 12992, 12993, 12994, 12995, 12996, 12997, 12998, 12999, 13000, 13001,
                    13002, 13003, 13004, 13005, 13006, 13007, 13008, 13009, 13010, 13011, 13012, 13013, 13014, 13015,
                    13016, 13017, 13018, 13019, 13020, 13021});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        /**
         * Reads repeatFlag, which is declared below its accessors; Java lets a method body use a
         * field declared later in the class.
         */
        public String getRepeatFlag() {
            return repeatFlag;
        }

        public void setRepeatFlag(String repeatFlag) {
            this.repeatFlag = repeatFlag;
        }

        /**
         * Null until setRepeatFlag; unlike the fields above, it sits after its own getter and
         * setter.
         */
        private String repeatFlag;

        public String getCityId() {
            return cityId;
        }

        public void setCityId(String cityId) {
            this.cityId = cityId;
        }

        public String getShowName() {
            return showName;
        }

        public void setShowName(String showName) {
            this.showName = showName;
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

        public String getUpName() {
            return upName;
        }

        public void setUpName(String upName) {
            this.upName = upName;
        }

        public String getProvinceId() {
            return provinceId;
        }

        public void setProvinceId(String provinceId) {
            this.provinceId = provinceId;
        }

        public String getCityFirstLetter() {
            return cityFirstLetter;
        }

        public void setCityFirstLetter(String cityFirstLetter) {
            this.cityFirstLetter = cityFirstLetter;
        }

        public String getCityPinyin() {
            return cityPinyin;
        }

        public void setCityPinyin(String cityPinyin) {
            this.cityPinyin = cityPinyin;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public void setProvinceName(String provinceName) {
            this.provinceName = provinceName;
        }

        public String getCityPinyinUrl() {
            return cityPinyinUrl;
        }

        public void setCityPinyinUrl(String cityPinyinUrl) {
            this.cityPinyinUrl = cityPinyinUrl;
        }

        public String getCityFirstLetterAll() {
            return cityFirstLetterAll;
        }

        public void setCityFirstLetterAll(String cityFirstLetterAll) {
            this.cityFirstLetterAll = cityFirstLetterAll;
        }

        public String getCityFlag() {
            return cityFlag;
        }

        public void setCityFlag(String cityFlag) {
            this.cityFlag = cityFlag;
        }

        public String getCityCityNameDescPinyin() {
            return cityCityNameDescPinyin;
        }

        public void setCityCityNameDescPinyin(String cityCityNameDescPinyin) {
            this.cityCityNameDescPinyin = cityCityNameDescPinyin;
        }

        public String getCityNameDescShort() {
            return cityNameDescShort;
        }

        public void setCityNameDescShort(String cityNameDescShort) {
            this.cityNameDescShort = cityNameDescShort;
        }

        /**
         * The city's name as the typed search's row shows it (showName).
         */
        public String getSortKey() {
            // Returns showName rather than cityName or cityPinyin, so setShowName alone decides
            // this value; it is null while showName is unset.
            return showName;
        }
    }
}
