/*
 * Models a pre-sale settings response: beyond what BaseResponseBean carries, it holds one Detail
 * with appointment, selling-window and start-date values plus a list of Holiday entries. All
 * values are strings, so callers parse any day counts or dates themselves. Detail and Holiday are
 * inner (non-static) classes, so each instance is tied to an enclosing instance.
 */
package com.melritix.ct_trip.tk.bean;

import com.melritix.ct_trip.utils.BaseResponseBean;

import java.io.Serializable;
import java.util.List;

public class PreSaleBean extends BaseResponseBean implements Serializable{
    /**
     * A fixed serialVersionUID of 1L keeps serialized copies readable as long as the fields stay
     * compatible.
     */
    private static final long serialVersionUID = 1L;
    private Detail detail;

    public Detail getDetail() {
        return detail;
    }

    public void setDetail(Detail detail) {
        this.detail = detail;
    }

    /**
     * Being an inner class, a Detail can only be created from a PreSaleBean instance, and
     * serializing it also writes that enclosing bean.
     */
    public class Detail implements Serializable{
        private static final long serialVersionUID = 1L;
        private String appointmentDate;//是否开启购票和选择日期
        /**
         * Kept as text, so a value like "7" must be parsed to an int before it is used as a day
         * count.
         */
        private String maxSellDay;//显示前几天
        private String preDay;//提前几天
        private String stDate;//开始日期
        private List<Holiday> holiday;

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
         * Holiday is nested one level further, so it holds a reference to its Detail, which in
         * turn holds one to the PreSaleBean.
         */
        public class Holiday implements Serializable{
            private static final long serialVersionUID = 1L;
            private String FESTIVALID;
            private String HOLIDAY_DATE;
            private String HOLIDAY_RULE_NAME;
            private String HOLIDAY_YEAR;
            private String IOS_SHOW_STYLE;

            public String getFESTIVALID() {
                return FESTIVALID;
            }
            /**
             * Field names are upper case and each setter's parameter differs only in its first
             * letter, which Java treats as a different name.
             */
            public void setFESTIVALID(String fESTIVALID) {
                this.FESTIVALID = fESTIVALID;
            }
            public String getHOLIDAY_DATE() {
                return HOLIDAY_DATE;
            }
            public void setHOLIDAY_DATE(String hOLIDAY_DATE) {
                this.HOLIDAY_DATE = hOLIDAY_DATE;
            }
            public String getHOLIDAY_RULE_NAME() {
                return HOLIDAY_RULE_NAME;
            }
            public void setHOLIDAY_RULE_NAME(String hOLIDAY_RULE_NAME) {
                this.HOLIDAY_RULE_NAME = hOLIDAY_RULE_NAME;
            }
            public String getHOLIDAY_YEAR() {
                return HOLIDAY_YEAR;
            }
            public void setHOLIDAY_YEAR(String hOLIDAY_YEAR) {
                this.HOLIDAY_YEAR = hOLIDAY_YEAR;
            }
            public String getIOS_SHOW_STYLE() {
                return IOS_SHOW_STYLE;
            }
            public void setIOS_SHOW_STYLE(String iOS_SHOW_STYLE) {
                this.IOS_SHOW_STYLE = iOS_SHOW_STYLE;
            }
        }
    }
}
