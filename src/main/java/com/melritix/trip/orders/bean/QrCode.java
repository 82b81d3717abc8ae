/*
 * Carries the verification and pickup codes for an order together with several page and rule
 * settings, all kept as strings with no parsing or checking. The two code lists hold ZxQrCode
 * entries, each wrapping one code string, and the bean only stores what is set and returns it
 * unchanged.
 */
package com.melritix.trip.orders.bean;

import java.io.Serializable;
import java.util.List;

public class QrCode implements Serializable{
    /**
     * The flags and types below are plain strings, so any value, including null or empty, is
     * accepted and is interpreted only by the code that reads them.
     */
    private String needVerify;
    private String verifyQrCode;  //核验码
    private String payPageType;
    private String orderPageType;
    private String isChannel;
    private String ruleClass;
    private String ruleType;
    private String setType;
    /**
     * Both lists are stored and returned by reference, not copied, so a caller that changes a
     * returned list changes this bean too; they remain null until set.
     */
    private List<ZxQrCode> checkQrCode;
    private List<ZxQrCode> takeQrCode;

    public String getNeedVerify() {
        return needVerify;
    }

    public void setNeedVerify(String needVerify) {
        this.needVerify = needVerify;
    }

    public String getVerifyQrCode() {
        return verifyQrCode;
    }

    public void setVerifyQrCode(String verifyQrCode) {
        this.verifyQrCode = verifyQrCode;
    }

    public String getPayPageType() {
        return payPageType;
    }

    public void setPayPageType(String payPageType) {
        this.payPageType = payPageType;
    }

    public String getOrderPageType() {
        return orderPageType;
    }

    public void setOrderPageType(String orderPageType) {
        this.orderPageType = orderPageType;
    }

    public String getIsChannel() {
        return isChannel;
    }

    public void setIsChannel(String isChannel) {
        this.isChannel = isChannel;
    }

    public String getRuleClass() {
        return ruleClass;
    }

    public void setRuleClass(String ruleClass) {
        this.ruleClass = ruleClass;
    }

    public String getRuleType() {
        return ruleType;
    }

    public void setRuleType(String ruleType) {
        this.ruleType = ruleType;
    }

    public List<ZxQrCode> getCheckQrCode() {
        return checkQrCode;
    }

    public void setCheckQrCode(List<ZxQrCode> checkQrCode) {
        this.checkQrCode = checkQrCode;
    }

    public List<ZxQrCode> getTakeQrCode() {
        return takeQrCode;
    }

    public void setTakeQrCode(List<ZxQrCode> takeQrCode) {
        this.takeQrCode = takeQrCode;
    }

    public String getSetType() {
        return setType;
    }

    public void setSetType(String setType) {
        this.setType = setType;
    }
}
