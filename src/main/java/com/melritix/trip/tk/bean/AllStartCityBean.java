/*
 * Holds the full list of start cities: the outer bean, which extends BaseResponseBean, wraps one
 * Detail, and Detail wraps a List of AllData rows. AllData fields use upper-case underscore names,
 * and each getter and setter repeats that spelling, such as getPK_CITY_ID. All values, the counts
 * and the date included, are held as strings with no parsing or checks. Every class here
 * implements Serializable, so the chain can be written with Java serialization if the List itself
 * is serializable.
 */
package com.melritix.trip.tk.bean;

import com.melritix.trip.utils.BaseResponseBean;

import java.io.Serializable;
import java.util.List;

public class AllStartCityBean extends BaseResponseBean implements Serializable {

    /**
     * Null until setDetail is called; nothing creates a default Detail.
     */
    private Detail detail;

    public Detail getDetail() {
        return detail;
    }

    public void setDetail(Detail detail) {
        this.detail = detail;
    }

    public static class Detail implements Serializable{
        /**
         * getAllData returns this reference itself, so edits through it change the bean. It is
         * null if never set.
         */
        private List<AllData> allData;

        public List<AllData> getAllData() {
            return allData;
        }

        public void setAllData(List<AllData> allData) {
            this.allData = allData;
        }

        /**
         * Static nested, so rows can be built on their own without an enclosing Detail.
         */
        public static class AllData implements Serializable {
            /**
             * Because the first two letters of each name are capitals, JavaBeans introspection
             * keeps the property name as written, so getCITY_ATTR maps to a property named
             * CITY_ATTR, not cITY_ATTR.
             */
            private String CITY_ATTR;
            private String CITY_FIRST_LETTER;
            private String CITY_FIRST_LETTER_ALL;
            private String CITY_NAME;
            private String CITY_NAME_DESC;
            private String CITY_NAME_DESC_PINYIN;
            private String CITY_PINYIN;
            private String CITY_PINYIN_URL;
            /**
             * CREATED_DATE is a plain string, so ordering or comparing dates needs the caller to
             * parse it first.
             */
            private String CREATED_DATE;
            private String LAST_UPDATED_BY;
            /**
             * MANUAL_COUNT, QUERY_COUNT and TICKET_COUNT are strings, so summing or sorting them
             * numerically needs parsing. Compared as text, "9" sorts after "10".
             */
            private String MANUAL_COUNT;
            /**
             * PK_CITY_ID is a string too, so two ids compare equal by equals, not ==. Nothing here
             * makes it non-null or unique across rows.
             */
            private String PK_CITY_ID;
            private String PROVINCE_ID;
            private String QUERY_COUNT;
            private String SHOW_STYLE;
            private String TICKET_COUNT;

            public String getCITY_ATTR() {
                return CITY_ATTR;
            }

            public void setCITY_ATTR(String CITY_ATTR) {
                this.CITY_ATTR = CITY_ATTR;
            }

            public String getCITY_FIRST_LETTER() {
                return CITY_FIRST_LETTER;
            }

            public void setCITY_FIRST_LETTER(String CITY_FIRST_LETTER) {
                this.CITY_FIRST_LETTER = CITY_FIRST_LETTER;
            }

            public String getCITY_FIRST_LETTER_ALL() {
                return CITY_FIRST_LETTER_ALL;
            }

            public void setCITY_FIRST_LETTER_ALL(String CITY_FIRST_LETTER_ALL) {
                this.CITY_FIRST_LETTER_ALL = CITY_FIRST_LETTER_ALL;
            }

            public String getCITY_NAME() {
                return CITY_NAME;
            }

            public void setCITY_NAME(String CITY_NAME) {
                this.CITY_NAME = CITY_NAME;
            }

            public String getCITY_NAME_DESC() {
                return CITY_NAME_DESC;
            }

            public void setCITY_NAME_DESC(String CITY_NAME_DESC) {
                this.CITY_NAME_DESC = CITY_NAME_DESC;
            }

            public String getCITY_NAME_DESC_PINYIN() {
                return CITY_NAME_DESC_PINYIN;
            }

            public void setCITY_NAME_DESC_PINYIN(String CITY_NAME_DESC_PINYIN) {
                this.CITY_NAME_DESC_PINYIN = CITY_NAME_DESC_PINYIN;
            }

            public String getCITY_PINYIN() {
                return CITY_PINYIN;
            }

            public void setCITY_PINYIN(String CITY_PINYIN) {
                this.CITY_PINYIN = CITY_PINYIN;
            }

            public String getCITY_PINYIN_URL() {
                return CITY_PINYIN_URL;
            }

            public void setCITY_PINYIN_URL(String CITY_PINYIN_URL) {
                this.CITY_PINYIN_URL = CITY_PINYIN_URL;
            }

            public String getCREATED_DATE() {
                return CREATED_DATE;
            }

            public void setCREATED_DATE(String CREATED_DATE) {
                this.CREATED_DATE = CREATED_DATE;
            }

            public String getLAST_UPDATED_BY() {
                return LAST_UPDATED_BY;
            }

            public void setLAST_UPDATED_BY(String LAST_UPDATED_BY) {
                this.LAST_UPDATED_BY = LAST_UPDATED_BY;
            }

            public String getMANUAL_COUNT() {
                return MANUAL_COUNT;
            }

            public void setMANUAL_COUNT(String MANUAL_COUNT) {
                this.MANUAL_COUNT = MANUAL_COUNT;
            }

            public String getPK_CITY_ID() {
                return PK_CITY_ID;
            }

            public void setPK_CITY_ID(String PK_CITY_ID) {
                this.PK_CITY_ID = PK_CITY_ID;
            }

            public String getPROVINCE_ID() {
                return PROVINCE_ID;
            }

            public void setPROVINCE_ID(String PROVINCE_ID) {
                this.PROVINCE_ID = PROVINCE_ID;
            }

            public String getQUERY_COUNT() {
                return QUERY_COUNT;
            }

            public void setQUERY_COUNT(String QUERY_COUNT) {
                this.QUERY_COUNT = QUERY_COUNT;
            }

            public String getSHOW_STYLE() {
                return SHOW_STYLE;
            }

            public void setSHOW_STYLE(String SHOW_STYLE) {
                this.SHOW_STYLE = SHOW_STYLE;
            }

            public String getTICKET_COUNT() {
                return TICKET_COUNT;
            }

            public void setTICKET_COUNT(String TICKET_COUNT) {
                this.TICKET_COUNT = TICKET_COUNT;
            }
        }
    }
}
