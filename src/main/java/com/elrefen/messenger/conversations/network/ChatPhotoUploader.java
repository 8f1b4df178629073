/*
 * Uploads batches of chat photos one at a time for a single conversation and reports each outcome
 * as a ChatEvent.PhotoUploaded posted on chatCore. enqueueUpload either starts a batch at once or,
 * while one is running, parks it in pendingUploads. startUploads loads the batch's uris into
 * queuedUris, and then uploadNextPhoto, continueUploads and onUploadError hand control to one
 * another through the asynchronous request callbacks until the queues are drained or an error ends
 * the run. The state they share is photoIdsByUri, currentUri, the queued and failed uri queues and
 * the uploading flag. setConversationId has to be called before the first upload, because every
 * request and every failure event reads conversationId.
 */
package com.elrefen.messenger.conversations.network;

import android.graphics.Bitmap;
import android.net.Uri;

import com.elrefen.chat.bus.ChatEvent;
import com.elrefen.chat.components.ChatCore;
import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.chat.data.ChatPhotosToUpload;
import com.elrefen.chat.data.ChatPhotosToUploadFactory;
import com.elrefen.commons.log.Logger;
import com.elrefen.messenger.chat.config.usecase.GetChatSessionConfig;
import com.elrefen.messenger.conversations.network.operations.apiRequest.ChatPhotoUploadRequest;
import com.elrefen.messenger.conversations.network.operations.apiResponse.ChatPhotoUploadResponse;
import com.elrefen.messenger.richmedia.RichMediaHelper;
import com.elrefen.messenger.richmedia.RichMediaPhotoMomentChunk;
import com.elrefen.messenger.util.DateTimeUtils;
import com.elrefen.messenger.util.FileHelper;
import com.elrefen.messenger.util.TimeProvider;
import com.elrefen.messenger.util.gfx.ImageUtils;
import com.elrefen.neo.core.Neo;
import com.elrefen.neo.core.requestsender.ApiError;
import com.elrefen.neo.core.requestsender.AuthenticationApiError;
import com.elrefen.neo.core.requestsender.ConnectionApiError;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.LinkedBlockingQueue;

import javax.inject.Inject;

public class ChatPhotoUploader {

  private static final String TAG = "ChatPhotoUploader";

  public final ChatCore chatCore;
  public final Neo neo;
  public final ImageUtils imageUtils;
  public final ChatPhotosToUploadFactory photosToUploadFactory;
  public final GetChatSessionConfig chatSessionConfig;
  public final TimeProvider timeProvider;
  public final DateTimeUtils dateTimeUtils;
  public final FileHelper fileHelper;
  public ConversationId conversationId;
  /**
   * Maps each uri of the current batch to its message id. It is replaced whenever a new batch
   * starts, and its ids are what the failure events report.
   */
  public final Map<Uri, String> photoIdsByUri = new HashMap<>(10);
  /**
   * Holds batches that arrive while an upload is running. The queue is bounded to 10, so add
   * throws IllegalStateException once 10 batches are waiting.
   */
  public final Queue<ChatPhotosToUpload> pendingUploads = new LinkedBlockingQueue<>(10);
  public final Queue<Uri> queuedUris = new LinkedList<>();
  public final Queue<Uri> failedUris = new LinkedList<>();

  /**
   * True while a batch is in progress; enqueueUpload reads it to choose between starting now and
   * queuing.
   */
  public volatile boolean uploading = false;

  /**
   * The uri whose request is in flight. The success callback and onUploadError both read it, so it
   * has to stay set until one of them runs.
   */
  public Uri currentUri;

  @Inject
  public ChatPhotoUploader(
      Neo neo,
      ImageUtils imageUtils,
      ChatCore chatCore,
      ChatPhotosToUploadFactory photosToUploadFactory,
      GetChatSessionConfig chatSessionConfig,
      TimeProvider timeProvider,
      DateTimeUtils dateTimeUtils,
      FileHelper fileHelper) {
    this.chatCore = chatCore;
    this.neo = neo;
    this.imageUtils = imageUtils;
    this.photosToUploadFactory = photosToUploadFactory;
    this.chatSessionConfig = chatSessionConfig;
    this.timeProvider = timeProvider;
    this.dateTimeUtils = dateTimeUtils;
    this.fileHelper = fileHelper;

  }

  public ChatPhotoUploader setConversationId(ConversationId conversationId) {
    this.conversationId = conversationId;
    return this;
  }

  /**
   * When a batch equal to one already pending arrives, the old entry is dropped and a fresh batch
   * built from the same photo ids goes to the back of the queue, so the same batch is never
   * waiting twice.
   */
  public void enqueueUpload(final ChatPhotosToUpload photosToUpload) {
    if (uploading) {
      if (!pendingUploads.contains(photosToUpload)) {
        pendingUploads.add(photosToUpload);
      } else {
        ChatPhotosToUpload newPhotosToUpload = photosToUploadFactory.create(photosToUpload.getPhotoIds());
        pendingUploads.remove(photosToUpload);
        pendingUploads.add(newPhotosToUpload);
      }
    } else {
      // Nothing is running, so the previous batch's id map is replaced before starting. The uris
      // are copied into a new list that becomes the queue's source.
      photoIdsByUri.clear();
      photoIdsByUri.putAll(photosToUpload.getPhotoIds());
      startUploads(new ArrayList<>(photosToUpload.getUris()));
    }
  }

  /**
   * Resets both uri queues for the new batch and starts the first upload. An empty list ends the
   * run at once without posting any event.
   */
  public final void startUploads(List<Uri> urisToUpload) {
    uploading = true;
    if (urisToUpload == null) {
      throw new IllegalArgumentException("PhotosToUpload can't be null");
    }
    queuedUris.clear();
    queuedUris.addAll(urisToUpload);
    failedUris.clear();

    if (!queuedUris.isEmpty()) {
      uploadNextPhoto();
    } else {
      uploading = false;
    }
  }

  /**
   * Takes the next uri and looks up its message id, whose parsed timestamp is compared with the
   * session's resend timeout. For example, with a timeout of 300 seconds, a photo stamped 400
   * seconds ago stops the whole run.
   */
  public final void uploadNextPhoto() {
    currentUri = queuedUris.poll();
    String messageId = photoIdsByUri.get(currentUri);
    long uploadTimestamp = dateTimeUtils.parseTimestamp(messageId);

    // Nothing left to upload, or the photo is too old to be sent: drop everything.
    if (currentUri == null
        || timeProvider.getCurrentTimeSeconds() - uploadTimestamp > chatSessionConfig.getConfig()
        .getResendTimeout()) {

      // Stopping here reports failure with hasNetworkErrors false for every pending batch and for
      // every id in photoIdsByUri.
      failedUris.clear();
      queuedUris.clear();
      currentUri = null;
      failPendingUploads(false);
      uploading = false;
      sendUploadEvents(photoIdsByUri, false);
      return;
    }
    final Uri uri = currentUri;

    try {
      Bitmap bitmap = imageUtils.decodeBitmap(uri);
      byte[] pictureByteArray = imageUtils.toByteArray(bitmap);
      String id = conversationId.toString();
      final ChatPhotoUploadRequest apiRequest = new ChatPhotoUploadRequest(id, pictureByteArray);
      // The request runs asynchronously. On success the photo is announced and its local file
      // deleted; on failure onUploadError decides the next step. Either path ends by calling
      // continueUploads or by stopping the run.
      neo.execute(apiRequest).fail(this::onUploadError)
          .done((ChatPhotoUploadResponse response) -> {
            // The response's conversation and message ids are filled from the request and from
            // photoIdsByUri for currentUri, so the event matches the queued message.
            response.setConversationId(apiRequest.conversationId);
            response.setMessageId(photoIdsByUri.get(currentUri));
            ConversationId conversationId =
                new ConversationId(response.getConversationId());
            // The photo key serves as both the moment id and the photo key of the chunk, and the
            // chunk's serialized form goes into the success event.
            RichMediaPhotoMomentChunk chunk = new RichMediaPhotoMomentChunk();
            chunk.setMomentId(response.getPhotoKey());
            chunk.setPhotoKey(response.getPhotoKey());
            chunk.setUrl(response.getUrl());
            chunk.setThumbnailUrl(response.getThumbnailUrl());
            chunk.setPlain(response.getPlain());
            chatCore.postEvent(new ChatEvent.PhotoUploaded(true, true, conversationId,
                    chunk.getPlain(), RichMediaHelper.serialize(chunk), response.getMessageId()));
            Uri currentUri = this.currentUri;
            // The local picture is removed only after a successful upload. A failed delete is just
            // logged and does not stop the queue.
            File pictureFile = fileHelper.getPictureFile(currentUri);
            if (!pictureFile.delete()) {
              Logger.error(TAG, "Unable to delete uploaded file");
            }
            continueUploads();
          });
    } catch (OutOfMemoryError outOfMemoryError) {
      failedUris.add(currentUri);
      continueUploads();
    }
  }

  /**
   * Posts one failure event (success flag false) per message id in the map, tagged with the
   * current conversationId. An empty map posts nothing.
   */
  public final void sendUploadEvents(Map<Uri, String> ids, boolean hasNetworkErrors) {
    for (String id : ids.values()) {
      ChatEvent.PhotoUploaded event =
          new ChatEvent.PhotoUploaded(false, hasNetworkErrors, conversationId, null, null, id);
      chatCore.postEvent(event);
    }
  }

  /**
   * Reports every waiting batch as failed, then empties pendingUploads so that none of them is
   * started later.
   */
  private void failPendingUploads(boolean hasNetworkErrors) {
    for (ChatPhotosToUpload pending : pendingUploads) {
      sendUploadEvents(pending.getPhotoIds(), hasNetworkErrors);
    }
    pendingUploads.clear();
  }

  /**
   * Picks the next step in this order: the next queued photo, then a report of the batch's failed
   * photos, then the next pending batch, otherwise the run ends. For example, a batch of 3 with
   * one out-of-memory failure uploads 2 photos, reports 1 failure, then starts the next pending
   * batch if there is one.
   */
  public final void continueUploads() {
    if (!queuedUris.isEmpty()) {
      uploadNextPhoto();
    } else if (!failedUris.isEmpty()) {
      // The batch's failed photos are reported (hasNetworkErrors false), then the uploads go on.
      Map<Uri, String> failedIds = new HashMap<>();
      for (Uri uri : failedUris) {
        failedIds.put(uri, photoIdsByUri.get(uri));
      }
      failedUris.clear();
      sendUploadEvents(failedIds, false);
      // The recursion ends because failedUris was just cleared, so the next call falls through to
      // the pending-batch branches.
      continueUploads();
    } else if (pendingUploads.isEmpty()) {
      uploading = false;
    } else {
      // The next waiting batch replaces the id map, and startUploads clears both uri queues for
      // it.
      ChatPhotosToUpload newPhotosToUpload = pendingUploads.poll();
      photoIdsByUri.clear();
      photoIdsByUri.putAll(newPhotosToUpload.getPhotoIds());
      startUploads(new ArrayList<>(newPhotosToUpload.getUris()));
    }
  }

  /**
   * Handles a failed request according to the error type. A connection error fails everything with
   * hasNetworkErrors true, an authentication error stops without events, and any other error marks
   * only the current photo failed and moves on.
   */
  public final void onUploadError(ApiError error) {
    if (error instanceof ConnectionApiError) {
      // The current and queued photos move to failedUris, while failure events go out for each id
      // of the batch and of each pending batch.
      failedUris.add(currentUri);
      failedUris.addAll(queuedUris);
      queuedUris.clear();
      currentUri = null;
      failPendingUploads(true);
      uploading = false;
      sendUploadEvents(photoIdsByUri, true);
    } else if (error instanceof AuthenticationApiError) {
      // An authentication error only empties the queues and ends the upload. No events are sent,
      // and pending batches are left as they are.
      failedUris.clear();
      queuedUris.clear();
      currentUri = null;
      uploading = false;
    } else {
      // currentUri is null only when no upload is in flight, and this branch treats that as an
      // invalid state.
      if (currentUri != null) {
        failedUris.add(currentUri);
        continueUploads();
      } else {
        throw new IllegalStateException("There is no uri associated to any photo upload");
      }
    }
  }
}
