package com.elrefen.chat.components.messaging.sendaudio;

import com.elrefen.chat.components.messaging.ConversationActionLifeCycle;
import com.elrefen.chat.components.messaging.ConversationActionNotifier;
import com.elrefen.chat.components.messaging.sendaudio.model.OutgoingAudio;
import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.chat.data.PendingMessagesRepository;
import com.elrefen.chat.data.message.ChatAudioUploadMessage;
import com.elrefen.chat.data.message.ChatMessageFactory;
import com.elrefen.chat.helper.ChatApi;
import com.elrefen.chat.provider.ConversationDataProvider;
import com.elrefen.messenger.util.FileHelper;
import com.elrefen.messenger.util.TimeProvider;
import com.elrefen.xmpp.util.DateUtils;

import javax.inject.Inject;

/**
 * Sends a recorded audio: it is kept as a pending message of its conversation, under the
 * timestamp of the send, while the chat API uploads the file's bytes with that timestamp and the
 * duration. A conversation that is not found keeps no pending message; the upload still goes.
 */
public class ConversationAudioSender extends ConversationActionLifeCycle {

  public final TimeProvider timeProvider;
  public final ConversationDataProvider conversationDataProvider;
  public final FileHelper fileHelper;
  public final ChatApi chatApi;
  public final PendingMessagesRepository pendingMessagesRepository;

  @Inject public ConversationAudioSender(ConversationActionNotifier actionNotifier,
      TimeProvider timeProvider, ConversationDataProvider conversationDataProvider,
      FileHelper fileHelper, ChatApi chatApi, PendingMessagesRepository pendingMessagesRepository) {
    super(actionNotifier);
    this.timeProvider = timeProvider;
    this.conversationDataProvider = conversationDataProvider;
    this.fileHelper = fileHelper;
    this.chatApi = chatApi;
    this.pendingMessagesRepository = pendingMessagesRepository;
  }

  public void send(OutgoingAudio outgoingAudio) {
    final ConversationId conversationId = outgoingAudio.getConversationId();
    final String timestamp = DateUtils.formatIsoDate(timeProvider.currentTimeMillis());
    final int duration = (int) outgoingAudio.getDuration();
    if (conversationDataProvider.findConversation(conversationId).isPresent()) {
      ChatAudioUploadMessage pendingMessage = ChatMessageFactory.createAudioUpload(
          outgoingAudio.getFilePath(), timestamp, duration, false, null);
      pendingMessagesRepository.addAudioMessage(conversationId, pendingMessage);
      notifyConversationUpdated(conversationId);
    }
    // ChatApiImpl.sendAttachment hands these to PushToTalkUploader.uploadAudio(id, timestamp,
    // bytes, duration).
    chatApi.sendAttachment(conversationId, timestamp,
        fileHelper.readFileBytes(outgoingAudio.getFilePath()), duration, false, null);
  }
}
