/*
 * Holds one refund error prompt as three strings, its content, the prompt type id and a station
 * failure code, all set and read back with no checks.
 */
package com.melritix.trip.orders.bean;

import java.io.Serializable;

/**
 * 退票异常
 *
 */
public class RefundAbnBean implements Serializable {

    /**
     * No serialVersionUID is declared, so Java computes one from the class shape.
     */
    private String promptContent;
    private String promptTypeId;
    private String stationFailCode;

    public void setPromptContent(String promptContent) {
        this.promptContent = promptContent;
    }

    public void setPromptTypeId(String promptTypeId) {
        this.promptTypeId = promptTypeId;
    }

    public void setStationFailCode(String stationFailCode) {
        this.stationFailCode = stationFailCode;
    }

    public String getPromptContent() {
        return promptContent;
    }

    public String getPromptTypeId() {
        return promptTypeId;
    }

    public String getStationFailCode() {
        return stationFailCode;
    }

}
