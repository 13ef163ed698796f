// Stand-in for the maker's PermissionResult (com.android.huangl.permission, not published): told
// whether the permissions asked under a request code were granted.
package com.android.huangl.permission;

public interface PermissionResult {
    void result(int code);

    void faild(int code);
}
