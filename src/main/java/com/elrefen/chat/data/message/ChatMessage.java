/*
 * Base chat message. It holds the author, body, direction, the timestamp as both an ISO string and
 * epoch millis, a delivery state byte, and optional client and server ids. The timestamp setters
 * keep the two timestamp forms in step. Equality and hashing depend only on the concrete class and
 * the epoch-millis timestamp. The state predicates read deliveryState: -2 and -1 count as pending,
 * -3 and -4 as failed, -5 as canceled, 2 as sent, 3 as delivered, and 0 through 3 as in progress.
 */
package com.elrefen.chat.data.message;

import com.elrefen.chat.conversation.Author;
import com.elrefen.chat.conversation.AuthorType;
import com.elrefen.xmpp.util.DateUtils;

import java.io.Serializable;

public class ChatMessage implements Serializable, Cloneable {
    public Author author;
    public String body;
    public boolean fromMe;
    public Long timestamp;
    public String xmppTimestamp;
    /**
     * Starts at -2, which isPending reports as pending.
     */
    public byte deliveryState = -2;
    public String messageId;
    public Long serverId;
    public boolean inProgress;

    public ChatMessage() {
        //No-op
    }

    public ChatMessage(Author author, boolean fromMe, String body, String xmppTimestamp, String messageId) {
        this.author = author;
        this.body = body;
        this.fromMe = fromMe;
        this.xmppTimestamp = xmppTimestamp;
        // The millis value is parsed from the ISO string, so the two timestamp forms agree from
        // construction onward.
        this.timestamp = DateUtils.parseIsoToMillis(xmppTimestamp);
        this.messageId = messageId;
    }

    /**
     * Builds a message with an empty USER author and an empty body, then sets delivery state 3 so
     * that isDelivered returns true.
     */
    public ChatMessage(String timestamp, boolean fromMe, String messageId) {
        this(new Author("", AuthorType.USER), fromMe, "", timestamp, messageId);
        this.deliveryState = 3;
    }

    public void setAuthor(Author author) {
        this.author = author;
    }

    public void setXmppTimestamp(String xmppTimestamp) {
        this.xmppTimestamp = xmppTimestamp;
        this.timestamp = DateUtils.parseIsoToMillis(xmppTimestamp);
    }

    public void setInProgress(boolean inProgress) {
        this.inProgress = inProgress;
    }

    public void setDeliveryState(byte deliveryState) {
        this.deliveryState = deliveryState;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public void setServerId(long serverId) {
        this.serverId = serverId;
    }

    /**
     * True only for an incoming message whose state is neither sent (2) nor delivered (3), which
     * is not an event and is not a customer-care event type.
     */
    public boolean isRegularMessage() {
        return !isFromMe()
                && !isSent()
                && !isEvent()
                && !isDelivered()
                && getMessageType() != ChatMessageType.CHAT_MESSAGE_CUSTOMER_CARE_EVENT;
    }

    public boolean isEvent() {
        return false;
    }

    /**
     * Two messages are equal when they have the same concrete class and equal timestamps,
     * including both null. Body, author and ids are ignored, so two ChatMessages stamped at the
     * same millisecond compare equal.
     */
    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        ChatMessage other = (ChatMessage) obj;
        if (timestamp == null) {
            if (other.timestamp != null) {
                return false;
            }
        } else if (!timestamp.equals(other.timestamp)) {
            return false;
        }
        return true;
    }

    public Author getAuthor() {
        return author;
    }

    public String getBody() {
        return body;
    }

    public ChatMessageType getMessageType() {
        return isFromMe() ? ChatMessageType.CHAT_MESSAGE_ME : ChatMessageType.CHAT_MESSAGE_OTHER;
    }

    /**
     * Hashes the same two inputs equals compares, the class and the timestamp, so equal messages
     * share a hash.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + getClass().hashCode();
        result = prime * result + ((timestamp == null) ? 0 : timestamp.hashCode());
        return result;
    }

    public byte getDeliveryState() {
        return deliveryState;
    }

    public String getMessageId() {
        return messageId;
    }

    public Long getServerId() {
        return serverId;
    }

    public Long getTimestamp() {
        return timestamp;
    }

    public String getXmppTimestamp() {
        return xmppTimestamp;
    }

    public boolean isFailed() {
        return deliveryState == -3
                || deliveryState == -4;
    }

    public boolean isInProgress() {
        return inProgress;
    }

    public boolean isPending() {
        return deliveryState == -2
                || deliveryState == -1;
    }

    public boolean isCanceled() {
        return deliveryState == -5;
    }

    @Override
    public String toString() {
        // xmppTimestamp appears twice in the output, at the start and again after the timestamp.
        return "ChatMessage [" +
                "xmppTimestamp=" + xmppTimestamp + ", " +
                "isFromMe=" + fromMe + ", " +
                "author=" + author + ", " +
                "body=" + body + ", " +
                "timestamp=" + timestamp + ", " +
                "xmppTimestamp=" + xmppTimestamp + ", " +
                "deliveryState=" + deliveryState + ", " +
                "messageId=" + messageId + "]";
    }

    public boolean isFromMe() {
        return fromMe;
    }

    public boolean isDelivered() {
        return deliveryState == 3;
    }

    public boolean isSent() {
        return deliveryState == 2;
    }

    public boolean hasServerId() {
        return serverId != null;
    }

    /**
     * Recomputes the flag from the delivery state: states 0 to 3 mark the message in progress, and
     * any other state clears it.
     */
    public void refreshInProgress() {
        inProgress = deliveryState == 0
                || deliveryState == 1
                || deliveryState == 2
                || deliveryState == 3;
    }

    /**
     * The inverse of setXmppTimestamp: the ISO string is formatted from the millis so that both
     * forms stay in sync.
     */
    public void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
        this.xmppTimestamp = DateUtils.formatIsoDate(timestamp);
    }

    @Override
    public ChatMessage clone() {
        try {
            // Object.clone makes a shallow copy, so author and the Long fields are shared by
            // reference with the original. Because this class implements Cloneable, the catch only
            // turns the checked exception into an AssertionError.
            ChatMessage chatMessage = (ChatMessage) super.clone();
            chatMessage.fromMe = fromMe;
            chatMessage.author = author;
            chatMessage.body= body;
            chatMessage.timestamp = timestamp;
            chatMessage.xmppTimestamp = xmppTimestamp;
            chatMessage.deliveryState= deliveryState;
            chatMessage.messageId = messageId;
            chatMessage.serverId = serverId;
            chatMessage.inProgress = inProgress;
            return chatMessage;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
