// Stand-in for Umeng's MobclickAgent (usage statistics). The served Umeng SDK fails class
// verification on this JVM and would send to servers that cannot be reached, so these calls do
// nothing.
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {
    public enum PageMode { LEGACY_MANUAL }

    public static void setPageCollectionMode(PageMode mode) {}

    public static void onResume(Context context) {}

    public static void onPause(Context context) {}

    public static void onProfileSignIn(String userId) {}

    public static void onProfileSignOff() {}
}
