// Stand-in for the Baidu Map SDK's BaiduMap. Nothing is rendered: it keeps what it is given
// (overlays, my-location data, map status) so that it can be read back; the my-location
// configuration only styles the drawing and is ignored.
package com.baidu.mapapi.map;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BaiduMap {
    private final List<OverlayOptions> overlays = new ArrayList<>();
    private boolean myLocationEnabled;
    private MyLocationData myLocationData;
    private MapStatus mapStatus;

    BaiduMap() {}

    public void setMyLocationEnabled(boolean enabled) { myLocationEnabled = enabled; }
    public boolean isMyLocationEnabled() { return myLocationEnabled; }

    public void setMyLocationData(MyLocationData data) { myLocationData = data; }
    public MyLocationData getMyLocationData() { return myLocationData; }

    public void setMyLocationConfiguration(MyLocationConfiguration config) {}

    public void addOverlay(OverlayOptions options) { overlays.add(options); }
    public List<OverlayOptions> getOverlays() { return Collections.unmodifiableList(overlays); }

    /** Removes all overlays. */
    public void clear() { overlays.clear(); }

    public void setMapStatus(MapStatusUpdate update) { mapStatus = update.status; }
    /** Null until a status is set. */
    public MapStatus getMapStatus() { return mapStatus; }
}
