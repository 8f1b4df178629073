/*
 * Wraps one repository lookup for callers that hold only a JID. execute returns whatever Optional
 * ConversationsRepository.findByJid gives, with no checks added.
 */
package com.elrefen.chat.data.domain

import com.annimon.stream.Optional
import com.elrefen.chat.conversation.Conversation
import com.elrefen.chat.data.ConversationsRepository
import com.elrefen.xmpp.data.Jid
import javax.inject.Inject

/**
 * Get a conversation based on its JID
 */
open class GetConversationByJid @Inject
internal constructor(private val conversationsRepository: ConversationsRepository) {

    open fun execute(jid: Jid): Optional<Conversation> {
        return conversationsRepository.findByJid(jid)
    }
}
