/*
 * Creates the action command the chat module uses to open a conversation, built by the messenger's
 * open-chat action provider.
 */
package com.elrefen.core.adapter.chat

import android.content.Context
import com.elrefen.chat.conversation.ConversationId
import com.elrefen.chat.conversation.action.OpenChatActionCommandProvider
import com.elrefen.ioc.ForActivity
import com.elrefen.messenger.conversations.conversationscreen.ui.action.OpenChatActionData
import com.elrefen.messenger.conversations.conversationscreen.ui.action.OpenChatActionProvider
import com.elrefen.messenger.ui.component.view.actions.ActionCommand
import javax.inject.Inject

class OpenChatActionCommandProviderAdapter @Inject constructor(
    @ForActivity
    private val context: Context,
    private val openChatActionProvider: OpenChatActionProvider
) : OpenChatActionCommandProvider {
    override fun createOpenChatCommand(conversationId: ConversationId): ActionCommand {
        // conversationId is wrapped in OpenChatActionData and handed to the provider together with
        // the activity context.
        return openChatActionProvider.getAction(context, OpenChatActionData(conversationId))
    }
}
