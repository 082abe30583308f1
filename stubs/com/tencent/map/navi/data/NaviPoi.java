/*
 * Stand-in for the Tencent navigation SDK's NaviPoi, a route end point in degrees. Plain stand-in:
 * the Tencent navigation SDK is served by no registry, and it computes no road route.
 */
package com.tencent.map.navi.data;

public class NaviPoi {
    private double latitude;
    private double longitude;

    public NaviPoi(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }
}
