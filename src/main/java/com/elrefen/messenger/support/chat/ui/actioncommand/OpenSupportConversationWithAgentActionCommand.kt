/*
 * Opens the chat screen for the support conversation taken from the session config, as
 * OpenSupportConversationActionCommand does, but with withStartWithAgent applied to the intent
 * builder.
 */
package com.elrefen.messenger.support.chat.ui.actioncommand

import android.content.Context
import com.elrefen.chat.conversation.ConversationId
import com.elrefen.ioc.ForActivity
import com.elrefen.messenger.conversations.conversationscreen.ui.action.ChatActivityIntentBuilder
import com.elrefen.messenger.ui.component.view.actions.ActionCommand
import com.elrefen.support.chat.config.domain.GetSupportChatSessionConfig
import javax.inject.Inject

open class OpenSupportConversationWithAgentActionCommand @Inject constructor(
    @ForActivity private val context: Context,
    private val getSupportChatSessionConfig: GetSupportChatSessionConfig
) : ActionCommand {
    override fun execute() {
        // The config is fetched at each execute rather than at injection, so the latest
        // conversation id is used.
        val sessionConfig = getSupportChatSessionConfig.getSessionConfig()
        val conversationId = ConversationId(sessionConfig.supportChatConversationConfig.conversationId)
        val builder =
            ChatActivityIntentBuilder(
                context,
                conversationId
            ).withStartWithAgent()
        context.startActivity(builder.build())
    }
}
