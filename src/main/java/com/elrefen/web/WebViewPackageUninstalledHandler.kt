package com.elrefen.web

import android.app.Activity
import android.util.AndroidRuntimeException
import android.webkit.CookieManager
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

    /** Whether the WebView package is there: its first call doesn't throw. */
    fun isInstalled(): Boolean = safeCall(false) { CookieManager.getInstance(); true }

    /**
     * Runs [onCreate] (the activity's super.onCreate); when the WebView package is missing, the
     * activity that needs one finishes instead of failing on its first web call.
     */
    fun ensureInstalled(activity: Activity, onCreate: () -> Unit) {
        onCreate()
        if (!isInstalled()) {
            activity.finish()
        }
    }
}
