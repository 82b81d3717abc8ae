/*
 * Describes one city or station as a flat set of string fields, with getters and setters and no
 * logic beyond a shallow clone. It is Serializable with a fixed serialVersionUID and also
 * Cloneable, so copies can be made in memory or written out. The three-argument constructor fills
 * only the id, name and type; every other field stays null.
 */
package com.melritix.trip.tk.bean;

import java.io.Serializable;

public class CityBean implements Serializable,Cloneable{

	/**
	 * A fixed value lets previously serialized instances still load after compatible edits to the
	 * class. Changing it makes such data fail with InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * Both constants are Strings, so comparing endTypeId against them must use equals rather than
	 * ==.
	 */
	public static final String CITY_TYPE="2";
	public static final String STATION_TYPE="1";
	private String cityId;
	private String cityNameDesc;
	private String cityName;
	private String cityNameDisplay;
	private String cityPinyin;
	private String cityPinyinDesc;
	private String endTypeId;
	private String stationMapId;
	private String firstLetter;
	private String localYes;
	private String stationName;
	private String parentFlag;
	private String provinceName;
	private String upName;
	public String getCityId() {
		return cityId;
	}
	public void setCityId(String cityId) {
		this.cityId = cityId;
	}
	public String getCityNameDesc() {
		return cityNameDesc;
	}
	public void setCityNameDesc(String cityNameDesc) {
		this.cityNameDesc = cityNameDesc;
	}
	public String getCityName() {
		return cityName;
	}
	public void setCityName(String cityName) {
		this.cityName = cityName;
	}
	public String getCityNameDisplay() {
		return cityNameDisplay;
	}
	public void setCityNameDisplay(String cityNameDisplay) {
		this.cityNameDisplay = cityNameDisplay;
	}
	public String getCityPinyin() {
		return cityPinyin;
	}
	public void setCityPinyin(String cityPinyin) {
		this.cityPinyin = cityPinyin;
	}
	public String getCityPinyinDesc() {
		return cityPinyinDesc;
	}
	public void setCityPinyinDesc(String cityPinyinDesc) {
		this.cityPinyinDesc = cityPinyinDesc;
	}
	public String getEndTypeId() {
		return endTypeId;
	}
	public void setEndTypeId(String endTypeId) {
		this.endTypeId = endTypeId;
	}
	public String getStationMapId() {
		return stationMapId;
	}
	public void setStationMapId(String stationMapId) {
		this.stationMapId = stationMapId;
	}
	public String getFirstLetter() {
		return firstLetter;
	}
	public void setFirstLetter(String firstLetter) {
		this.firstLetter = firstLetter;
	}
	public String getLocalYes() {
		return localYes;
	}
	public void setLocalYes(String localYes) {
		this.localYes = localYes;
	}
	public CityBean() {
		super();
	}
	
	/**
	 * type is copied straight into endTypeId with no check; passing CITY_TYPE, for example, yields
	 * endTypeId "2".
	 */
	public CityBean(String cityId, String cityName,String type) {
		super();
		this.cityId = cityId;
		this.cityName = cityName;
	    this.endTypeId =type;
		
	}
	public String getStationName() {
		return stationName;
	}
	public void setStationName(String stationName) {
		this.stationName = stationName;
	}
	public String getParentFlag() {
		return parentFlag;
	}
	public void setParentFlag(String parentFlag) {
		this.parentFlag = parentFlag;
	}
	public String getProvinceName() {
		return provinceName;
	}
	public void setProvinceName(String provinceName) {
		this.provinceName = provinceName;
	}
	public String getUpName() {
		return upName;
	}
	public void setUpName(String upName) {
		this.upName = upName;
	}
	
    /**
     * super.clone copies each field by reference, and since every instance field is an immutable
     * String, the copy is independent in practice. As the class is Cloneable the catch should not
     * fire, but if it did the method would return null. Callers must cast the Object result to
     * CityBean.
     */
    public Object clone() {  
    	CityBean o = null;  
        try {  
            o = (CityBean) super.clone();  
        } catch (CloneNotSupportedException e) {  
            e.printStackTrace();    
        }  
        return o;    
    }  
}
