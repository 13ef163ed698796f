// Stand-in for the Baidu Map SDK's BitmapDescriptor: names the image; nothing is loaded or drawn.
package com.baidu.mapapi.map;

public class BitmapDescriptor {
    public final String assetName;

    BitmapDescriptor(String assetName) { this.assetName = assetName; }
}
