/*
 * Holds one location fix as strings: address parts from country down to district, road, address
 * and POI name, city and area codes, the coordinates, error code and info, and details such as
 * altitude, bearing, speed, accuracy, provider, time and location type. It is Serializable. Only
 * poiName, errorCode, latitude and longitude have setters; every other field has only a getter.
 */
package com.melritix.trip.my.clock.bean;

import java.io.Serializable;

public class LocationBean implements Serializable {
    private String country;
    private String province;
    private String city;
    private String cityCode;
    private String road;
    private String address;
    private String poiName;
    private String adCode;
    private String district;
    /**
     * Coordinates are kept as text, so callers must parse them before doing arithmetic, and an
     * unset value is null rather than zero.
     */
    private String longitude;
    private String latitude;
    /**
     * errorInfo and errorCode describe a failed fix; only errorCode has a setter, so errorInfo
     * stays null unless it is filled from outside this class.
     */
    private String errorInfo;
    private String errorCode;
    private String locationDetail;
    private String provider;

    /**
     * These motion and source fields have no setters here and keep their default null unless
     * assigned from outside this class.
     */
    private String altitude;
    private String bearing;
    private String speed;
    private String desc;
    private String time;
    private String locationType;
    private String accuracy;

    public String getCountry() {
        return country;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getRoad() {
        return road;
    }

    public String getAddress() {
        return address;
    }

    public String getAdCode() {
        return adCode;
    }

    public String getDistrict() {
        return district;
    }

    public String getPoiName() {
        return poiName;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getLocationDetail() {
        return locationDetail;
    }

    public String getAltitude() {
        return altitude;
    }

    public String getBearing() {
        return bearing;
    }

    public String getSpeed() {
        return speed;
    }

    public String getDesc() {
        return desc;
    }

    public String getTime() {
        return time;
    }

    public String getLocationType() {
        return locationType;
    }

    public String getAccuracy() {
        return accuracy;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getProvider() {
        return provider;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setPoiName(String poiName) {
        this.poiName = poiName;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }
}
