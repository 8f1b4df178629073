/*
 * Asks for fine and coarse location together under LOCATION (index 7); the inherited checks report
 * granted only when both are.
 */
package com.elrefen.messenger.permissions

import android.Manifest
import javax.inject.Inject

class LocationPermissionsManager @Inject constructor(systemPermissionsManager: SystemPermissionsManager)
  : AbstractPermissionsManager(systemPermissionsManager) {

  override val requiredPermissions: Array<String>
    get() = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)

  override val requestCode = SystemPermissionRequestCode.LOCATION
}
