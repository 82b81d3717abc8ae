/*
 * Holds a response carrying a list of station rows. The bean wraps one Detail, Detail wraps the
 * list, and each StationList row is a flat set of String fields with getter and setter pairs.
 * Nothing is parsed or checked. Any value the source leaves out stays null, the list included, so
 * readers must null-check the detail, getStationList() and each row.
 */
package com.melritix.trip.home.bean;

import com.melritix.trip.utils.BaseResponseBean;

import java.io.Serializable;
import java.util.List;

public class BusStationListBean extends BaseResponseBean implements Serializable {

	private static final long serialVersionUID = 1L;

	private Detail detail;

	public Detail getDetail() {
		return detail;
	}

	public void setDetail(Detail detail) {
		this.detail = detail;
	}

	/**
	 * Static nested, so it needs no enclosing bean, although its list elements are of the inner
	 * class StationList.
	 */
	public static class Detail implements Serializable {

		private static final long serialVersionUID = 1L;
		private List<StationList> stationList;
		
		public List<StationList> getStationList() {
			return stationList;
		}
		public void setStationList(List<StationList> stationList) {
			this.stationList = stationList;		
		}
		
			
		
	}
	/**
	 * Inner, non-static class: creating a row needs an enclosing BusStationListBean, each row
	 * keeps a reference to it, and Java serialization writes that outer bean along with every row.
	 */
	public class StationList implements Serializable {

		private static final long serialVersionUID = 1L;
		
		/**
		 * Package-private fields, so any class in this package can read and write them directly as
		 * well as through the accessors.
		 */
		String AUTHDATE;
		String AUTH_FLAG;
		String CITY_PINYIN_URL;
		String ECT_FLAG;//是否支持电子票
		String FK_CITY_ID;
		String INTRODUCTION_IMG_ID;
		String NEW_PATH;
		String ORDER_FLAG;//是否支持网上购票
		String PK_STATION_ID;
		String PUBLIC_BUS_ROUTE;
		/**
		 * Row number as text; this class keeps rows in list order and never sorts by it.
		 */
		String RN;
		String STATION_ADDRESS;
		String STATION_COUNT;
		String STATION_NAME;
		String TELPHONE;
		String FLAG;
		public String getAUTHDATE() {
			return AUTHDATE;
		}
		/**
		 * Each setter's parameter differs from its field only in letter case, so the unqualified
		 * assignment writes the field.
		 */
		public void setAUTHDATE(String aUTHDATE) {
			AUTHDATE = aUTHDATE;
		}
		public String getAUTH_FLAG() {
			return AUTH_FLAG;
		}
		public void setAUTH_FLAG(String aUTH_FLAG) {
			AUTH_FLAG = aUTH_FLAG;
		}
		public String getCITY_PINYIN_URL() {
			return CITY_PINYIN_URL;
		}
		public void setCITY_PINYIN_URL(String cITY_PINYIN_URL) {
			CITY_PINYIN_URL = cITY_PINYIN_URL;
		}
		public String getECT_FLAG() {
			return ECT_FLAG;
		}
		public void setECT_FLAG(String eCT_FLAG) {
			ECT_FLAG = eCT_FLAG;
		}
		public String getFK_CITY_ID() {
			return FK_CITY_ID;
		}
		public void setFK_CITY_ID(String fK_CITY_ID) {
			FK_CITY_ID = fK_CITY_ID;
		}
		public String getINTRODUCTION_IMG_ID() {
			return INTRODUCTION_IMG_ID;
		}
		public void setINTRODUCTION_IMG_ID(String iNTRODUCTION_IMG_ID) {
			INTRODUCTION_IMG_ID = iNTRODUCTION_IMG_ID;
		}
		public String getNEW_PATH() {
			return NEW_PATH;
		}
		public void setNEW_PATH(String nEW_PATH) {
			NEW_PATH = nEW_PATH;
		}
		public String getORDER_FLAG() {
			return ORDER_FLAG;
		}
		public void setORDER_FLAG(String oRDER_FLAG) {
			ORDER_FLAG = oRDER_FLAG;
		}
		public String getPK_STATION_ID() {
			return PK_STATION_ID;
		}
		public void setPK_STATION_ID(String pK_STATION_ID) {
			PK_STATION_ID = pK_STATION_ID;
		}
		public String getPUBLIC_BUS_ROUTE() {
			return PUBLIC_BUS_ROUTE;
		}
		public void setPUBLIC_BUS_ROUTE(String pUBLIC_BUS_ROUTE) {
			PUBLIC_BUS_ROUTE = pUBLIC_BUS_ROUTE;
		}
		public String getRN() {
			return RN;
		}
		public void setRN(String rN) {
			RN = rN;
		}
		public String getSTATION_ADDRESS() {
			return STATION_ADDRESS;
		}
		public void setSTATION_ADDRESS(String sTATION_ADDRESS) {
			STATION_ADDRESS = sTATION_ADDRESS;
		}
		public String getSTATION_COUNT() {
			return STATION_COUNT;
		}
		public void setSTATION_COUNT(String sTATION_COUNT) {
			STATION_COUNT = sTATION_COUNT;
		}
		public String getSTATION_NAME() {
			return STATION_NAME;
		}
		public void setSTATION_NAME(String sTATION_NAME) {
			STATION_NAME = sTATION_NAME;
		}
		public String getTELPHONE() {
			return TELPHONE;
		}
		public void setTELPHONE(String tELPHONE) {
			TELPHONE = tELPHONE;
		}
		public String getFLAG() {
			return FLAG;
		}
		public void setFLAG(String fLAG) {
			FLAG = fLAG;
		}
		
		
		

}
}
