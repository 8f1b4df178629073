/*
 * Methods exposed to page JavaScript. The end-of-loading calls hand a Unit event, through the job
 * dispatcher, to the end-loading dispatcher. The handler call passes a Base64 invoice PDF to the
 * web business layer. The start-loading and finish-with-success calls have empty bodies.
 */
package com.elrefen.messenger.ui.activity

import android.webkit.JavascriptInterface
import com.elrefen.commons.concurrent.JobDispatcher
import com.elrefen.web.WebBL
import com.elrefen.web.domain.VivoEndLoadingEventDispatcher
import javax.inject.Inject

class AndroidHandlerJavascriptInterface @Inject constructor(
        private val webBL: WebBL,
        private val jobDispatcher: JobDispatcher,
        private val vivoEndLoadingEventDispatcher: VivoEndLoadingEventDispatcher
) {
    @JavascriptInterface
    fun sendStartLoading() {
    }

    @JavascriptInterface
    fun sendStartLoading(payload: String) {
    }

    /**
     * JavaScript may call this with or without an argument; both overloads dispatch the same Unit
     * event and ignore any payload.
     */
    @JavascriptInterface
    fun sendEndLoading() {
        jobDispatcher.dispatch {
            vivoEndLoadingEventDispatcher.dispatch(Unit)
        }
    }

    @JavascriptInterface
    fun sendEndLoading(payload: String) {
        jobDispatcher.dispatch {
            vivoEndLoadingEventDispatcher.dispatch(Unit)
        }
    }

    @JavascriptInterface
    fun finishWithSuccess() {
    }

    @JavascriptInterface
    fun finishWithSuccess(payload: String) {
    }

    @JavascriptInterface
    fun handler(invoicePdfInBase64: String) {
        // Called directly on the thread the bridge call arrives on, not through the job dispatcher
        // as the loading events are.
        webBL.saveInvoicePdf(invoicePdfInBase64)
    }
}
