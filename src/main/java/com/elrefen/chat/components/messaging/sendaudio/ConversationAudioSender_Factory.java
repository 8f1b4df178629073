/*
 * Dagger factory for ConversationAudioSender. It holds one provider per constructor dependency,
 * and on each get() it resolves all six and passes them positionally to a new sender.
 */
package com.elrefen.chat.components.messaging.sendaudio;

import com.elrefen.chat.components.messaging.ConversationActionNotifier;
import com.elrefen.chat.data.PendingMessagesRepository;
import com.elrefen.chat.helper.ChatApi;
import com.elrefen.chat.provider.ConversationDataProvider;
import com.elrefen.messenger.util.FileHelper;
import com.elrefen.messenger.util.TimeProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements dagger.internal.Factory, which extends javax.inject.Provider, so this factory can be
 * injected wherever a Provider of the sender is expected.
 */
public final class ConversationAudioSender_Factory implements Factory<ConversationAudioSender> {
  public final Provider<ConversationActionNotifier> actionNotifierProvider;
  public final Provider<TimeProvider> timeProvider;
  public final Provider<ConversationDataProvider> conversationDataProvider;
  public final Provider<FileHelper> fileHelperProvider;
  public final Provider<ChatApi> chatApiProvider;
  public final Provider<PendingMessagesRepository> pendingMessagesRepositoryProvider;

  public ConversationAudioSender_Factory(
      Provider<ConversationActionNotifier> actionNotifierProvider,
      Provider<TimeProvider> timeProvider,
      Provider<ConversationDataProvider> conversationDataProvider,
      Provider<FileHelper> fileHelperProvider,
      Provider<ChatApi> chatApiProvider,
      Provider<PendingMessagesRepository> pendingMessagesRepositoryProvider) {
    this.actionNotifierProvider = actionNotifierProvider;
    this.timeProvider = timeProvider;
    this.conversationDataProvider = conversationDataProvider;
    this.fileHelperProvider = fileHelperProvider;
    this.chatApiProvider = chatApiProvider;
    this.pendingMessagesRepositoryProvider = pendingMessagesRepositoryProvider;
  }

  @Override
  public ConversationAudioSender get() {
    // Argument order must follow the ConversationAudioSender constructor; because all six
    // parameter types differ, a mismatched order fails to compile rather than silently swapping
    // values. Each provider's get() runs here, so dependencies are requested again for every
    // sender built.
    return new ConversationAudioSender(
        actionNotifierProvider.get(),
        timeProvider.get(),
        conversationDataProvider.get(),
        fileHelperProvider.get(),
        chatApiProvider.get(),
        pendingMessagesRepositoryProvider.get());
  }
}
