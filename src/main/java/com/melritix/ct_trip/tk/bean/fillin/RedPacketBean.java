/*
 * Models a balance response whose Detail reports account balance, the balance and count of the
 * city-bus coin, and the number of vouchers. Each of these is kept as a String, so callers parse
 * them before doing any arithmetic.
 */
package com.melritix.ct_trip.tk.bean.fillin;

import com.melritix.ct_trip.utils.BaseResponseBean;

import java.io.Serializable;

/**
 * 红包/优惠券相关接口
 * RedPacketBean
 */
public class RedPacketBean extends BaseResponseBean implements Serializable{

    /**
     * Null until set; all four balance figures live inside it.
     */
    private Detail detail;

    public Detail getDetail() {
        return detail;
    }

    public void setDetail(Detail detail) {
        this.detail = detail;
    }

    /**
     * Holds only text values with no defaults beyond null, so a missing balance reads as null
     * rather than zero.
     */
    public static class Detail implements Serializable{
        /**
         * 账户余额
         */
        private String accBalance;
        /**
         * 城巴币余额
         */
        private String cbBal;
        /**
         * 城巴币数量
         */
        private String cbNum;
        /**
         * 代金券数量
         */
        private String couponNum;

        /**
         * Returns the balance text unchanged; formatting and parsing are left to the caller.
         */
        public String getAccBalance() {
            return accBalance;
        }

        public void setAccBalance(String accBalance) {
            this.accBalance = accBalance;
        }


        /**
         * Paired with getCbNum, one giving the coin balance and the other the coin count, both as
         * text.
         */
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

        /**
         * A voucher count as text, so it must be parsed, for example with Integer.parseInt, before
         * being compared with zero.
         */
        public String getCouponNum() {
            return couponNum;
        }

        public void setCouponNum(String couponNum) {
            this.couponNum = couponNum;
        }
    }

}
