package com.elrefen.messenger.tracking

import android.net.Uri

/**
 * Opens the deep link that AppsFlyer's attribution of an opened link carries; when it carries none,
 * onNoDeepLinkCallback runs.
 */
interface RegisterAppsFlyerDeepLinks {

    fun execute(uri: Uri, onNoDeepLinkCallback: () -> Unit)

    fun register(uri: Uri, onNoDeepLinkCallback: () -> Unit) = execute(uri, onNoDeepLinkCallback)
}
