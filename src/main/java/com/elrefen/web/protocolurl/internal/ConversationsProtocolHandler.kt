/*
 * Maps "chat" protocol actions onto the conversation adapter: "conversations" opens the list, and
 * "index" with a conversation id opens that conversation.
 */
package com.elrefen.web.protocolurl.internal

import com.elrefen.web.adapter.HandleConversationProtocol
import com.elrefen.web.protocolurl.ProtocolUrlHandler
import javax.inject.Inject

class ConversationsProtocolHandler @Inject constructor(private val conversationProtocol: HandleConversationProtocol) : ProtocolUrlHandler {
    override fun handle(actionName: String, params: MutableMap<String, String>): Boolean {
        // Parameter keys carry an "extra_" prefix, so the id is read from "extra_conversation_id".
        val conversationIdExtra = "extra_$conversationIdKey"
        var supported = true
        when {
            actionName == "conversations" ->
                conversationProtocol.handle()

            actionName == "index" && params.containsKey(conversationIdExtra) ->
                params[conversationIdExtra]?.let {
                    conversationProtocol.handle(it)
                }
            else ->
                supported = false
        }
        // Any other action, or "index" without the id key, returns false.
        return supported
    }

    override fun getActionName(): String = "chat"

    companion object {
        const val conversationIdKey = "conversation_id"
    }
}
