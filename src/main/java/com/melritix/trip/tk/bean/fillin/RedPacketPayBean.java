/*
 * Groups three strings for a red packet payment: a payment password, a red packet value and a
 * personal value, each with a plain getter and setter.
 */
package com.melritix.trip.tk.bean.fillin;

import java.io.Serializable;

public class RedPacketPayBean implements Serializable{

    public String getPayPwd() {
        return payPwd;
    }

    public void setPayPwd(String payPwd) {
        this.payPwd = payPwd;
    }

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

    /**
     * The class is Serializable and no field is transient, so payPwd is written out along with the
     * other two fields whenever an instance is serialized.
     */
    private String payPwd;
    private String redPacketValue;
    private String personalValue;


}
