// Stand-in for Umeng's UMConfigure (analytics setup). The served Umeng SDK fails class verification
// on this JVM and would send to servers that cannot be reached, so these calls do nothing.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    public static void init(Context context, int deviceType, String pushSecret) {}

    public static void setLogEnabled(boolean enabled) {}

    public static void setProcessEvent(boolean enabled) {}
}
