/*
 * Describes one trip request within an order as a serializable bean whose fields are all Strings.
 * It covers route, stations, departure time, seat type, seat locking, refund state, counts and
 * prices. Each getter returns its field and each setter overwrites it, with no parsing, validation
 * or cross-field checks, so numbers, flags and money go in and out exactly as text. Links to the
 * order and to an earlier request are plain id strings, not object references.
 */
package com.melritix.trip.orders.bean.refunddetail;

import java.io.Serializable;

public class RequestList implements Serializable {

	/**
	 * Holds whatever flag was set. The insurance rule in the field comment is not applied anywhere
	 * in this class, so the value must already reflect it when set.
	 */
	private String againFlag;// ( string, optional): 是否可改签：1，可以改签；2，不可以改签（继承自班次信息，如果用户投保了保险，则为可改签）,
	private String againRule;// ( string, optional): 订单车票改签规则信息,
	private String busCode;// ( string, optional): 班次编码,
	private String busType;// ( string, optional): 班线类型编号,
	private String cacheId;// ( VTicketOrderCode, optional): 订单编号 ,
	/**
	 * Counts are text, and nothing here checks that childCount fits within ticketCount or that
	 * either is numeric. A caller summing them must parse each one first.
	 */
	private String childCount;// ( integer, optional): 儿童票数量,
	private String createdBy;// ( Author, optional): 创建者 ,
	private String createdDate;// ( string, optional): 创建日期,
	/**
	 * A progress code kept as text. Comparing with the int 1 never matches; compare with "1".
	 */
	private String detailFlag;// ( integer, optional): 1,已生成订单: 2,车票出票完成: 3,订单已经退票,
	private String endCity;// ( string, optional): 终点城市,
	private String endId;// ( integer, optional): 班线终点站Id,
	private String endStation;// ( string, optional): 终点站,
	private String endTypeId;// ( integer, optional): 班线终点站类型,
	private String extraFlag;// ( integer, optional): 班线类型标识  是否是加班: 1,是加班; 2,不是加班 ,
	private String fkEndCityId;// ( integer, optional): 班线终点城市id,
	private String fkEndStationId;// ( integer, optional): 班线终点站id,
	private String fkStartCityId;// ( integer, optional): 班线起点城市编号,
	private String fkStartStationId;// ( integer, optional): 班线起点站编号,
	/**
	 * Spelled fkTicketOrderId here but fkTicetOrderId in DetailList. Matching a request to its
	 * details by property name therefore needs these two names mapped explicitly.
	 */
	private String fkTicketOrderId;// ( integer, optional): 订单主键 ,
	private String fkTransportEntId;// ( integer, optional): 客运单位关联ID,
	private String freeFlag;// ( integer, optional): 是否免费：1，免费；2，不免费 ,
	/**
	 * Named in the plural, unlike DetailList's getTicketPwd, but held as a single String. Its
	 * getter getGetTicketPwds exposes the bean property getTicketPwds.
	 */
	private String getTicketPwds;// ( string, optional): 取票密码 ,
	/**
	 * Links to the earlier request only by its id as text. Following the link means looking up
	 * another RequestList whose pkTicketRequestId equals this string.
	 */
	private String lastRequestId;// ( integer, optional): 重新订票后，用于关联上次的行车数据id,
	private String lastUpdatedBy;// ( Author, optional): 最后修改者 ,
	private String lastUpdatedDate;// ( string, optional): 最后修改日期,
	/**
	 * Lock results are codes in text form: a successful lock compares equal to "1", and "3" means
	 * the lock is still in progress. Any other string is stored without complaint.
	 */
	private String lockFlag;// ( integer, optional): 锁座标志 : 1：锁座成功；2：锁座失败；3：锁单中；,
	private String lockSeatDate;// ( string, optional): 锁座时间,
	/**
	 * Kept apart from lockSeatDate, and neither is parsed here. Any expiry time has to be worked
	 * out by the caller from both strings.
	 */
	private String lockSeatLength;// ( string, optional): 锁座时长,
	private String otherInfo;// ( string, optional): 订单其他信息 ,
	private String outTicketCount;// ( integer, optional): 已出保险票数量,
	private String pkTicketRequestId;// ( integer, optional): 主键ID,
	private String premium;// ( integer, optional): 保险费用,
	private String range;// ( integer, optional): 距离/里程,
	/**
	 * Per the field comments, this flag's codes differ from DetailList's refundFlag: here "1"
	 * means not refunded and "2" refunded. A value must not be copied between the two classes
	 * without translating it.
	 */
	private String refundFlag;// ( integer, optional): 退票标志 : 1：未退票；2：已退票；3：退票失败；,
	private String routeLine;// ( string, optional): 线路,
	private String schTypeName;// ( string, optional): 班次类型名,
	private String seatTypeId;// ( integer, optional): 座位类型id,
	private String seatTypeName;// ( string, optional): 座位类型名,
	private String startBusCode;// ( string, optional): 发车班次编码,
	private String startCity;// ( string, optional): 起点城市,
	private String startDate;// ( string, optional): 开车日期,
	/**
	 * startDate, startTime and startDateTime are independent strings. Setting one never updates
	 * the others, so a caller must keep them in agreement.
	 */
	private String startDateTime;// ( string, optional): 开车日期和时间,
	private String startStation;// ( string, optional): 起点站 ,
	private String startTime;// ( string, optional): 开车时间,
	private String stationMapId;// ( integer, optional): 车站床位对应编号,
	private String stationOrderCode;// ( string, optional): 车站订单编号,
	/**
	 * Per the comments, sumPrice is in yuan while ticketMoney is in fen. A total of 12.50 here
	 * corresponds to 1250 in ticketMoney, and the class performs no conversion between them.
	 */
	private String sumPrice;//出票总价 -->元
	private String ticketCount;// ( integer, optional): 总票数 ,
	/**
	 * Amount in fen, as text. Dividing by 100 gives the yuan figure used by sumPrice; for example,
	 * 1250 becomes 12.50.
	 */
	private String ticketMoney;// ( decimal, optional): 总票价  -->分,
	private String ticketType;// ( integer, optional): 票种,
	private String ticketTypeName;// ( string, optional): 票种名称,
	private String transportEnt;// ( string, optional): 客运企业对应的名称,
	private String upbusDoorCode;// ( string, optional): 上车门代码,
	private String upbusPlace;// ( string, optional): 上车地点,
	/**
	 * Valid is "1" and invalid is "0" here, whereas DetailList.ticketValidFlag uses "2" for
	 * invalid. Copying one flag into the other as-is turns an invalid ticket into an unknown code.
	 */
	private String validFlag;// ( integer, optional): 0：无效；1：有效 

	public String getAgainFlag() {
		return againFlag;
	}
	public void setAgainFlag(String againFlag) {
		this.againFlag = againFlag;
	}
	public String getAgainRule() {
		return againRule;
	}
	public void setAgainRule(String againRule) {
		this.againRule = againRule;
	}
	public String getBusCode() {
		return busCode;
	}
	public void setBusCode(String busCode) {
		this.busCode = busCode;
	}
	public String getBusType() {
		return busType;
	}
	public void setBusType(String busType) {
		this.busType = busType;
	}
	public String getCacheId() {
		return cacheId;
	}
	public void setCacheId(String cacheId) {
		this.cacheId = cacheId;
	}
	public String getChildCount() {
		return childCount;
	}
	public void setChildCount(String childCount) {
		this.childCount = childCount;
	}
	public String getCreatedBy() {
		return createdBy;
	}
	public void setCreatedBy(String createdBy) {
		this.createdBy = createdBy;
	}
	public String getCreatedDate() {
		return createdDate;
	}
	public void setCreatedDate(String createdDate) {
		this.createdDate = createdDate;
	}
	public String getDetailFlag() {
		return detailFlag;
	}
	public void setDetailFlag(String detailFlag) {
		this.detailFlag = detailFlag;
	}
	public String getEndCity() {
		return endCity;
	}
	public void setEndCity(String endCity) {
		this.endCity = endCity;
	}
	public String getEndId() {
		return endId;
	}
	public void setEndId(String endId) {
		this.endId = endId;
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
	public String getFkEndCityId() {
		return fkEndCityId;
	}
	public void setFkEndCityId(String fkEndCityId) {
		this.fkEndCityId = fkEndCityId;
	}
	public String getFkEndStationId() {
		return fkEndStationId;
	}
	public void setFkEndStationId(String fkEndStationId) {
		this.fkEndStationId = fkEndStationId;
	}
	public String getFkStartCityId() {
		return fkStartCityId;
	}
	public void setFkStartCityId(String fkStartCityId) {
		this.fkStartCityId = fkStartCityId;
	}
	public String getFkStartStationId() {
		return fkStartStationId;
	}
	public void setFkStartStationId(String fkStartStationId) {
		this.fkStartStationId = fkStartStationId;
	}
	public String getFkTicketOrderId() {
		return fkTicketOrderId;
	}
	public void setFkTicketOrderId(String fkTicketOrderId) {
		this.fkTicketOrderId = fkTicketOrderId;
	}
	public String getFkTransportEntId() {
		return fkTransportEntId;
	}
	public void setFkTransportEntId(String fkTransportEntId) {
		this.fkTransportEntId = fkTransportEntId;
	}
	public String getFreeFlag() {
		return freeFlag;
	}
	public void setFreeFlag(String freeFlag) {
		this.freeFlag = freeFlag;
	}
	public String getGetTicketPwds() {
		return getTicketPwds;
	}
	public void setGetTicketPwds(String getTicketPwds) {
		this.getTicketPwds = getTicketPwds;
	}
	public String getLastRequestId() {
		return lastRequestId;
	}
	public void setLastRequestId(String lastRequestId) {
		this.lastRequestId = lastRequestId;
	}
	public String getLastUpdatedBy() {
		return lastUpdatedBy;
	}
	public void setLastUpdatedBy(String lastUpdatedBy) {
		this.lastUpdatedBy = lastUpdatedBy;
	}
	public String getLastUpdatedDate() {
		return lastUpdatedDate;
	}
	public void setLastUpdatedDate(String lastUpdatedDate) {
		this.lastUpdatedDate = lastUpdatedDate;
	}
	public String getLockFlag() {
		return lockFlag;
	}
	public void setLockFlag(String lockFlag) {
		this.lockFlag = lockFlag;
	}
	public String getLockSeatDate() {
		return lockSeatDate;
	}
	public void setLockSeatDate(String lockSeatDate) {
		this.lockSeatDate = lockSeatDate;
	}
	public String getLockSeatLength() {
		return lockSeatLength;
	}
	public void setLockSeatLength(String lockSeatLength) {
		this.lockSeatLength = lockSeatLength;
	}
	public String getOtherInfo() {
		return otherInfo;
	}
	public void setOtherInfo(String otherInfo) {
		this.otherInfo = otherInfo;
	}
	public String getOutTicketCount() {
		return outTicketCount;
	}
	public void setOutTicketCount(String outTicketCount) {
		this.outTicketCount = outTicketCount;
	}
	public String getPkTicketRequestId() {
		return pkTicketRequestId;
	}
	public void setPkTicketRequestId(String pkTicketRequestId) {
		this.pkTicketRequestId = pkTicketRequestId;
	}
	public String getPremium() {
		return premium;
	}
	public void setPremium(String premium) {
		this.premium = premium;
	}
	public String getRange() {
		return range;
	}
	public void setRange(String range) {
		this.range = range;
	}
	public String getRefundFlag() {
		return refundFlag;
	}
	public void setRefundFlag(String refundFlag) {
		this.refundFlag = refundFlag;
	}
	public String getRouteLine() {
		return routeLine;
	}
	public void setRouteLine(String routeLine) {
		this.routeLine = routeLine;
	}
	public String getSchTypeName() {
		return schTypeName;
	}
	public void setSchTypeName(String schTypeName) {
		this.schTypeName = schTypeName;
	}
	public String getSeatTypeId() {
		return seatTypeId;
	}
	public void setSeatTypeId(String seatTypeId) {
		this.seatTypeId = seatTypeId;
	}
	public String getSeatTypeName() {
		return seatTypeName;
	}
	public void setSeatTypeName(String seatTypeName) {
		this.seatTypeName = seatTypeName;
	}
	public String getStartBusCode() {
		return startBusCode;
	}
	public void setStartBusCode(String startBusCode) {
		this.startBusCode = startBusCode;
	}
	public String getStartCity() {
		return startCity;
	}
	public void setStartCity(String startCity) {
		this.startCity = startCity;
	}
	public String getStartDate() {
		return startDate;
	}
	public void setStartDate(String startDate) {
		this.startDate = startDate;
	}
	public String getStartDateTime() {
		return startDateTime;
	}
	public void setStartDateTime(String startDateTime) {
		this.startDateTime = startDateTime;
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
	public String getStationOrderCode() {
		return stationOrderCode;
	}
	public void setStationOrderCode(String stationOrderCode) {
		this.stationOrderCode = stationOrderCode;
	}
	/**
	 * Returned exactly as stored. Parsing it with new BigDecimal throws NumberFormatException on
	 * an empty string and NullPointerException on null.
	 */
	public String getSumPrice() {
		return sumPrice;
	}
	public void setSumPrice(String sumPrice) {
		this.sumPrice = sumPrice;
	}
	public String getTicketCount() {
		return ticketCount;
	}
	public void setTicketCount(String ticketCount) {
		this.ticketCount = ticketCount;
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
	public String getTicketTypeName() {
		return ticketTypeName;
	}
	public void setTicketTypeName(String ticketTypeName) {
		this.ticketTypeName = ticketTypeName;
	}
	public String getTransportEnt() {
		return transportEnt;
	}
	public void setTransportEnt(String transportEnt) {
		this.transportEnt = transportEnt;
	}
	public String getUpbusDoorCode() {
		return upbusDoorCode;
	}
	public void setUpbusDoorCode(String upbusDoorCode) {
		this.upbusDoorCode = upbusDoorCode;
	}
	public String getUpbusPlace() {
		return upbusPlace;
	}
	public void setUpbusPlace(String upbusPlace) {
		this.upbusPlace = upbusPlace;
	}
	public String getValidFlag() {
		return validFlag;
	}
	/**
	 * Accepts any string, including values other than "0" and "1", and simply replaces the
	 * previous flag.
	 */
	public void setValidFlag(String validFlag) {
		this.validFlag = validFlag;
	}
	
	
	

}
