// Stand-in for the Baidu Map SDK's MarkerOptions: a marker at one point (not drawn).
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class MarkerOptions extends OverlayOptions {
    public MarkerOptions position(LatLng position) { return this; }
}
