// Stand-in for the Baidu Location SDK's BDAbstractLocationListener (not served here).
package com.baidu.location;

public abstract class BDAbstractLocationListener {
    public abstract void onReceiveLocation(BDLocation location);
}
