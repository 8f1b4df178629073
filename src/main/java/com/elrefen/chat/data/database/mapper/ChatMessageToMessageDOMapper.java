/*
 * Converts a ChatMessage into a new MessageDO by copying its fields one by one. The conversation
 * link is not set here; MessagesOrmLiteStorage sets it while saving.
 */
package com.elrefen.chat.data.database.mapper;

import com.elrefen.chat.data.database.model.MessageDO;
import com.elrefen.chat.data.message.ChatMessage;
import com.elrefen.chat.data.message.ChatRichMessage;
import com.elrefen.commons.mapper.MapperAdapter;
import com.elrefen.json.Json;

import javax.inject.Inject;

public class ChatMessageToMessageDOMapper extends MapperAdapter<ChatMessage, MessageDO> {
    public final Json json;

    @Inject
    public ChatMessageToMessageDOMapper(Json json) {
        this.json = json;
    }

    @Override
    public MessageDO map(ChatMessage chatMessage) {
        MessageDO messageDO = new MessageDO();
        messageDO.setId(chatMessage.getMessageId());
        messageDO.setAuthorId(chatMessage.getAuthor().getAuthorId());
        messageDO.setAuthorType(chatMessage.getAuthor().getAuthorType().getType());
        // An absent fallback name is stored as null.
        messageDO.setAuthorFallbackName(chatMessage.getAuthor().getFallbackName().orElse(null));
        messageDO.setBody(chatMessage.getBody());
        // Only ChatRichMessage instances carry chunks. Their list is serialized with the injected
        // Json, and plain messages get a null rich body.
        messageDO.setRichBody(chatMessage instanceof ChatRichMessage
                ? json.toJson(((ChatRichMessage) chatMessage).getChunks())
                : null);
        messageDO.setTimestamp(chatMessage.getTimestamp());
        messageDO.setXmppTimestamp(chatMessage.getXmppTimestamp());
        messageDO.setDeliveryState(chatMessage.getDeliveryState());
        messageDO.setFromMe(chatMessage.isFromMe());
        // The value of isInProgress() is stored in historyConfirmedWithFinalState, and
        // getServerId() in sentTime, so readers of those columns get these values.
        messageDO.setHistoryConfirmedWithFinalState(chatMessage.isInProgress());
        messageDO.setSentTime(chatMessage.getServerId());
        return messageDO;
    }
}
