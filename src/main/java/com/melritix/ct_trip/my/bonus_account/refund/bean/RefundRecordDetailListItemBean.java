/*
 * Serializable row of a refund detail list with seven string fields, set either all at once by the
 * constructor or one at a time through setters, and read back through matching getters. Amounts,
 * dates and flags all stay raw strings, so no parsing, rounding or formatting happens in this
 * class.
 */
package com.melritix.ct_trip.my.bonus_account.refund.bean;

import java.io.Serializable;

public class RefundRecordDetailListItemBean implements Serializable{
    private static final long serialVersionUID = 1L;

    /**
     * Arguments follow field order: date, money, pay mode id, pay mode name, order code, affirm
     * flag, status name. Since all are Strings, swapping two of them still compiles and silently
     * stores values in the wrong fields.
     */
    public RefundRecordDetailListItemBean(String actionStDate,
            String detailMoney, 
            String payModelId,
            String payModelName, String orderCode, 
            String affirmFlag,
            String statusName) {
        super();
        this.actionStDate = actionStDate;
        this.detailMoney = detailMoney;
        this.payModelId = payModelId;
        this.payModelName = payModelName;
        this.orderCode = orderCode;
        this.affirmFlag = affirmFlag;
        this.statusName = statusName;
    }

    public RefundRecordDetailListItemBean() {
        super();
    }

    /**
     * affirmFlag:是否已确认. actionStDate:付款时间.
     * detailMoney:付款金额. orderCode:退款单号. payModelId:退款方式
     */
    private String actionStDate;

    /**
     * Kept as text exactly as received, with no numeric check or rounding.
     */
    private String detailMoney;

    private String payModelId;

    /**
     * Display name stored alongside payModelId; nothing here keeps the two consistent with each
     * other.
     */
    private String payModelName;

    private String orderCode;

    /**
     * Raw confirmation flag; this class defines no constants for its allowed values.
     */
    private String affirmFlag;

    /**
     * Status label stored as received and independent of affirmFlag.
     */
    private String statusName;

    public String getActionStDate() {
        return actionStDate;
    }

    public void setActionStDate(String actionStDate) {
        this.actionStDate = actionStDate;
    }

    public String getDetailMoney() {
        return detailMoney;
    }

    public void setDetailMoney(String detailMoney) {
        this.detailMoney = detailMoney;
    }

    public String getPayModelId() {
        return payModelId;
    }

    public void setPayModelId(String payModelId) {
        this.payModelId = payModelId;
    }

    public String getPayModelName() {
        return payModelName;
    }

    public void setPayModelName(String payModelName) {
        this.payModelName = payModelName;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public String getAffirmFlag() {
        return affirmFlag;
    }

    public void setAffirmFlag(String affirmFlag) {
        this.affirmFlag = affirmFlag;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    @Override
    public String toString() {
        // Output begins with the label RefundRecordDetailBean, so log lines from this class appear
        // under that name.
        return "RefundRecordDetailBean [actionStDate=" + actionStDate
                + ", detailMoney=" + detailMoney + ", payModelId=" + payModelId
                + ", payModelName=" + payModelName + ", orderCode=" + orderCode
                + ", affirmFlag=" + affirmFlag + ", statusName=" + statusName
                + "]";
    }

}
