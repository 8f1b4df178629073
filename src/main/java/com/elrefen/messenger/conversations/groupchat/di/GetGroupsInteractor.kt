/*
 * Implements GetGroups by forwarding each call straight to the conversation API client, with no
 * mapping or caching of its own. Three of the methods return promises whose failure type is
 * GetGroupsNotAvailableException. The cached lookup returns a plain list.
 */
package com.elrefen.messenger.conversations.groupchat.di

import com.elrefen.chat.conversation.ConversationId
import com.elrefen.chat.data.api.ConversationApiClient
import com.elrefen.chat.data.api.GroupChatInfoDTO
import com.elrefen.chat.data.domain.GetGroupsNotAvailableException
import com.elrefen.deferred.Promise
import com.elrefen.messenger.conversations.groupchat.interactor.GetGroups
import com.elrefen.xmpp.data.Jid
import javax.inject.Inject

class GetGroupsInteractor @Inject constructor(

    private val apiClient: ConversationApiClient


) : GetGroups {
    override fun getGroupsByConversationId(conversationId: ConversationId): Promise<List<GroupChatInfoDTO>, GetGroupsNotAvailableException, Unit> = apiClient.getGroupsByConversation(conversationId)
    override fun getGroupsByJid(jid: Jid): Promise<List<GroupChatInfoDTO>, GetGroupsNotAvailableException, Unit> = apiClient.getGroupsByJid(jid)
    override fun execute(): Promise<List<GroupChatInfoDTO>, GetGroupsNotAvailableException, Unit> = apiClient.getGroups()
    /**
     * Uses the client's sync call, so the list is returned directly rather than through a promise.
     */
    override fun getCachedGroupsByJid(jid: Jid): List<GroupChatInfoDTO> = apiClient.getGroupsSync(jid)
}
