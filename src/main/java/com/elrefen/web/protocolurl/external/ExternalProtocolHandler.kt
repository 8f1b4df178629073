package com.elrefen.web.protocolurl.external

import android.content.Context
import android.content.Intent

/**
 * Opens a URI of a protocol that another app handles (store, messaging, mail, phone).
 */
interface ExternalProtocolHandler {
    /** The Android permissions the intent needs to be started. */
    val permissions: PermissionsToHandleExternalProtocol

    fun canHandle(uri: String): Boolean

    fun createIntent(uri: String, context: Context): Intent
}
