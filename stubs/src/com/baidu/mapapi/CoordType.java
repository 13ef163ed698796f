// Stand-in for the Baidu Map SDK's CoordType (coordinate system of LatLng values).
package com.baidu.mapapi;

public enum CoordType { BD09LL }
