/*
 * Requires READ_EXTERNAL_STORAGE only. The inherited request methods send GALLERY (index 5), while
 * the two methods below send whatever code the caller passes, with the same permission list,
 * through SystemPermissionsManager.
 */
package com.elrefen.messenger.permissions

import android.Manifest
import android.app.Activity
import androidx.fragment.app.Fragment
import javax.inject.Inject

/** Reading the device's photos; the caller chooses the request code. */
class GalleryPermissionsManager @Inject constructor(systemPermissionsManager: SystemPermissionsManager)
  : AbstractPermissionsManager(systemPermissionsManager) {

  override val requiredPermissions: Array<String>
    get() = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)

  override val requestCode = SystemPermissionRequestCode.GALLERY

  fun hasGalleryPermission(): Boolean = arePermissionsGranted()

  /**
   * A result handler must compare against the passed code's index, since GALLERY is not sent on
   * this path.
   */
  fun requestPermissionFromActivity(activity: Activity, code: SystemPermissionRequestCode) =
      systemPermissionsManager.requestPermissionsFromActivity(activity, requiredPermissions, code)

  fun requestPermissionFromFragment(fragment: Fragment, code: SystemPermissionRequestCode) =
      systemPermissionsManager.requestPermissionsFromFragment(fragment, requiredPermissions, code)
}
