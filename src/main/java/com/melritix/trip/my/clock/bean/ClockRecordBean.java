/*
 * Carries a list of clock-in records, one per trip order, each with its route, cities, start date,
 * station check id and the flags and times for the start and end clock-ins. Every record is
 * Serializable and fully settable. One shared helper turns each raw flag into a display label, so
 * the start and end labels follow the same rule.
 */
package com.melritix.trip.my.clock.bean;

import com.melritix.trip.utils.BaseResponseBean;

import java.io.Serializable;
import java.util.ArrayList;

public class ClockRecordBean extends BaseResponseBean {

    /**
     * May be null when no list has been set; getDetail returns the stored list itself, so changes
     * made through that list show up in this bean.
     */
    private ArrayList<ClockRecordDetailBean> detail;

    public ArrayList<ClockRecordDetailBean> getDetail() {
        return detail;
    }

    public void setDetail(ArrayList<ClockRecordDetailBean> detail) {
        this.detail = detail;
    }

    public static class ClockRecordDetailBean implements Serializable {
        /**
         * Flag value meaning clocked in; getClockStatus compares only against this one.
         */
        public final static String CLOCK = "1";
        public final static String UN_CLOCK = "0";

        private String orderId;
        private String routeLine;
        private String startDate;
        /**
         * Raw flags as received: the FlagDes getters derive labels from them, while the plain
         * getters return them unchanged.
         */
        private String startCheckFlag;
        private String endCheckFlag;
        private String startCheckTime;
        private String endCheckTime;
        private String stationCheckId;
        private String startCity;
        private String endCity;

        /**
         * Returns the clocked-in label only when flag is exactly "1", and the not-clocked-in label
         * for anything else, including "0", null, "" or " 1"; for example "1" gives 已打卡, and null
         * gives 未打卡 because CLOCK.equals(null) is false.
         */
        private String getClockStatus(String flag) {
            return CLOCK.equals(flag) ? "已打卡" : "未打卡";
        }

        public String getOrderId() {
            return orderId;
        }

        public String getRouteLine() {
            return routeLine;
        }

        public String getEndCity() {
            return endCity;
        }

        public String getStartCity() {
            return startCity;
        }

        public String getStartDate() {
            return startDate;
        }

        public String getStartCheckFlagDes() {
            return getClockStatus(startCheckFlag);
        }

        public String getEndCheckFlagDes() {
            return getClockStatus(endCheckFlag);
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

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public void setRouteLine(String routeLine) {
            this.routeLine = routeLine;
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
    }
}
