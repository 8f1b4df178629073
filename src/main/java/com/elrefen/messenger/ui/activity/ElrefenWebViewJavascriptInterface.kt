package com.elrefen.messenger.ui.activity

import android.net.Uri
import android.webkit.JavascriptInterface
import com.elrefen.commons.concurrent.JobDispatcher
import com.elrefen.web.SecureUriValidator
import com.elrefen.web.WebBrowser
import com.elrefen.web.bridge.WebMessageReceiver
import javax.inject.Inject

class ElrefenWebViewJavascriptInterface @Inject constructor(
        private val webMessageReceiver: WebMessageReceiver,
        private val webBrowser: WebBrowser,
        private val secureUriValidator: SecureUriValidator,
        private val jobDispatcher: JobDispatcher
) {
    @JavascriptInterface
    fun notifyPageLoaded() {
        webBrowser.reload()
    }

    @JavascriptInterface
    fun postMessage(action: String) {
        // Runs on the main thread, not the bridge thread: handlers touch the views and the WebView.
        // The action is dropped unless a current URL exists and the validator accepts it.
        jobDispatcher.runOnUiThread {
            val url = webBrowser.getCurrentUrl()
            if (null != url && secureUriValidator.isSecure(Uri.parse(url))) {
                webMessageReceiver.handleRequest(action)
            }
        }
    }
}
