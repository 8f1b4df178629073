package com.elrefen.chat.data.message

import com.elrefen.chat.conversation.Author
import com.elrefen.messenger.richmedia.RichMediaChatEventChunk

/**
 * Class to compose all chat messages that represent changes in the conversation
 */
class ChatEventChatMessage(
    author: Author,
    isFromMe: Boolean,
    body: String,
    val chunk: RichMediaChatEventChunk,
    xmppTimestamp: String,
    messageId: String,
    val type: ChatEventType,
) : ChatRichMessage(author,
    isFromMe,
    body,
    chunk,
    xmppTimestamp,
    messageId) {

    /**
     * Every instance reports itself as a conversation-change event, whatever its chunk or its
     * type.
     */
    override fun isEvent() = true
}
