package com.elrefen.messenger.permissions

import android.Manifest
import javax.inject.Inject

/** The camera, and the storage the taken photo is written to. */
class CameraPermissionsManager @Inject constructor(systemPermissionsManager: SystemPermissionsManager)
  : AbstractPermissionsManager(systemPermissionsManager) {

  override val requiredPermissions: Array<String>
    get() = arrayOf(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)

  override val requestCode = SystemPermissionRequestCode.CAMERA
}
