/*
 * Holds four independent strings: a city id, a plan id, a station map id and a ticket money
 * amount, with getters and setters and no validation.
 */
package com.melritix.trip.tk.bean.line;

import java.io.Serializable;

public class GetDiscountBean implements Serializable {

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getPlanId() {
        return planId;
    }

    public void setPlanId(String planId) {
        this.planId = planId;
    }

    public String getStationMapId() {
        return stationMapId;
    }

    public void setStationMapId(String stationMapId) {
        this.stationMapId = stationMapId;
    }

    public String getTicketMoney() {
        return ticketMoney;
    }

    public void setTicketMoney(String ticketMoney) {
        this.ticketMoney = ticketMoney;
    }

    private String cityId;
    private String planId;
    private String stationMapId;

    /**
     * ticketMoney is free text; an amount such as "12.50" is stored unchanged and must be parsed
     * by whoever uses it.
     */
    private String ticketMoney;

}
