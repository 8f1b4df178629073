/*
 * Dagger factory for OnConversationAudioMessageSendSuccessful. It stores a provider for each of
 * the six dependencies, and on every get() it resolves them all and builds a new handler.
 */
package com.elrefen.chat.components.messaging.sendaudio;

import com.elrefen.chat.components.messaging.ConversationActionNotifier;
import com.elrefen.chat.components.messaging.OutgoingMessageFactory;
import com.elrefen.chat.data.AudioCache;
import com.elrefen.chat.data.PendingMessagesRepository;
import com.elrefen.chat.interactor.MessageSender;
import com.elrefen.messenger.util.FileHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements dagger.internal.Factory, which extends javax.inject.Provider, so an instance can be
 * injected wherever a Provider of the handler is expected.
 */
public final class OnConversationAudioMessageSendSuccessful_Factory
    implements Factory<OnConversationAudioMessageSendSuccessful> {
  public final Provider<AudioCache> audioCacheProvider;
  public final Provider<FileHelper> fileHelperProvider;
  public final Provider<ConversationActionNotifier> actionNotifierProvider;
  public final Provider<MessageSender> messageSenderProvider;
  public final Provider<OutgoingMessageFactory> outgoingMessageFactoryProvider;
  public final Provider<PendingMessagesRepository> pendingMessagesRepositoryProvider;

  public OnConversationAudioMessageSendSuccessful_Factory(
      Provider<AudioCache> audioCacheProvider,
      Provider<FileHelper> fileHelperProvider,
      Provider<ConversationActionNotifier> actionNotifierProvider,
      Provider<MessageSender> messageSenderProvider,
      Provider<OutgoingMessageFactory> outgoingMessageFactoryProvider,
      Provider<PendingMessagesRepository> pendingMessagesRepositoryProvider) {
    this.audioCacheProvider = audioCacheProvider;
    this.fileHelperProvider = fileHelperProvider;
    this.actionNotifierProvider = actionNotifierProvider;
    this.messageSenderProvider = messageSenderProvider;
    this.outgoingMessageFactoryProvider = outgoingMessageFactoryProvider;
    this.pendingMessagesRepositoryProvider = pendingMessagesRepositoryProvider;
  }

  @Override
  public OnConversationAudioMessageSendSuccessful get() {
    // Arguments follow the constructor order: audio cache, file helper, action notifier, message
    // sender, outgoing message factory, pending repository. The notifier sits third because the
    // constructor forwards it to the superclass. Since every type differs, a wrong order would not
    // compile, and each provider is consulted afresh for every handler built.
    return new OnConversationAudioMessageSendSuccessful(
        audioCacheProvider.get(),
        fileHelperProvider.get(),
        actionNotifierProvider.get(),
        messageSenderProvider.get(),
        outgoingMessageFactoryProvider.get(),
        pendingMessagesRepositoryProvider.get());
  }
}
