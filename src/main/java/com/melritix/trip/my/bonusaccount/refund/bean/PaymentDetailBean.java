/*
 * Ledger entry for one payment, with two amount fields, a creation date, order references, subject
 * fields and a subject type code. The type code has no setter and is exposed only through
 * getSubjectType, which converts it into the nested PaymentStatus enum. Public prefix constants
 * supply the text placed before amounts and order numbers.
 */
package com.melritix.trip.my.bonusaccount.refund.bean;

/**
 * 
 * ClassName: PaymentDetailBean Function: 预付款详细信息
 */
public class PaymentDetailBean {

    // 类型 1：预付电子票款 2:购票 3:退款提现
    private final static String ADVANCED_PAYMENT_CODE = "1";
    /**
     * These codes are private to this class but visible to the nested enum, which uses them both
     * as its statusCode values and as its lookup keys.
     */
    private final static String BUY_TICKETS_CODE = "2";
    private final static String REFUND_WITHDRAWALS_CODE = "3";

    /**
     * Stored and returned as raw strings; this class neither parses nor validates them.
     */
    private String cr;

    private String dr;

    private String createDate;

    private String orderCode;

    private String orderId;

    private String subjectDesc;

    /**
     * Boxed Long, so it can be null when unset, and auto-unboxing a null into a long throws
     * NullPointerException.
     */
    private Long subjectId;

    private String subjectName;

    /**
     * Raw type code; only toString shows it directly, while getSubjectType returns the mapped enum
     * instead.
     */
    private String subjectType;

    // 支出金额前缀
    public static final String PAY_PREFIX = "- ¥ ";
    // 购票订单号前缀
    public static final String BUY_TICKETS_PREFIX = "购票-订单号 ";
    // 收入金额前缀
    public static final String INCOME_PREFIX = "+ ¥ ";
    // 退回到账户订单号前缀
    public static final String ADVANCED_PAYMENT_PREFIX = "退回到账户-订单号 ";

    public String getCr() {
        return cr;
    }

    public void setCr(String cr) {
        this.cr = cr;
    }

    public String getDr() {
        return dr;
    }

    public void setDr(String dr) {
        this.dr = dr;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getSubjectDesc() {
        return subjectDesc;
    }

    public void setSubjectDesc(String subjectDesc) {
        this.subjectDesc = subjectDesc;
    }

    public Long getSubjectId() {
        return subjectId;
    }

    public void setSubjectId(Long subjectId) {
        this.subjectId = subjectId;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

    /**
     * Never returns null: for example "2" gives BUY_TICKETS, while "5", "" or null give NONE.
     */
    public PaymentStatus getSubjectType() {
        return PaymentStatus.getPaymentStatus(subjectType);
    }

    @Override
    public String toString() {
        return "PaymentDetailBean [cr=" + cr + ", dr=" + dr + ", createDate="
                + createDate + ", orderCode=" + orderCode + ", orderId="
                + orderId + ", subjectDesc=" + subjectDesc + ", subjectId="
                + subjectId + ", subjectName=" + subjectName + ", subjectType="
                + subjectType + "]";
    }

    /**
     * Pairs each subject-type code with a display label; NONE is the fallback for anything
     * unrecognised.
     */
    public enum PaymentStatus {
        // typeCode
        ADVANCED_PAYMENT(ADVANCED_PAYMENT_CODE, "预付票款"), // 預付款
        BUY_TICKETS(BUY_TICKETS_CODE, "购买车票"),
        REFUND_WITHDRAWALS(REFUND_WITHDRAWALS_CODE, "退款提现"),
        /**
         * NONE's empty code is never checked by getPaymentStatus; that method reaches NONE only
         * through its final else.
         */
        NONE("", "");

        private String statusCode, statusStr;

        private PaymentStatus(String statusCode, String statusStr) {
            this.statusCode = statusCode;
            this.statusStr = statusStr;
        }

        public final String getStatusCode() {
            return statusCode;
        }

        public final String getStatusStr() {
            return statusStr;
        }

        /**
         * 
         * getPaymentStatus 根据 status code 获取 status enum 值
         * 
         * @param statusCode
         * @return PaymentStatus
         */
        public static PaymentStatus getPaymentStatus(String statusCode) {
            // Putting the constant first in equals lets a null code fall through to NONE without
            // an exception; matching is exact, so "01" or " 1" also gives NONE.
            if (ADVANCED_PAYMENT_CODE.equals(statusCode)) {
                return ADVANCED_PAYMENT;
            } else if (BUY_TICKETS_CODE.equals(statusCode)) {
                return BUY_TICKETS;
            } else if (REFUND_WITHDRAWALS_CODE.equals(statusCode)) {
                return REFUND_WITHDRAWALS;
            } else {
                return NONE;
            }
        }
    }
}
