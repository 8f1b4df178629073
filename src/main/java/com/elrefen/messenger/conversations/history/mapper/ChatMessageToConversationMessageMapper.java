/*
 * Turns one chat message into the conversation element that renders it, picking a
 * ConversationElementFactory builder by the message's runtime class or, for some kinds, by its
 * ChatMessageType. The checks run top to bottom and the first match wins, so their order decides
 * which builder a message gets. Most builders also receive the previous and next messages and the
 * conversation. Event and customer-care elements get only the message, and the two upload kinds
 * get only the next message.
 */
package com.elrefen.messenger.conversations.history.mapper;

import androidx.annotation.Nullable;

import com.elrefen.chat.conversation.ConversationRepresentation;
import com.elrefen.chat.data.message.ChatAnswerSingleChoiceMessage;
import com.elrefen.chat.data.message.ChatAudioMessage;
import com.elrefen.chat.data.message.ChatAudioUploadMessage;
import com.elrefen.chat.data.message.ChatDocumentMessage;
import com.elrefen.chat.data.message.ChatEventChatMessage;
import com.elrefen.chat.data.message.ChatGifMessage;
import com.elrefen.chat.data.message.ChatMessage;
import com.elrefen.chat.data.message.ChatMessageType;
import com.elrefen.chat.data.message.ChatPhotoMessage;
import com.elrefen.chat.data.message.ChatPhotoUploadMessage;
import com.elrefen.chat.data.message.ChatQuestionSingleChoiceMessage;
import com.elrefen.chat.data.message.ChatRichMessage;
import com.elrefen.chat.data.message.ChatVideoMessage;
import com.elrefen.chat.data.message.VideoContentChatMessage;
import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.model.ConversationElement;
import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.model.ConversationElementFactory;

import javax.inject.Inject;

public class ChatMessageToConversationMessageMapper {

    /**
     * The single collaborator every branch delegates to; the mapper keeps no state of its own
     * between calls.
     */
    public final ConversationElementFactory conversationElementFactory;

    @Inject
    public ChatMessageToConversationMessageMapper(ConversationElementFactory conversationElementFactory) {
        this.conversationElementFactory = conversationElementFactory;
    }

    /**
     * The message must be non-null: every instanceof test is false for null, so a null message
     * throws NullPointerException at the first getMessageType() call. previousChatMessage and
     * nextChatMessage may be null.
     */
    public ConversationElement map(ConversationRepresentation conversation, ChatMessage chatMessage, @Nullable ChatMessage previousChatMessage, @Nullable ChatMessage nextChatMessage, boolean isFirst) {
        if (chatMessage instanceof ChatAudioMessage) {
            return conversationElementFactory.createAudioElement((ChatAudioMessage) chatMessage, previousChatMessage, nextChatMessage, conversation);
        } else if (chatMessage instanceof ChatAudioUploadMessage) {
            // Upload elements are built from the next message and the conversation only; the
            // previous message is not forwarded.
            return conversationElementFactory.createAudioUploadElement((ChatAudioUploadMessage) chatMessage, nextChatMessage, conversation);
        } else if (chatMessage instanceof ChatEventChatMessage) {
            // Event messages are matched by class before any type check, so they never reach the
            // customer-care or location branches.
            return conversationElementFactory.createEventElement((ChatEventChatMessage) chatMessage);
        } else if (chatMessage.getMessageType() == ChatMessageType.CHAT_MESSAGE_CUSTOMER_CARE_EVENT) {
            return conversationElementFactory.createCustomerCareElement((ChatRichMessage) chatMessage);
        } else if (chatMessage instanceof ChatPhotoMessage) {
            return conversationElementFactory.createPhotoElement((ChatPhotoMessage) chatMessage, previousChatMessage, nextChatMessage, conversation);
        } else if (chatMessage instanceof ChatPhotoUploadMessage) {
            return conversationElementFactory.createPhotoUploadElement((ChatPhotoUploadMessage) chatMessage, nextChatMessage, conversation);
        } else if (chatMessage instanceof ChatQuestionSingleChoiceMessage) {
            // Only question elements receive isFirst; every other branch ignores it.
            return conversationElementFactory.createQuestionElement((ChatQuestionSingleChoiceMessage) chatMessage, previousChatMessage, nextChatMessage, conversation, isFirst);
        } else if (chatMessage instanceof ChatAnswerSingleChoiceMessage) {
            // Treat answer as a regular element.
            return conversationElementFactory.createRegularElement(chatMessage, previousChatMessage, nextChatMessage, conversation);
        } else if (chatMessage instanceof ChatGifMessage) {
            return conversationElementFactory.createGifElement((ChatGifMessage) chatMessage, previousChatMessage, nextChatMessage, conversation);
        } else if (chatMessage.getMessageType() == ChatMessageType.CHAT_MESSAGE_LOCATION_ME || chatMessage.getMessageType() == ChatMessageType.CHAT_MESSAGE_LOCATION_OTHER) {
            // Both location types go to one builder. Like the customer-care and session-location
            // branches, it casts to ChatRichMessage.
            return conversationElementFactory.createLocationElement((ChatRichMessage) chatMessage, previousChatMessage, nextChatMessage, conversation);
        } else if (chatMessage.getMessageType() == ChatMessageType.CHAT_MESSAGE_SESSION_LOCATION) {
            return conversationElementFactory.createSessionLocationElement((ChatRichMessage) chatMessage, previousChatMessage, nextChatMessage, conversation);
        }  else if (chatMessage instanceof ChatVideoMessage) {
            return conversationElementFactory.createVideoElement((ChatVideoMessage) chatMessage, previousChatMessage, nextChatMessage, conversation);
        } else if (chatMessage instanceof ChatDocumentMessage) {
            return conversationElementFactory.createDocumentElement((ChatDocumentMessage) chatMessage, previousChatMessage, nextChatMessage, conversation);
        } else if (chatMessage instanceof VideoContentChatMessage) {
            // VideoContentChatMessage is tested after ChatVideoMessage, so a message matching both
            // gets a video element.
            return conversationElementFactory.createVideoContentElement((VideoContentChatMessage) chatMessage, previousChatMessage, nextChatMessage, conversation);
        } else {
            // Any message not matched above, including plain text, becomes a regular element with
            // full neighbour context.
            return conversationElementFactory.createRegularElement(chatMessage, previousChatMessage, nextChatMessage, conversation);
        }
    }
}
