/*
 * Models a response listing departure cities: AllStartCityBean extends BaseResponseBean and wraps
 * a Detail whose allData list holds one AllData record per city. AllData keeps upper-case,
 * underscore-separated field names, and its accessors repeat them, as in getCITY_NAME and
 * setCITY_NAME. All sixteen AllData fields are strings, including dates, counts and ids, so
 * nothing is converted on the way in or out. The three classes implement Serializable, so the tree
 * can be serialized as a unit.
 */
package com.melritix.ct_trip.tk.bean;

import com.melritix.ct_trip.utils.BaseResponseBean;

import java.io.Serializable;
import java.util.List;

public class AllStartCityBean extends BaseResponseBean implements Serializable {
    /**
     * Null until setDetail runs. Callers read getDetail() and then getAllData(), and must check
     * each step for null.
     */
    private Detail detail;

    public Detail getDetail() {
        return detail;
    }

    public void setDetail(Detail detail) {
        this.detail = detail;
    }

    public static class Detail implements Serializable {
        /**
         * Stored by reference, so replacing or editing the list passed to setAllData changes what
         * getAllData returns.
         */
        private List<AllData> allData;

        public List<AllData> getAllData() {
            return allData;
        }

        public void setAllData(List<AllData> allData) {
            this.allData = allData;
        }

        /**
         * Static nested, so records can be built on their own without an outer Detail instance.
         */
        public static class AllData implements Serializable {
            /**
             * The accessors repeat these exact upper-case names, so CITY_NAME is read with
             * getCITY_NAME, not getCityName. Renaming a field means renaming its pair of accessors
             * too.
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
             * CREATED_DATE and LAST_UPDATED_BY are raw strings, and no date parsing or format
             * check happens in this class.
             */
            private String CREATED_DATE;
            private String LAST_UPDATED_BY;
            /**
             * MANUAL_COUNT, QUERY_COUNT and TICKET_COUNT are counts held as strings, so sorting or
             * comparing them needs Integer parsing first. Ordered as text, "10" would come before
             * "9".
             */
            private String MANUAL_COUNT;
            /**
             * PK_CITY_ID is the city key as a string, so compare it with equals, not ==.
             */
            private String PK_CITY_ID;
            private String PROVINCE_ID;
            private String QUERY_COUNT;
            private String SHOW_STYLE;
            private String TICKET_COUNT;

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

            public String getCITY_NAME_DESC() {
                return CITY_NAME_DESC;
            }

            public void setCITY_NAME_DESC(String value) {
                this.CITY_NAME_DESC = value;
            }

            public String getCITY_NAME_DESC_PINYIN() {
                return CITY_NAME_DESC_PINYIN;
            }

            public void setCITY_NAME_DESC_PINYIN(String value) {
                this.CITY_NAME_DESC_PINYIN = value;
            }

            public String getCITY_PINYIN() {
                return CITY_PINYIN;
            }

            public void setCITY_PINYIN(String value) {
                this.CITY_PINYIN = value;
            }

            public String getCITY_PINYIN_URL() {
                return CITY_PINYIN_URL;
            }

            public void setCITY_PINYIN_URL(String value) {
                this.CITY_PINYIN_URL = value;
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

            public String getPK_CITY_ID() {
                return PK_CITY_ID;
            }

            public void setPK_CITY_ID(String value) {
                this.PK_CITY_ID = value;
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
        }
    }
}
