/*
 * Wraps a refund fee notice in a response bean whose Detail holds a flag and a percentage remark
 * text, both stored and returned unchanged.
 */
package com.melritix.trip.orders.bean;

import com.melritix.trip.utils.BaseResponseBean;

import java.io.Serializable;

public class RefundFeeNoticeBean extends BaseResponseBean {

    private Detail detail;

    public Detail getDetail() {
        return detail;
    }

    public void setDetail(Detail detail) {
        this.detail = detail;
    }

    public class Detail implements Serializable {
        /**
         * Fixed at 1L, so Java serialization keeps accepting older Detail data when fields are
         * added; the new fields then read back as null.
         */
        private static final long serialVersionUID = 1L;
        private String flag;
        /**
         * 退款百分值提示
         */
        private String refundModelRemark;

        public String getFlag() {
            return flag;
        }

        public void setFlag(String flag) {
            this.flag = flag;
        }

        public String getRefundModelRemark() {
            return refundModelRemark;
        }

        public void setRefundModelRemark(String refundModelRemark) {
            this.refundModelRemark = refundModelRemark;
        }
    }
}
