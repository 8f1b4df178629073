/*
 * Asks WebViews to stop loading by sending a local broadcast, which only receivers registered for
 * BROADCAST_STOP_LOADING_WEBVIEW handle.
 */
package com.elrefen.web.usecase

import android.content.Intent
import com.elrefen.commons.util.LocalBroadcastManager
import javax.inject.Inject

class StopLoadingWebViews @Inject constructor(private val localBroadcastManager: LocalBroadcastManager) {

    fun sendStopLoadingBroadcast() {
        localBroadcastManager.sendBroadcast(Intent(BROADCAST_STOP_LOADING_WEBVIEW))
    }

    companion object {
        const val BROADCAST_STOP_LOADING_WEBVIEW = "stop_loading_webview"
    }
}
