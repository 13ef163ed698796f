// Stand-in for the Baidu Map SDK's BitmapDescriptor: an image for the map; nothing is loaded or drawn.
package com.baidu.mapapi.map;

public class BitmapDescriptor {
    BitmapDescriptor() {}
}
