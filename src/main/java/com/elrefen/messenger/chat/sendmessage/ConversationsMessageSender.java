package com.elrefen.messenger.chat.sendmessage;

import android.net.Uri;
import com.elrefen.chat.components.messaging.OutgoingMessageFactory;
import com.elrefen.chat.components.messaging.sendaudio.model.OutgoingAudio;
import com.elrefen.chat.components.messaging.sendphoto.model.OutgoingPhoto;
import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.chat.interactor.AudioSender;
import com.elrefen.chat.interactor.MessageSender;
import com.elrefen.chat.interactor.PhotoSender;
import com.elrefen.deferred.Done;
import com.elrefen.statistics.analytics.conversations.ChatAnalyticsTracker;
import java.util.List;
import java.util.Map;
import javax.inject.Inject;
import javax.inject.Provider;

/**
 * What the chat screen sends: text, answers to bot questions, voice notes and photos, each
 * counted by the chat analytics. The senders are taken from their providers at each send.
 */
public class ConversationsMessageSender {
  public final ConversationsMessagePreprocessor messagePreprocessor;
  public final OutgoingMessageFactory outgoingMessageFactory;
  public final Provider<AudioSender> audioSender;
  public final Provider<MessageSender> messageSender;
  public final Provider<PhotoSender> photoSender;
  public final ChatAnalyticsTracker analyticsTracker;

  @Inject
  public ConversationsMessageSender(ConversationsMessagePreprocessor messagePreprocessor,
      OutgoingMessageFactory outgoingMessageFactory, Provider<AudioSender> audioSender,
      Provider<MessageSender> messageSender, Provider<PhotoSender> photoSender,
      ChatAnalyticsTracker analyticsTracker) {
    this.messagePreprocessor = messagePreprocessor;
    this.outgoingMessageFactory = outgoingMessageFactory;
    this.audioSender = audioSender;
    this.messageSender = messageSender;
    this.photoSender = photoSender;
    this.analyticsTracker = analyticsTracker;
  }

  /** A message the user typed. */
  public void sendText(ConversationId conversationId, String text) {
    sendTextMessage(conversationId, text);
    analyticsTracker.trackTapImSent(1);
  }

  /** A text the app sends for the user (a greeting), not counted as typed. */
  public void sendTextMessage(ConversationId conversationId, String text) {
    messageSender.get().sendMessage(outgoingMessageFactory.createTextMessage(conversationId, text));
  }

  /** The chosen option of a bot question: its text, with the answer as the message metadata. */
  public void sendQuestionAnswer(ConversationId conversationId, int sortId, String text,
      String action, String[] args) {
    String answer = messagePreprocessor.serializeSingleChoice(sortId, text, action, args);
    messageSender.get().sendMessage(
        outgoingMessageFactory.createMessageWithMetadata(conversationId, text, answer));
  }

  public void sendAudio(ConversationId conversationId, String filePath, long duration,
      boolean isAsSupportAgent) {
    audioSender.get().sendAudio(new OutgoingAudio(conversationId, filePath, duration));
    analyticsTracker.trackTapPtt(1, isAsSupportAgent);
  }

  /** Photos are sent once each uri is resolved to a local file. */
  public void sendAttachments(ConversationId conversationId, List<Uri> attachments,
      String groupUuid, boolean isAsSupportAgent) {
    messagePreprocessor.resolveUris(attachments)
        .done((Done.Immediately<Map<Uri, String>>) photos ->
            photoSender.get().sendPhoto(new OutgoingPhoto(conversationId, photos)));
    analyticsTracker.trackTapSent("photo_sent", attachments.size(), isAsSupportAgent);
  }
}
