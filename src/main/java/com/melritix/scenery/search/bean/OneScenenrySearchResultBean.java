/*
 * Holds one search hit, which is a province, a city, a scenic spot or a not-found marker, in a
 * single serializable bean. resultType carries one of the TYPE_* string codes and tells a reader
 * which of the name, id and address fields describe the hit. Every field is set and read through
 * plain accessors with no checks, so any combination of fields may be filled or left null.
 */
package com.melritix.scenery.search.bean;

import java.io.Serializable;

public class OneScenenrySearchResultBean implements Serializable {
    /**
     * 表示查找的结果为省份信息
     */
    public static final String TYPE_PROVINCE = "1";
    /**
     * 表示查找的结果为城市信息
     */
    public static final String TYPE_CITY = "2";
    /**
     * 表示查找的结果为景点信息
     */
    public static final String TYPE_SCENERY = "3";
    /**
     * 表示查找的结果为没找到
     */
    public static final String TYPE_NOT_FOUND = "-1";

    /**
     * Pinyin spelling of the city, kept beside the display name cityName.
     */
    private String cityPinyin;
    /**
     * id值，景点id，城市id等都存在该字段中
     */
    private String pkTouristId;
    /**
     * Id of the city the hit belongs to, separate from pkTouristId, which holds the hit's own id.
     */
    private String cityId;
    private String cityName;
    private String provincesName;
    private String provinceId;
    /**
     * 标识该bean表示的结果类型，取值见TYPE_*常量
     */
    private String resultType;
    /**
     * 城市的的地址，省份的地址，或则是景点的地址
     */
    private String touristAddress;
    /**
     * Name of the scenic spot, or of the place when the hit is a province or city.
     */
    private String touristName;

    public String getTouristName() {
        return touristName;
    }

    public void setTouristName(String touristName) {
        this.touristName = touristName;
    }

    public String getProvincesName() {
        return provincesName;
    }

    public void setProvincesName(String provincesName) {
        this.provincesName = provincesName;
    }

    public String getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(String provinceId) {
        this.provinceId = provinceId;
    }

    public String getCityPinyin() {
        return cityPinyin;
    }

    public void setCityPinyin(String cityPinyin) {
        this.cityPinyin = cityPinyin;
    }

    public String getPkTouristId() {
        return pkTouristId;
    }

    public void setPkTouristId(String pkTouristId) {
        this.pkTouristId = pkTouristId;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    /**
     * The codes are Strings, so compare them with equals rather than ==; for example "2" means a
     * city and "-1" means nothing was found.
     */
    public String getResultType() {
        return resultType;
    }

    /**
     * Stores the value as given without checking it against the TYPE_* codes, and null is also
     * accepted.
     */
    public void setResultType(String resultType) {
        this.resultType = resultType;
    }

    public String getTouristAddress() {
        return touristAddress;
    }

    public void setTouristAddress(String touristAddress) {
        this.touristAddress = touristAddress;
    }

}
