/*
 * Callbacks that CreateChannelGroup uses to report the start, success with a conversation id, and
 * failure.
 */
package com.elrefen.chat.groupcreator

import com.elrefen.chat.conversation.ConversationId

interface CreateChannelGroupListener {

    fun onFailure()

    fun onConversationCreated(conversationId: ConversationId)

    fun onCreationStarted(channelId: String)
}
