// Stand-in for the Baidu Map SDK's PolylineOptions: a line through points (its color and width
// only style the drawing and are ignored).
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class PolylineOptions extends OverlayOptions {
    private List<LatLng> points = new ArrayList<>();

    public PolylineOptions points(List<LatLng> points) { this.points = new ArrayList<>(points); return this; }
    public PolylineOptions color(int color) { return this; }
    public PolylineOptions width(int width) { return this; }

    public List<LatLng> getPoints() { return points; }
}
