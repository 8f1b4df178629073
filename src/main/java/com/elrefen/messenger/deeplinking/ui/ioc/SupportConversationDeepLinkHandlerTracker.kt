/*
 * Delegates path matching and the authentication requirement to the wrapped handler so both stay
 * identical. Analytics is added only in navigation, where the event type follows the same agent
 * rule the wrapped handler uses to pick its command.
 */
package com.elrefen.messenger.deeplinking.ui.ioc

import android.net.Uri
import com.elrefen.messenger.deeplinking.ui.DeepLinkAuthenticationRequirement
import com.elrefen.messenger.deeplinking.ui.DeepLinkHandler
import com.elrefen.statistics.analytics.SupportConversationAnalyticsTracker
import javax.inject.Inject

/**
 * This is a decorator of SupportConversationDeepLinkHandler that triggers an analytics event
 * before opening the support conversation.
 */
class SupportConversationDeepLinkHandlerTracker @Inject constructor(
  private val supportConversationDeepLinkHandler: SupportConversationDeepLinkHandler,
  private val supportConversationAnalyticsTracker: SupportConversationAnalyticsTracker
) : DeepLinkHandler {

  override fun handleDeepLink(deepLinkUri: Uri?, actionCommandUri: Uri?) {
    // Goes through this class's navigate rather than the wrapped handler's handleDeepLink, so the
    // event is recorded.
    navigate(deepLinkUri)
  }

  override fun matchesPath(path: String) = supportConversationDeepLinkHandler.matchesPath(path)

  override fun navigate(uri: Uri?) {
    // A link with "?action=agent" is tracked as a priority link and opens the agent conversation.
    // Any other link is tracked as a plain deep link.
    if (SupportConversationDeepLinkHandler.isAgentRequest(uri)) {
      supportConversationAnalyticsTracker.trackOpenConversationFromPriorityLink()
    } else {
      supportConversationAnalyticsTracker.trackOpenConversationFromDeepLink()
    }
    supportConversationDeepLinkHandler.navigate(uri)
  }

  override fun getAuthenticationRequirement() =
    supportConversationDeepLinkHandler.getAuthenticationRequirement()
}
