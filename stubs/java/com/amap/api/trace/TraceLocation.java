// Stand-in for the AMap track-correction SDK's TraceLocation (com.amap.api.trace, part of the 3D SDK, not served):
// one raw position of a track.
package com.amap.api.trace;

public class TraceLocation {
    private double latitude;
    private double longitude;

    public TraceLocation(double latitude, double longitude, float speed, float bearing, long time) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
