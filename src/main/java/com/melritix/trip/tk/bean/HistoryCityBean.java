/*
 * Holds past start cities and end points as two separate lists inside a Detail; each entry keeps a
 * name, an id and an end type id. All fields are plain properties with getters and setters and no
 * checks, so null or empty lists pass through unchanged. Every level is Serializable, so the whole
 * tree can go into a Bundle or an Intent.
 */
package com.melritix.trip.tk.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Recently chosen start and end cities, built from the local history records.
 */
public class HistoryCityBean implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Null until set; nothing in this class creates it.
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

        /**
         * The two lists are independent: nothing ties the size or order of startCity to that of
         * endCity.
         */
        private List<StartCity> startCity;
        private List<EndCity> endCity;

        public List<StartCity> getStartCity() {
            return startCity;
        }

        public void setStartCity(List<StartCity> startCity) {
            this.startCity = startCity;
        }

        public List<EndCity> getEndCity() {
            return endCity;
        }

        public void setEndCity(List<EndCity> endCity) {
            this.endCity = endCity;
        }

        /**
         * Every field is a string with no check, so an id or name may be null or empty.
         */
        public static class StartCity implements Serializable {
            private static final long serialVersionUID = 1L;

            private String startCityName;
            private String startCityId;
            /**
             * StartCity and EndCity both carry a property under the same name, endTypeId.
             */
            private String endTypeId;

            public String getStartCityName() {
                return startCityName;
            }

            public void setStartCityName(String startCityName) {
                this.startCityName = startCityName;
            }

            public String getStartCityId() {
                return startCityId;
            }

            public void setStartCityId(String startCityId) {
                this.startCityId = startCityId;
            }

            public String getEndTypeId() {
                return endTypeId;
            }

            public void setEndTypeId(String endTypeId) {
                this.endTypeId = endTypeId;
            }
        }

        /**
         * Its fields are named endName and endId, not like StartCity's, so code that reads both
         * lists must use the matching getter for each type.
         */
        public static class EndCity implements Serializable {
            private static final long serialVersionUID = 1L;

            private String endName;
            private String endId;
            private String endTypeId;

            public String getEndName() {
                return endName;
            }

            public void setEndName(String endName) {
                this.endName = endName;
            }

            public String getEndId() {
                return endId;
            }

            public void setEndId(String endId) {
                this.endId = endId;
            }

            public String getEndTypeId() {
                return endTypeId;
            }

            public void setEndTypeId(String endTypeId) {
                this.endTypeId = endTypeId;
            }
        }
    }
}
