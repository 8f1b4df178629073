/*
 * Declares how callers obtain the action command that opens the chat for a given conversation id.
 */
package com.elrefen.chat.conversation.action

import com.elrefen.chat.conversation.ConversationId
import com.elrefen.messenger.ui.component.view.actions.ActionCommand

interface OpenChatActionCommandProvider {
    fun createOpenChatCommand(conversationId: ConversationId): ActionCommand
}
