/*
 * Resends a conversation's stored messages. It looks up the conversation by id and walks its
 * messages once. Each message goes through a freshly obtained MessageSender when it is not expired
 * and the chat is connected. Otherwise its delivery state is set to -3 and a ConversationModified
 * event is posted. Expiry compares the current clock with the message's server id, so only
 * messages that have a server id can ever expire.
 */
package com.elrefen.chat.components.messaging.resender;

import com.annimon.stream.Optional;
import com.elrefen.chat.bus.ChatEvent;
import com.elrefen.chat.components.ChatCore;
import com.elrefen.chat.conversation.Conversation;
import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.chat.data.message.ChatMessage;
import com.elrefen.chat.dispatcher.MessageSender;
import com.elrefen.chat.provider.ChatStateProvider;
import com.elrefen.chat.provider.ConversationDataProvider;
import com.elrefen.messenger.util.TimeProvider;

import javax.inject.Inject;
import javax.inject.Provider;

public class ResendMessagesDispatcher {
  public final TimeProvider timeProvider;
  public final ChatStateProvider chatStateProvider;
  public final Provider<MessageSender> messageSenderProvider;
  public final ConversationDataProvider conversationDataProvider;
  public final ChatCore chatCore;

  @Inject
  public ResendMessagesDispatcher(TimeProvider timeProvider, ChatStateProvider chatStateProvider,
      Provider<MessageSender> messageSenderProvider,
      ConversationDataProvider conversationDataProvider, ChatCore chatCore) {
    this.timeProvider = timeProvider;
    this.chatStateProvider = chatStateProvider;
    this.messageSenderProvider = messageSenderProvider;
    this.conversationDataProvider = conversationDataProvider;
    this.chatCore = chatCore;
  }

  /**
   * Does nothing when the conversation is not found. The age limit is turned into milliseconds per
   * message, so a limit of 60 allows a difference of up to 60000 ms.
   */
  public void resendMessages(ConversationId conversationId, int messageMaxAgeInSeconds) {
    Optional<Conversation> optionalConversation =
        conversationDataProvider.findConversation(conversationId);
    if (optionalConversation.isPresent()) {
      Conversation conversation = optionalConversation.get();

      for (ChatMessage message : conversation.getUnmodifiableMessages()) {
        long timeInMillis = timeProvider.currentTimeMillis();
        // The 1000L keeps the multiplication in long arithmetic, so a large limit cannot overflow
        // int; with serverId 1000, a clock of 70000 and a 60 second limit, the difference is 69000
        // ms, which exceeds 60000, so the message is expired.
        boolean isMessageExpired =
            (message.getServerId() != null) && (timeInMillis
                - message.getServerId()) > messageMaxAgeInSeconds * 1000L;
        if (!isMessageExpired && chatStateProvider.isConnected()) {
          messageSenderProvider.get().sendMessage(conversation, message);
        } else {
          // Too old or not sendable right now: mark as failed
          message.setDeliveryState((byte) -3);
          ChatEvent.ConversationModified conversationModifiedEvent =
              new ChatEvent.ConversationModified(conversationId, false);
          // One event is posted per failed message, so three failing messages post three events
          // for the same conversation.
          chatCore.postEvent(conversationModifiedEvent);
        }
      }
    }
  }
}
