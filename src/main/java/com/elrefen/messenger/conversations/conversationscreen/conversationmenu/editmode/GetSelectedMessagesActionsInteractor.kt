/*
 * Works out the actions the edit menu offers: those every selected message supports, plus delete.
 * Delete is kept only outside support chats when isDebug is set.
 */
package com.elrefen.messenger.conversations.conversationscreen.conversationmenu.editmode

import com.elrefen.chat.conversation.ConversationType
import com.elrefen.messenger.chat.config.usecase.GetChatSessionConfig
import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.model.ConversationMessage
import javax.inject.Inject

open class GetSelectedMessagesActionsInteractor @Inject constructor(
  private val getChatSessionConfig: GetChatSessionConfig
) {

  open fun getAvailableActions(
    messages: Collection<ConversationMessage>,
    conversationType: ConversationType
  ): Set<ConversationMessage.Action> {
    // Needs at least one message, since reduce has no starting value; the presenter calls this
    // only for a non-empty selection. Example: {COPY, DELETE} and {COPY, DOWNLOAD} give {COPY},
    // then {COPY, DELETE}, and in a support chat only {COPY}.
    val sessionConfig = getChatSessionConfig.getConfig()

    // Actions shared by all selected messages; delete depends on the conversation type and the session config.
    return messages.map { it.actions }.reduce { acc, actions -> acc.intersect(actions) }
        .plus(ConversationMessage.Action.DELETE)
        .filter {
          when (it) {
            ConversationMessage.Action.DELETE -> {
              when {
                conversationType == ConversationType.SUPPORT_CHAT -> false
                else -> sessionConfig.isDebug
              }
            }
            else -> true
          }
        }
        .toSet()
  }
}
