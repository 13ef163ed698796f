// Stand-in for the Baidu Map SDK's MyLocationConfiguration: how "my location" would be drawn. The
// stand-in map draws nothing, so nothing of it is kept.
package com.baidu.mapapi.map;

public class MyLocationConfiguration {
    public enum LocationMode { NORMAL }

    public MyLocationConfiguration(LocationMode mode, boolean enableDirection, BitmapDescriptor customMarker) {}
}
