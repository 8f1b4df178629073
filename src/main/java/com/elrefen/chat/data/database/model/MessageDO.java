/*
 * Maps one row of the ORMLite "Messages" table: the message id, the owning conversation, author,
 * timestamps, body, rich body and delivery state. Each row belongs to exactly one conversation
 * through the NOT NULL conversationId column, and ConversationDO uses these rows both for its
 * message collection and for its last preview. MessageDOToChatMessageMapper reads them to build
 * ChatMessage objects.
 */
package com.elrefen.chat.data.database.model;

import androidx.annotation.Nullable;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "Messages")
public class MessageDO {
    @DatabaseField(canBeNull = false, id = true, columnName = "id")
    public String id;

    /**
     * Stores only the conversation id; with no auto-refresh, a loaded message holds a
     * ConversationDO whose other fields are empty until refreshed.
     */
    @DatabaseField(canBeNull = false, foreign = true, columnName = "conversationId")
    public ConversationDO conversation;

    @DatabaseField(canBeNull = false, columnName = "authorId")
    public String authorId;

    /**
     * NOT NULL column whose schema default is "user".
     */
    @DatabaseField(canBeNull = false, columnName = "authorType", defaultValue = "user")
    public String authorType;

    /**
     * Kept as a string and passed unchanged to the ChatMessage built by the mapper.
     */
    @DatabaseField(canBeNull = false, columnName = "xmppTimestamp")
    public String xmppTimestamp;

    @DatabaseField
    public String authorFallbackName;

    @DatabaseField(columnName = "timestamp")
    public long timestamp;

    /**
     * Boxed so "no sent time" can be stored as null; the mapper only reads it after a null check.
     */
    @DatabaseField
    public Long sentTime;

    @DatabaseField(canBeNull = false, columnName = "body")
    public String body;

    @DatabaseField(columnName = "richBody")
    public String richBody;

    @DatabaseField(columnName = "isFromMe")
    public boolean isFromMe;

    @DatabaseField
    public boolean historyConfirmedWithFinalState;

    /**
     * Called by ConversationDO.setLastPreview so the preview message points back at its
     * conversation.
     */
    public void setConversation(ConversationDO conversation) {
        this.conversation = conversation;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public String getAuthorId() {
        return authorId;
    }

    public void setAuthorId(String authorId) {
        this.authorId = authorId;
    }

    public String getAuthorType() {
        return authorType;
    }

    public void setAuthorType(String authorType) {
        this.authorType = authorType;
    }

    /**
     * Declared final, so subclasses cannot override how the timestamp is read or written.
     */
    public final String getXmppTimestamp() {
        return xmppTimestamp;
    }

    public final void setXmppTimestamp(String xmppTimestamp) {
        this.xmppTimestamp = xmppTimestamp;
    }

    @Nullable
    public String getAuthorFallbackName() {
        return authorFallbackName;
    }

    public void setAuthorFallbackName(String authorFallbackName) {
        this.authorFallbackName = authorFallbackName;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public Long getSentTime() {
        return sentTime;
    }

    public void setSentTime(Long sentTime) {
        this.sentTime = sentTime;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public String getBody() {
        return body;
    }

    public byte getDeliveryState() {
        return deliveryState;
    }

    public void setDeliveryState(byte deliveryState) {
        this.deliveryState = deliveryState;
    }

    public String getRichBody() {
        return richBody;
    }

    public void setRichBody(String richBody) {
        this.richBody = richBody;
    }

    public boolean isFromMe() {
        return isFromMe;
    }

    public void setFromMe(boolean isFromMe) {
        this.isFromMe = isFromMe;
    }

    public void setHistoryConfirmedWithFinalState(boolean historyConfirmedWithFinalState) {
        this.historyConfirmedWithFinalState = historyConfirmedWithFinalState;
    }

    public boolean isHistoryConfirmedWithFinalState() {
        return historyConfirmedWithFinalState;
    }

    /**
     * Indexed so queries that filter messages by delivery state avoid a full table scan.
     */
    @DatabaseField(index = true)
    public byte deliveryState;

}
