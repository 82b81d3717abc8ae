/*
 * Holds the response to an arrival clock-in: a BaseResponseBean whose detail carries the check
 * time, the check type and a reminder text. There are getters only, so every field stays null
 * unless it is filled from outside.
 */
package com.melritix.ct_trip.my.clock.bean;

import com.melritix.ct_trip.utils.BaseResponseBean;

public class ArriveClockBean extends BaseResponseBean {

    public static class Detail {
        private String checkTime;
        private String checkType;
        private String reminder;

        public String getReminder() {
            return reminder;
        }

        public String getCheckType() {
            return checkType;
        }

        public String getCheckTime() {
            return checkTime;
        }
    }

    private Detail detail;

    public Detail getDetail() {
        return detail;
    }

}
