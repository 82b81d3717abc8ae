/*
 * Carries a response whose payload is a list of city records. The outer bean holds one Detail, the
 * Detail holds the list, and each HotData entry is a flat set of String properties behind plain
 * accessors. Nothing is validated, converted or derived, so counts and ids are text too, and each
 * stays null until its setter runs. All three levels implement Serializable without a declared
 * serialVersionUID, so the runtime computes one from each class's fields.
 */
package com.melritix.trip.tk.bean;

import com.melritix.trip.utils.BaseResponseBean;

import java.io.Serializable;
import java.util.List;

/**
 * With no serialVersionUID, adding, removing or retyping a field changes the computed id, and a
 * stream written before the change then fails to read back with InvalidClassException.
 */
public class HotCityStartBean extends BaseResponseBean implements Serializable{
    private Detail detail;

    /**
     * Returns null until setDetail runs, so callers that chain on into getHotData need a null
     * check here first.
     */
    public Detail getDetail() {
        return detail;
    }

    public void setDetail(Detail detail) {
        this.detail = detail;
    }

    /**
     * Static nested, so a Detail is built without any enclosing HotCityStartBean and serializes
     * without dragging one along.
     */
    public static class Detail implements Serializable{


        private List<HotData> hotData;

        public List<HotData> getHotData() {
            return hotData;
        }

        /**
         * Keeps the caller's list itself rather than a copy, so later changes to it show through
         * getHotData. Serializing the bean works only if the list object given here is
         * serializable.
         */
        public void setHotData(List<HotData> hotData) {
            this.hotData = hotData;
        }

        /**
         * Field names keep their upper-case underscore spelling, so anything binding by field name
         * must use exactly these spellings; androidStyle is the one field in lower camel case.
         */
        public static class HotData implements Serializable{

            private String                CITY_ATTR;
            private String                CITY_FIRST_LETTER;
            private String                CITY_FIRST_LETTER_ALL;
            private String                CITY_NAME;
            private String                CITY_NAME_DESC;
            private String                CITY_PINYIN;
            private String                CITY_PINYIN_URL;
            private String                CREATED_DATE;
            private String                LAST_UPDATED_BY;
            /**
             * The three count fields are Strings, so arithmetic or sorting needs parsing first;
             * compared as text, "10" sorts before "9".
             */
            private String                MANUAL_COUNT;
            private String                PK_CITY_ID;
            private String                PROVINCE_ID;
            private String                QUERY_COUNT;
            private String                SHOW_STYLE;
            private String                TICKET_COUNT;
            private String androidStyle;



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

            /**
             * The accessors follow the field spelling, so getCITY_ATTR and the rest keep the
             * upper-case names, while this pair has the usual getAndroidStyle form.
             */
            public String getAndroidStyle() {
                return androidStyle;
            }

            public void setAndroidStyle(String androidStyle) {
                this.androidStyle = androidStyle;
            }
        }
    }
}
