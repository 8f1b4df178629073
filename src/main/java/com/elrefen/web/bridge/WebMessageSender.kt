/*
 * Serializes a reply to JSON and posts it to the page by evaluating a JavaScript call in the web
 * browser, then logs the call. Messages whose isLocal is true are dropped, while null and false
 * are both sent.
 */
package com.elrefen.web.bridge

import com.elrefen.commons.log.Logger
import com.elrefen.json.Json
import com.elrefen.web.WebBrowser
import javax.inject.Inject
import org.json.JSONObject

open class WebMessageSender @Inject constructor(
    private val webBrowser: WebBrowser,
    private val json: Json
) {
    open fun send(message: Message<*>) {
        // Messages flagged as local are not posted back to the page
        if (message.isLocal != true) {
            // The target is a fixed object on window, so the page must have registered it under
            // that name for the call to arrive.
            val js = buildCall("__elrefen_webview_bridge", message)
            // The null callback means the script's result is ignored.
            webBrowser.evaluateJavascript(js, null)
            Logger.d(TAG, "Message sent with call: $js")
        }
    }

    private companion object {

        private const val TAG = "WebMessageSender"
    }

    open fun buildCall(bridge: String, message: Message<*>): String =
            with(StringBuilder("window.")) {
                append(bridge)
                append(".postMessage(")
                // JSONObject.quote turns the JSON into a string literal, so bridge "b" with
                // {"a":1} yields window.b.postMessage("{\"a\":1}") and the page receives text that
                // it must parse itself.
                append(JSONObject.quote(json.toJson(message)))
                append(')')
                toString()
            }
}
