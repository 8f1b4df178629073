/*
 * Starts the chat screen for the support conversation: it reads the session config, wraps its
 * support conversation id in a ConversationId and hands that to ChatActivityIntentBuilder.
 */
package com.elrefen.messenger.support.chat.ui.actioncommand

import android.content.Context
import com.elrefen.chat.conversation.ConversationId
import com.elrefen.ioc.ForActivity
import com.elrefen.messenger.conversations.conversationscreen.ui.action.ChatActivityIntentBuilder
import com.elrefen.messenger.ui.component.view.actions.ActionCommand
import com.elrefen.support.chat.config.domain.GetSupportChatSessionConfig
import javax.inject.Inject

open class OpenSupportConversationActionCommand @Inject constructor(
    @ForActivity private val context: Context,
    private val getSupportChatSessionConfig: GetSupportChatSessionConfig
) : ActionCommand {
    override fun execute() {
        // The config is read on every execute, so a changed conversation id is picked up on the
        // next call.
        val sessionConfig = getSupportChatSessionConfig.getSessionConfig()
        val conversationId = ConversationId(sessionConfig.supportChatConversationConfig.conversationId)
        val builder =
            ChatActivityIntentBuilder(
                context,
                conversationId
            )
        context.startActivity(builder.build())
    }
}
