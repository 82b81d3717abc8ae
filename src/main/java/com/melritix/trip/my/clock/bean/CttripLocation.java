/*
 * Copies an AMap location into plain fields and can rebuild an AMapLocation from them. The
 * constructor reads fifteen values once. toLocation creates a new location with the stored
 * provider and sets the other fourteen back. A round trip therefore keeps only these values;
 * anything else the original location carried is lost.
 */
package com.melritix.trip.my.clock.bean;

import com.amap.api.location.AMapLocation;

/**
 * A location as plain fields, so it can be written to and read back from JSON.
 */
public class CttripLocation {
    private String provider;
    private double latitude;
    private double longitude;
    private long time;
    private float speed;
    private float bearing;
    private int errorCode;
    private String errorInfo;
    private String address;
    private String province;
    private String city;
    private String district;
    private String cityCode;
    private String road;
    private String street;

    /**
     * The values are read here once, so later changes to the given location are not seen.
     */
    public CttripLocation(AMapLocation location) {
        provider = location.getProvider();
        latitude = location.getLatitude();
        longitude = location.getLongitude();
        time = location.getTime();
        speed = location.getSpeed();
        bearing = location.getBearing();
        errorCode = location.getErrorCode();
        errorInfo = location.getErrorInfo();
        address = location.getAddress();
        province = location.getProvince();
        city = location.getCity();
        district = location.getDistrict();
        cityCode = location.getCityCode();
        road = location.getRoad();
        street = location.getStreet();
    }

    public AMapLocation toLocation() {
        // The provider is passed through the constructor; every other value is set through its
        // setter.
        AMapLocation location = new AMapLocation(provider);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setTime(time);
        location.setSpeed(speed);
        location.setBearing(bearing);
        location.setErrorCode(errorCode);
        location.setErrorInfo(errorInfo);
        location.setAddress(address);
        location.setProvince(province);
        location.setCity(city);
        location.setDistrict(district);
        location.setCityCode(cityCode);
        location.setRoad(road);
        location.setStreet(street);
        return location;
    }
}
