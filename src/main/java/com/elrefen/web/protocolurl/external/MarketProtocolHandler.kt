/*
 * Claims URIs that begin with market: and opens them through an ACTION_VIEW intent that needs no
 * runtime permission.
 */
package com.elrefen.web.protocolurl.external

import android.content.Context
import android.content.Intent
import android.net.Uri
import javax.inject.Inject

/**
 * Opens market: links in the app store.
 */
class MarketProtocolHandler @Inject constructor() : ExternalProtocolHandler {
    override val permissions = PermissionsToHandleExternalProtocol.NO_PERMISSIONS

    /**
     * Case is ignored, so Market:x matches, while https: links return false.
     */
    override fun canHandle(uri: String) = listOf("market:").any { uri.startsWith(it, ignoreCase = true) }

    override fun createIntent(uri: String, context: Context) = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
}
