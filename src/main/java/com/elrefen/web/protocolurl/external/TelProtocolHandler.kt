package com.elrefen.web.protocolurl.external

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import javax.inject.Inject

/**
 * Calls the number of a tel: link, which needs the call permission.
 */
class TelProtocolHandler @Inject constructor() : ExternalProtocolHandler {
    override val permissions = PermissionsToHandleExternalProtocol(listOf(Manifest.permission.CALL_PHONE))

    override fun canHandle(uri: String) = listOf("tel:").any { uri.startsWith(it, ignoreCase = true) }

    override fun createIntent(uri: String, context: Context) = Intent(Intent.ACTION_CALL, Uri.parse(uri))
}
