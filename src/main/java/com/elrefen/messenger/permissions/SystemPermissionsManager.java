/*
 * Wraps the ContextCompat permission checks and the activity or fragment permission requests; the
 * permission managers call it with their permission lists and a SystemPermissionRequestCode, whose
 * index becomes the integer request code. Checks read the injected context, while requests go
 * through the given activity or fragment, so results arrive in that component's callback.
 */
package com.elrefen.messenger.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import javax.inject.Inject;

/**
 * Checks and requests Android runtime permissions.
 */
public class SystemPermissionsManager {
    public final Context context;

    @Inject
    public SystemPermissionsManager(Context context) {
        this.context = context;
    }

    public boolean hasPermission(String permission) {
        // checkSelfPermission returns an int, PERMISSION_DENIED when not granted, so anything
        // other than PERMISSION_GRANTED counts as missing.
        return ContextCompat.checkSelfPermission(context, permission)
                == PackageManager.PERMISSION_GRANTED;
    }

    public boolean isPermissionGranted(String permission) {
        return hasPermission(permission);
    }

    /** True only when every permission is granted. */
    public boolean hasPermissions(String[] permissions) {
        // Stops at the first missing permission; an empty array never enters the loop and yields
        // true.
        for (String permission : permissions) {
            if (!hasPermission(permission)) {
                return false;
            }
        }
        return true;
    }

    public boolean arePermissionsGranted(String[] permissions) {
        return hasPermissions(permissions);
    }

    public void requestPermissionsFromActivity(@NonNull Activity activity, String[] permissions,
            SystemPermissionRequestCode requestCode) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode.getIndex());
    }

    public void requestPermissions(@NonNull Activity activity, String[] permissions,
            SystemPermissionRequestCode requestCode) {
        requestPermissionsFromActivity(activity, permissions, requestCode);
    }

    public void requestPermissionsFromFragment(@NonNull Fragment fragment, String[] permissions,
            SystemPermissionRequestCode requestCode) {
        // Uses the fragment's own request so the result is delivered to that fragment's callback
        // rather than only to its activity.
        fragment.requestPermissions(permissions, requestCode.getIndex());
    }
}
