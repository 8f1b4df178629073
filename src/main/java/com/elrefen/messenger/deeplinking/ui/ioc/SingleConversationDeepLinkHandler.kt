/*
 * Opens the chat screen for one conversation, taking the conversation id from the last segment of
 * the link's path. Requires an authenticated user.
 */
package com.elrefen.messenger.deeplinking.ui.ioc

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.elrefen.chat.conversation.ConversationId
import com.elrefen.ioc.ForActivity
import com.elrefen.messenger.R
import com.elrefen.messenger.conversations.conversationscreen.ui.view.ChatActivity
import com.elrefen.messenger.deeplinking.ui.DeepLinkAuthenticationRequirement
import com.elrefen.messenger.deeplinking.ui.DeepLinkHandler
import javax.inject.Inject

class SingleConversationDeepLinkHandler @Inject constructor(
  @ForActivity val context: Context
) : DeepLinkHandler {

  override fun handleDeepLink(deepLinkUri: Uri?, linkUri: Uri?) {
    navigate(deepLinkUri)
  }

  override fun matchesPath(path: String) =
    context.getString(R.string.deep_linking_single_conversation_path)
      .toRegex()
      .matches(path)

  override fun navigate(uri: Uri?) {
    // For a path ending in "/conversation/abc123" the id is "abc123". A null uri or a path with no
    // segments passes null to ConversationId.
    val conversationId = ConversationId(uri?.lastPathSegment)
    context.startActivity(Intent(context, ChatActivity::class.java).apply {
      // The ConversationId object itself is placed in the intent, not its raw string.
      putExtra("extra_chat_conversation_id", conversationId)
    })
  }

  override fun getAuthenticationRequirement() = DeepLinkAuthenticationRequirement.AUTHENTICATED
}
