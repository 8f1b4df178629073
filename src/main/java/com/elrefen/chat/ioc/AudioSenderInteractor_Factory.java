/*
 * Builds AudioSenderInteractor for the dependency graph from an executor, an audio sender and a
 * conversation data provider, each taken from a stored provider.
 */
package com.elrefen.chat.ioc;

import com.elrefen.chat.components.messaging.sendaudio.ConversationAudioSender;
import com.elrefen.chat.provider.ConversationDataProvider;
import com.elrefen.interactor.Executor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AudioSenderInteractor_Factory implements Factory<AudioSenderInteractor> {
  public final Provider<Executor> executorProvider;
  public final Provider<ConversationAudioSender> conversationAudioSenderProvider;
  public final Provider<ConversationDataProvider> conversationDataProviderProvider;

  public AudioSenderInteractor_Factory(
      Provider<Executor> executorProvider,
      Provider<ConversationAudioSender> conversationAudioSenderProvider,
      Provider<ConversationDataProvider> conversationDataProviderProvider) {
    this.executorProvider = executorProvider;
    this.conversationAudioSenderProvider = conversationAudioSenderProvider;
    this.conversationDataProviderProvider = conversationDataProviderProvider;
  }

  @Override
  public AudioSenderInteractor get() {
    // Providers are read on every get(), in the constructor's parameter order, and each call
    // returns a new interactor. Since the interactor keeps its pending audio in a field, separate
    // get() results never share that state.
    return new AudioSenderInteractor(
        executorProvider.get(),
        conversationAudioSenderProvider.get(),
        conversationDataProviderProvider.get());
  }
}
