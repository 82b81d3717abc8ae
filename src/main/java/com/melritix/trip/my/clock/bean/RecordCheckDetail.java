/*
 * Carries the response for one clock-in record. Its Detail holds the trip order id, route, start
 * and end city, start date, the start and end clock-in flags and times, a station check id, and a
 * history-records flag with the history text. Both the wrapper and its Detail have setters for
 * every field, so a record can be built or changed locally as well as read.
 */
package com.melritix.trip.my.clock.bean;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.BaseResponseBean;

public class RecordCheckDetail extends BaseResponseBean {
    /**
     * Null until setDetail is called or the field is filled from outside; getDetail does not
     * create a Detail on demand.
     */
    private Detail detail;

    public Detail getDetail() {
        return detail;
    }

    public void setDetail(Detail detail) {
        this.detail = detail;
    }

    /**
     * One clock-in record with its history: plain accessors. historyRecords is the recorded
     * positions as JSON text.
     */
    public static class Detail {
        private String orderId;
        private String routeLine;
        private String startCity;
        private String endCity;
        private String startDate;
        /**
         * The flags are raw strings with no helper here, whereas ClockRecordBean's record type
         * reads its same-named start and end flags as clocked in only when the value is "1".
         */
        private String startCheckFlag;
        private String endCheckFlag;
        private String stationCheckId;
        private String startCheckTime;
        private String endCheckTime;
        /**
         * historyRecordsFlag and historyRecords are set and read independently; no method here
         * checks that the flag agrees with whether history text is present.
         */
        private String historyRecordsFlag;
        /**
         * Stored as a single string and returned unparsed, so splitting it into individual
         * positions is left to the caller.
         */
        private String historyRecords;

        static {
            // This runs once during class initialization, before any instance exists. It therefore
            // precedes every call to the accessors below.
            fixHelper.fixfunc(new int[]{10258, 10259, 10260, 10261, 10262, 10263, 10264, 10265, 10266, 10267, 10268,
                    10269, 10270, 10271, 10272, 10273, 10274, 10275, 10276, 10277, 10278, 10279, 10280, 10281, 10282});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        public String getOrderId() {
            return orderId;
        }

        public String getRouteLine() {
            return routeLine;
        }

        public String getStartCity() {
            return startCity;
        }

        public String getEndCity() {
            return endCity;
        }

        public String getStartDate() {
            return startDate;
        }

        public String getStartCheckFlag() {
            return startCheckFlag;
        }

        public String getEndCheckFlag() {
            return endCheckFlag;
        }

        public String getStationCheckId() {
            return stationCheckId;
        }

        public String getStartCheckTime() {
            return startCheckTime;
        }

        public String getEndCheckTime() {
            return endCheckTime;
        }

        public String getHistoryRecordsFlag() {
            return historyRecordsFlag;
        }

        public String getHistoryRecords() {
            return historyRecords;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public void setRouteLine(String routeLine) {
            this.routeLine = routeLine;
        }

        public void setStartCity(String startCity) {
            this.startCity = startCity;
        }

        public void setEndCity(String endCity) {
            this.endCity = endCity;
        }

        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }

        public void setStartCheckFlag(String startCheckFlag) {
            this.startCheckFlag = startCheckFlag;
        }

        public void setEndCheckFlag(String endCheckFlag) {
            this.endCheckFlag = endCheckFlag;
        }

        public void setStationCheckId(String stationCheckId) {
            this.stationCheckId = stationCheckId;
        }

        public void setStartCheckTime(String startCheckTime) {
            this.startCheckTime = startCheckTime;
        }

        public void setEndCheckTime(String endCheckTime) {
            this.endCheckTime = endCheckTime;
        }

        public void setHistoryRecordsFlag(String historyRecordsFlag) {
            this.historyRecordsFlag = historyRecordsFlag;
        }

        public void setHistoryRecords(String historyRecords) {
            this.historyRecords = historyRecords;
        }
    }
}
