/*
 * Holds a response that lists clock-in details. Each ClockDetail carries trip data plus two coded
 * strings: timeFlag, which says whether the clock-in window is open, and checkType, which says
 * whether this is a departure or an arrival check. ClockDetail is Serializable so it can travel as
 * an Intent extra, which is how MyClockSuccessActivity receives it. getCheckTypeUploadParam maps
 * checkType to an upload parameter name, and convertStatusEnum combines timeFlag and checkType
 * into a ClockStatus for display.
 */
package com.melritix.ct_trip.my.clock.bean;

import android.text.TextUtils;

import com.melritix.ct_trip.utils.BaseResponseBean;

import java.io.Serializable;
import java.util.ArrayList;

public class ClockResponseBean extends BaseResponseBean {


    private ArrayList<ClockDetail> detail;

    public ArrayList<ClockDetail> getDetail() {
        return detail;
    }

    public void setDetail(ArrayList<ClockDetail> detail) {
        this.detail = detail;
    }

    public static class ClockDetail implements Serializable {
        /**
         * The timeFlag and checkType fields are compared against these constants as strings.
         */
        public static final String IN_TIME_FLAG = "1";
        public static final String NOT_TiME_FLAG = "2";
        public static final String TIME_OUT_FLAG = "3";

        public static final String START_CLOCK = "1";
        public static final String ARRIVE_CLOCK = "2";


        private String orderId;
        private String routeLine;
        private String startDate;
        private String startTime;
        /**
         * 1:已在打卡时间内
         * 2：尚未到达进入打卡时间
         * 3: 已超时
         */
        private String timeFlag;
        private String stationCheckId;
        /**
         * 1:进站打卡
         * 2:出站打卡
         */
        private String checkType;
        private String startCity;
        private String endCity;
        private String startCheckTime;

        private String reminder;
        private String endCheckTime;

        public String getCheckType() {
            return checkType;
        }

        /**
         * Returns "startCheck" for checkType "1" and "endCheck" for "2". Null, empty or any other
         * value returns null, so callers must handle a null result.
         */
        public String getCheckTypeUploadParam() {
            String checkTypeStr = null;
            // A switch on a null String throws, so the empty check has to come before the switch.
            if (!TextUtils.isEmpty(checkType)) {
                switch (checkType) {
                    case START_CLOCK:
                        checkTypeStr = "startCheck";
                        break;
                    case ARRIVE_CLOCK:
                        checkTypeStr = "endCheck";
                        break;
                }
            }
            return checkTypeStr;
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
         * Starts from UN_KNOWN and replaces it only when timeFlag matches a known code, so a null,
         * empty or unknown timeFlag gives UN_KNOWN.
         */
        public ClockStatus convertStatusEnum() {
            ClockStatus clockStatus = ClockStatus.UN_KNOWN;
            if (!TextUtils.isEmpty(timeFlag)) {
                switch (timeFlag) {
                    // Inside the window, checkType "1" gives START_CLOCK and "2" gives
                    // ARRIVE_CLOCK. Any other checkType leaves UN_KNOWN.
                    case IN_TIME_FLAG:
                        if (START_CLOCK.equals(checkType)) {
                            clockStatus = ClockStatus.START_CLOCK;
                        } else if (ARRIVE_CLOCK.equals(checkType)) {
                            clockStatus = ClockStatus.ARRIVE_CLOCK;
                        }
                        break;
                    // Before the window opens, checkType "2" still gives ARRIVE_CLOCK. Every other
                    // checkType, including null, gives NOT_START_CLOCK.
                    case NOT_TiME_FLAG:
                        if (ARRIVE_CLOCK.equals(checkType)) {
                            clockStatus = ClockStatus.ARRIVE_CLOCK;
                        } else {
                            clockStatus = ClockStatus.NOT_START_CLOCK;
                        }
                        break;
                    // Timed out gives TIME_OUT whatever the checkType is.
                    case TIME_OUT_FLAG:
                        clockStatus = ClockStatus.TIME_OUT;
                        break;
                }
            }
            return clockStatus;
        }

    }
}
