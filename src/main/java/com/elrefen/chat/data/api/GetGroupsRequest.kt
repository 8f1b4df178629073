/*
 * Authenticated getGroups call, version 3, that asks for groups by conversation id and by jid. A
 * caller starts from empty lists and chains addJid and addConversationId; each appends to its
 * matching list and returns the same request. addJid stores only the bare form of the jid.
 */
package com.elrefen.chat.data.api

import com.google.gson.annotations.SerializedName
import com.elrefen.chat.conversation.ConversationId
import com.elrefen.neo.core.annotations.ApiMethod
import com.elrefen.neo.core.annotations.Authenticated
import com.elrefen.neo.core.requestsender.ApiRequest
import com.elrefen.xmpp.data.Jid

@ApiMethod(agent = "Chat", method = "getGroups", version = "3")
@Authenticated
internal class GetGroupsRequest(
        @SerializedName("conversationId") val conversationIds: MutableList<String> = mutableListOf(),
        @SerializedName("jid") val jids: MutableList<String> = mutableListOf()
) : ApiRequest<GetGroupsResponse> {
    override fun getResponseClass() = GetGroupsResponse::class.java

    fun addJid(jid: Jid) = apply { jids.add(jid.bare) }

    fun addConversationId(conversationId: ConversationId) = apply { conversationIds.add(conversationId.toString()) }
}
