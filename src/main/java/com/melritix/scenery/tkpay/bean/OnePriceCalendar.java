/*
 * Holds one date's entry for one ticket type, read from a price calendar: its id, title, ticket
 * name and date, plus a market price and a ctPrice, each paired with an AddRMB variant. Every
 * value is a String that is stored and returned unchanged, so the bean can be filled from parsed
 * data and passed between components through Serializable.
 */
package com.melritix.scenery.tkpay.bean;

import java.io.Serializable;

/**
 * 日历库存、票型Bean
 *
 */
public class OnePriceCalendar implements Serializable {
    /**
     * 市场价
     */
    private String marketPrice;
    /**
     * No arithmetic or formatting happens in this bean: ctPrice, marketPrice and their AddRMB
     * partners are independent strings, so a caller must set each pair consistently itself.
     */
    private String ctPrice;
    private String ctPriceAddRMB;
    private String marketPriceAddRMB;

    /**
     * Kept apart from priceName; neither is derived from the other.
     */
    private String ticketName;
    /**
     * 标题
     */
    private String priceName;
    /**
     * 票型Id
     */
    private String priceId;
    /**
     * 日期
     */
    private String date;

    public String getMarketPrice() {
        return marketPrice;
    }

    public void setMarketPrice(String marketPrice) {
        this.marketPrice = marketPrice;
    }

    public String getCtPrice() {
        return ctPrice;
    }

    public void setCtPrice(String ctPrice) {
        this.ctPrice = ctPrice;
    }

    public String getCtPriceAddRMB() {
        return ctPriceAddRMB;
    }

    public void setCtPriceAddRMB(String ctPriceAddRMB) {
        this.ctPriceAddRMB = ctPriceAddRMB;
    }

    public String getTicketName() {
        return ticketName;
    }

    public void setTicketName(String ticketName) {
        this.ticketName = ticketName;
    }

    public String getPriceName() {
        return priceName;
    }

    public void setPriceName(String priceName) {
        this.priceName = priceName;
    }

    public String getPriceId() {
        return priceId;
    }

    public void setPriceId(String priceId) {
        this.priceId = priceId;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    /**
     * Returns exactly the string given to setMarketPriceAddRMB, or null if it was never set.
     */
    public String getMarketPriceAddRMB() {
        return marketPriceAddRMB;
    }

    public void setMarketPriceAddRMB(String marketPriceAddRMB) {
        this.marketPriceAddRMB = marketPriceAddRMB;
    }
}
