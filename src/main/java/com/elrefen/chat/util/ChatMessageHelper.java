package com.elrefen.chat.util;

import com.elrefen.chat.data.message.ChatMessage;

/**
 * Yes/no checks on a single chat message's direction, delivery state and allowed actions.
 */
public interface ChatMessageHelper {
    boolean isIncoming(ChatMessage message);

    boolean isOutgoing(ChatMessage message);

    boolean isDelivered(ChatMessage message);

    boolean isRead(ChatMessage message);

    boolean isFailed(ChatMessage message);

    boolean isPending(ChatMessage message);

    boolean isHidden(ChatMessage message);

    boolean isSystemMessage(ChatMessage message);

    boolean isExpired(ChatMessage message);

    boolean isEditable(ChatMessage message);

    boolean isDeletable(ChatMessage message);
}
