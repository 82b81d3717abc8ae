/*
 * Represents one recorded position sample: coordinates, time, bearing and speed, plus a user id,
 * all as strings. An instance is built with four core values and completed through setters, and
 * value equality over all six fields makes equal samples collapse in hash-based collections.
 */
package com.melritix.trip.my.clock.bean;

import a.does.not.Exists0;

import android.os.Build;
import android.text.TextUtils;

import com.ali.fixHelper;

import java.util.Arrays;

/**
 * Unlike LocationBean, this class is not Serializable. equals and hashCode agree: both use every
 * field.
 */
public class RecordLocation {
    private String userId;
    private String latitude;
    private String longitude;
    private String time;
    private String bearing;
    private String speed;

    static {
        fixHelper.fixfunc(new int[]{15246, 15247, 15248, 15249, 15250, 15251, 15252, 15253, 15254, 15255, 15256, 15257,
                15258, 15259, 15260, 15261});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Sets only latitude, longitude, time and bearing. userId and speed stay null until setUserId
     * or setSpeed is called, and those nulls take part in equals and hashCode.
     */
    public RecordLocation(String latitude, String longitude, String time, String bearing) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.time = time;
        this.bearing = bearing;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getBearing() {
        return bearing;
    }

    public void setBearing(String bearing) {
        this.bearing = bearing;
    }

    public String getSpeed() {
        return speed;
    }

    public void setSpeed(String speed) {
        this.speed = speed;
    }

    @Override
    public String toString() {
        return "RecordLocation{userId='" + userId + "', latitude='" + latitude + "', longitude='" + longitude
                + "', time='" + time + "', bearing='" + bearing + "', speed='" + speed + "'}";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass instead of using instanceof means a subclass instance is never equal
        // to a plain RecordLocation, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        RecordLocation other = (RecordLocation) o;
        // TextUtils.equals treats two nulls as equal, so two samples that both lack a speed still
        // match when their other fields do.
        return TextUtils.equals(userId, other.userId) && TextUtils.equals(latitude, other.latitude)
                && TextUtils.equals(longitude, other.longitude) && TextUtils.equals(time, other.time)
                && TextUtils.equals(bearing, other.bearing) && TextUtils.equals(speed, other.speed);
    }

    @Override
    public int hashCode() {
        // Arrays.hashCode accepts null elements, so unset fields hash without error. Every field
        // is mutable, so changing one after the object goes into a HashSet or becomes a HashMap
        // key leaves it filed under its old hash.
        return Arrays.hashCode(new Object[]{userId, latitude, longitude, time, bearing, speed});
    }
}
