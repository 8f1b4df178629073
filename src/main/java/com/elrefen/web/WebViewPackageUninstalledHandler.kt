package com.elrefen.web

import android.util.AndroidRuntimeException
import com.elrefen.commons.log.Logger

/**
 * Guards calls into the system WebView, which throw while the WebView package is missing
 * (uninstalled, or being updated).
 */
object WebViewPackageUninstalledHandler {

    /** Runs [block]; when the WebView package is missing, logs it and returns [default] instead. */
    fun <T> safeCall(default: T, block: () -> T): T = try {
        block()
    } catch (e: AndroidRuntimeException) {
        Logger.error("WebViewPackageUninstalledHandler", "WebView package not available", e)
        default
    }
}
