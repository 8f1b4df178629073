/*
 * Updates a pending audio message after a send fails or must wait. It looks the message up in
 * PendingMessagesRepository, sets its in-progress flag and delivery state, then notifies that the
 * conversation action completed. If the repository has no such message, neither method changes
 * anything or notifies.
 */
package com.elrefen.chat.components.messaging.sendaudio;

import com.elrefen.chat.components.messaging.ConversationActionLifeCycle;
import com.elrefen.chat.components.messaging.ConversationActionNotifier;
import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.chat.data.PendingMessagesRepository;

import javax.inject.Inject;

public class OnConversationAudioMessageSendFailure extends ConversationActionLifeCycle {

  public final PendingMessagesRepository pendingMessagesRepository;

  @Inject
  public OnConversationAudioMessageSendFailure(ConversationActionNotifier actionNotifier,
      PendingMessagesRepository pendingMessagesRepository) {
    super(actionNotifier);
    this.pendingMessagesRepository = pendingMessagesRepository;
  }

  public void markFailed(ConversationId conversationId, String messageId) {
    pendingMessagesRepository.getAudioMessage(conversationId, messageId)
        .ifPresent(message -> {
          // (byte) -3 == -2 evaluates to false, so a failed message is no longer marked in
          // progress.
          message.setInProgress((byte) -3 == -2);
          message.setDeliveryState((byte) -3);
          notifyActionCompleted(conversationId);
        });
  }

  public void markPending(ConversationId conversationId, String messageId) {
    pendingMessagesRepository.getAudioMessage(conversationId, messageId)
        .ifPresent(message -> {
          // (byte) -2 == -2 evaluates to true, so a pending message stays marked in progress.
          message.setInProgress((byte) -2 == -2);
          message.setDeliveryState((byte) -2);
          notifyActionCompleted(conversationId);
        });
  }
}
