// Stand-in for the GeTui push SDK's GTTransmitMessage: a pass-through message with a raw payload.
package com.igexin.sdk.message;

public class GTTransmitMessage extends GTPushMessage {
    public byte[] payload;
    public String payloadId;
}
