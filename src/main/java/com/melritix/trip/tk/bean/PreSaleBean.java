/*
 * Carries a presale date response: a Detail with several dates as text and a list of Holiday
 * entries. Detail and Holiday are inner rather than static classes, so each Detail belongs to a
 * PreSaleBean instance and each Holiday to a Detail. All three fix serialVersionUID at 1, so the
 * stream id stays the same when fields change.
 */
package com.melritix.trip.tk.bean;

import com.melritix.trip.utils.BaseResponseBean;

import java.io.Serializable;
import java.util.List;

public class PreSaleBean extends BaseResponseBean implements Serializable{

    private static final long serialVersionUID = 1L;

    /**
     * Null until setDetail runs.
     */
    private Detail detail;

    public Detail getDetail() {
        return detail;
    }

    public void setDetail(Detail detail) {
        this.detail = detail;
    }

    //json转对象时，使用内部类时注意修饰用public
    public class Detail implements Serializable{
        /**
         * As an inner class, Detail holds a hidden reference to its PreSaleBean, so serializing it
         * writes that bean too, and building one outside this class needs an existing instance, as
         * in bean.new Detail().
         */
        private static final long serialVersionUID = 1L;
        /**
         * Dates are unparsed Strings, so text order matches date order only for a fixed-width form
         * such as yyyy-MM-dd; "2024-1-9" sorts after "2024-1-10".
         */
        private String currentDay;//当前日期
        private String nextDay;//后一天
        private String maxSellDay;//预售最后一天
        private String preDay;//前一天
        private String stDate;
        private String appointmentDate;//预计发货日期

        /**
         * Null until set; the list is stored by reference.
         */
        private List<Holiday> holiday;

        public String getCurrentDay() {
            return currentDay;
        }

        public void setCurrentDay(String currentDay) {
            this.currentDay = currentDay;
        }

        public String getNextDay() {
            return nextDay;
        }

        public void setNextDay(String nextDay) {
            this.nextDay = nextDay;
        }

        public String getMaxSellDay() {
            return maxSellDay;
        }

        public void setMaxSellDay(String maxSellDay) {
            this.maxSellDay = maxSellDay;
        }

        public String getPreDay() {
            return preDay;
        }

        public void setPreDay(String preDay) {
            this.preDay = preDay;
        }

        public String getStDate() {
            return stDate;
        }

        public void setStDate(String stDate) {
            this.stDate = stDate;
        }

        public List<Holiday> getHoliday() {
            return holiday;
        }

        public void setHoliday(List<Holiday> holiday) {
            this.holiday = holiday;
        }

        public String getAppointmentDate() {
            return appointmentDate;
        }

        public void setAppointmentDate(String appointmentDate) {
            this.appointmentDate = appointmentDate;
        }

        /**
         * Also inner, so each Holiday refers to its Detail and through it to the PreSaleBean, and
         * serializing one Holiday writes both.
         */
        public class Holiday implements Serializable{
            private static final long serialVersionUID = 1L;
            /**
             * Upper-case names are kept exactly, so anything binding by field name uses these
             * spellings; HOLIDAY_YEAR is text like the rest.
             */
            private String FESTIVALID;
            private String HOLIDAY_DATE;
            private String HOLIDAY_RULE_NAME;
            private String HOLIDAY_YEAR;
            private String IOS_SHOW_STYLE;

            public String getFESTIVALID() {
                return FESTIVALID;
            }

            public void setFESTIVALID(String FESTIVALID) {
                this.FESTIVALID = FESTIVALID;
            }

            public String getHOLIDAY_DATE() {
                return HOLIDAY_DATE;
            }

            public void setHOLIDAY_DATE(String HOLIDAY_DATE) {
                this.HOLIDAY_DATE = HOLIDAY_DATE;
            }

            public String getHOLIDAY_RULE_NAME() {
                return HOLIDAY_RULE_NAME;
            }

            public void setHOLIDAY_RULE_NAME(String HOLIDAY_RULE_NAME) {
                this.HOLIDAY_RULE_NAME = HOLIDAY_RULE_NAME;
            }

            public String getHOLIDAY_YEAR() {
                return HOLIDAY_YEAR;
            }

            public void setHOLIDAY_YEAR(String HOLIDAY_YEAR) {
                this.HOLIDAY_YEAR = HOLIDAY_YEAR;
            }

            public String getIOS_SHOW_STYLE() {
                return IOS_SHOW_STYLE;
            }

            public void setIOS_SHOW_STYLE(String IOS_SHOW_STYLE) {
                this.IOS_SHOW_STYLE = IOS_SHOW_STYLE;
            }
        }

    }
}
