package com.elrefen.messenger.deeplinking.domain

import android.net.Uri

import com.elrefen.messenger.deeplinking.DeepLinkHostValidator
import com.elrefen.messenger.deeplinking.DeepLinkSchemeValidator
import com.elrefen.messenger.deeplinking.ui.DeepLinkAuthenticationRequirement
import com.elrefen.messenger.deeplinking.ui.DeepLinkHandler
import com.elrefen.messenger.deeplinking.ui.action.StartMainActivityActionCommand
import com.elrefen.messenger.multiaccount.usecase.HasLoggedAccount
import com.elrefen.statistics.analytics.DeepLinkingAnalyticsTracker

import javax.inject.Inject

open class DeepLinkBusinessLogic @Inject constructor(
    private val deepLinkHandlers: List<DeepLinkHandler>,
    private val hasLoggedAccount: HasLoggedAccount,
    private val deepLinkHostValidator: DeepLinkHostValidator,
    private val deepLinkSchemeValidator: DeepLinkSchemeValidator,
    private val deferDeepLink: DeferDeepLink,
    private val startMainActivityActionCommand: StartMainActivityActionCommand,
    private val deepLinkingAnalyticsTracker: DeepLinkingAnalyticsTracker
) {

    /**
     * Opens the link with the first handler matching its path. A link of an allowed host that no
     * handler takes goes to onUnhandledLink, a link of any other host to onUnknownLink; without
     * the callback it is not handled (false). A screen that needs a logged account while none is
     * logged defers the link and opens the main screen (it is processed after login); a screen for
     * logged-out users opens the main screen while an account is logged.
     */
    @JvmOverloads
    open fun process(
        uri: Uri,
        onUnhandledLink: ((Uri) -> Boolean)? = null,
        onUnknownLink: ((Uri) -> Boolean)? = null
    ): Boolean {
        val deepLinkUri = deepLinkSchemeValidator.replaceCustomScheme(uri)
        deepLinkUri.getQueryParameter(UTM_CAMPAIGN)?.let { deepLinkingAnalyticsTracker.trackUtmInternalClick(it) }
        if (!deepLinkHostValidator.isAllowedHost(deepLinkUri.host)) {
            return onUnknownLink?.invoke(uri) ?: false
        }
        val path = deepLinkUri.path ?: ""
        val handler = deepLinkHandlers.firstOrNull { it.matchesPath(path) }
            ?: return onUnhandledLink?.invoke(deepLinkUri) ?: false
        val logged = hasLoggedAccount.get()
        when (handler.getAuthenticationRequirement()) {
            DeepLinkAuthenticationRequirement.AUTHENTICATED -> if (!logged) {
                deferDeepLink.defer(deepLinkUri)
                startMainActivityActionCommand.start()
                return true
            }
            DeepLinkAuthenticationRequirement.NON_AUTHENTICATED -> if (logged) {
                startMainActivityActionCommand.start()
                return true
            }
            DeepLinkAuthenticationRequirement.NONE -> Unit
        }
        handler.handleDeepLink(deepLinkUri, uri)
        return true
    }

    companion object {
        private const val UTM_CAMPAIGN = "utm_campaign"
    }
}
