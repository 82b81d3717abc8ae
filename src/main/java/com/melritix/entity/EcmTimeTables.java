/*
 * Holds one timetable row: ids for the timetable, start station and both cities, the station and
 * city names, start time, range, fare, bus type and the stops on the way. writeToParcel turns the
 * four parcelled Long ids into primitive longs, with null becoming 0, and CREATOR boxes them
 * again, so after a round trip a null id is 0. Four further fields declared partway down the class
 * are never written to the parcel. toString builds a log line from the fields.
 */
package com.melritix.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * EcmTimeTables实体对象
 * 
 */

public class EcmTimeTables implements Parcelable {

	/**
	 * The ids are boxed Long so they can be null in memory; only the parcel path collapses null
	 * into 0.
	 */
	Long pkTimetableId;
	Long fkStStationId;
	String stStationName;
	String enStationName;
	String range;
	String startTime;
	String ticketMoney;
	String busType;
	String stCity;
	String endCity;
	String routeLine; // 途经站
	Long stCityId;
	Long enCityId;

	public EcmTimeTables() {
		super();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// writeLong takes a primitive, so each Long is unboxed with 0 in place of null. For
		// example, pkTimetableId == null writes 0L, and createFromParcel then sets Long 0 rather
		// than null.
		dest.writeLong(pkTimetableId == null ? 0 : pkTimetableId.longValue());
		dest.writeLong(fkStStationId == null ? 0 : fkStStationId.longValue());
		dest.writeString(busType);
		dest.writeString(stStationName);
		dest.writeString(enStationName);
		dest.writeString(range);
		dest.writeString(startTime);
		dest.writeString(ticketMoney);
		dest.writeString(endCity);
		dest.writeString(stCity);
		dest.writeString(routeLine);
		// The two city ids close the record after routeLine, and createFromParcel reads them last
		// in the same order.
		dest.writeLong(stCityId == null ? 0 : stCityId.longValue());
		dest.writeLong(enCityId == null ? 0 : enCityId.longValue());
	}

	public static final Parcelable.Creator<EcmTimeTables> CREATOR = new Parcelable.Creator<EcmTimeTables>() {

		@Override
		public EcmTimeTables createFromParcel(Parcel source) {
			EcmTimeTables e = new EcmTimeTables();
			// readLong returns a primitive that autoboxes into the Long setter, so none of these
			// ids is null here. The read order matches writeToParcel: two longs, nine strings, two
			// longs.
			e.setPkTimetableId(source.readLong());
			e.setFkStStationId(source.readLong());
			e.setBusType(source.readString());
			e.setStStationName(source.readString());
			e.setEnStationName(source.readString());
			e.setRange(source.readString());
			e.setStartTime(source.readString());
			e.setTicketMoney(source.readString());
			e.setEndCity(source.readString());
			e.setStCity(source.readString());
			e.setRouteLine(source.readString());
			e.setStCityId(source.readLong());
			e.setEnCityId(source.readLong());
			return e;
		}

		@Override
		public EcmTimeTables[] newArray(int size) {
			return new EcmTimeTables[size];
		}

	};

	public String getBusType() {
		return busType;
	}

	public Long getEnCityId() {
		return enCityId;
	}

	public String getEnStationName() {
		return enStationName;
	}

	public String getEndCity() {
		return endCity;
	}

	// 终点站
	private Long fkEnStationId;

	// 预留1
	private String remark;

	// 预留2
	private String timetableType;
	// 线路
	private Long fkRouteLineId;

	/**
	 * fkEnStationId, remark, timetableType and fkRouteLineId are not written by writeToParcel, so
	 * an instance built by CREATOR has them null, whatever the sender held.
	 */
	public Long getFkEnStationId() {
		return fkEnStationId;
	}

	public Long getFkRouteLineId() {
		return fkRouteLineId;
	}

	public Long getFkStStationId() {
		return fkStStationId;
	}

	public Long getPkTimetableId() {
		return pkTimetableId;
	}

	public String getRange() {
		return range;
	}

	public String getRemark() {
		return remark;
	}

	public String getRouteLine() {
		return routeLine;
	}

	public String getStCity() {
		return stCity;
	}

	public Long getStCityId() {
		return stCityId;
	}

	public String getStStationName() {
		return stStationName;
	}

	public String getStartTime() {
		return startTime;
	}

	public String getTicketMoney() {
		return ticketMoney;
	}

	public String getTimetableType() {
		return timetableType;
	}

	public void setBusType(String busType) {
		this.busType = busType;
	}

	public void setEnCityId(Long enCityId) {
		this.enCityId = enCityId;
	}

	public void setEnStationName(String enStationName) {
		this.enStationName = enStationName;
	}

	public void setEndCity(String endCity) {
		this.endCity = endCity;
	}

	public void setFkEnStationId(Long fkEnStationId) {
		this.fkEnStationId = fkEnStationId;
	}

	public void setFkRouteLineId(Long fkRouteLineId) {
		this.fkRouteLineId = fkRouteLineId;
	}

	public void setFkStStationId(Long fkStStationId) {
		this.fkStStationId = fkStStationId;
	}

	/**
	 * Setters accept null; the only place null becomes 0 is writeToParcel.
	 */
	public void setPkTimetableId(Long pkTimetableId) {
		this.pkTimetableId = pkTimetableId;
	}

	public void setRange(String range) {
		this.range = range;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public void setRouteLine(String routeLine) {
		this.routeLine = routeLine;
	}

	public void setStCity(String stCity) {
		this.stCity = stCity;
	}

	public void setStCityId(Long stCityId) {
		this.stCityId = stCityId;
	}

	public void setStStationName(String stStationName) {
		this.stStationName = stStationName;
	}

	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}

	public void setTicketMoney(String ticketMoney) {
		this.ticketMoney = ticketMoney;
	}

	public void setTimetableType(String timetableType) {
		this.timetableType = timetableType;
	}

	@Override
	public String toString() {
		// Includes fkRouteLineId, timetableType, fkEnStationId and remark, which are not
		// parcelled, so logging an object rebuilt from a Parcel shows them as null.
		return "EcmTimeTables [pkTimetableId=" + pkTimetableId
				+ ", fkRouteLineId=" + fkRouteLineId + ", timetableType="
				+ timetableType + ", fkStStationId=" + fkStStationId
				+ ", stStationName=" + stStationName + ", fkEnStationId="
				+ fkEnStationId + ", enStationName=" + enStationName
				+ ", startTime=" + startTime + ", range=" + range
				+ ", ticketMoney=" + ticketMoney + ", busType=" + busType
				+ ", remark=" + remark + ", stCity=" + stCity + ", endCity="
				+ endCity + "]";
	}

}
