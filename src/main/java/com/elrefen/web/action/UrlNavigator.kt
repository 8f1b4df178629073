/*
 * Creates a NavigationBuilder for a URL by resolving the URL's navigation mode and mapping that
 * mode onto a WebUIConfiguration. The mode names "external" and "browser" and a "modal"
 * presentation switch individual options.
 */
package com.elrefen.web.action

import android.content.Context
import android.net.Uri
import com.elrefen.ioc.ForApplication
import com.elrefen.web.SecureUriValidator
import com.elrefen.web.adapter.GetWebConfiguration
import com.elrefen.web.protocolurl.external.ExternalProtocolRouter
import com.elrefen.web.ui.WebUIConfiguration
import com.elrefen.web.usecase.GetWebNavigationModeForUrl
import com.elrefen.web.usecase.OpenUrlIntentProvider
import javax.inject.Inject

open class UrlNavigator @Inject constructor(
    private val openUrlIntentProvider: OpenUrlIntentProvider,
    private val externalProtocolRouter: ExternalProtocolRouter,
    @ForApplication private val context: Context,
    private val getWebNavigationModeForUrl: GetWebNavigationModeForUrl,
    private val secureUriValidator: SecureUriValidator,
    private val getWebConfiguration: GetWebConfiguration
) {

    open fun createNavigationBuilder(url: String): NavigationBuilder {
        val mode = getWebNavigationModeForUrl.resolveMode(url)
        val isStrictMode = getWebConfiguration.execute().loadUnknownDomainsExternally

        // Strict mode only matters for insecure URIs. An insecure URL in "browser" mode opens
        // externally only when loadUnknownDomainsExternally is true, while mode "external" always
        // opens externally.
        val shouldOpenUrlInExternalBrowser =
            mode.name == "external" || (!secureUriValidator.isSecure(Uri.parse(url)) && isStrictMode)

        // Top-bar modes take the mode's fixed title and other modes an empty one. A top mode can't
        // be closed and is presented at top level. closeOnBack holds for "browser" mode or a
        // "modal" presentation.
        val config = WebUIConfiguration(
            url = url,
            openInExternalBrowser = shouldOpenUrlInExternalBrowser,
            navigationBarTitle = if (mode.isTopBar) mode.fixedTitle else "",
            shouldShowNavigationBarSubtitle = mode.name == "browser",
            canClose = !mode.isTopMode,
            withTopBar = mode.isTopBar,
            hasExternalBrowserOptions = mode.name == "browser",
            closeOnBack = mode.name == "browser" || mode.presentation == "modal",
            isTopLevelPresentation = mode.isTopMode
        )

        return NavigationBuilder(
            openUrlIntentProvider,
            externalProtocolRouter,
            context,
            config
        )
    }
}
