/*
 * Response bean of the scenic-spot order list: the base response's result fields plus detail, a
 * list with one orderData row per order. Each row carries the order's id and code, play day,
 * status id and name, amount and three flags.
 */
package com.melritix.scenery.orders.bean;

import com.melritix.trip.utils.BaseResponseBean;

import java.io.Serializable;
import java.util.List;

/**
 * Response of the scenic-spot order list: one orderData per order.
 */
public class SceneryOrderListBean extends BaseResponseBean implements Serializable {
    /**
     * A fixed serialVersionUID keeps serialized copies readable while the fields stay the same.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Null until set; callers need to check it before iterating.
     */
    private List<orderData> detail;

    public List<orderData> getDetail() {
        return detail;
    }

    public void setDetail(List<orderData> detail) {
        this.detail = detail;
    }

    public static class orderData implements Serializable {
        private static final long serialVersionUID = 1L;
        /**
         * Spot name; also the statistics key (DataItem).
         */
        private String touristName;

        public String getTouristName() {
            return touristName;
        }

        public void setTouristName(String touristName) {
            this.touristName = touristName;
        }

        /**
         * Unlike touristName, these fields have getters only and no setters.
         */
        private String pkTouristOrderId;
        private String touristOrderCode;
        private String playDate;
        private String orderStatusId;
        private String orderStatusName;
        private String orderMoney;
        /** Y: unpaid, can be paid or cancelled */
        private String payFlag;
        /**
         * Kept as raw strings like payFlag; the row itself does not interpret them.
         */
        private String refundFlag;
        private String commentFlag;

        public String getPkTouristOrderId() {
            return pkTouristOrderId;
        }

        public String getTouristOrderCode() {
            return touristOrderCode;
        }

        public String getPlayDate() {
            return playDate;
        }

        public String getOrderStatusId() {
            return orderStatusId;
        }

        public String getOrderStatusName() {
            return orderStatusName;
        }

        public String getOrderMoney() {
            return orderMoney;
        }

        public String getPayFlag() {
            return payFlag;
        }

        public String getRefundFlag() {
            return refundFlag;
        }

        public String getCommentFlag() {
            return commentFlag;
        }
    }
}
