/*
 * Coordinates the first-run permission request for an activity. requestInitialPermissions waits
 * for the IP comms config, asks for permissions only when ShouldRequestInitialPermissions allows
 * it, and reports through a Deferred whether the config was available. When the system later
 * delivers the result, onRequestPermissionsResult matches the INITIAL request code, records that
 * the request was made and notifies contacts listeners. toPermissionGroups turns the denied
 * entries of that result into a set of permission group names.
 */
package com.elrefen.messenger.permissions.handler;

import static android.content.pm.PackageManager.PERMISSION_GRANTED;

import androidx.annotation.NonNull;

import com.elrefen.contacts.usecase.NotifyContactsPermissionsChanged;
import com.elrefen.deferred.Deferred;
import com.elrefen.deferred.DeferredFactory;
import com.elrefen.deferred.Done;
import com.elrefen.deferred.Fail;
import com.elrefen.deferred.FailCallback;
import com.elrefen.ioc.ActivitySingleton;
import com.elrefen.messenger.config.exception.ConfigNotAvailableException;
import com.elrefen.messenger.ipcomms.domain.IPCommsConfig;
import com.elrefen.messenger.ipcomms.usecase.GetIPCommsConfig;
import com.elrefen.messenger.permissions.GetPermissionGroupForPermission;
import com.elrefen.messenger.permissions.SystemPermissionRequestCode;
import com.elrefen.messenger.permissions.action.AskForInitialPermissionsAction;
import com.elrefen.messenger.permissions.interactor.MarkInitialPermissionsAsRequested;
import com.elrefen.messenger.permissions.interactor.ShouldRequestInitialPermissions;

import java.util.HashSet;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Scoped with ActivitySingleton, so every call from the same activity shares this instance and its
 * collaborators.
 */
@ActivitySingleton
public class InitialPermissionsHandler {

    public final AskForInitialPermissionsAction askAction;
    /**
     * Held as a Provider so that an interactor is obtained only when a matching permission result
     * arrives.
     */
    public final Provider<MarkInitialPermissionsAsRequested> markRequestedProvider;
    public final ShouldRequestInitialPermissions shouldRequestInitialPermissions;
    public final GetPermissionGroupForPermission getPermissionGroupForPermission;
    public final DeferredFactory deferredFactory;
    public final NotifyContactsPermissionsChanged notifyContactsPermissionsChanged;
    public final GetIPCommsConfig getIpCommsConfig;

    @Inject
    public InitialPermissionsHandler(AskForInitialPermissionsAction askAction,
                                     Provider<MarkInitialPermissionsAsRequested> markRequestedProvider,
                                     ShouldRequestInitialPermissions shouldRequestInitialPermissions,
                                     GetPermissionGroupForPermission getPermissionGroupForPermission,
                                     DeferredFactory deferredFactory,
                                     NotifyContactsPermissionsChanged notifyContactsPermissionsChanged,
                                     GetIPCommsConfig getIpCommsConfig) {
        this.askAction = askAction;
        this.markRequestedProvider = markRequestedProvider;
        this.shouldRequestInitialPermissions = shouldRequestInitialPermissions;
        this.getPermissionGroupForPermission = getPermissionGroupForPermission;
        this.deferredFactory = deferredFactory;
        this.notifyContactsPermissionsChanged = notifyContactsPermissionsChanged;
        this.getIpCommsConfig = getIpCommsConfig;
    }

    /**
     * Resolves with true once the config loads, whether or not permissions were asked, and with
     * false if loading fails with ConfigNotAvailableException. The callbacks here only resolve the
     * Deferred and never reject it.
     */
    public Deferred<Boolean, Void, Void> requestInitialPermissions() {
        Deferred<Boolean, Void, Void> deferred = deferredFactory.create();
        getIpCommsConfig.execute()
                .done((Done.UI<IPCommsConfig>) ipCommsConfig -> {
                    // The system request is made only when the check passes, but resolve(true)
                    // follows either way, so true means the config was available, not that
                    // anything was granted.
                    if(shouldRequestInitialPermissions.execute()) {
                        askAction.requestPermissions();
                    }
                    deferred.resolve(true);
                })
                .fail((FailCallback) ((Fail.Immediately<ConfigNotAvailableException>) throwable -> {
                            // Failure becomes a false result instead of propagating, so callers
                            // always see a resolved Deferred.
                            deferred.resolve(false);
                        })
                );
        return deferred;
    }

    /**
     * Other request codes are ignored, so every permission result the activity receives can be
     * passed in.
     */
    public void onRequestPermissionsResult(int requestCode) {
        if (SystemPermissionRequestCode.INITIAL.getIndex() == requestCode) {
            // Records the request through an interactor taken from the provider, then tells
            // contacts listeners that the permission state may have changed.
            markRequestedProvider.get().execute();
            notifyContactsPermissionsChanged.execute();
        }
    }

    /**
     * Collects the group of every permission whose result is not PERMISSION_GRANTED, skipping
     * granted ones and collapsing duplicates in the set. For example, [READ_CONTACTS,
     * WRITE_CONTACTS, CAMERA] with results [DENIED, DENIED, GRANTED] yields a single entry if both
     * contacts permissions map to the same group. The arrays are read at the same index, so
     * results must be at least as long as permissions, and empty arrays give an empty set.
     */
    public Set<String> toPermissionGroups(@NonNull String[] permissions, @NonNull int[] results) {
        Set<String> permissionGroups = new HashSet<>();
        for (int i = 0; i < permissions.length; i++) {
            String permission = permissions[i];
            if (PERMISSION_GRANTED != results[i]) {
                permissionGroups.add(getPermissionGroupForPermission.execute(permission));
            }
        }
        return permissionGroups;
    }
}
