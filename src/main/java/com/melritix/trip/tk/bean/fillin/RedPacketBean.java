/*
 * Wraps account figures in a nested Serializable Detail: an account balance, a cb balance, a cb
 * count and a coupon count, all held as strings exactly as they were set.
 */
package com.melritix.trip.tk.bean.fillin;

import com.melritix.trip.utils.BaseResponseBean;

import java.io.Serializable;

public class RedPacketBean extends BaseResponseBean implements Serializable {

    private Detail detail;

    public Detail getDetail() {
        return detail;
    }

    public void setDetail(Detail detail) {
        this.detail = detail;
    }

    public static class Detail implements Serializable {

        /**
         * Amounts are Strings, so comparing "10.5" with "9" as text puts "10.5" first because '1'
         * sorts before '9'; parse them, for example to BigDecimal, before any arithmetic or
         * comparison.
         */
        private String accBalance;
        private String cbBal;
        private String cbNum;
        private String couponNum;

        public String getAccBalance() {
            return accBalance;
        }

        public void setAccBalance(String accBalance) {
            this.accBalance = accBalance;
        }

        public String getCbBal() {
            return cbBal;
        }

        public void setCbBal(String cbBal) {
            this.cbBal = cbBal;
        }

        public String getCbNum() {
            return cbNum;
        }

        public void setCbNum(String cbNum) {
            this.cbNum = cbNum;
        }

        public String getCouponNum() {
            return couponNum;
        }

        public void setCouponNum(String couponNum) {
            this.couponNum = couponNum;
        }
    }
}
