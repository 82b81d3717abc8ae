/*
 * Holds one location fix, with every value kept as a String. It has address parts (country down to
 * road and POI name), fix data (latitude, longitude, altitude, bearing, speed, accuracy, time,
 * provider and type), and an error code with its info. Only poiName, errorCode, latitude and
 * longitude have setters; the other fields stay null unless they are filled from outside. Because
 * it is Serializable, it can be put into an Intent extra or a Bundle.
 */
package com.melritix.ct_trip.my.clock.bean;

import java.io.Serializable;

public class LocationBean implements Serializable {

    private String country;
    private String province;
    private String city;
    private String cityCode;
    private String road;
    private String address;
    private String adCode;
    private String district;
    private String poiName;
    /**
     * Both error values are strings, so any numeric comparison on the code needs the caller to
     * parse it first.
     */
    private String errorInfo;
    private String errorCode;

    private String locationDetail;
    private String altitude;
    private String bearing;
    private String speed;
    private String desc;
    private String time;
    private String locationType;
    private String accuracy;
    /**
     * The coordinates are strings, so callers must convert them before doing any arithmetic. A
     * null or malformed value only fails when it is parsed.
     */
    private String latitude;
    private String provider;
    private String longitude;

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

    /**
     * These four setters are the only way to change a field from code; every other field is
     * read-only here.
     */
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
