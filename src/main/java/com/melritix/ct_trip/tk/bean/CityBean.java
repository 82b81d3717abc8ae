/*
 * Holds one selectable place, either a station or a city-level entry, with display names, pinyin,
 * ids and a type flag. It is a plain serializable holder: setters store values unchanged and
 * getters return them. The STATION_TYPE and CITY_TYPE constants give the two values documented for
 * endTypeId.
 */
package com.melritix.ct_trip.tk.bean;

import java.io.Serializable;

public class CityBean implements Serializable {
    // 车站标记
    public static final String STATION_TYPE = "1";
    // 公共标记
    public static final String CITY_TYPE = "2";
    /**
     * A fixed serialVersionUID keeps previously serialized CityBean objects readable after
     * compatible changes to the class. Changing it makes old serialized data fail to deserialize
     * with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;
    /**
     * 城市名,
     */
    private String cityName;
    /**
     * 城市名,
     */
    private String cityNameDisplay;
    
    /**
     * 城市拼音,
     */
    private String cityPinyin;
    /**
     * 城市id,
     */
    private String cityId;
    /**
     * 城市描述声母标签,
     */
    private String cityNameDesc;
    /**
     * 城市详细描述,
     */
    private String cityPinyinDesc;

    /**
     * endPlace 类型 1:车站 2:公共
     */
    private String endTypeId;

    /**
     * 地图上城市的id
     */
    private String stationMapId;

    /**
     * 拼音第一个字母
     */
    private String firstLetter;

    /**
     * localYes, stationName and parentFlag are free strings with no documented values, and nothing
     * here restricts what they may hold.
     */
    private String localYes;

    private String stationName;
    private String parentFlag;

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

    /**
     * endTypeId is a string, so test it with STATION_TYPE.equals(...) or CITY_TYPE.equals(...)
     * rather than ==. Values other than "1" and "2" are stored without complaint.
     */
    public String getEndTypeId() {
        return endTypeId;
    }

    public void setEndTypeId(String endTypeId) {
        this.endTypeId = endTypeId;
    }

    /**
     * stationMapId is stored apart from cityId, and setting one never updates the other.
     */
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
}
