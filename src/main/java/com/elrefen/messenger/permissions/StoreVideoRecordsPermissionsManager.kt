/*
 * Permissions manager that asks for write access to external storage through the shared base
 * class, using the screen-recording request code.
 */
package com.elrefen.messenger.permissions

import android.Manifest
import javax.inject.Inject

internal class StoreVideoRecordsPermissionsManager @Inject constructor(
  systemPermissionsManager: SystemPermissionsManager
) : AbstractPermissionsManager(systemPermissionsManager) {

  override val requestCode: SystemPermissionRequestCode = SystemPermissionRequestCode.RECORD_SCREEN

  override val requiredPermissions: Array<String> get() {
    // Returns a copy so callers cannot change the shared companion array.
    return storagePermissions.clone()
  }

  companion object {
    val storagePermissions = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
  }
}
