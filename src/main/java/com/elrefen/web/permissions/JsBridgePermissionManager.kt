/*
 * Declares the phone-state read permission and the GET_DEVICE_INFO request code for the shared
 * permissions base class to request.
 */
package com.elrefen.web.permissions

import android.Manifest.permission.READ_PHONE_STATE
import com.elrefen.messenger.permissions.AbstractPermissionsManager
import com.elrefen.messenger.permissions.SystemPermissionRequestCode
import com.elrefen.messenger.permissions.SystemPermissionsManager
import javax.inject.Inject

class JsBridgePermissionManager @Inject constructor(systemPermissionsManager: SystemPermissionsManager)
  : AbstractPermissionsManager(systemPermissionsManager) {

    private val permissions: Array<String> = arrayOf(READ_PHONE_STATE)

    /**
     * Returns a fresh copy on each read, so callers cannot change the stored array.
     */
    override val requiredPermissions: Array<String>
        get() = permissions.clone()

    override val requestCode = SystemPermissionRequestCode.GET_DEVICE_INFO
}
