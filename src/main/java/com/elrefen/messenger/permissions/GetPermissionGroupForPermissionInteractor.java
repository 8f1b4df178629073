/*
 * Looks up the Android permission group for a permission name in a static table filled once when
 * the class loads. The table covers microphone, phone, location, contacts and storage permissions.
 */
package com.elrefen.messenger.permissions;

import android.Manifest;
import android.annotation.TargetApi;
import android.os.Build;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

@TargetApi(Build.VERSION_CODES.M)
public class GetPermissionGroupForPermissionInteractor implements GetPermissionGroupForPermission {

    /**
     * Several permissions share one group, so the map is many-to-one; for example, READ_CONTACTS
     * and WRITE_CONTACTS both map to CONTACTS.
     */
    public static final Map<String, String> permissionGroups = new HashMap<>();

    static {
        permissionGroups.put(Manifest.permission.RECORD_AUDIO, Manifest.permission_group.MICROPHONE);
        permissionGroups.put(Manifest.permission.CALL_PHONE, Manifest.permission_group.PHONE);
        permissionGroups.put(Manifest.permission.READ_PHONE_STATE, Manifest.permission_group.PHONE);
        permissionGroups.put(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission_group.LOCATION);
        permissionGroups.put(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission_group.LOCATION);
        permissionGroups.put(Manifest.permission.READ_CONTACTS, Manifest.permission_group.CONTACTS);
        permissionGroups.put(Manifest.permission.WRITE_CONTACTS,
                Manifest.permission_group.CONTACTS);
        permissionGroups.put(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission_group.STORAGE);
        permissionGroups.put(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission_group.STORAGE);
    }

    @Inject
    public GetPermissionGroupForPermissionInteractor() {
    }

    @Override
    public String execute(String permission) {
        // A permission missing from the table, or null, returns null, because HashMap.get gives
        // null for absent keys and accepts a null key.
        return permissionGroups.get(permission);
    }
}
