package com.elrefen.chat.components.messaging.sendaudio;

import com.elrefen.chat.conversation.ConversationId;

import javax.inject.Inject;

/**
 * Told when an audio clip's upload failed (the pending message is marked failed) or was taken
 * back to be sent again (it is marked pending).
 */
public class AudioSendFailureNotifier {

  public final OnConversationAudioMessageSendFailure onSendFailure;

  @Inject
  public AudioSendFailureNotifier(OnConversationAudioMessageSendFailure onSendFailure) {
    this.onSendFailure = onSendFailure;
  }

  public void reportFailure(ConversationId conversationId, String messageId) {
    onSendFailure.markFailed(conversationId, messageId);
  }

  public void retractSend(ConversationId conversationId, String messageId) {
    onSendFailure.markPending(conversationId, messageId);
  }
}
