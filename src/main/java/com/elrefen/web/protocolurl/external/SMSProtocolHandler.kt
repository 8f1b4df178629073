package com.elrefen.web.protocolurl.external

import android.content.Context
import android.content.Intent
import android.net.Uri
import javax.inject.Inject

/**
 * Opens sms: and smsto: links in the messaging app, ready to send.
 */
class SMSProtocolHandler @Inject constructor() : ExternalProtocolHandler {
    override val permissions = PermissionsToHandleExternalProtocol.NO_PERMISSIONS

    override fun canHandle(uri: String) = listOf("sms:", "smsto:").any { uri.startsWith(it, ignoreCase = true) }

    override fun createIntent(uri: String, context: Context) = Intent(Intent.ACTION_SENDTO, Uri.parse(uri))
}
