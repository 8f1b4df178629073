/*
 * Asks for RECORD_AUDIO alone under MICROPHONE (index 6), using the inherited check and request
 * methods unchanged.
 */
package com.elrefen.messenger.permissions

import android.Manifest
import javax.inject.Inject

class MicrophonePermissionsManager @Inject constructor(systemPermissionsManager: SystemPermissionsManager)
  : AbstractPermissionsManager(systemPermissionsManager) {

  override val requiredPermissions: Array<String>
    get() = arrayOf(Manifest.permission.RECORD_AUDIO)

  override val requestCode = SystemPermissionRequestCode.MICROPHONE
}
