package com.elrefen.web

import android.net.Uri
import com.elrefen.web.protocolurl.ProtocolUrl
import javax.inject.Inject

/**
 * Reads the app's own protocol URLs ("elrefen://host/action/key,value"); any other URL is none.
 */
class ProtocolUrlProvider @Inject constructor() {

    /** Null when the URL is not of the app's protocol, or names no action (no path). */
    fun get(url: String): ProtocolUrl? {
        val uri = Uri.parse(url)
        return if (SCHEME.equals(uri.scheme, ignoreCase = true) && uri.host != null && uri.pathSegments.isNotEmpty()) {
            ProtocolUrl(url)
        } else {
            null
        }
    }

    companion object {
        const val SCHEME = "elrefen"
    }
}
