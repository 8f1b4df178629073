package com.elrefen.messenger.permissions

import android.Manifest
import javax.inject.Inject

/** The camera alone, for captures that are not stored. */
class CameraOnlyPermissionsManager @Inject constructor(systemPermissionsManager: SystemPermissionsManager)
  : AbstractPermissionsManager(systemPermissionsManager) {

  override val requiredPermissions: Array<String>
    get() = arrayOf(Manifest.permission.CAMERA)

  override val requestCode = SystemPermissionRequestCode.CAMERA
}
