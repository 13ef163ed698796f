// Stand-in for the maker's Permission (com.android.huangl.permission, not published): asks Android
// for the permissions not yet granted. When all are granted already, result(code) is called at once.
// Otherwise the request is made through the activity (for a fragment: its host activity), whose
// onRequestPermissionsResult must forward to onRequestPermissionsResult(code) or
// onFaildRPermissionsResult(code) here, as BaseActivity does.
package com.android.huangl.permission;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Permission {
    private static final Map<Integer, PermissionResult> pending = new HashMap<>();

    private final Activity activity;
    private final Fragment fragment;
    private int requestCode;
    private final List<String> permissions = new ArrayList<>();
    private PermissionResult result;

    private Permission(Activity activity, Fragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    public static Permission with(Activity activity) { return new Permission(activity, null); }

    public static Permission with(Fragment fragment) { return new Permission(null, fragment); }

    public Permission addRequestCode(int code) { requestCode = code; return this; }

    public Permission addPermissions(String... names) {
        Collections.addAll(permissions, names);
        return this;
    }

    public Permission addInterface(PermissionResult result) { this.result = result; return this; }

    public void submit() {
        // A fragment's own permission results are not forwarded by the app, so its host asks.
        Activity host = activity != null ? activity : fragment.requireActivity();
        List<String> missing = new ArrayList<>();
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(host, p) != PackageManager.PERMISSION_GRANTED) missing.add(p);
        }
        if (missing.isEmpty()) {
            if (result != null) result.result(requestCode);
            return;
        }
        pending.put(requestCode, result);
        ActivityCompat.requestPermissions(host, missing.toArray(new String[0]), requestCode);
    }

    /** All asked permissions were granted. */
    public static void onRequestPermissionsResult(int code) {
        PermissionResult r = pending.remove(code);
        if (r != null) r.result(code);
    }

    /** At least one asked permission was refused. */
    public static void onFaildRPermissionsResult(int code) {
        PermissionResult r = pending.remove(code);
        if (r != null) r.faild(code);
    }
}
