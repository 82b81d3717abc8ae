/*
 * Client-side holder that keeps the entered payment password, the coin deduction amount and the
 * amount the person still pays while a coin payment is in progress. It does not extend the base
 * response class and has no logic, so all three values stay exactly as they were set.
 */
package com.melritix.ct_trip.tk.bean.fillin;

import java.io.Serializable;

/**
 * 城巴币在线支付暂存数据
 * RedPacketPayBean
 */
public class RedPacketPayBean implements Serializable {

    /**
     * 弹层输入密码
     */
    private String payPwd;
    /**
     * 城巴币抵扣价
     */
    private String redPacketValue;
    /**
     * 个人需付
     */
    private String personalValue;


    /**
     * Returns the password text as it was set, with no processing.
     */
    public String getPayPwd() {
        return payPwd;
    }

    public void setPayPwd(String payPwd) {
        this.payPwd = payPwd;
    }

    /**
     * Paired with getPersonalValue: the two amounts are stored separately as text, and nothing
     * here makes them add up to a total.
     */
    public String getRedPacketValue() {
        return redPacketValue;
    }

    public void setRedPacketValue(String redPacketValue) {
        this.redPacketValue = redPacketValue;
    }

    public String getPersonalValue() {
        return personalValue;
    }

    public void setPersonalValue(String personalValue) {
        this.personalValue = personalValue;
    }
}
