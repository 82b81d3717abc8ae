/*
 * Holds a list of clock-in records. Each ClockRecordDetailBean has the order, route, cities,
 * station check id, check times and two flags for the start and end checks. The flags keep their
 * raw "1"/"0" strings, and getStartCheckFlagDes and getEndCheckFlagDes turn them into display text
 * through one shared helper. Most fields also have setters, so records can be built in code as
 * well as read.
 */
package com.melritix.ct_trip.my.clock.bean;

import com.melritix.ct_trip.utils.BaseResponseBean;

import java.util.ArrayList;

/**
 * 打卡记录
 */

public class ClockRecordBean extends BaseResponseBean {


    /**
     * Null until it is set or filled, so callers must check it before iterating.
     */
    private ArrayList<ClockRecordDetailBean> detail;


    public ArrayList<ClockRecordDetailBean> getDetail() {
        return detail;
    }

    public void setDetail(ArrayList<ClockRecordDetailBean> detail) {
        this.detail = detail;
    }


    public static class ClockRecordDetailBean {
        /**
         * These constants are the values the startCheckFlag and endCheckFlag fields are compared
         * against.
         */
        public static final String CLOCK = "1";
        public static final String UN_CLOCK = "0";
        private String orderId;
        private String routeLine;
        private String startDate;
        /**
         * 1： 已打卡
         * 0： 未打卡
         */
        private String startCheckFlag;
        /**
         * 1： 已打卡
         * 0： 未打卡
         */
        private String endCheckFlag;
        private String stationCheckId;
        private String startCheckTime;
        private String endCheckTime;
        private String startCity;
        private String endCity;


        /**
         * Only an exact "1" gives "已打卡". Null, "0" or an unexpected value such as "2" all give
         * "未打卡". Calling equals on the constant keeps a null flag from throwing.
         */
        private String getClockStatus(String clockFlag) {
            if (CLOCK.equals(clockFlag)) {
                return "已打卡";
            } else {
                return "未打卡";
            }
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

        /**
         * For example, startCheckFlag "1" gives "已打卡" and startCheckFlag null gives "未打卡".
         */
        public String getStartCheckFlagDes() {
            return getClockStatus(startCheckFlag);
        }


        public String getStartCheckFlag() {
            return startCheckFlag;
        }


        /**
         * Goes through the same helper as the start flag, so the same fallback to "未打卡" applies.
         */
        public String getEndCheckFlagDes() {
            return getClockStatus(endCheckFlag);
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

        /**
         * There are no setters for startCity or endCity, so those two keep whatever value they had
         * when the record was filled.
         */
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

        public String getEndCheckFlag() {
            return endCheckFlag;
        }
    }

}
