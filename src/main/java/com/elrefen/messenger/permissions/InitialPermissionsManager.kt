/*
 * Decides whether the initial permissions wizard must be shown on API 23 and later, and opens the
 * system permission dialog for it. It keeps two account-scoped storage entries: a flag set by
 * markInitialPermissionsAsked and the permission set saved by requestInitialPermissions. The
 * wizard counts as done only when the flag is set and the saved set covers the current list, so
 * adding a permission to the list makes it ask again.
 */
package com.elrefen.messenger.permissions

import android.annotation.TargetApi
import androidx.fragment.app.FragmentActivity
import com.elrefen.android.AndroidInfo
import com.elrefen.commons.storage.AccountDependant
import com.elrefen.commons.util.persistence.KeyValueStorage
import com.elrefen.storage.initialPermissionsAlreadyAskedNew
import com.elrefen.storage.initialPermissionsListAlreadyAsked
import javax.inject.Inject

@TargetApi(23)
class InitialPermissionsManager @Inject constructor(
  @AccountDependant private val storage: KeyValueStorage,
  private val systemPermissionsManager: SystemPermissionsManager,
  private val androidInfo: AndroidInfo,
  private val getInitialPermissions: GetInitialPermissions
) {

  fun markInitialPermissionsAsked() {
    storage.putBoolean(initialPermissionsAlreadyAskedNew, true)
  }

  /**
   * Returns whether the user needs to be asked for initial permissions.
   */
  fun needsInitialPermissions(): Boolean {
    return if (androidInfo.isApiLevelAtLeast(23)) {
      val permissions = getInitialPermissions.execute()
      val permissionsList = permissions.toList()
      val alreadyAsked = if (storage.getBoolean(initialPermissionsAlreadyAskedNew, false)) {
        val askedWithLatestUpdate = storage.getStringSet(initialPermissionsListAlreadyAsked)
        askedWithLatestUpdate.containsAll(permissionsList)
      } else {
        false
      }
      // Example: the flag is set, the saved set is {A}, and the current list is {A, B}, so
      // alreadyAsked is false and the wizard is needed unless the system manager reports the
      // permissions granted.
      !alreadyAsked && !systemPermissionsManager.arePermissionsGranted(permissions)
    } else {
      false
    }
  }

  /**
   * Shows the system permission dialog for the initial permissions wizard.
   */
  fun requestInitialPermissions(activity: FragmentActivity) {
    val permissions = getInitialPermissions.execute()
    // The set is saved before the dialog opens, whatever the user then answers.
    storage.putStringSet(initialPermissionsListAlreadyAsked, permissions.toSet())
    systemPermissionsManager.requestPermissions(activity, permissions, SystemPermissionRequestCode.INITIAL)
  }
}
