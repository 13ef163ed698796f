// Stand-in for the GeTui push SDK's PushManager. There is no push server here: the client id is
// made once per install (a random id kept in the shared preferences "getui_stub") and push on/off
// is only logged.
package com.igexin.sdk;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class PushManager {
    private static final PushManager INSTANCE = new PushManager();

    private IUserLoggerInterface logger;

    public static PushManager getInstance() { return INSTANCE; }

    public void initialize(Context context) {
        log("initialize, clientid=" + getClientid(context));
    }

    public void setDebugLogger(Context context, IUserLoggerInterface logger) { this.logger = logger; }

    /** Never empty. */
    public String getClientid(Context context) {
        SharedPreferences sp = context.getSharedPreferences("getui_stub", Context.MODE_PRIVATE);
        String id = sp.getString("clientid", "");
        if (id.isEmpty()) {
            id = UUID.randomUUID().toString().replace("-", "");
            sp.edit().putString("clientid", id).apply();
        }
        return id;
    }

    public void turnOnPush(Context context) {
        log("turnOnPush");
    }

    public void turnOffPush(Context context) {
        log("turnOffPush");
    }

    private void log(String s) {
        if (logger != null) logger.log(s);
    }
}
