/*
 * Fetches group chat info through the injected Neo client, using a GetGroupsRequest with no
 * filter, with one Jid, or with one conversation id. The three asynchronous methods build their
 * request and share one private helper that turns the Neo promise into a list of GroupChatInfoDTO,
 * replacing any API failure with GetGroupsNotAvailableException. A separate synchronous variant
 * blocks on the result instead.
 */
package com.elrefen.chat.data.api

import android.support.v4.media.session.MediaSessionCompat
import com.elrefen.chat.conversation.ConversationId
import com.elrefen.chat.data.domain.GetGroupsNotAvailableException
import com.elrefen.deferred.Promise
import com.elrefen.deferred.PromiseScheduler
import com.elrefen.neo.core.Neo
import com.elrefen.neo.core.requestsender.ApiError
import com.elrefen.xmpp.data.Jid
import javax.inject.Inject

open class ConversationApiClient @Inject constructor(private val neo: Neo) {

    open fun getGroups(): Promise<List<GroupChatInfoDTO>, GetGroupsNotAvailableException, Unit> {
        val request = GetGroupsRequest()
        return getGroupsWithRequest(request)
    }

    open fun getGroupsByJid(jid: Jid): Promise<List<GroupChatInfoDTO>, GetGroupsNotAvailableException, Unit> {
        val request = GetGroupsRequest()
            .addJid(jid)

        return getGroupsWithRequest(request)
    }

    open fun getGroupsByConversation(conversationId: ConversationId):
        Promise<List<GroupChatInfoDTO>, GetGroupsNotAvailableException, Unit> {
        val request = GetGroupsRequest()
            .addConversationId(conversationId)

        return getGroupsWithRequest(request)
    }

    @Suppress("SwallowedException")
    open fun getGroupsSync(jid: Jid): List<GroupChatInfoDTO> {
        val request = GetGroupsRequest()
            .addJid(jid)

        // WARNING: This is a sync call to the API.
        return (neo.executeSync(request).get() as GetGroupsResponse).groupDTOS
    }

    /**
     * The lambdas turn a GetGroupsResponse into its groupDTOS list, any ApiError into a
     * GetGroupsNotAvailableException with no details kept, and a Void into Unit.
     */
    private fun getGroupsWithRequest(request: GetGroupsRequest):
        Promise<List<GroupChatInfoDTO>, GetGroupsNotAvailableException, Unit> =
        MediaSessionCompat.map(
            neo.execute(request),
            PromiseScheduler.Executor.Immediate,
            { refreshGroupsResponse: GetGroupsResponse ->
                refreshGroupsResponse.groupDTOS
            },
            { _: ApiError ->
                GetGroupsNotAvailableException()
            },
            { _: Void -> }
        )
}
