// Stand-in for the GeTui push SDK's GTPushMessage: what every push message carries.
package com.igexin.sdk.message;

public class GTPushMessage implements java.io.Serializable {
    public String appid;
    public String taskId;
    public String clientId;
    public String pkgName;
}
