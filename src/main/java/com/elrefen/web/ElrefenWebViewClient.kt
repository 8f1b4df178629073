package com.elrefen.web

import android.content.ActivityNotFoundException
import android.graphics.Bitmap
import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.elrefen.commons.log.Logger
import com.elrefen.networking.usecase.AreAllCertsAllowed
import com.elrefen.web.adapter.GetWebConfiguration
import com.elrefen.web.adapter.ProcessDeepLinkFromAWebView
import com.elrefen.web.protocolurl.ProtocolUrlRouter
import com.elrefen.web.protocolurl.external.ExternalProtocolRouter
import javax.inject.Inject

/**
 * The web section's WebViewClient. A URL the page opens goes to the app's protocol handlers, to the
 * app of an external protocol or to the app's deep links; any other URL loads in the page. Page
 * loads and their errors reach the section's view through WebBL.
 */
open class ElrefenWebViewClient @Inject constructor(
    private val protocolUrlRouter: ProtocolUrlRouter,
    private val externalProtocolRouter: ExternalProtocolRouter,
    private val processDeepLink: ProcessDeepLinkFromAWebView,
    private val webBL: WebBL,
    private val uriParser: UriParser,
    private val protocolUrlProvider: ProtocolUrlProvider,
    private val areAllCertsAllowed: AreAllCertsAllowed,
    private val webConfiguration: GetWebConfiguration
) : WebViewClient() {

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean =
        shouldOverrideUrlLoading(view, request.url.toString())

    @Suppress("OverridingDeprecatedMember")
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        val protocolUrl = protocolUrlProvider.get(url)
        return when {
            protocolUrl != null -> {
                protocolUrlRouter.route(protocolUrl, view)
                true
            }
            externalProtocolRouter.canHandle(url) -> {
                openExternalProtocol(view, url)
                true
            }
            else -> processDeepLink.handle(uriParser.parse(url))
        }
    }

    /** An intent that needs a permission (a call) is started by WebBL once it is granted. */
    private fun openExternalProtocol(view: WebView, url: String) {
        val intent = externalProtocolRouter.createIntent(url, view.context) ?: return
        if (externalProtocolRouter.getRequiredPermissions(url).permissions.isNotEmpty()) {
            webBL.startTelLink(intent)
        } else {
            try {
                view.context.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                Logger.warn(TAG, "No app opens $url")
            }
        }
    }

    override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
        webBL.webNavigationView?.showWebContent()
    }

    override fun onPageFinished(view: WebView, url: String?) {
        webBL.webNavigationView?.hideProgress()
    }

    override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
        if (request.isForMainFrame) {
            webBL.webNavigationView?.showLoadingError()
        }
    }

    /** Certificate errors pass only where all certificates are allowed or the configuration bypasses them. */
    override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
        if (areAllCertsAllowed() || webConfiguration.execute().bypassSSLErrors) {
            handler.proceed()
        } else {
            handler.cancel()
            webBL.webNavigationView?.showLoadingError()
        }
    }

    private companion object {
        const val TAG = "ElrefenWebViewClient"
    }
}
