// Stand-in for the AMap 3D map SDK's LatLng (com.amap.api.maps.model; the 3D SDK is not served beside map2d).
package com.amap.api.maps.model;

public class LatLng {
    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
