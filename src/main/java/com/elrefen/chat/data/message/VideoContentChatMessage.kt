/*
 * Wraps a rich-media video content chunk as a chat message and keeps the chunk as a typed property
 * next to the shared rich message fields.
 */
package com.elrefen.chat.data.message

import com.elrefen.chat.conversation.Author
import com.elrefen.messenger.richmedia.RichMediaVideoContentChunk

class VideoContentChatMessage(
    author: Author,
    isFromMe: Boolean,
    body: String,
    xmppTimestamp: String,
    val videoContentChunk: RichMediaVideoContentChunk,
    messageId: String,
) : ChatRichMessage(
        author,
        isFromMe,
        messageId,
        videoContentChunk,
        xmppTimestamp,
        body
    )
