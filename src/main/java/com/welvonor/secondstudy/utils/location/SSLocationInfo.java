package com.welvonor.secondstudy.utils.location;

/**
 * A location fix: longitude and latitude in degrees.
 */
public class SSLocationInfo {
    public double longitude;
    public double latitude;

    public SSLocationInfo() {
    }

    /**
     * Longitude comes first, then latitude, e.g. (116.4, 39.9).
     */
    public SSLocationInfo(double longitude, double latitude) {
        this.longitude = longitude;
        this.latitude = latitude;
    }
}
