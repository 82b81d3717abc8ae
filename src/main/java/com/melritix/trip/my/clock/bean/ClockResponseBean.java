/*
 * Carries a list of clock-in tasks, each describing one trip order with its route, cities,
 * departure date and time, reminder and check times. Each task holds two raw code strings:
 * checkType says whether it is the pre-departure or the arrival clock-in, and timeFlag says
 * whether the current moment is inside, before or past the clock-in window.
 * getCheckTypeUploadParam turns checkType into the parameter name for uploading, and
 * convertStatusEnum combines both codes into a ClockStatus value.
 */
package com.melritix.trip.my.clock.bean;

import android.text.TextUtils;

import com.melritix.trip.utils.BaseResponseBean;

import java.io.Serializable;
import java.util.ArrayList;

public class ClockResponseBean extends BaseResponseBean {

    /**
     * Null until set; getDetail hands back the stored list itself, not a copy.
     */
    private ArrayList<ClockDetail> detail;

    public ArrayList<ClockDetail> getDetail() {
        return detail;
    }

    public void setDetail(ArrayList<ClockDetail> detail) {
        this.detail = detail;
    }

    public static class ClockDetail implements Serializable {

        //打卡状态 1 开车前打卡  2 到达地打卡
        public static final String START_CLOCK = "1";
        public static final String ARRIVE_CLOCK = "2";
        //是否在打卡时间内 1 可以打卡，2 未到打卡时间 3 超过打开时间
        public static final String IN_TIME_FLAG = "1";
        public static final String NOT_TiME_FLAG = "2";
        public static final String TIME_OUT_FLAG = "3";

        private String checkType;
        private String orderId;
        private String routeLine;
        private String startDate;
        private String startTime;
        private String timeFlag;
        private String reminder;
        private String stationCheckId;
        private String startCheckTime;
        private String endCheckTime;
        private String startCity;
        private String endCity;

        public String getCheckType() {
            return checkType;
        }

        public void setCheckType(String checkType) {
            this.checkType = checkType;
        }

        public void setStartCheckTime(String startCheckTime) {
            this.startCheckTime = startCheckTime;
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

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public void setStationCheckId(String stationCheckId) {
            this.stationCheckId = stationCheckId;
        }

        public void setTimeFlag(String timeFlag) {
            this.timeFlag = timeFlag;
        }

        /**
         * Maps checkType "1" to "startCheck" and "2" to "endCheck"; any other value, and a null or
         * empty one, yields null, so callers must handle a null parameter name. The isEmpty guard
         * is needed because a switch on a null String throws NullPointerException.
         */
        public String getCheckTypeUploadParam() {
            String param = null;
            if (!TextUtils.isEmpty(checkType)) {
                switch (checkType) {
                    case START_CLOCK:
                        param = "startCheck";
                        break;
                    case ARRIVE_CLOCK:
                        param = "endCheck";
                        break;
                    default:
                        break;
                }
            }
            return param;
        }

        public String getEndCheckTime() {
            return endCheckTime;
        }

        public void setEndCheckTime(String endCheckTime) {
            this.endCheckTime = endCheckTime;
        }

        public String getReminder() {
            return reminder;
        }

        public void setReminder(String reminder) {
            this.reminder = reminder;
        }

        public String getStartCheckTime() {
            return startCheckTime;
        }

        public String getOrderId() {
            return orderId;
        }

        public String getRouteLine() {
            return routeLine;
        }

        public String getStartDate() {
            return startDate;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getTimeFlag() {
            return timeFlag;
        }

        public String getStationCheckId() {
            return stationCheckId;
        }

        public String getStartCity() {
            return startCity;
        }

        public String getEndCity() {
            return endCity;
        }

        /**
         * 根据解析确定打卡类型
         */
        public ClockStatus convertStatusEnum() {
            // UN_KNOWN is returned whenever no case below assigns a status, including for a null
            // or empty timeFlag, which the isEmpty check keeps out of the switch so it cannot
            // throw NullPointerException.
            ClockStatus status = ClockStatus.UN_KNOWN;
            if (!TextUtils.isEmpty(timeFlag)) {
                switch (timeFlag) {
                    // Inside the window the status follows checkType: "1" gives START_CLOCK, "2"
                    // gives ARRIVE_CLOCK, and any other checkType leaves UN_KNOWN.
                    case IN_TIME_FLAG:
                        if (START_CLOCK.equals(checkType)) {
                            status = ClockStatus.START_CLOCK;
                            break;
                        }
                        if (ARRIVE_CLOCK.equals(checkType)) {
                            status = ClockStatus.ARRIVE_CLOCK;
                        }
                        break;
                    // Before the window, an arrival task still reports ARRIVE_CLOCK, while every
                    // other checkType, null included, reports NOT_START_CLOCK; for example
                    // timeFlag "2" with checkType "1" gives NOT_START_CLOCK.
                    case NOT_TiME_FLAG:
                        status = ARRIVE_CLOCK.equals(checkType) ? ClockStatus.ARRIVE_CLOCK : ClockStatus.NOT_START_CLOCK;
                        break;
                    // Past the window the result is TIME_OUT whatever checkType holds.
                    case TIME_OUT_FLAG:
                        status = ClockStatus.TIME_OUT;
                        break;
                    default:
                        break;
                }
            }
            return status;
        }

    }
}
