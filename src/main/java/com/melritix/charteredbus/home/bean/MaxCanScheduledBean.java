/*
 * Extends the shared response type with a detail holding the maximum and minimum day bounds for
 * scheduling. Both bounds are strings, so callers must parse them before doing any date
 * arithmetic.
 */
package com.melritix.charteredbus.home.bean;

import com.melritix.trip.utils.BaseResponseBean;

import java.io.Serializable;

/**
 * 最长可调度天数
 */
public class MaxCanScheduledBean extends BaseResponseBean {
    private ScheduledDay detail;

    public ScheduledDay getDetail() {
        return detail;
    }

    public void setDetail(ScheduledDay detail) {
        this.detail = detail;
    }
    /**
     * This is a non-static inner class, so creating an instance needs an enclosing
     * MaxCanScheduledBean.
     */
    public class ScheduledDay implements Serializable{
        private String maxDay;
        private String minDay;

        public String getMaxDay() {
            return maxDay;
        }

        public void setMaxDay(String maxDay) {
            this.maxDay = maxDay;
        }

        public String getMinDay() {
            return minDay;
        }

        public void setMinDay(String minDay) {
            this.minDay = minDay;
        }
    }
}
