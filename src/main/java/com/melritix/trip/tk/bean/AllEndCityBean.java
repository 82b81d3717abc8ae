/*
 * Holds a list of end-point entries: the outer bean, which extends BaseResponseBean, wraps one
 * Detail, and Detail wraps a List of HotData records. Each HotData is a flat set of string fields
 * with getters and setters and no logic. Every class in the chain implements Serializable. The
 * whole object graph can therefore be written with standard Java serialization, as long as the
 * List instance held is itself serializable.
 */
package com.melritix.trip.tk.bean;

import com.melritix.trip.utils.BaseResponseBean;

import java.io.Serializable;
import java.util.List;

public class AllEndCityBean extends BaseResponseBean implements Serializable {

    /**
     * Null until setDetail runs, so callers must check it before calling getHotData.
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
         * getHotData hands out this reference as-is, not a copy, so changes made through it show
         * up in this bean. It is null when never set.
         */
        private List<HotData> hotData;

        public List<HotData> getHotData() {
            return hotData;
        }

        public void setHotData(List<HotData> hotData) {
            this.hotData = hotData;
        }

        /**
         * Static nested, so a HotData can be created without an outer Detail and carries no hidden
         * reference to one when serialized.
         */
        public static class HotData implements Serializable {
            private String cityCityNameDescPinyin;
            private String cityNameDescShort;
            private String endCityNameDesc;
            private String endFirstLetterAll;
            /**
             * endCityId and endId are separate fields and the setters never sync them, so one may
             * be set while the other stays null.
             */
            private String endCityId;
            private String endId;
            private String endName;
            private String endPinyin;
            private String endTypeId;
            /**
             * repeatFlag is text, not a boolean, so tests against it must compare strings and
             * allow for null.
             */
            private String repeatFlag;
            /**
             * Kept as a single string; nothing here splits or validates it.
             */
            private String stationMapIds;
            private String upEndName;
            private String showName;
            private String provinceName;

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

            /**
             * showName is stored independently of endName and upEndName, and no getter falls back
             * from one to another when it is null.
             */
            public String getShowName() {
                return showName;
            }

            public void setShowName(String showName) {
                this.showName = showName;
            }

            public String getProvinceName() {
                return provinceName;
            }

            public void setProvinceName(String provinceName) {
                this.provinceName = provinceName;
            }
        }
    }
}
