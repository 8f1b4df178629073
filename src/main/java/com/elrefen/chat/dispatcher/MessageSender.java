package com.elrefen.chat.dispatcher;

import com.elrefen.chat.bus.ChatEvent;
import com.elrefen.chat.conversation.Conversation;
import com.elrefen.chat.data.message.ChatMessage;
import com.elrefen.chat.data.message.ChatPhotoUploadMessage;
import com.elrefen.chat.data.message.ChatRichMessage;
import com.elrefen.commons.concurrent.BusQueue;
import com.elrefen.commons.log.Logger;
import com.elrefen.messenger.util.TimeProvider;
import com.elrefen.xmpp.XmppAction;
import com.elrefen.xmpp.util.XmppUtils;

import javax.inject.Inject;

/**
 * This class wraps {@link BusQueue} and should be used to send a message via a {@link com.elrefen.chat.bus.ChatEvent}
 * and a {@link com.elrefen.xmpp.XmppAction}.
 * <p/>
 * {@link #sendMessage(Conversation, ChatMessage)} will fill the messageId field of the {@link ChatMessage} if it is
 * missing and always stamps its timestamp.
 * <p/>
 * In case it is a rich message or a photo upload message the json or the
 * file path({@link com.elrefen.chat.data.message.ChatPhotoUploadMessage}) is sent along.
 */
public class MessageSender {

    public final BusQueue busQueue;
    public final XmppUtils xmppUtils;
    public final TimeProvider timeProvider;

    @Inject
    public MessageSender(BusQueue busQueue, XmppUtils xmppUtils, TimeProvider timeProvider) {
        this.busQueue = busQueue;
        this.xmppUtils = xmppUtils;
        this.timeProvider = timeProvider;
    }

    /**
     * Payloads are read before the id and timestamp are set. Messages not from me still get an id
     * and a timestamp, but nothing is posted for them.
     */
    public void sendMessage(Conversation conversation, ChatMessage chatMessage) {
        String json = null;
        String filePath = null;
        if (chatMessage instanceof ChatRichMessage) {
            json = ((ChatRichMessage) chatMessage).toJson();
        }
        if (chatMessage instanceof ChatPhotoUploadMessage) {
            filePath = ((ChatPhotoUploadMessage) chatMessage).getFilePath();
        }
        // Read before the id is assigned and passed through unchanged to the XMPP action.
        boolean serverId = chatMessage.hasServerId();

        // Only a missing id is generated; an existing id is kept as is.
        if (chatMessage.getMessageId() == null) {
            chatMessage.setMessageId(xmppUtils.generateId());
        }
        // The timestamp is always overwritten with the current time, so an earlier stamp never
        // survives a send.
        stampSendTime(chatMessage);
        if (chatMessage.isFromMe()) {
            // The SendingMessage event is posted before the XMPP action that carries the same
            // message id.
            busQueue.post(new ChatEvent.SendingMessage(chatMessage));
            busQueue.post(new XmppAction.SendMessage(conversation.getJid(), chatMessage.getBody(),
                    chatMessage.getMessageId(), json, filePath, conversation.getConversationId().isGroup(), serverId));
            Logger.info("MessageSender", "Sending message with id: " + chatMessage.getMessageId() + ", content: " +
                    chatMessage.getBody());
        }
    }

    public void stampSendTime(ChatMessage chatMessage) {
        long sendTimestamp = timeProvider.currentTimeMillis();
        chatMessage.setTimestamp(sendTimestamp);
    }
}
