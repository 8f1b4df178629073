/*
 * Opens a support conversation for matching links, choosing between a normal conversation and one
 * with an agent based on the link's action query parameter. This handler is registered only
 * through SupportConversationDeepLinkHandlerTracker, which reuses its path match, its
 * authentication requirement and its agent rule.
 */
package com.elrefen.messenger.deeplinking.ui.ioc

import android.net.Uri
import com.elrefen.core.util.ResourceProvider
import com.elrefen.messenger.R
import com.elrefen.messenger.deeplinking.ui.DeepLinkAuthenticationRequirement
import com.elrefen.messenger.deeplinking.ui.DeepLinkHandler
import com.elrefen.messenger.support.chat.ui.actioncommand.OpenSupportConversationActionCommand
import com.elrefen.messenger.support.chat.ui.actioncommand.OpenSupportConversationWithAgentActionCommand
import javax.inject.Inject

class SupportConversationDeepLinkHandler @Inject constructor(
  private val openSupportConversationActionCommand: OpenSupportConversationActionCommand,
  private val openSupportConversationWithAgentActionCommand: OpenSupportConversationWithAgentActionCommand,
  private val resourceProvider: ResourceProvider
) : DeepLinkHandler {

  override fun handleDeepLink(deepLinkUri: Uri?, actionCommandUri: Uri?) {
    navigate(deepLinkUri)
  }

  override fun matchesPath(path: String) =
    resourceProvider.getString(R.string.deep_linking_support_conversation_path)
      .toRegex()
      .matches(path)

  override fun navigate(uri: Uri?) {
    if (isAgentRequest(uri)) {
      openSupportConversationWithAgentActionCommand.execute()
    } else {
      openSupportConversationActionCommand.execute()
    }
  }

  override fun getAuthenticationRequirement() = DeepLinkAuthenticationRequirement.AUTHENTICATED

  companion object {
    /**
     * Kept in the companion so the tracker can apply the identical rule without an instance. Only
     * "?action=agent" is an agent request; any other value, a missing parameter or a null uri is
     * not.
     */
    fun isAgentRequest(uri: Uri?) = uri?.getQueryParameter("action") == "agent"
  }
}
