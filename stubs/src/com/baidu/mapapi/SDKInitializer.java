// Stand-in for the Baidu Map SDK's SDKInitializer: the stand-in map needs no set-up, so these
// calls do nothing (its points are BD09LL throughout).
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {
    public static void initialize(Context ctx) {}

    public static void setCoordType(CoordType type) {}
}
