package com.elrefen.chat.interactor

import com.elrefen.chat.data.domain.GetConversationByJid
import com.elrefen.chat.data.domain.NotifyConversationCreatedOrDeleted
import com.elrefen.chat.data.domain.RemoveConversationByConversationId
import com.elrefen.content.domain.RefreshChannelsIfNeeded
import com.elrefen.xmpp.XmppEvent
import javax.inject.Inject

/**
 * A group was deleted (or left) on the XMPP server: its conversation and notifications go, the
 * channels are refreshed if it was one, and the conversation list hears of it. An unknown room
 * is ignored.
 */
open class DeleteGroupHandler @Inject internal constructor(
    private val getConversationByJid: GetConversationByJid,
    private val refreshChannelsIfNeeded: RefreshChannelsIfNeeded,
    private val removeConversationNotifications: RemoveConversationNotifications,
    private val removeConversationById: RemoveConversationByConversationId,
    private val notifyConversationCreatedOrDeleted: NotifyConversationCreatedOrDeleted
) {

    open fun handle(event: XmppEvent.DeleteGroup) {
        getConversationByJid.execute(event.roomJid).ifPresent { conversation ->
            val conversationId = conversation.conversationId
            removeConversationNotifications.remove(conversationId)
            removeConversationById.remove(conversationId)
            refreshChannelsIfNeeded.refreshIfNeeded(conversationId.toString())
            notifyConversationCreatedOrDeleted.publish()
        }
    }
}
