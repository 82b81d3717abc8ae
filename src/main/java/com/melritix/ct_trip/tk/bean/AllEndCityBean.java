/*
 * Models a response listing destination entries: AllEndCityBean extends BaseResponseBean and wraps
 * a Detail, whose hotData list holds one HotData per entry. Every HotData field is a string that
 * the setters store and the getters return unchanged; nothing here is parsed, sorted or
 * deduplicated. The outer class and both nested classes implement Serializable, so the whole tree
 * can be written with Java serialization as long as the list object put into hotData is itself
 * serializable.
 */
package com.melritix.ct_trip.tk.bean;

import com.melritix.ct_trip.utils.BaseResponseBean;

import java.io.Serializable;
import java.util.List;

public class AllEndCityBean extends BaseResponseBean implements Serializable {

    /**
     * Null until setDetail runs. There is no empty default, so readers must check it before
     * reading hotData.
     */
    private Detail detail;

    public Detail getDetail() {
        return detail;
    }

    public void setDetail(Detail detail) {
        this.detail = detail;
    }

    /**
     * Declared static, so a Detail can be created without an AllEndCityBean instance, and
     * serializing it does not pull in an enclosing object.
     */
    public static class Detail implements Serializable {
        /**
         * The list reference is stored as given, not copied, so later changes to the caller's list
         * show through getHotData. It is null if never set.
         */
        private List<HotData> hotData;

        public List<HotData> getHotData() {
            return hotData;
        }

        public void setHotData(List<HotData> hotData) {
            this.hotData = hotData;
        }

        public static class HotData implements Serializable {
            /**
             * Every id, flag and type value below is a string, including endId, endCityId,
             * endTypeId and repeatFlag, so comparisons must use equals rather than == or numeric
             * checks.
             */
            private String cityCityNameDescPinyin;
            private String cityNameDescShort;
            private String endId;
            private String endCityId;
            private String endName;
            private String endPinyin;
            private String repeatFlag;
            private String endTypeId;
            /**
             * stationMapIds is a single string even though its name is plural, and this class does
             * no splitting of it.
             */
            private String stationMapIds;
            private String endFirstLetterAll;
            private String endCityNameDesc;
            private String upEndName;
            private String showName;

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

            public String getEndCityNameDesc() {
                return endCityNameDesc;
            }

            public void setEndCityNameDesc(String endCityNameDesc) {
                this.endCityNameDesc = endCityNameDesc;
            }

            public String getEndFirstLetterAll() {
                return endFirstLetterAll;
            }

            public void setEndFirstLetterAll(String endFirstLetterAll) {
                this.endFirstLetterAll = endFirstLetterAll;
            }

            public String getEndId() {
                return endId;
            }

            public void setEndId(String endId) {
                this.endId = endId;
            }

            public String getEndCityId() {
                return endCityId;
            }

            public void setEndCityId(String endCityId) {
                this.endCityId = endCityId;
            }

            public String getEndName() {
                return endName;
            }

            public void setEndName(String endName) {
                this.endName = endName;
            }

            public String getEndPinyin() {
                return endPinyin;
            }

            public void setEndPinyin(String endPinyin) {
                this.endPinyin = endPinyin;
            }

            public String getEndTypeId() {
                return endTypeId;
            }

            public void setEndTypeId(String endTypeId) {
                this.endTypeId = endTypeId;
            }

            public String getRepeatFlag() {
                return repeatFlag;
            }

            public void setRepeatFlag(String repeatFlag) {
                this.repeatFlag = repeatFlag;
            }

            public String getStationMapIds() {
                return stationMapIds;
            }

            public void setStationMapIds(String stationMapIds) {
                this.stationMapIds = stationMapIds;
            }

            public String getUpEndName() {
                return upEndName;
            }

            public void setUpEndName(String upEndName) {
                this.upEndName = upEndName;
            }

            public String getShowName() {
                return showName;
            }

            public void setShowName(String showName) {
                this.showName = showName;
            }
        }
    }
}
