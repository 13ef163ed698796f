// Stand-in for the GeTui push SDK's IUserLoggerInterface (the SDK's debug log sink).
package com.igexin.sdk;

public interface IUserLoggerInterface {
    void log(String s);
}
