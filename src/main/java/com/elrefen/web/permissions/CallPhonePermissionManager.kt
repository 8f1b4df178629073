/*
 * Supplies the phone-call permission and its request code to the shared permissions base class,
 * which performs the system request.
 */
package com.elrefen.web.permissions

import android.Manifest.permission.CALL_PHONE
import com.elrefen.messenger.permissions.AbstractPermissionsManager
import com.elrefen.messenger.permissions.SystemPermissionRequestCode
import com.elrefen.messenger.permissions.SystemPermissionsManager
import javax.inject.Inject

class CallPhonePermissionManager @Inject constructor(systemPermissionsManager: SystemPermissionsManager)
  : AbstractPermissionsManager(systemPermissionsManager) {
    /**
     * A new single-entry array is built on every read.
     */
    override val requiredPermissions: Array<String>
        get() = arrayOf(CALL_PHONE)

    /**
     * Requests made through this manager use the CALL_PHONE request code.
     */
    override val requestCode = SystemPermissionRequestCode.CALL_PHONE
}
