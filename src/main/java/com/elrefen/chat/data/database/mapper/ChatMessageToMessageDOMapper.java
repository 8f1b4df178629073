package com.elrefen.chat.data.database.mapper;

import com.elrefen.chat.data.database.model.MessageDO;
import com.elrefen.chat.data.message.ChatMessage;
import com.elrefen.chat.data.message.ChatRichMessage;
import com.elrefen.commons.mapper.MapperAdapter;
import com.elrefen.json.Json;

import javax.inject.Inject;

/**
 * Flattens a ChatMessage into a MessageDO row field by field, with no database access.
 */
public class ChatMessageToMessageDOMapper extends MapperAdapter<ChatMessage, MessageDO> {
    public final Json json;

    @Inject
    public ChatMessageToMessageDOMapper(Json json) {
        this.json = json;
    }

    @Override
    public MessageDO map(ChatMessage chatMessage) {
        MessageDO messageDO = new MessageDO();
        messageDO.setId(chatMessage.getId());
        // The sender must be non-null, because its id, user type and name are read
        // unconditionally.
        messageDO.setSenderId(chatMessage.getSender().getId());
        messageDO.setSenderType(chatMessage.getSender().getUserType().getType());
        // A sender without a name is stored as null.
        messageDO.setSenderName(chatMessage.getSender().getName().orElse(null));
        messageDO.setText(chatMessage.getText());
        // Only a ChatRichMessage carries rich media chunks; other messages store null JSON.
        messageDO.setRichMediaJson(chatMessage instanceof ChatRichMessage
                ? json.toJson(((ChatRichMessage) chatMessage).getRichMediaChunks())
                : null);
        messageDO.setTimestamp(chatMessage.getTimestamp());
        messageDO.setXmppTimestamp(chatMessage.getXmppTimestamp());
        messageDO.setStatus(chatMessage.getStatus());
        messageDO.setMessageType(chatMessage.getMessageType());
        messageDO.setDirection(chatMessage.getDirection());
        messageDO.setDeliveryStatus(chatMessage.getDeliveryStatus());
        return messageDO;
    }
}
