/*
 * Models a response extending BaseResponseBean whose detail holds a fee's amount, ratio,
 * description and name, all as strings set and read through plain accessors.
 */
package com.melritix.trip.tk.bean;

import com.melritix.trip.utils.BaseResponseBean;

public class TicketFeeBean extends BaseResponseBean {

    private DetailBean detail;

    public DetailBean getDetail() {
        return detail;
    }

    public void setDetail(DetailBean detail) {
        this.detail = detail;
    }

    public static class DetailBean {

        /**
         * feeMoney is text, so a value such as "5.00" must be parsed, for instance with
         * BigDecimal, before arithmetic.
         */
        private String feeMoney;
        /**
         * Held as a String; Integer.parseInt on a null or non-numeric value throws, so check it
         * first.
         */
        private String intDeductionRatio;
        private String feeDesc;
        private String feeName;

        public String getFeeMoney() {
            return feeMoney;
        }

        public void setFeeMoney(String feeMoney) {
            this.feeMoney = feeMoney;
        }

        public String getIntDeductionRatio() {
            return intDeductionRatio;
        }

        public void setIntDeductionRatio(String intDeductionRatio) {
            this.intDeductionRatio = intDeductionRatio;
        }

        public String getFeeDesc() {
            return feeDesc;
        }

        public void setFeeDesc(String feeDesc) {
            this.feeDesc = feeDesc;
        }

        public String getFeeName() {
            return feeName;
        }

        public void setFeeName(String feeName) {
            this.feeName = feeName;
        }
    }
}
