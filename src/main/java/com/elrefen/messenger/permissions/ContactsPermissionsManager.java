/*
 * Tracks the contacts permission flow for an account and checks and requests READ_CONTACTS and
 * WRITE_CONTACTS together. Its state is two preference flags. The asked flag is read by
 * shouldAskPermissions and set by markPermissionsAsked and disableSync. The granted flag is set by
 * markPermissionsGranted and cleared by disableSync. Checks and requests go to the system
 * permissions manager, using one of two request codes so that a result after choosing the local
 * agenda can be told apart.
 */
package com.elrefen.messenger.permissions;

import android.Manifest;
import android.app.Activity;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.elrefen.commons.storage.AccountDependant;

import javax.inject.Inject;

public class ContactsPermissionsManager {
    public static final String[] permissions =
            {Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS};
    public final SharedPreferences preferences;
    public final SystemPermissionsManager systemPermissionsManager;

    @Inject
    public ContactsPermissionsManager(@AccountDependant SharedPreferences preferences,
            SystemPermissionsManager systemPermissionsManager) {
        this.preferences = preferences;
        this.systemPermissionsManager = systemPermissionsManager;
    }

    public boolean shouldAskPermissions() {
        // With no stored value the default false makes this return true, so a new account is asked
        // until markPermissionsAsked or disableSync runs.
        return !preferences.getBoolean("contacts_permissions_already_asked", false);
    }

    public void markPermissionsAsked() {
        // apply updates the in-memory preferences at once and writes to disk later, so a following
        // shouldAskPermissions already returns false.
        preferences.edit()
                .putBoolean("contacts_permissions_already_asked", true)
                .apply();
    }

    public boolean hasPermissions() {
        // Reports the live system grant; the stored granted flag is not consulted here.
        return systemPermissionsManager.hasPermissions(permissions);
    }

    public void markPermissionsGranted() {
        preferences.edit()
                .putBoolean("contacts_permissions_already_granted",
                        true)
                .apply();
    }

    public void requestPermissions(@NonNull Activity activity) {
        systemPermissionsManager.requestPermissionsFromActivity(activity, permissions,
                SystemPermissionRequestCode.CONTACTS);
    }

    public void requestPermissions(@NonNull Fragment fragment) {
        systemPermissionsManager.requestPermissionsFromFragment(fragment, permissions,
                SystemPermissionRequestCode.CONTACTS);
    }

    public void requestPermissionsForLocalAgenda(@NonNull Activity activity) {
        systemPermissionsManager.requestPermissionsFromActivity(activity, permissions,
                SystemPermissionRequestCode.CONTACTS_AFTER_SELECTING_LOCAL_AGENDA);
    }

    /** The user declined the contacts sync: it is not asked again and no grant is kept. */
    public void disableSync() {
        preferences.edit()
                .putBoolean("contacts_permissions_already_asked", true)
                .putBoolean("contacts_permissions_already_granted", false)
                .apply();
    }
}
