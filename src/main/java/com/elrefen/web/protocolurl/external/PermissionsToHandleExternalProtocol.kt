package com.elrefen.web.protocolurl.external

/**
 * The Android permissions needed to start an external protocol's intent.
 */
data class PermissionsToHandleExternalProtocol(val permissions: List<String>) {
    companion object {
        @JvmField
        val NO_PERMISSIONS = PermissionsToHandleExternalProtocol(emptyList())
    }
}
