/*
 * Carries the answer as a nested Detail of three strings with getters and setters. Nothing here
 * checks them, so both the flag test and null handling fall to the reader.
 */
package com.melritix.trip.tk.bean.fillin;

import com.melritix.trip.utils.BaseResponseBean;

import java.io.Serializable;

/**
 * Response of the searchToPay command.
 */
public class ExistOrderStatusBean extends BaseResponseBean implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Null until set.
     */
    private Detail detail;

    public Detail getDetail() {
        return detail;
    }

    public void setDetail(Detail detail) {
        this.detail = detail;
    }

    /**
     * existFlag "Y" when the member has an unpaid order from these stations: its id and tips.
     */
    public static class Detail implements Serializable {
        private static final long serialVersionUID = 1L;
        /**
         * Compared as a string, so testing with "Y".equals(existFlag) treats a null flag as no
         * order.
         */
        private String existFlag;
        private String orderId;
        /**
         * Text to show with the existing order; it may be null.
         */
        private String tips;

        public String getExistFlag() {
            return existFlag;
        }

        public void setExistFlag(String existFlag) {
            this.existFlag = existFlag;
        }

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getTips() {
            return tips;
        }

        public void setTips(String tips) {
            this.tips = tips;
        }
    }
}
