/*
 * A received or sent document attachment. Its URL, file name, size, MIME type and thumbnail are
 * taken from the chunk by the caller and stored beside the chunk passed to the parent.
 * getMessageType separates own documents from others' documents.
 */
package com.elrefen.chat.data.message;

import com.elrefen.chat.conversation.Author;
import com.elrefen.messenger.richmedia.RichMediaDocumentChunk;

public class ChatDocumentMessage extends ChatRichMessage {

    /**
     * All document fields are transient, so Java serialization drops them and they come back null
     * or 0 on deserialization.
     */
    public transient String url;
    public transient int size;
    public transient String mimeType;
    public transient String thumbnail;
    public transient String fileName;

    public ChatDocumentMessage(
            Author author, boolean isFromMe, String body, RichMediaDocumentChunk richMediaDocumentChunk,
            String xmppTimestamp, String messageId, String url, String fileName, int size, String mimeType, String thumbnail) {
        super(author, isFromMe, body, richMediaDocumentChunk, xmppTimestamp, messageId);
        this.url = url;
        this.fileName = fileName;
        this.size = size;
        this.mimeType = mimeType;
        this.thumbnail = thumbnail;
    }

    public String getUrl() {
        return url;
    }

    public int getSize() {
        return size;
    }

    public String getMimeType() {
        return mimeType;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getFileName() {
        return fileName;
    }

    @Override
    public ChatMessageType getMessageType() {
        return isFromMe() ? ChatMessageType.CHAT_MESSAGE_DOCUMENT_ME : ChatMessageType.CHAT_MESSAGE_DOCUMENT_OTHER;
    }

    @Override
    public ChatDocumentMessage clone() {
        // Only url, fileName and size are reassigned on the copy; mimeType and thumbnail are left
        // to the parent's clone.
        ChatDocumentMessage documentMessage = (ChatDocumentMessage) super.clone();
        documentMessage.url = url;
        documentMessage.fileName = fileName;
        documentMessage.size = size;

        return documentMessage;
    }
}
