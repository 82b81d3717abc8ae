package com.melritix.trip.my.clock.bean;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

/**
 * Unlike LocationBean, this class is not Serializable. toString, equals and hashCode are native,
 * so hash-based collections rely on those staying consistent with each other.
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
     * Only four fields are set here. userId and speed stay null until their setters are called.
     */
    public RecordLocation(String latitude, String longitude, String time, String bearing) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.time = time;
        this.bearing = bearing;
    }

    native public String getUserId();

    native public void setUserId(String userId);

    native public String getLatitude();

    native public void setLatitude(String latitude);

    native public String getLongitude();

    native public void setLongitude(String longitude);

    native public String getTime();

    native public void setTime(String time);

    native public String getBearing();

    native public void setBearing(String bearing);

    native public String getSpeed();

    native public void setSpeed(String speed);

    @Override
    native public String toString();

    @Override
    native public boolean equals(Object o);

    @Override
    native public int hashCode();
}
