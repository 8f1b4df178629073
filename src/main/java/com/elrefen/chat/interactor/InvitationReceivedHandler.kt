package com.elrefen.chat.interactor

import com.elrefen.chat.helper.ChatApi
import com.elrefen.chat.provider.ConversationDataProvider
import com.elrefen.xmpp.XmppEvent
import javax.inject.Inject

/**
 * An invitation to a room: when no conversation with the room exists yet, its group data is
 * requested by jid (ChatApi.deleteGroupsByJid fetches it and posts GroupDataReceived as a new
 * group, which creates the conversation). An invitation to a known room changes nothing.
 */
open class InvitationReceivedHandler @Inject constructor(
    private val chatApi: ChatApi,
    private val conversationDataProvider: ConversationDataProvider
) {

    open fun handle(event: XmppEvent.InvitationReceived) {
        if (!conversationDataProvider.hasConversationWith(event.roomJid)) {
            chatApi.deleteGroupsByJid(event.roomJid)
        }
    }
}
