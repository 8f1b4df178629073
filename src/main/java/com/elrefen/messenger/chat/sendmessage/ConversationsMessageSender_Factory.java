/*
 * Builds ConversationsMessageSender for dependency injection. Each get reads values from the
 * preprocessor, outgoing message factory and analytics tracker providers, but passes the audio,
 * message and photo sender providers themselves, so those three are not resolved here. All six
 * provider fields must be set before get.
 */
package com.elrefen.messenger.chat.sendmessage;

import com.elrefen.chat.components.messaging.OutgoingMessageFactory;
import com.elrefen.chat.interactor.AudioSender;
import com.elrefen.chat.interactor.MessageSender;
import com.elrefen.chat.interactor.PhotoSender;
import com.elrefen.statistics.analytics.conversations.ChatAnalyticsTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConversationsMessageSender_Factory implements Factory<ConversationsMessageSender> {
  public Provider<ConversationsMessagePreprocessor> messagePreprocessorProvider;

  public Provider<OutgoingMessageFactory> outgoingMessageFactoryProvider;

  public Provider<AudioSender> audioSenderProvider;

  public Provider<MessageSender> messageSenderProvider;

  public Provider<PhotoSender> photoSenderProvider;

  public Provider<ChatAnalyticsTracker> analyticsTrackerProvider;

  @Override
  public ConversationsMessageSender get() {
    return new ConversationsMessageSender(
        messagePreprocessorProvider.get(),
        outgoingMessageFactoryProvider.get(),
        audioSenderProvider,
        messageSenderProvider,
        photoSenderProvider,
        analyticsTrackerProvider.get());
  }
}
