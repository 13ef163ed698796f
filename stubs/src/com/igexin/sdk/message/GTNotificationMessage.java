// Stand-in for the GeTui push SDK's GTNotificationMessage: a notification shown or clicked.
package com.igexin.sdk.message;

public class GTNotificationMessage extends GTPushMessage {
    public String messageId;
    public String title;
    public String content;
}
