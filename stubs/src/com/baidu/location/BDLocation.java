// Stand-in for the Baidu Location SDK's BDLocation: one location fix.
package com.baidu.location;

/**
 * Fixed at construction, unlike the SDK's BDLocation, which has setters.
 */
public class BDLocation {
    private final String city;
    private final double latitude;
    private final double longitude;
    private final float direction;

    public BDLocation(String city, double latitude, double longitude, float direction) {
        this.city = city;
        this.latitude = latitude;
        this.longitude = longitude;
        this.direction = direction;
    }

    public String getCity() { return city; }
    public double getLatitude() { return latitude; }
    public double getLongitude() { return longitude; }
    public float getDirection() { return direction; }
}
