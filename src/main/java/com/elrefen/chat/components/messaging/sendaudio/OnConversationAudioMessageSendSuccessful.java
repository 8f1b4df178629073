/*
 * Finishes a successful audio upload. It builds an outgoing message from the server id and
 * revision and sends it, then removes the local pending copy. The copy's audio is moved into the
 * cache under the uploaded URL and its local file is deleted. Finally it signals that the
 * conversation action completed.
 */
package com.elrefen.chat.components.messaging.sendaudio;

import com.elrefen.chat.components.messaging.ConversationActionLifeCycle;
import com.elrefen.chat.components.messaging.ConversationActionNotifier;
import com.elrefen.chat.components.messaging.OutgoingMessageFactory;
import com.elrefen.chat.components.messaging.sendmessage.model.OutgoingMessage;
import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.chat.data.AudioCache;
import com.elrefen.chat.data.PendingMessagesRepository;
import com.elrefen.chat.interactor.MessageSender;
import com.elrefen.messenger.util.FileHelper;

import java.io.File;

import javax.inject.Inject;

public class OnConversationAudioMessageSendSuccessful extends ConversationActionLifeCycle {

  public final AudioCache audioCache;
  public final FileHelper fileHelper;
  public final MessageSender messageSender;
  public final OutgoingMessageFactory outgoingMessageFactory;
  public final PendingMessagesRepository pendingMessagesRepository;

  @Inject
  public OnConversationAudioMessageSendSuccessful(AudioCache audioCache,
      FileHelper fileHelper,  ConversationActionNotifier actionNotifier,
      MessageSender messageSender, OutgoingMessageFactory outgoingMessageFactory,
      PendingMessagesRepository pendingMessagesRepository) {
    super(actionNotifier);
    this.audioCache = audioCache;
    this.fileHelper = fileHelper;
    this.messageSender = messageSender;
    this.outgoingMessageFactory = outgoingMessageFactory;
    this.pendingMessagesRepository = pendingMessagesRepository;
  }

  /**
   * Completion is notified even when no pending message matches messageId, so listeners still hear
   * about it if the local copy was already removed.
   */
  public void handleSendSuccess(ConversationId conversationId, String audioUrl,
      String messageId, String serverId, String revision) {
    OutgoingMessage outgoingMessage =
        outgoingMessageFactory.create(conversationId, serverId, revision);
    messageSender.send(outgoingMessage);

    pendingMessagesRepository.removeAudioMessage(conversationId, messageId)
        .ifPresent(pendingMessage -> {
          String filePath = pendingMessage.getFilePath();
          // The cache receives the file path before the file is queued for deletion; reversing
          // these two calls could leave the cache reading a file that is already gone.
          audioCache.putFromDisk(audioUrl, filePath);
          fileHelper.deleteFileAsync(new File(filePath));
        });
    notifyActionCompleted(conversationId);
  }
}
