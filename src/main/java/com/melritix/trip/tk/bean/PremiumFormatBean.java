/*
 * Holds one premium entry's name, id, price text and count as a mutable, Serializable value with
 * plain getters and setters.
 */
package com.melritix.trip.tk.bean;

import java.io.Serializable;

public class PremiumFormatBean implements Serializable {
    private String premiumName;
    private String premiumId;
    /**
     * Kept as text, so it must be parsed before any arithmetic.
     */
    private String premiumPrice;
    /**
     * A primitive int, so a bean that was never set reports 0, not null.
     */
    private int premiumNum;

    public String getPremiumName() {
        return premiumName;
    }

    public void setPremiumName(String premiumName) {
        this.premiumName = premiumName;
    }

    public String getPremiumId() {
        return premiumId;
    }

    public void setPremiumId(String premiumId) {
        this.premiumId = premiumId;
    }

    public String getPremiumPrice() {
        return premiumPrice;
    }

    public void setPremiumPrice(String premiumPrice) {
        this.premiumPrice = premiumPrice;
    }

    public int getPremiumNum() {
        return premiumNum;
    }

    public void setPremiumNum(int premiumNum) {
        this.premiumNum = premiumNum;
    }
}
