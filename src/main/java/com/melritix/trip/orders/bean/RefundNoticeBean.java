/*
 * Wraps a rebooking refund notice in a response bean whose Detail holds a flag and a remark
 * string, stored and returned unchanged.
 */
package com.melritix.trip.orders.bean;

import com.melritix.trip.utils.BaseResponseBean;

import java.io.Serializable;

/**
 * 改签返款提示
 *
 */
public class RefundNoticeBean extends BaseResponseBean {

    private Detail detail;

    public Detail getDetail() {
        return detail;
    }

    public void setDetail(Detail detail) {
        this.detail = detail;
    }

    /**
     * A non-static inner class, so each Detail holds a reference to its enclosing
     * RefundNoticeBean; unlike the fee notice Detail, it declares no serialVersionUID.
     */
    public class Detail implements Serializable {

        private String flag;
        private String refundRemark;

        public String getFlag() {
            return flag;
        }

        public void setFlag(String flag) {
            this.flag = flag;
        }

        public String getRefundRemark() {
            return refundRemark;
        }

        public void setRefundRemark(String refundRemark) {
            this.refundRemark = refundRemark;
        }

    }

}
