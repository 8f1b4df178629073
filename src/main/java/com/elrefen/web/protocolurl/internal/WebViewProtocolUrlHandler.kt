/*
 * Handles "webview" protocol actions; only "set_title" does anything, passing the "extra_title"
 * parameter to the web bridge as the new title.
 */
package com.elrefen.web.protocolurl.internal

import com.elrefen.web.WebBL
import com.elrefen.web.protocolurl.ProtocolUrlHandler
import javax.inject.Inject

class WebViewProtocolUrlHandler @Inject constructor(private val webBridge: WebBL) : ProtocolUrlHandler {
    /**
     * Accepts a null action and null parameters; null or unknown actions are ignored yet still
     * reported as handled.
     */
    override fun handle(actionName: String?, params: MutableMap<String, String>?): Boolean {
        when(actionName) {
            "set_title" -> {
                params?.get("extra_$titleKey")?.let {
                    webBridge.setTitle(it)
                }
            }
        }
        return true
    }

    override fun getActionName(): String = "webview"

    companion object {
        const val titleKey = "title"
    }
}
