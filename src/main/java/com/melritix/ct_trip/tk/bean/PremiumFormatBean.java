/*
 * Describes one premium line for display, with its name, id and price kept as text and its count
 * as an int that defaults to 0; OrderPriceBarOrderDetailBean holds a list of these.
 */
package com.melritix.ct_trip.tk.bean;

import java.io.Serializable;

public class PremiumFormatBean implements Serializable{
    private String premiumName;
    private String premiumId;
    private String premiumPrice;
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

    /**
     * No range check; any int, including zero or a negative, is stored.
     */
    public void setPremiumNum(int premiumNum) {
        this.premiumNum = premiumNum;
    }
}
