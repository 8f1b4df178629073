/*
 * Claims URIs that begin with whatsapp: and opens them through an ACTION_VIEW intent, with no
 * runtime permission required.
 */
package com.elrefen.web.protocolurl.external

import android.content.Context
import android.content.Intent
import android.net.Uri
import javax.inject.Inject

/**
 * Opens whatsapp: links in WhatsApp.
 */
class WhatsappProtocolHandler @Inject constructor() : ExternalProtocolHandler {
    override val permissions = PermissionsToHandleExternalProtocol.NO_PERMISSIONS

    /**
     * A case-insensitive prefix test on the raw string; the URI is only parsed later, in
     * createIntent.
     */
    override fun canHandle(uri: String) = listOf("whatsapp:").any { uri.startsWith(it, ignoreCase = true) }

    override fun createIntent(uri: String, context: Context) = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
}
