/*
 * Collects the parameters of a hotel list query as strings, one field per value, with plain
 * getters and setters and no checks. Every value stays null until it is set, and numeric values
 * such as price bounds or coordinates are kept as text. The class extends BaseResponseBean and is
 * Serializable.
 */
package com.melritix.hotel.search.bean;

import com.melritix.trip.utils.BaseResponseBean;

import java.io.Serializable;

public class HotelListParamsBean extends BaseResponseBean implements Serializable {
	private static final long serialVersionUID = 1L;
	
	private String pg;
	private String lsid;
	private String pageSize;
	private String keyId;
	private String keyName;      //关键字的名称
	private String keyType;
	/**
	 * The fields Latitude and Longitude start with a capital letter while their accessors are
	 * getLatitude and setLatitude, so code that maps by field name sees the capitalised key.
	 */
	private String Latitude; 	 //纬度
	private String Longitude; 	 //经度
	private String juli;
	private String minPrice; 
	private String maxPrice;
	private String px; 
	/**
	 * The field is priceSelec but its accessors are getPriceSelect and setPriceSelect; anything
	 * that reads the field by name sees the shorter spelling.
	 */
	private String priceSelec; 
	private String rank; 	 //星级
	
	public String getLatitude() {
		return Latitude;
	}
	public void setLatitude(String latitude) {
		Latitude = latitude;
	}
	public String getLongitude() {
		return Longitude;
	}
	public void setLongitude(String longitude) {
		Longitude = longitude;
	}
	public String getKeyName() {
		return keyName;
	}
	public void setKeyName(String keyName) {
		this.keyName = keyName;
	}
	public String getPriceSelect() {
		return priceSelec;
	}
	public void setPriceSelect(String PriceSelect) {
		this.priceSelec = PriceSelect;
	}
	public String getJuli() {
		return juli;
	}
	public void setJuli(String juli) {
		this.juli = juli;
	}
	public String getLsid() {
		return lsid;
	}
	public void setLsid(String lsid) {
		this.lsid = lsid;
	}
	public String getPageSize() {
		return pageSize;
	}
	public void setPageSize(String pageSize) {
		this.pageSize = pageSize;
	}
	public String getPg() {
		return pg;
	}
	public void setPg(String pg) {

		this.pg = pg;
	}
	public String getMaxPrice() {
		return maxPrice;
	}
	public void setMaxPrice(String maxPrice) {
		this.maxPrice = maxPrice;
	}
	public String getMinPrice() {
		return minPrice;
	}
	public void setMinPrice(String minPrice) {
		this.minPrice = minPrice;
	}
	public String getPx() {
		return px;
	}
	public void setPx(String px) {
		this.px = px;
	}
	public String getRank() {
		return rank;
	}
	public void setRank(String rank) {
		this.rank = rank;
	}
	public String getKeyType() {
		return keyType;
	}
	public void setKeyType(String keyType) {
		this.keyType = keyType;
	}
	public String getKeyId() {
		return keyId;
	}
	public void setKeyId(String keyId) {
		this.keyId = keyId;
	}
}
