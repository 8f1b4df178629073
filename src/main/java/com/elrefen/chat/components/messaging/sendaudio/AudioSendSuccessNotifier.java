package com.elrefen.chat.components.messaging.sendaudio;

import com.elrefen.chat.conversation.ConversationId;

import javax.inject.Inject;

/**
 * Told when a recorded audio clip has been uploaded: its message (plain text with the rich-media
 * chunk) goes out and the pending upload is cleared.
 */
public class AudioSendSuccessNotifier {

  public final OnConversationAudioMessageSendSuccessful onSendSuccess;

  @Inject
  public AudioSendSuccessNotifier(OnConversationAudioMessageSendSuccessful onSendSuccess) {
    this.onSendSuccess = onSendSuccess;
  }

  public void notifyAudioSent(ConversationId conversationId, String plainText, String richMediaJson,
      String audioUrl, String messageId) {
    onSendSuccess.handleSendSuccess(conversationId, audioUrl, messageId, plainText, richMediaJson);
  }
}
