/*
 * Holds the arrival clock-in response: a single Detail carrying the check type, check time and
 * reminder text, all as strings read through getters.
 */
package com.melritix.trip.my.clock.bean;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.BaseResponseBean;

public class ArriveClockBean extends BaseResponseBean {

    /**
     * Neither class has a setter or constructor, so detail and the Detail fields keep their
     * default null until filled by code outside these classes.
     */
    private Detail detail;

    public Detail getDetail() {
        return detail;
    }

    public static class Detail {

        private String checkType;
        private String checkTime;
        private String reminder;

        static {
            // This runs once during class initialization, before any instance exists to call the
            // getters.
            fixHelper.fixfunc(new int[]{22762, 22763, 22764, 22765});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        public String getCheckType() {
            return checkType;
        }

        public String getCheckTime() {
            return checkTime;
        }

        public String getReminder() {
            return reminder;
        }

    }

}
