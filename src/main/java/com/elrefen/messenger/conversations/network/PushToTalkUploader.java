/*
 * Uploads one recorded push-to-talk clip for a conversation and hands the outcome to
 * pttRichMediaSender. A clip whose timestamp is older than the session's resend timeout is
 * retracted without sending any request. Otherwise the bytes go out in a
 * ChatUploadAudioClipRequest; a failure is reported, and a success becomes an audio send carrying
 * the server's key, url and duration.
 */
package com.elrefen.messenger.conversations.network;

import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.messenger.chat.config.usecase.GetChatSessionConfig;
import com.elrefen.messenger.push2talk.domain.PttRichMediaSender;
import com.elrefen.messenger.push2talk.network.operation.ChatUploadAudioClipRequest;
import com.elrefen.messenger.push2talk.network.operation.ChatUploadAudioClipResponse;
import com.elrefen.messenger.util.DateTimeUtils;
import com.elrefen.messenger.util.TimeProvider;
import com.elrefen.neo.core.Neo;

import javax.inject.Inject;

public class PushToTalkUploader {

  public final Neo neo;
  public final TimeProvider timeProvider;
  public final DateTimeUtils dateTimeUtils;
  public final PttRichMediaSender pttRichMediaSender;
  public final GetChatSessionConfig chatSessionConfig;

  @Inject
  public PushToTalkUploader(
      Neo neo,
      TimeProvider timeProvider,
      DateTimeUtils dateTimeUtils,
      PttRichMediaSender pttRichMediaSender,
      GetChatSessionConfig chatSessionConfig) {
    this.neo = neo;
    this.timeProvider = timeProvider;
    this.dateTimeUtils = dateTimeUtils;
    this.pttRichMediaSender = pttRichMediaSender;
    this.chatSessionConfig = chatSessionConfig;
  }

  /**
   * audioTimestamp is parsed for the age check and also passed back unchanged in every sender
   * call. For example, with a timeout of 60 seconds, a clip parsed as 90 seconds old is retracted.
   */
  public void uploadAudio(final ConversationId conversationId, final String audioTimestamp,
      final byte[] audioBytes, final int durationMillis) {
    final long timestamp = dateTimeUtils.parseTimestamp(audioTimestamp);

    // The clip is too old to be sent.
    if (timeProvider.getCurrentTimeSeconds() - timestamp > chatSessionConfig
        .getConfig()
        .getResendTimeout()) {
      pttRichMediaSender.retractSend(conversationId, audioTimestamp);
      return;
    }
    final String id = conversationId.toString();
    final ChatUploadAudioClipRequest apiRequest = new ChatUploadAudioClipRequest(
        id, durationMillis, audioBytes);

    // The request runs asynchronously, so uploadAudio returns before either callback runs. Every
    // error type leads to the same reportFailure call.
    neo.execute(apiRequest)
        .fail(error -> pttRichMediaSender.reportFailure(conversationId, audioTimestamp))
        .done((ChatUploadAudioClipResponse response) -> {
          // If the server reports no positive duration, the locally measured durationMillis is
          // used instead, so the sent clip never carries a zero or negative length.
          if (response.getDuration() <= 0) {
            response.setDuration(durationMillis);
          }
          pttRichMediaSender.sendAudio(conversationId, response.getAudioKey(),
              response.getUrl(), response.getDuration(), audioTimestamp);
        });
  }
}
