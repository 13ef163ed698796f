// Stand-in for the Baidu Map SDK's BikingRouteLine: here one straight line from start to end.
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.model.LatLng;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class BikingRouteLine {
    private final List<LatLng> wayPoints;

    BikingRouteLine(LatLng start, LatLng end) {
        wayPoints = Collections.unmodifiableList(Arrays.asList(start, end));
    }

    /** The points the route passes, start first and end last. */
    public List<LatLng> getWayPoints() { return wayPoints; }
}
