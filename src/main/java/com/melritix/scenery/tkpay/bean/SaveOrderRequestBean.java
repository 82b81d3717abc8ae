/*
 * Collects the fields of one save-order request: product id, payment type, quantity, contact name,
 * mobile and card, play date, ticket info, session id and times, coupon id and amount, the
 * other-payer flag, a device identifier and a balance deduction. Every field is a String set one
 * at a time through its setter and read back unchanged, and the Serializable bean is meant to be
 * filled completely before it is sent.
 */
package com.melritix.scenery.tkpay.bean;

import java.io.Serializable;

/**
 * 保存订单请求Bean
 *
 */
public class SaveOrderRequestBean implements Serializable {
  /**
   * 商品Id
   */
  private String touristProductVenderId;

  /**
   * 支付方式
   */
  private String paymentType;

  /**
   * 商品数量
   */
  private String orderCount;

  /**
   * 联系人姓名
   */
  private String contactUserName;
  /**
   * 是否他人付款
   */
  private String otherPayFlag;

  /**
   * 优惠券金额
   */
  private String yhqMoney;
  /**
   * 优惠券Id
   */
  private String yhqId;
  /**
   *联系人手机
   */
  private String contactUserMobile;
  /**
   * 联系人证件号
   */
  private String contactUserCard;
  /**
   * 游玩日期
   */
  private String playDate;
  /**
   * 票信息
   */
  private String ticketInfo;
  /**
   * 场次Id
   */
  private String screeningId;

  /**
   * 开始时间
   */
  private String beginTime;
  /**
   * 结束时间
   */
  private String endTime;

  /**
   * 手机标识
   */
  private String mobileIdentifier;

  /**
   * 用户账户余额抵用金额
   */
  private String arMoney;


    /**
     * Each getter returns the stored reference itself, or null for a field whose setter was never
     * called; nothing here supplies defaults.
     */
    public String getTouristProductVenderId() {
        return touristProductVenderId;
    }

    public void setTouristProductVenderId(String touristProductVenderId) {
        this.touristProductVenderId = touristProductVenderId;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public String getOrderCount() {
        return orderCount;
    }

    /**
     * The count is text, for example "2". Nothing here parses it or checks that it is positive, so
     * any total derived from it must be computed and validated by the caller.
     */
    public void setOrderCount(String orderCount) {
        this.orderCount = orderCount;
    }

    public String getContactUserName() {
        return contactUserName;
    }

    public void setContactUserName(String contactUserName) {
        this.contactUserName = contactUserName;
    }

    public String getOtherPayFlag() {
        return otherPayFlag;
    }

    /**
     * The flag is an opaque string; the bean neither interprets its value nor relates it to
     * paymentType.
     */
    public void setOtherPayFlag(String otherPayFlag) {
        this.otherPayFlag = otherPayFlag;
    }

    public String getYhqMoney() {
        return yhqMoney;
    }

    /**
     * The coupon amount and yhqId are set independently; nothing ties a non-null amount to a
     * non-null id, so a caller clearing one should clear both.
     */
    public void setYhqMoney(String yhqMoney) {
        this.yhqMoney = yhqMoney;
    }

    public String getYhqId() {
        return yhqId;
    }

    public void setYhqId(String yhqId) {
        this.yhqId = yhqId;
    }

    public String getContactUserMobile() {
        return contactUserMobile;
    }

    public void setContactUserMobile(String contactUserMobile) {
        this.contactUserMobile = contactUserMobile;
    }

    public String getContactUserCard() {
        return contactUserCard;
    }

    public void setContactUserCard(String contactUserCard) {
        this.contactUserCard = contactUserCard;
    }

    public String getPlayDate() {
        return playDate;
    }

    public void setPlayDate(String playDate) {
        this.playDate = playDate;
    }

    public String getTicketInfo() {
        return ticketInfo;
    }

    /**
     * Ticket details travel as one string in whatever encoding the caller builds; the bean does
     * not parse it or check it against orderCount.
     */
    public void setTicketInfo(String ticketInfo) {
        this.ticketInfo = ticketInfo;
    }

    public String getScreeningId() {
        return screeningId;
    }

    /**
     * The session id and the begin and end times below are three separate strings; a caller
     * picking a session must copy all three from the same session, because nothing here
     * cross-checks them or checks that the end comes after the begin.
     */
    public void setScreeningId(String screeningId) {
        this.screeningId = screeningId;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getMobileIdentifier() {
        return mobileIdentifier;
    }

    /**
     * Stored as given; nothing here reads the device.
     */
    public void setMobileIdentifier(String mobileIdentifier) {
        this.mobileIdentifier = mobileIdentifier;
    }

    public String getArMoney() {
        return arMoney;
    }

    /**
     * The balance deduction is text like yhqMoney; nothing here checks it against the order total
     * or against the coupon amount.
     */
    public void setArMoney(String arMoney) {
        this.arMoney = arMoney;
    }
}
