// Stand-in for the Baidu Location SDK's LocationClient. There is no device here: the fix comes from
// JVM system properties, read at each fix:
//   baidu.location.city (default 杭州市, where the backend stand-in's orders are), baidu.location.lat (30.274),
//   baidu.location.lng (120.155), baidu.location.direction (0).
// Fixes are delivered on the main looper, one per start() and then one per scan span (>= 1000 ms)
// until stop().
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    private final Runnable fix = new Runnable() {
        @Override
        public void run() {
            if (!started) return;
            BDLocation location = currentLocation();
            for (BDAbstractLocationListener l : new ArrayList<>(listeners)) l.onReceiveLocation(location);
            if (option.scanSpan >= 1000) handler.postDelayed(this, option.scanSpan);
        }
    };

    public LocationClient(Context context) {}

    public void registerLocationListener(BDAbstractLocationListener listener) { listeners.add(listener); }

    public void setLocOption(LocationClientOption option) { this.option = option; }

    public void start() {
        started = true;
        handler.removeCallbacks(fix);
        handler.post(fix);
    }

    public void stop() {
        started = false;
        handler.removeCallbacks(fix);
    }

    static BDLocation currentLocation() {
        return new BDLocation(
                System.getProperty("baidu.location.city", "杭州市"),
                Double.parseDouble(System.getProperty("baidu.location.lat", "30.274")),
                Double.parseDouble(System.getProperty("baidu.location.lng", "120.155")),
                Float.parseFloat(System.getProperty("baidu.location.direction", "0")));
    }
}
