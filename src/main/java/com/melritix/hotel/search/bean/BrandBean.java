/*
 * Pairs a chosen StarAndBrandBean.HotelInfo with two int tab indices. HotelInfo is Serializable
 * too, so the whole object can go through Java serialization.
 */
package com.melritix.hotel.search.bean;

import com.melritix.hotel.search.bean.StarAndBrandBean.HotelInfo;

import java.io.Serializable;

public class BrandBean implements Serializable {
	private static final long serialVersionUID = 1L;
	
	private HotelInfo hotelInfo; 
	/**
	 * Both indices are 0 until set.
	 */
	private int firstTabIndex;
	private int thirdTabIndex;
	public HotelInfo getHotelInfo() {
		return hotelInfo;
	}
	public void setHotelInfo(HotelInfo hotelInfo) {
		this.hotelInfo = hotelInfo;
	}
	public int getFirstTabIndex() {
		return firstTabIndex;
	}
	public void setFirstTabIndex(int firstTabIndex) {
		this.firstTabIndex = firstTabIndex;
	}
	public int getThirdTabIndex() {
		return thirdTabIndex;
	}
	public void setThirdTabIndex(int thirdTabIndex) {
		this.thirdTabIndex = thirdTabIndex;
	}
}
