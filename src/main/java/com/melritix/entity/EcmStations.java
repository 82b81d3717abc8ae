package com.melritix.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * EcmStations实体对象
 * 
 */

public class EcmStations implements Parcelable {

	/**
	 * A boxed Long, unlike the string fields, so the parcel stores it as a nullable value.
	 */
	Long pkStationId;
	String stationName;
	String stationShortName;
	String stationAddress;
	String telphone;
	String preSellDays;
	String publicBusRoute;
	String stationLevel;
	String bdmapCoordinate;

	/**
	 * No file descriptors are written, so no content flags are reported.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The id is written as a nullable value and rebuilt with readValue, so an unset id stays
		// null after unparcelling.
		dest.writeValue(pkStationId);
		dest.writeString(preSellDays);
		dest.writeString(publicBusRoute);
		dest.writeString(stationAddress);
		dest.writeString(stationLevel);
		dest.writeString(stationName);
		dest.writeString(stationShortName);
		dest.writeString(telphone);
		// bdmapCoordinate is last on both sides, after telphone. Appending new fields after it
		// keeps the positions of older fields unchanged.
		dest.writeString(bdmapCoordinate);
	}

	public static final Parcelable.Creator<EcmStations> CREATOR = new Parcelable.Creator<EcmStations>() {

		@Override
		public EcmStations createFromParcel(Parcel source) {
			// Read order mirrors writeToParcel, id first and coordinate last. The value from
			// readValue is cast to Long for the setter.
			EcmStations e = new EcmStations();
			e.setPkStationId((Long) source.readValue(Long.class.getClassLoader()));
			e.setPreSellDays(source.readString());
			e.setPublicBusRoute(source.readString());
			e.setStationAddress(source.readString());

			e.setStationLevel(source.readString());
			e.setStationName(source.readString());
			e.setStationShortName(source.readString());
			e.setTelphone(source.readString());

			e.setBdmapCoordinate(source.readString());
			return e;

		}

		@Override
		public EcmStations[] newArray(int size) {
			return new EcmStations[size];
		}
	};

	public String getBdmapCoordinate() {
		return bdmapCoordinate;
	}

	public void setBdmapCoordinate(String bdmapCoordinate) {
		this.bdmapCoordinate = bdmapCoordinate;
	}

	/**
	 * Create a new ECMS Stations object with null attribute values.
	 */
	public EcmStations() {
	}

	/**
	 * 返回属性： pkStationId 站点ID
	 * 
	 * @return pkStationId
	 */

	public Long getPkStationId() {
		return pkStationId;
	}

	public void setPkStationId(Long pkStationId) {
		this.pkStationId = pkStationId;
	}

	public String getPreSellDays() {
		return preSellDays;
	}

	public void setPreSellDays(String preSellDays) {
		this.preSellDays = preSellDays;
	}

	public String getPublicBusRoute() {
		return publicBusRoute;
	}

	public void setPublicBusRoute(String publicBusRoute) {
		this.publicBusRoute = publicBusRoute;
	}

	public String getStationAddress() {
		return stationAddress;
	}

	public void setStationAddress(String stationAddress) {
		this.stationAddress = stationAddress;
	}

	public String getStationLevel() {
		return stationLevel;
	}

	public void setStationLevel(String stationLevel) {
		this.stationLevel = stationLevel;
	}

	public String getStationName() {
		return stationName;
	}

	public void setStationName(String stationName) {
		this.stationName = stationName;
	}

	public String getStationShortName() {
		return stationShortName;
	}

	public void setStationShortName(String stationShortName) {
		this.stationShortName = stationShortName;
	}

	public String getTelphone() {
		return telphone;
	}

	public void setTelphone(String telphone) {
		this.telphone = telphone;
	}

	@Override
	public String toString() {
		return "EcmStations [pkStationId=" + pkStationId + ", stationName="
				+ stationName + ", stationShortName=" + stationShortName
				+ ", stationAddress=" + stationAddress + ", telphone="
				+ telphone + ", preSellDays=" + preSellDays
				+ ", publicBusRoute=" + publicBusRoute + ", stationLevel="
				+ stationLevel + "]";
	}

}
