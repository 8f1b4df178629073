package com.elrefen.messenger.permissions.ioc;

import android.content.Context;

import com.elrefen.messenger.permissions.SystemPermissionsManager;

/**
 * The system permissions manager the app binds, built on the compat checks of its parent.
 */
public class CompatSystemPermissionsManager extends SystemPermissionsManager {

    public CompatSystemPermissionsManager(Context context) {
        super(context);
    }
}
