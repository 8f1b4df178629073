package com.elrefen.messenger.permissions

import android.app.Activity
import android.content.pm.PackageManager
import androidx.fragment.app.Fragment

/**
 * One set of runtime permissions, checked and requested together under one request code.
 */
abstract class AbstractPermissionsManager(protected val systemPermissionsManager: SystemPermissionsManager) {

  abstract val requiredPermissions: Array<String>

  abstract val requestCode: SystemPermissionRequestCode

  fun getPermissionRequest(): SystemPermissionRequestCode = requestCode

  fun arePermissionsGranted(): Boolean = systemPermissionsManager.hasPermissions(requiredPermissions)

  fun hasPermissions(): Boolean = arePermissionsGranted()

  fun hasPermission(): Boolean = arePermissionsGranted()

  fun requestPermissions(activity: Activity) =
      systemPermissionsManager.requestPermissionsFromActivity(activity, requiredPermissions, requestCode)

  fun requestPermissions(fragment: Fragment) =
      systemPermissionsManager.requestPermissionsFromFragment(fragment, requiredPermissions, requestCode)

  fun requestPermission(activity: Activity) = requestPermissions(activity)

  fun requestPermission(fragment: Fragment) = requestPermissions(fragment)

  /** The results of a request: granted only when there is at least one and none was denied. */
  fun arePermissionsGranted(grantResults: IntArray): Boolean =
      grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }

  fun isPermissionGranted(grantResults: IntArray): Boolean = arePermissionsGranted(grantResults)

  fun isGranted(grantResults: IntArray): Boolean = arePermissionsGranted(grantResults)
}
