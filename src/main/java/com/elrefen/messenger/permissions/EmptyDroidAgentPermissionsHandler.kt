/*
 * Permissions handler that does nothing: it never reports a pending request, and it ignores
 * permission results and resets.
 */
package com.elrefen.messenger.permissions

import com.elrefen.messenger.DroidAgentPermissionsHandler
import javax.inject.Inject

class EmptyDroidAgentPermissionsHandler @Inject constructor() :
  DroidAgentPermissionsHandler {

  /**
   * Always returns an empty set, whatever was requested or granted.
   */
  override fun resolvePermissions(requestedPermissions: Array<String>, grantResults: IntArray): Set<String> = emptySet()

  override fun onPermissionResult(requestCode: Int) {
  }

  override fun hasPendingRequest(): Boolean {
    return false
  }

  override fun reset() {
  }
}
