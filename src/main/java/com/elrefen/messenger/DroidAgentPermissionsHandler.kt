package com.elrefen.messenger

/**
 * The permissions the on-device agent asks for: whether a request of its own waits, the groups a
 * permissions result resolves, and a reset once the main screen has handled its permissions.
 */
interface DroidAgentPermissionsHandler {
    fun resolvePermissions(requestedPermissions: Array<String>, grantResults: IntArray): Set<String>

    fun onPermissionResult(requestCode: Int)

    fun hasPendingRequest(): Boolean

    fun reset()
}
