/*
 * Models a response listing popular departure cities: HotCityStartBean extends BaseResponseBean
 * and holds its HotData list directly in detail, with no wrapper object in between. HotData mixes
 * upper-case fields such as CITY_NAME with camel-case ones such as endId, and its accessors copy
 * each field name exactly. All fields are strings passed through unchanged, and both classes
 * implement Serializable.
 */
package com.melritix.ct_trip.tk.bean;

import com.melritix.ct_trip.utils.BaseResponseBean;

import java.io.Serializable;
import java.util.List;

public class HotCityStartBean extends BaseResponseBean implements Serializable {
    /**
     * detail is itself the list, so callers use getDetail() directly as the collection. It is null
     * until setDetail runs and is kept by reference, not copied.
     */
    private List<HotData> detail;

    public List<HotData> getDetail() {
        return detail;
    }

    public void setDetail(List<HotData> detail) {
        this.detail = detail;
    }

    /**
     * Static nested, so HotData objects can be created and serialized without an enclosing
     * HotCityStartBean.
     */
    public static class HotData implements Serializable {
        private String CITY_ATTR;
        private String CITY_FIRST_LETTER;
        private String CITY_FIRST_LETTER_ALL;
        private String CITY_NAME;
        private String PROVINCE_ID;
        private String CREATED_DATE;
        private String LAST_UPDATED_BY;
        private String MANUAL_COUNT;
        /**
         * QUERY_COUNT, MANUAL_COUNT and TICKET_COUNT are numbers held as text, so they must be
         * parsed before any numeric comparison.
         */
        private String QUERY_COUNT;
        private String SHOW_STYLE;
        private String TICKET_COUNT;
        private String CITY_PINYIN;
        /**
         * endId and endCityNameDesc use camel-case names, while the fields above keep the
         * upper-case form.
         */
        private String endId;
        private String endCityNameDesc;

        /**
         * These accessors sit above the endCityPinyinUrl field they use. Java lets a method refer
         * to a field declared later in the class, so moving them changes nothing.
         */
        public String getEndCityPinyinUrl() {
            return endCityPinyinUrl;
        }

        public void setEndCityPinyinUrl(String endCityPinyinUrl) {
            this.endCityPinyinUrl = endCityPinyinUrl;
        }

        private String endCityPinyinUrl;
        /**
         * androidStyle is a plain string like the rest, and no parsing of a style value happens
         * here.
         */
        private String androidStyle;

        public String getCITY_ATTR() {
            return CITY_ATTR;
        }

        public void setCITY_ATTR(String value) {
            this.CITY_ATTR = value;
        }

        public String getCITY_FIRST_LETTER() {
            return CITY_FIRST_LETTER;
        }

        public void setCITY_FIRST_LETTER(String value) {
            this.CITY_FIRST_LETTER = value;
        }

        public String getCITY_FIRST_LETTER_ALL() {
            return CITY_FIRST_LETTER_ALL;
        }

        public void setCITY_FIRST_LETTER_ALL(String value) {
            this.CITY_FIRST_LETTER_ALL = value;
        }

        public String getCITY_NAME() {
            return CITY_NAME;
        }

        public void setCITY_NAME(String value) {
            this.CITY_NAME = value;
        }

        public String getEndCityNameDesc() {
            return endCityNameDesc;
        }

        public void setEndCityNameDesc(String endCityNameDesc) {
            this.endCityNameDesc = endCityNameDesc;
        }

        public String getCITY_PINYIN() {
            return CITY_PINYIN;
        }

        public void setCITY_PINYIN(String value) {
            this.CITY_PINYIN = value;
        }

        public String getCREATED_DATE() {
            return CREATED_DATE;
        }

        public void setCREATED_DATE(String value) {
            this.CREATED_DATE = value;
        }

        public String getLAST_UPDATED_BY() {
            return LAST_UPDATED_BY;
        }

        public void setLAST_UPDATED_BY(String value) {
            this.LAST_UPDATED_BY = value;
        }

        public String getMANUAL_COUNT() {
            return MANUAL_COUNT;
        }

        public void setMANUAL_COUNT(String value) {
            this.MANUAL_COUNT = value;
        }

        public String getEndId() {
            return endId;
        }

        public void setEndId(String endId) {
            this.endId = endId;
        }

        public String getPROVINCE_ID() {
            return PROVINCE_ID;
        }

        public void setPROVINCE_ID(String value) {
            this.PROVINCE_ID = value;
        }

        public String getQUERY_COUNT() {
            return QUERY_COUNT;
        }

        public void setQUERY_COUNT(String value) {
            this.QUERY_COUNT = value;
        }

        public String getSHOW_STYLE() {
            return SHOW_STYLE;
        }

        public void setSHOW_STYLE(String value) {
            this.SHOW_STYLE = value;
        }

        public String getTICKET_COUNT() {
            return TICKET_COUNT;
        }

        public void setTICKET_COUNT(String value) {
            this.TICKET_COUNT = value;
        }

        public String getAndroidStyle() {
            return androidStyle;
        }

        public void setAndroidStyle(String androidStyle) {
            this.androidStyle = androidStyle;
        }
    }
}
