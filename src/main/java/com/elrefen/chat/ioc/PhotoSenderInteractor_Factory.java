package com.elrefen.chat.ioc;

import com.elrefen.chat.components.messaging.sendphoto.ConversationPhotoSender;
import com.elrefen.chat.provider.ConversationDataProvider;
import com.elrefen.interactor.Executor;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new PhotoSenderInteractor on every get(), pulling each dependency from its provider at
 * call time.
 */
public final class PhotoSenderInteractor_Factory implements Factory<PhotoSenderInteractor> {
  public final Provider<Executor> executorProvider;

  public final Provider<ConversationPhotoSender> conversationPhotoSenderProvider;

  public final Provider<ConversationDataProvider> conversationDataProviderProvider;

  public PhotoSenderInteractor_Factory(
      Provider<Executor> executorProvider,
      Provider<ConversationPhotoSender> conversationPhotoSenderProvider,
      Provider<ConversationDataProvider> conversationDataProviderProvider) {
    this.executorProvider = executorProvider;
    this.conversationPhotoSenderProvider = conversationPhotoSenderProvider;
    this.conversationDataProviderProvider = conversationDataProviderProvider;
  }

  /**
   * Order must match the constructor: executor, photo sender, conversation data provider.
   */
  @Override
  public PhotoSenderInteractor get() {      return new PhotoSenderInteractor(executorProvider.get(), conversationPhotoSenderProvider.get(), conversationDataProviderProvider.get());
  }
}
