/*
 * Wraps a refund fee quote in a response bean whose Detail carries a failure reason, a flag, the
 * refunded amount and the fee kept back, all as unparsed strings.
 */
package com.melritix.trip.orders.bean;

import com.melritix.trip.utils.BaseResponseBean;

import java.io.Serializable;

public class RefundFeeBean extends BaseResponseBean{

    private Detail detail;

    public Detail getDetail() {
        return detail;
    }

    public void setDetail(Detail detail) {
        this.detail = detail;
    }

    /**
     * A non-static inner class, so each Detail keeps a reference to the RefundFeeBean instance it
     * was created from.
     */
    public class Detail implements Serializable {

        private String failReason;
        private String flag;
        /**
         * Amounts stay strings, so any arithmetic must first parse a value such as "12.50" into a
         * number.
         */
        private String refundMoney;
        /** The fee kept back, in yuan. */
        private String feeMoney;

        public String getFeeMoney() {
            return feeMoney;
        }

        public String getFailReason() {
            return failReason;
        }

        public void setFailReason(String failReason) {
            this.failReason = failReason;
        }

        public String getFlag() {
            return flag;
        }

        public void setFlag(String flag) {
            this.flag = flag;
        }

        public String getRefundMoney() {
            return refundMoney;
        }

        public void setRefundMoney(String refundMoney) {
            this.refundMoney = refundMoney;
        }
    }
}
