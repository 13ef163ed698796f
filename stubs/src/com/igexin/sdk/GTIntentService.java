// Stand-in for the GeTui push SDK's GTIntentService: the service whose callbacks the SDK calls with
// push events. There is no push server here; tests and the app's start play its part with
// deliver(), which hands a message to the app's service as the SDK would.
package com.igexin.sdk;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.os.IBinder;

import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTPushMessage;
import com.igexin.sdk.message.GTTransmitMessage;

public abstract class GTIntentService extends Service {
    public static final String EXTRA_MESSAGE = "gt_message";
    public static final String EXTRA_CLICKED = "gt_clicked";

    /**
     * What the SDK does with a message for the app: with initialize(Context) it finds the app's
     * subclass of this service among the services of the app's manifest (no register call) and
     * starts it with the message; clicked marks a notification message the user tapped. Returns
     * the intent started, or null when the manifest names no such service.
     */
    public static Intent deliver(Context context, GTPushMessage msg, boolean clicked) throws Exception {
        ServiceInfo[] services = context.getPackageManager()
                .getPackageInfo(context.getPackageName(), PackageManager.GET_SERVICES).services;
        for (ServiceInfo s : services == null ? new ServiceInfo[0] : services) {
            if (GTIntentService.class.isAssignableFrom(Class.forName(s.name))) {
                Intent intent = new Intent().setClassName(context, s.name)
                        .putExtra(EXTRA_MESSAGE, msg).putExtra(EXTRA_CLICKED, clicked);
                context.startService(intent);
                return intent;
            }
        }
        return null;
    }

    /** Hands the message the service was started with to its callback. */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Object msg = intent == null ? null : intent.getSerializableExtra(EXTRA_MESSAGE);
        if (msg instanceof GTTransmitMessage) {
            onReceiveMessageData(this, (GTTransmitMessage) msg);
        } else if (msg instanceof GTNotificationMessage && intent.getBooleanExtra(EXTRA_CLICKED, false)) {
            onNotificationMessageClicked(this, (GTNotificationMessage) msg);
        } else if (msg instanceof GTNotificationMessage) {
            onNotificationMessageArrived(this, (GTNotificationMessage) msg);
        } else if (msg instanceof GTCmdMessage) {
            onReceiveCommandResult(this, (GTCmdMessage) msg);
        }
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) { return null; }

    public abstract void onReceiveServicePid(Context context, int pid);

    public abstract void onReceiveClientId(Context context, String clientid);

    public abstract void onReceiveOnlineState(Context context, boolean online);

    public abstract void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage);

    public abstract void onReceiveMessageData(Context context, GTTransmitMessage msg);

    public abstract void onNotificationMessageArrived(Context context, GTNotificationMessage msg);

    public abstract void onNotificationMessageClicked(Context context, GTNotificationMessage msg);
}
