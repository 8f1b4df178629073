/*
 * Dagger factory that, on each get(), resolves a ConversationActionNotifier and a
 * PendingMessagesRepository and passes them to a new OnConversationAudioMessageSendFailure.
 */
package com.elrefen.chat.components.messaging.sendaudio;

import com.elrefen.chat.components.messaging.ConversationActionNotifier;
import com.elrefen.chat.data.PendingMessagesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnConversationAudioMessageSendFailure_Factory
    implements Factory<OnConversationAudioMessageSendFailure> {
  public final Provider<ConversationActionNotifier> notifierProvider;

  public final Provider<PendingMessagesRepository> pendingMessagesRepositoryProvider;

  public OnConversationAudioMessageSendFailure_Factory(
      Provider<ConversationActionNotifier> notifierProvider,
      Provider<PendingMessagesRepository> pendingMessagesRepositoryProvider) {
    this.notifierProvider = notifierProvider;
    this.pendingMessagesRepositoryProvider = pendingMessagesRepositoryProvider;
  }

  @Override
  public OnConversationAudioMessageSendFailure get() {
    // The notifier goes first because the constructor forwards it to the
    // ConversationActionLifeCycle superclass before storing the repository.
    return new OnConversationAudioMessageSendFailure(
        notifierProvider.get(), pendingMessagesRepositoryProvider.get());
  }
}
