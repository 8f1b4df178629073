package com.elrefen.web.adapter

/**
 * Opens the conversations list, or one conversation, for a chat protocol URL
 * (HandleConversationsProtocolAdapter implements it).
 */
interface HandleConversationProtocol {
    fun handle()

    fun handle(conversationId: String)
}
