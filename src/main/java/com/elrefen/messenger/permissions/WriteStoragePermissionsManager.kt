/*
 * Asks for WRITE_EXTERNAL_STORAGE alone under its own code (index 9), unlike
 * CameraPermissionsManager, which asks for it alongside the camera under CAMERA.
 */
package com.elrefen.messenger.permissions

import android.Manifest
import javax.inject.Inject

class WriteStoragePermissionsManager @Inject constructor(systemPermissionsManager: SystemPermissionsManager)
  : AbstractPermissionsManager(systemPermissionsManager) {

  override val requiredPermissions: Array<String>
    get() = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)

  override val requestCode = SystemPermissionRequestCode.WRITE_EXTERNAL_STORAGE
}
