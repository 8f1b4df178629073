/*
 * Sends a batch of photos to a conversation on a background job. Each photo gets a distinct
 * timestamp from PhotoTimestampGenerator. If the conversation exists, a local pending upload
 * message is stored under that timestamp. The photo is also added to one upload batch, and
 * listeners are notified per photo. The whole batch is then uploaded in a single ChatApi call.
 */
package com.elrefen.chat.components.messaging.sendphoto;

import android.net.Uri;

import com.elrefen.chat.components.messaging.ConversationActionLifeCycle;
import com.elrefen.chat.components.messaging.ConversationActionNotifier;
import com.elrefen.chat.components.messaging.sendphoto.model.OutgoingPhoto;
import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.chat.data.ChatPhotosToUpload;
import com.elrefen.chat.data.ChatPhotosToUploadFactory;
import com.elrefen.chat.data.PendingMessagesRepository;
import com.elrefen.chat.data.message.ChatMessageFactory;
import com.elrefen.chat.data.message.ChatPhotoUploadMessage;
import com.elrefen.chat.helper.ChatApi;
import com.elrefen.chat.provider.ConversationDataProvider;
import com.elrefen.commons.concurrent.JobConfig;
import com.elrefen.commons.concurrent.JobDispatcher;

import java.util.Map;

import javax.inject.Inject;

public class ConversationPhotoSender extends ConversationActionLifeCycle {

  public final ChatApi chatApi;
  public final ConversationDataProvider conversationDataProvider;
  public final ChatPhotosToUploadFactory chatPhotosToUploadFactory;
  public final PhotoTimestampGenerator photoTimestampGenerator;
  public final JobDispatcher jobDispatcher;
  public final PendingMessagesRepository pendingMessagesRepository;

  @Inject public ConversationPhotoSender(ChatApi chatApi,
      ConversationDataProvider conversationDataProvider,
      ConversationActionNotifier conversationActionNotifier,
      ChatPhotosToUploadFactory chatPhotosToUploadFactory,
      PhotoTimestampGenerator photoTimestampGenerator, JobDispatcher jobDispatcher,
      PendingMessagesRepository pendingMessagesRepository) {

    super(conversationActionNotifier);

    this.chatApi = chatApi;
    this.conversationDataProvider = conversationDataProvider;
    this.chatPhotosToUploadFactory = chatPhotosToUploadFactory;
    this.photoTimestampGenerator = photoTimestampGenerator;
    this.jobDispatcher = jobDispatcher;
    this.pendingMessagesRepository = pendingMessagesRepository;
  }

  /**
   * Returns at once; all work runs later in the job dispatched with the default configuration.
   */
  public void sendPhoto(OutgoingPhoto outgoingPhoto) {

    jobDispatcher.dispatch(JobConfig.DEFAULT,
        () -> {

          // One batch is created per call and collects every photo before the single upload.
          final ChatPhotosToUpload chatPhotosToUpload = chatPhotosToUploadFactory.create();

          final ConversationId conversationId = outgoingPhoto.getConversationId();
          // Photos map each local Uri to its nonce; an empty map skips the loop and uploads an
          // empty batch.
          for (Map.Entry<Uri, String> chatPhotoToUpload : outgoingPhoto.getPhotos().entrySet()) {
            // The same timestamp keys both the pending message and the batch entry, which ties
            // each upload to its local placeholder.
            final String timestamp = photoTimestampGenerator.nextTimestamp();

            final Uri photoUri = chatPhotoToUpload.getKey();
            final String nonce = chatPhotoToUpload.getValue();
            // Keep a local pending message while the photo is uploaded
            conversationDataProvider
                .findConversation(conversationId)
                .ifPresent(conversation -> {
                  ChatPhotoUploadMessage pendingMessage =
                      ChatMessageFactory.createPhotoUpload(nonce, photoUri, timestamp);
                  pendingMessage.setLocal(true);
                  pendingMessagesRepository.addPhotoMessage(conversationId, timestamp, pendingMessage);
                });

            // The photo is added to the batch even when the conversation lookup found nothing.
            chatPhotosToUpload.addPhoto(chatPhotoToUpload.getKey(), timestamp);
            // Listeners are notified once per photo, so a three-photo batch triggers three updates
            // before the upload starts.
            notifyConversationUpdated(conversationId);
          }

          // Runs after the loop, so the upload begins only once every pending message has been
          // recorded.
          chatApi.uploadPhotos(conversationId, chatPhotosToUpload);
        }
    );
  }
}
