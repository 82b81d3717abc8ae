/*
 * Holds one bus schedule entry (departure station, dates and times, prices, seat counts, route and
 * booking text) as plain fields, and lets Android pass it between components by flattening it into
 * a Parcel. writeToParcel writes all 29 fields in a fixed sequence, and CREATOR.createFromParcel
 * reads them back through the setters in the same sequence. The two lists must stay in lockstep
 * because a Parcel carries no field names. Prices, dates and the distance are held as strings, so
 * any numeric handling happens elsewhere.
 */
package com.melritix.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class CSchPlan implements Parcelable {

	/**
	 * Every field is package-private, so other classes in com.melritix.entity can read or change
	 * it without the accessors; until set, each is null, or 0 for the three ints.
	 */
	String carryStaId; // 发车站
	String carryStaName; // 发车站名称
	String schId; // 班次ID
	String stopId; // 停靠点
	String bus; // 发车信息
	String busTypeName; // 车辆类型
	String fullPrice; // 全票价格
	String drvTime; // 发车时间
	String drvDate; // 发车日期
	String mile; // 公里数
	String seatTypeName; // 座位类型名称
	String seatTypeId; // 座位类型ID
	String endName; // 终点名称
	String routeName; // 途径
	int seatAmount; // 座位总数
	/**
	 * No relation to seatAmount is enforced in this class, and neither setter checks ranges, so
	 * any int, negative included, is stored and parcelled as given.
	 */
	int seats;
	String schTypeName; // 班次类型
	String passId; // 途径站点id
	String runTime; // 运营时间
	/**
	 * This flag is an int while bookFlag is a String, so the two go through different Parcel calls
	 * (writeInt versus writeString) and must not be swapped in either method.
	 */
	int extraSchFlag; // 加班车标识
	String motName; // 班车名称
	String fullTypeId; // 全票
	String halfTypeId; // 半票
	String halfPrice; // 半票价格
	String otherPrice; // 其他票
	String remark; // 车次备注
	String ttsSchInfo; // 班次信息
	String bookFlag; // 班次售票标志
	String commond; // 接口查询错误信息

	@Override
	public int describeContents() {
		// Returns 0 because only strings and ints are written, none of them a file descriptor.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(carryStaId);
		dest.writeString(carryStaName);
		dest.writeString(schId);
		dest.writeString(stopId);

		dest.writeString(bus);
		dest.writeString(busTypeName);
		dest.writeString(fullPrice);
		dest.writeString(drvTime);

		dest.writeString(drvDate);
		dest.writeString(mile);
		dest.writeString(seatTypeName);
		dest.writeString(seatTypeId);

		dest.writeString(endName);
		dest.writeString(routeName);
		// The 15th and 16th values are ints; reading either with readString or at another position
		// would shift every later field onto the wrong setter.
		dest.writeInt(seatAmount);
		dest.writeInt(seats);

		dest.writeString(schTypeName);
		dest.writeString(passId);
		dest.writeString(runTime);
		dest.writeInt(extraSchFlag);

		dest.writeString(motName);
		dest.writeString(fullTypeId);
		dest.writeString(halfTypeId);
		dest.writeString(halfPrice);

		dest.writeString(otherPrice);
		dest.writeString(remark);
		dest.writeString(ttsSchInfo);
		dest.writeString(bookFlag);

		dest.writeString(commond);
	}

	/**
	 * Android finds this public static field by its name to rebuild instances, so it must stay
	 * named CREATOR.
	 */
	public static final Parcelable.Creator<CSchPlan> CREATOR = new Parcelable.Creator<CSchPlan>() {

		@Override
		public CSchPlan createFromParcel(Parcel source) {
			// Starts from the default constructor, with everything null or 0, and fills each field
			// in writeToParcel order: reads 15, 16 and 20 are readInt (seatAmount, seats,
			// extraSchFlag), and the other 26 are readString.
			CSchPlan csp = new CSchPlan();
			csp.setCarryStaId(source.readString());
			csp.setCarryStaName(source.readString());
			csp.setSchId(source.readString());
			csp.setStopId(source.readString());

			csp.setBus(source.readString());
			csp.setBusTypeName(source.readString());
			csp.setFullPrice(source.readString());
			csp.setDrvTime(source.readString());

			csp.setDrvDate(source.readString());
			csp.setMile(source.readString());
			csp.setSeatTypeName(source.readString());
			csp.setSeatTypeId(source.readString());

			csp.setEndName(source.readString());
			csp.setRouteName(source.readString());
			csp.setSeatAmount(source.readInt());
			csp.setSeats(source.readInt());

			csp.setSchTypeName(source.readString());
			csp.setPassId(source.readString());
			csp.setRunTime(source.readString());
			csp.setExtraSchFlag(source.readInt());

			csp.setMotName(source.readString());
			csp.setFullTypeId(source.readString());
			csp.setHalfTypeId(source.readString());
			csp.setHalfPrice(source.readString());

			csp.setOtherPrice(source.readString());
			csp.setRemark(source.readString());
			csp.setTtsSchInfo(source.readString());
			csp.setBookFlag(source.readString());

			// commond is last on both sides; a new field has to be added to both methods at the
			// same position, or every value after it lands in the wrong field.
			csp.setCommond(source.readString());
			return csp;
		}

		@Override
		public CSchPlan[] newArray(int size) {
			// The platform uses this to allocate typed arrays when a Parcel holds an array of this
			// type; every slot starts null.
			return new CSchPlan[size];
		}

	};

	/**
	 * Accessors return the stored value directly, with no defaults applied, so a field that was
	 * never set or arrived as null comes back null (0 for the ints).
	 */
	public String getBookFlag() {
		return bookFlag;
	}

	public String getBus() {
		return bus;
	}

	public String getBusTypeName() {
		return busTypeName;
	}

	public String getCarryStaId() {
		return carryStaId;
	}

	public String getCarryStaName() {
		return carryStaName;
	}

	public String getCommond() {
		return commond;
	}

	public String getDrvDate() {
		return drvDate;
	}

	public String getDrvTime() {
		return drvTime;
	}

	public String getEndName() {
		return endName;
	}

	public int getExtraSchFlag() {
		return extraSchFlag;
	}

	public String getFullPrice() {
		return fullPrice;
	}

	public String getFullTypeId() {
		return fullTypeId;
	}

	public String getHalfPrice() {
		return halfPrice;
	}

	public String getHalfTypeId() {
		return halfTypeId;
	}

	public String getMile() {
		return mile;
	}

	public String getMotName() {
		return motName;
	}

	public String getOtherPrice() {
		return otherPrice;
	}

	public String getPassId() {
		return passId;
	}

	public String getRemark() {
		return remark;
	}

	public String getRouteName() {
		return routeName;
	}

	public String getRunTime() {
		return runTime;
	}

	public String getSchId() {
		return schId;
	}

	public String getSchTypeName() {
		return schTypeName;
	}

	public int getSeatAmount() {
		return seatAmount;
	}

	public String getSeatTypeId() {
		return seatTypeId;
	}

	public String getSeatTypeName() {
		return seatTypeName;
	}

	public int getSeats() {
		return seats;
	}

	public String getStopId() {
		return stopId;
	}

	public String getTtsSchInfo() {
		return ttsSchInfo;
	}

	/**
	 * Setters store their argument unchecked, null included; createFromParcel goes through them,
	 * so adding validation or conversion here would also change what unparcelling produces.
	 */
	public void setBookFlag(String bookFlag) {
		this.bookFlag = bookFlag;
	}

	public void setBus(String bus) {
		this.bus = bus;
	}

	public void setBusTypeName(String busTypeName) {
		this.busTypeName = busTypeName;
	}

	public void setCarryStaId(String carryStaId) {
		this.carryStaId = carryStaId;
	}

	public void setCarryStaName(String carryStaName) {
		this.carryStaName = carryStaName;
	}

	public void setCommond(String commond) {
		this.commond = commond;
	}

	public void setDrvDate(String drvDate) {
		this.drvDate = drvDate;
	}

	public void setDrvTime(String drvTime) {
		this.drvTime = drvTime;
	}

	public void setEndName(String endName) {
		this.endName = endName;
	}

	public void setExtraSchFlag(int extraSchFlag) {
		this.extraSchFlag = extraSchFlag;
	}

	public void setFullPrice(String fullPrice) {
		this.fullPrice = fullPrice;
	}

	public void setFullTypeId(String fullTypeId) {
		this.fullTypeId = fullTypeId;
	}

	public void setHalfPrice(String halfPrice) {
		this.halfPrice = halfPrice;
	}

	public void setHalfTypeId(String halfTypeId) {
		this.halfTypeId = halfTypeId;
	}

	public void setMile(String mile) {
		this.mile = mile;
	}

	public void setMotName(String motName) {
		this.motName = motName;
	}

	public void setOtherPrice(String otherPrice) {
		this.otherPrice = otherPrice;
	}

	public void setPassId(String passId) {
		this.passId = passId;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public void setRouteName(String routeName) {
		this.routeName = routeName;
	}

	public void setRunTime(String runTime) {
		this.runTime = runTime;
	}

	public void setSchId(String schId) {
		this.schId = schId;
	}

	public void setSchTypeName(String schTypeName) {
		this.schTypeName = schTypeName;
	}

	public void setSeatAmount(int seatAmount) {
		this.seatAmount = seatAmount;
	}

	public void setSeatTypeId(String seatTypeId) {
		this.seatTypeId = seatTypeId;
	}

	public void setSeatTypeName(String seatTypeName) {
		this.seatTypeName = seatTypeName;
	}

	public void setSeats(int seats) {
		this.seats = seats;
	}

	public void setStopId(String stopId) {
		this.stopId = stopId;
	}

	public void setTtsSchInfo(String ttsSchInfo) {
		this.ttsSchInfo = ttsSchInfo;
	}

}
