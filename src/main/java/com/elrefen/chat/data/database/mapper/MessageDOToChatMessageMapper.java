/*
 * Turns a stored message row into a ChatMessage: it derives the author from the row's id and type,
 * builds the message through ChatMessageFactory, then copies delivery state, the progress flag
 * and, when present, the sent time as server id.
 */
package com.elrefen.chat.data.database.mapper;

import com.annimon.stream.Optional;
import com.elrefen.chat.conversation.Author;
import com.elrefen.chat.conversation.AuthorType;
import com.elrefen.chat.data.database.model.MessageDO;
import com.elrefen.chat.data.message.ChatMessage;
import com.elrefen.chat.data.message.ChatMessageFactory;
import com.elrefen.commons.mapper.MapperAdapter;
import com.elrefen.messenger.util.StringUtils;

import javax.inject.Inject;

public class MessageDOToChatMessageMapper extends MapperAdapter<MessageDO, ChatMessage> {

    /**
     * Takes no dependencies, so the injector can build the mapper through this empty constructor.
     */
    @Inject
    public MessageDOToChatMessageMapper() {
    }

    @Override
    public ChatMessage map(MessageDO messageDO) {
        String authorId = messageDO.getAuthorId();
        AuthorType authorType = AuthorType.fromString(messageDO.getAuthorType());
        // Messages without an author id are loaded as user messages with an empty author.
        if (StringUtils.isEmpty(authorId)) {
            authorId = "";
            authorType = AuthorType.USER;
        }
        // A null fallback name becomes an empty Optional, so the Author never holds a bare null.
        ChatMessage message = ChatMessageFactory.createMessage(new Author(authorId, authorType,
                Optional.ofNullable(messageDO.getAuthorFallbackName())),
                messageDO.isFromMe(), messageDO.getBody(), messageDO.getRichBody(), null,
                messageDO.getXmppTimestamp(), messageDO.getId(), false, false);
        message.setDeliveryState(messageDO.getDeliveryState());
        message.setInProgress(messageDO.isHistoryConfirmedWithFinalState());
        // sentTime is a nullable Long and unboxing null would throw, so a row without it keeps the
        // factory's server id; a sentTime of 1500 gives server id 1500.
        if (messageDO.getSentTime() != null) {
            message.setServerId(messageDO.getSentTime().longValue());
        }
        return message;
    }
}
