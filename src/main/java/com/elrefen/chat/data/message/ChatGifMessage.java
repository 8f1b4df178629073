/*
 * An animated GIF chat message that keeps the GIF's URL and its parsed Uri next to the rich chunk.
 * getMessageType chooses the own or other GIF type.
 */
package com.elrefen.chat.data.message;

import android.net.Uri;

import com.elrefen.chat.conversation.Author;
import com.elrefen.messenger.richmedia.RichMediaGifChunk;

public class ChatGifMessage extends ChatRichMessage {
    /**
     * Both fields are transient, so they are not serialized.
     */
    public transient String gifUrl;
    public transient Uri gifUri;

    public ChatGifMessage(Author author, boolean isFromMe, String text, RichMediaGifChunk richMediaGifChunk,
                          String gifUrl, String xmppTimestamp, String messageId) {
        super(author, isFromMe, text, richMediaGifChunk, xmppTimestamp, messageId);

        // A null URL becomes the empty string, so Uri.parse always gets a non-null argument and
        // getGifUrl never returns null.
        this.gifUrl = gifUrl != null ? gifUrl : "";
        this.gifUri = Uri.parse(this.gifUrl);
    }

    public String getGifUrl() {
        return gifUrl;
    }

    @Override
    public ChatMessageType getMessageType() {
        return isFromMe() ? ChatMessageType.CHAT_MESSAGE_ME_GIF : ChatMessageType.CHAT_MESSAGE_OTHER_GIF;
    }

    @Override
    public ChatGifMessage clone() {
        ChatGifMessage chatGifMessage = (ChatGifMessage) super.clone();
        chatGifMessage.gifUrl = gifUrl;
        chatGifMessage.gifUri = gifUri;
        return chatGifMessage;
    }
}
