/*
 * Holds a response whose detail is one station record: city and province ids and names, location
 * text, flags, counts, dates, contact text and evaluation figures. BusStationDetailBean only wraps
 * that single Detail next to whatever BaseResponseBean carries. Detail is a flat holder in which
 * every value is a String, null until set, with no parsing, defaults or checks. Flags, counts, day
 * spans and dates are all kept as text. Any caller that needs a number or a boolean converts it
 * itself and must handle null or malformed text.
 */
package com.melritix.trip.home.bean;

import com.melritix.trip.utils.BaseResponseBean;

import java.io.Serializable;

public class BusStationDetailBean extends BaseResponseBean implements Serializable {

	/**
	 * Fixed stream id for Java serialization of the outer bean; a stream written with a different
	 * value fails to deserialize.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * A single object, not a list; null until set, and getDetail returns this same instance rather
	 * than a copy.
	 */
	private Detail detail;

	public Detail getDetail() {
		return detail;
	}

	public void setDetail(Detail detail) {
		this.detail = detail;
	}

	/**
	 * Static nested, so a Detail can be built, held and serialized without any
	 * BusStationDetailBean instance.
	 */
	public static class Detail implements Serializable {

		/**
		 * Fields are package-private, so any class in com.melritix.trip.home.bean can read and write
		 * them without going through the accessors.
		 */
		String AGENT_FLAG;
		String AUTH_FLAG;
		/**
		 * Kept as a single String; this class neither splits nor parses it, so any coordinate
		 * handling happens in the caller.
		 */
		String BDMAP_COORDINATE;
		String BUSY_FLAG;
		/**
		 * Date held as text in whatever form it arrives; nothing here parses or compares it.
		 */
		String CAN_BOOK_DATE;
		String CITY_NAME;
		String CITY_PINYIN_URL;
		String ECT_FLAG;//是否支持电子票
		String FK_CITY_ID;
		String FK_PROVINCE_ID;
		String RECOMMEND_FLAG;
		String HOT_FLAG;
		String INTRODUCTION_IMG_ID;
		/**
		 * Another date held as text, separate from CAN_BOOK_DATE; the two are never related or
		 * compared in this class.
		 */
		String LASTDATE;
		String MAP_STATION_ID;
		String NEW_PATH;
		String ORDER_FLAG;//是否支持网上购票
		String PK_CITY_ID;
		String PK_IMAGE_ID;
		String PK_PROVINCES_ID;
		String PK_STATION_ID;
		/**
		 * Held as a String like every field here, so arithmetic on it needs parsing first and a
		 * null check when it is absent.
		 */
		String PRE_SELL_DAYS;
		String PROVINCES_CODE;
		String PROVINCES_NAME;
		String PUBLIC_BUS_ROUTE;
		String STATION_ADDRESS;
		/**
		 * STATION_COUNT and TIMETABLE_COUNT are Strings too; parse them before comparing, because
		 * text comparison puts "10" before "9".
		 */
		String STATION_COUNT;
		String TIMETABLE_COUNT;
		String STATION_NAME;
		String STATION_REMARK;
		String STATION_REMARK_STYLE;
		String STATION_TYPE;
		String TELPHONE;
		String TICKET_TIME;
		String TIMETABLE_FLAG;
		String	FLAG;
		/**
		 * stationSumEva and stationEvaNum have getters but no setters, so outside this package
		 * they can only be read; inside it they can be assigned directly.
		 */
		String stationSumEva;
		String stationEvaNum;
		public String getStationSumEva() {
			return stationSumEva;
		}
		public String getStationEvaNum() {
			return stationEvaNum;
		}
		public String getAGENT_FLAG() {
			return AGENT_FLAG;
		}
		public void setAGENT_FLAG(String AGENT_FLAG) {
			this.AGENT_FLAG = AGENT_FLAG;
		}
		public String getAUTH_FLAG() {
			return AUTH_FLAG;
		}
		public void setAUTH_FLAG(String AUTH_FLAG) {
			this.AUTH_FLAG = AUTH_FLAG;
		}
		public String getBDMAP_COORDINATE() {
			return BDMAP_COORDINATE;
		}
		public void setBDMAP_COORDINATE(String BDMAP_COORDINATE) {
			this.BDMAP_COORDINATE = BDMAP_COORDINATE;
		}
		public String getBUSY_FLAG() {
			return BUSY_FLAG;
		}
		public void setBUSY_FLAG(String BUSY_FLAG) {
			this.BUSY_FLAG = BUSY_FLAG;
		}
		public String getCAN_BOOK_DATE() {
			return CAN_BOOK_DATE;
		}
		public void setCAN_BOOK_DATE(String CAN_BOOK_DATE) {
			this.CAN_BOOK_DATE = CAN_BOOK_DATE;
		}
		public String getCITY_NAME() {
			return CITY_NAME;
		}
		public void setCITY_NAME(String CITY_NAME) {
			this.CITY_NAME = CITY_NAME;
		}
		public String getCITY_PINYIN_URL() {
			return CITY_PINYIN_URL;
		}
		public void setCITY_PINYIN_URL(String CITY_PINYIN_URL) {
			this.CITY_PINYIN_URL = CITY_PINYIN_URL;
		}
		public String getECT_FLAG() {
			return ECT_FLAG;
		}
		public void setECT_FLAG(String ECT_FLAG) {
			this.ECT_FLAG = ECT_FLAG;
		}
		public String getFK_CITY_ID() {
			return FK_CITY_ID;
		}
		public void setFK_CITY_ID(String FK_CITY_ID) {
			this.FK_CITY_ID = FK_CITY_ID;
		}
		public String getFK_PROVINCE_ID() {
			return FK_PROVINCE_ID;
		}
		public void setFK_PROVINCE_ID(String FK_PROVINCE_ID) {
			this.FK_PROVINCE_ID = FK_PROVINCE_ID;
		}
		public String getHOT_FLAG() {
			return HOT_FLAG;
		}
		public void setHOT_FLAG(String HOT_FLAG) {
			this.HOT_FLAG = HOT_FLAG;
		}
		public String getINTRODUCTION_IMG_ID() {
			return INTRODUCTION_IMG_ID;
		}
		public void setINTRODUCTION_IMG_ID(String INTRODUCTION_IMG_ID) {
			this.INTRODUCTION_IMG_ID = INTRODUCTION_IMG_ID;
		}
		public String getLASTDATE() {
			return LASTDATE;
		}
		public void setLASTDATE(String LASTDATE) {
			this.LASTDATE = LASTDATE;
		}
		public String getMAP_STATION_ID() {
			return MAP_STATION_ID;
		}
		public void setMAP_STATION_ID(String MAP_STATION_ID) {
			this.MAP_STATION_ID = MAP_STATION_ID;
		}
		public String getNEW_PATH() {
			return NEW_PATH;
		}
		public void setNEW_PATH(String NEW_PATH) {
			this.NEW_PATH = NEW_PATH;
		}
		public String getORDER_FLAG() {
			return ORDER_FLAG;
		}
		public void setORDER_FLAG(String ORDER_FLAG) {
			this.ORDER_FLAG = ORDER_FLAG;
		}
		public String getPK_CITY_ID() {
			return PK_CITY_ID;
		}
		public void setPK_CITY_ID(String PK_CITY_ID) {
			this.PK_CITY_ID = PK_CITY_ID;
		}
		public String getPK_IMAGE_ID() {
			return PK_IMAGE_ID;
		}
		public void setPK_IMAGE_ID(String PK_IMAGE_ID) {
			this.PK_IMAGE_ID = PK_IMAGE_ID;
		}
		public String getPK_PROVINCES_ID() {
			return PK_PROVINCES_ID;
		}
		public void setPK_PROVINCES_ID(String PK_PROVINCES_ID) {
			this.PK_PROVINCES_ID = PK_PROVINCES_ID;
		}
		public String getPK_STATION_ID() {
			return PK_STATION_ID;
		}
		public void setPK_STATION_ID(String PK_STATION_ID) {
			this.PK_STATION_ID = PK_STATION_ID;
		}
		public String getPRE_SELL_DAYS() {
			return PRE_SELL_DAYS;
		}
		public void setPRE_SELL_DAYS(String PRE_SELL_DAYS) {
			this.PRE_SELL_DAYS = PRE_SELL_DAYS;
		}
		public String getPROVINCES_CODE() {
			return PROVINCES_CODE;
		}
		public void setPROVINCES_CODE(String PROVINCES_CODE) {
			this.PROVINCES_CODE = PROVINCES_CODE;
		}
		public String getPROVINCES_NAME() {
			return PROVINCES_NAME;
		}
		public void setPROVINCES_NAME(String PROVINCES_NAME) {
			this.PROVINCES_NAME = PROVINCES_NAME;
		}
		public String getPUBLIC_BUS_ROUTE() {
			return PUBLIC_BUS_ROUTE;
		}
		public void setPUBLIC_BUS_ROUTE(String PUBLIC_BUS_ROUTE) {
			this.PUBLIC_BUS_ROUTE = PUBLIC_BUS_ROUTE;
		}
		public String getRECOMMEND_FLAG() {
			return RECOMMEND_FLAG;
		}
		public void setRECOMMEND_FLAG(String RECOMMEND_FLAG) {
			this.RECOMMEND_FLAG = RECOMMEND_FLAG;
		}
		public String getSTATION_ADDRESS() {
			return STATION_ADDRESS;
		}
		public void setSTATION_ADDRESS(String STATION_ADDRESS) {
			this.STATION_ADDRESS = STATION_ADDRESS;
		}
		public String getSTATION_COUNT() {
			return STATION_COUNT;
		}
		public void setSTATION_COUNT(String STATION_COUNT) {
			this.STATION_COUNT = STATION_COUNT;
		}
		public String getSTATION_NAME() {
			return STATION_NAME;
		}
		public void setSTATION_NAME(String STATION_NAME) {
			this.STATION_NAME = STATION_NAME;
		}
		public String getSTATION_REMARK() {
			return STATION_REMARK;
		}
		public void setSTATION_REMARK(String STATION_REMARK) {
			this.STATION_REMARK = STATION_REMARK;
		}
		public String getSTATION_REMARK_STYLE() {
			return STATION_REMARK_STYLE;
		}
		public void setSTATION_REMARK_STYLE(String STATION_REMARK_STYLE) {
			this.STATION_REMARK_STYLE = STATION_REMARK_STYLE;
		}
		public String getSTATION_TYPE() {
			return STATION_TYPE;
		}
		public void setSTATION_TYPE(String STATION_TYPE) {
			this.STATION_TYPE = STATION_TYPE;
		}
		public String getTELPHONE() {
			return TELPHONE;
		}
		public void setTELPHONE(String TELPHONE) {
			this.TELPHONE = TELPHONE;
		}
		public String getTICKET_TIME() {
			return TICKET_TIME;
		}
		public void setTICKET_TIME(String TICKET_TIME) {
			this.TICKET_TIME = TICKET_TIME;
		}
		public String getTIMETABLE_COUNT() {
			return TIMETABLE_COUNT;
		}
		/**
		 * The parameter name differs from the field only in letter case. Java names are
		 * case-sensitive, so the bare assignment writes the field, not the parameter. The same
		 * holds for setTIMETABLE_FLAG and setFLAG.
		 */
		public void setTIMETABLE_COUNT(String tIMETABLE_COUNT) {
			TIMETABLE_COUNT = tIMETABLE_COUNT;
		}
		public String getTIMETABLE_FLAG() {
			return TIMETABLE_FLAG;
		}
		public void setTIMETABLE_FLAG(String tIMETABLE_FLAG) {
			TIMETABLE_FLAG = tIMETABLE_FLAG;
		}
		public String getFLAG() {
			return FLAG;
		}
		public void setFLAG(String fLAG) {
			FLAG = fLAG;
		}
		

		
		

		}

}
