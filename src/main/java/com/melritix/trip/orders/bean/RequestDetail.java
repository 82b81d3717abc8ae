/*
 * Describes one ticket request as a flat set of strings: start and end stations and cities, date
 * and time, plan and station ids, ticket type and price, boarding place, and several refund and
 * extra flags. Every field is a String, so dates, money and flags are never parsed, compared or
 * validated here, and any of them may be null until set. The class has no behavior beyond storing
 * values; meaning is given only by the code that fills and reads it.
 */
package com.melritix.trip.orders.bean;

import java.io.Serializable;

public class RequestDetail implements Serializable {
    /**
     * Set explicitly to 1L, so Java serialization does not derive a version from the field list;
     * adding or removing fields keeps older streams readable, with new fields left null.
     */
    private static final long serialVersionUID = 1L;
    private String startStation;
    private String endStation;
    /**
     * startDate and startTime are separate strings with no format enforced, so combining them into
     * one point in time is left to the caller.
     */
    private String startDate;
    private String realCityId;
    private String realCityName;
    private String localCarrayStaId;
    private String fkTicketRequestId;
    private String planId;
    /**
     * The refund values from refundFlag through refundFreeFlag are strings, so "1" and "true" are
     * distinct values and nothing here maps them to booleans.
     */
    private String refundFlag;
    private String childRefundFlag;
    private String refundModel;
    private String refundFreeFlag;
    private String fkStartCityId;
    private String ticketType;
    private String startCity;
    private String endCity;
    /**
     * extraFlag and extraReturnFlag are independent strings; setting one does not change the
     * other.
     */
    private String extraFlag;
    private String extraReturnFlag;
    private String stationMapId;
    /**
     * The price is a string, so a value like "35.00" must be parsed before any arithmetic, and a
     * malformed value fails only where it is parsed.
     */
    private String ticketMoney;
    private String busType;
    private String startTime;
    private String endId;
    private String endTypeId;
    /**
     * Stored as given; nothing here builds these URL strings from the city names or checks them.
     */
    private String startCityPinyinUrl;
    private String endCityPinyinUrl;
    private String isFlowSchType;
    private String schTypeName;
    private String seatTypeName;
    private String ticketTypeName;
    private String fkStartStationId;
    /**
     * upbusPlace and upplaceAddress are separate fields, so the two can be set independently.
     */
    private String upbusPlace;
    private String upplaceAddress;
    private String offlineTicketChangeMsg;


    /**
     * Accessors do not follow field order; each simply returns or replaces its field with no
     * copying or checks.
     */
    public String getUpbusPlace() {
        return upbusPlace;
    }

    public void setUpbusPlace(String upbusPlace) {
        this.upbusPlace = upbusPlace;
    }

    public String getUpplaceAddress() {
        return upplaceAddress;
    }

    public void setUpplaceAddress(String upplaceAddress) {
        this.upplaceAddress = upplaceAddress;
    }

    public String getOfflineTicketChangeMsg() {
        return offlineTicketChangeMsg;
    }

    public void setOfflineTicketChangeMsg(String offlineTicketChangeMsg) {
        this.offlineTicketChangeMsg = offlineTicketChangeMsg;
    }

    public String getExtraReturnFlag() {
        return extraReturnFlag;
    }

    public void setExtraReturnFlag(String extraReturnFlag) {
        this.extraReturnFlag = extraReturnFlag;
    }

    /**
     * Getter only: isFlowSchType, schTypeName, seatTypeName and ticketTypeName have no setters, so
     * within this class they are never assigned and read back as null on a new instance.
     */
    public String getIsFlowSchType() {
        return isFlowSchType;
    }

    public String getSchTypeName() {
        return schTypeName;
    }

    public String getSeatTypeName() {
        return seatTypeName;
    }

    public String getTicketTypeName() {
        return ticketTypeName;
    }

    public String getBusType() {
        return busType;
    }

    public void setBusType(String busType) {
        this.busType = busType;
    }

    /**
     * childRefundFlag is read and written separately from refundFlag, so nothing here keeps the
     * two consistent.
     */
    public String getChildRefundFlag() {
        return childRefundFlag;
    }

    public void setChildRefundFlag(String childRefundFlag) {
        this.childRefundFlag = childRefundFlag;
    }

    public String getLocalCarrayStaId() {
        return localCarrayStaId;
    }

    public void setLocalCarrayStaId(String localCarrayStaId) {
        this.localCarrayStaId = localCarrayStaId;
    }

    public String getEndId() {
        return endId;
    }

    public void setEndId(String endId) {
        this.endId = endId;
    }

    public String getEndCity() {
        return endCity;
    }

    public void setEndCity(String endCity) {
        this.endCity = endCity;
    }

    public String getEndCityPinyinUrl() {
        return endCityPinyinUrl;
    }

    public void setEndCityPinyinUrl(String endCityPinyinUrl) {
        this.endCityPinyinUrl = endCityPinyinUrl;
    }

    public String getEndStation() {
        return endStation;
    }

    public void setEndStation(String endStation) {
        this.endStation = endStation;
    }

    public String getEndTypeId() {
        return endTypeId;
    }

    public void setEndTypeId(String endTypeId) {
        this.endTypeId = endTypeId;
    }

    public String getExtraFlag() {
        return extraFlag;
    }

    public void setExtraFlag(String extraFlag) {
        this.extraFlag = extraFlag;
    }

    public String getFkStartCityId() {
        return fkStartCityId;
    }

    public void setFkStartCityId(String fkStartCityId) {
        this.fkStartCityId = fkStartCityId;
    }

    public String getPlanId() {
        return planId;
    }

    public void setPlanId(String planId) {
        this.planId = planId;
    }

    public String getRealCityId() {
        return realCityId;
    }

    public void setRealCityId(String realCityId) {
        this.realCityId = realCityId;
    }

    public String getRealCityName() {
        return realCityName;
    }

    public void setRealCityName(String realCityName) {
        this.realCityName = realCityName;
    }

    public String getRefundFlag() {
        return refundFlag;
    }

    public void setRefundFlag(String refundFlag) {
        this.refundFlag = refundFlag;
    }

    public String getRefundFreeFlag() {
        return refundFreeFlag;
    }

    public void setRefundFreeFlag(String refundFreeFlag) {
        this.refundFreeFlag = refundFreeFlag;
    }

    public String getStartCity() {
        return startCity;
    }

    public void setStartCity(String startCity) {
        this.startCity = startCity;
    }

    public String getRefundModel() {
        return refundModel;
    }

    public void setRefundModel(String refundModel) {
        this.refundModel = refundModel;
    }

    public String getStartCityPinyinUrl() {
        return startCityPinyinUrl;
    }

    public void setStartCityPinyinUrl(String startCityPinyinUrl) {
        this.startCityPinyinUrl = startCityPinyinUrl;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getStartStation() {
        return startStation;
    }

    public void setStartStation(String startStation) {
        this.startStation = startStation;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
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

    public String getTicketType() {
        return ticketType;
    }

    public void setTicketType(String ticketType) {
        this.ticketType = ticketType;
    }

    /**
     * fkTicketRequestId and fkStartStationId are kept as strings, so ids with leading zeros keep
     * them and no numeric range applies.
     */
    public String getFkTicketRequestId() {
        return fkTicketRequestId;
    }

    public void setFkTicketRequestId(String fkTicketRequestId) {
        this.fkTicketRequestId = fkTicketRequestId;
    }

    public String getFkStartStationId() {
        return fkStartStationId;
    }

    public void setFkStartStationId(String fkStartStationId) {
        this.fkStartStationId = fkStartStationId;
    }

}
