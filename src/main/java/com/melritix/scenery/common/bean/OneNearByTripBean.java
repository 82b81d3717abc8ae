package com.melritix.scenery.common.bean;

import java.util.List;

/**
 * Unlike the other beans, this one is not Serializable, so ObjectOutputStream cannot write it.
 */
public class OneNearByTripBean {
	private List<String> smallImgList;
	private String cityNameDesc;
	private String touristId;
	private String touristName;
	private String touristGrade;
	private String touristSummary;
	private String marketPrice;
	private String minPrice;
	private List<String> touristUrlList;
	/**
	 * Explicit no-arg constructor; unlike the implicit one, it remains if other constructors are
	 * added.
	 */
	public OneNearByTripBean(){}
	/**
	 * @return the smallImgList
	 */
	public List<String> getSmallImgList() {
		// Returns the stored list itself, so edits made through it change this bean; the same
		// holds for touristUrlList.
		return smallImgList;
	}
	/**
	 * @param smallImgList the smallImgList to set
	 */
	public void setSmallImgList(List<String> smallImgList) {
		this.smallImgList = smallImgList;
	}
	/**
	 * @return the cityNameDesc
	 */
	public String getCityNameDesc() {
		// cityNameDesc has no setter, so only field-level reflection can fill it; otherwise it
		// stays null.
		return cityNameDesc;
	}
	public String getTouristId() {
		return touristId;
	}
	public void setTouristId(String touristId) {
		this.touristId = touristId;
	}
	/**
	 * @return the touristName
	 */
	public String getTouristName() {
		return touristName;
	}
	/**
	 * @param touristName the touristName to set
	 */
	public void setTouristName(String touristName) {
		this.touristName = touristName;
	}
	/**
	 * @return the touristGrade
	 */
	public String getTouristGrade() {
		return touristGrade;
	}
	/**
	 * @param touristGrade the touristGrade to set
	 */
	public void setTouristGrade(String touristGrade) {
		this.touristGrade = touristGrade;
	}
	/**
	 * @return the touristSummary
	 */
	public String getTouristSummary() {
		return touristSummary;
	}
	/**
	 * @param touristSummary the touristSummary to set
	 */
	public void setTouristSummary(String touristSummary) {
		this.touristSummary = touristSummary;
	}
	/**
	 * @return the marketPrice
	 */
	public String getMarketPrice() {
		return marketPrice;
	}
	/**
	 * @param marketPrice the marketPrice to set
	 */
	public void setMarketPrice(String marketPrice) {
		this.marketPrice = marketPrice;
	}
	/**
	 * @return the minPrice
	 */
	public String getMinPrice() {
		return minPrice;
	}
	/**
	 * @param minPrice the minPrice to set
	 */
	public void setMinPrice(String minPrice) {
		this.minPrice = minPrice;
	}
	/**
	 * @return the touristUrlList
	 */
	public List<String> getTouristUrlList() {
		return touristUrlList;
	}
	/**
	 * @param touristUrlList the touristUrlList to set
	 */
	public void setTouristUrlList(List<String> touristUrlList) {
		this.touristUrlList = touristUrlList;
	}
	
	

}
