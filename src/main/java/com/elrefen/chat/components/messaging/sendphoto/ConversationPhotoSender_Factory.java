/*
 * Dagger factory that builds a ConversationPhotoSender from seven injected providers. Each get()
 * call resolves every provider and creates a new sender, passing arguments in the constructor's
 * order: api, data provider, notifier, batch factory, timestamp generator, job dispatcher, pending
 * repository.
 */
package com.elrefen.chat.components.messaging.sendphoto;

import com.elrefen.chat.components.messaging.ConversationActionNotifier;
import com.elrefen.chat.data.ChatPhotosToUploadFactory;
import com.elrefen.chat.data.PendingMessagesRepository;
import com.elrefen.chat.helper.ChatApi;
import com.elrefen.chat.provider.ConversationDataProvider;
import com.elrefen.commons.concurrent.JobDispatcher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConversationPhotoSender_Factory
    implements Factory<ConversationPhotoSender> {
  /**
   * Each field holds the provider for the constructor argument of the same type.
   */
  public final Provider<ChatApi> chatApiProvider;

  public final Provider<ConversationDataProvider> conversationDataProviderProvider;

  public final Provider<ConversationActionNotifier> conversationActionNotifierProvider;

  public final Provider<ChatPhotosToUploadFactory> chatPhotosToUploadFactoryProvider;

  public final Provider<PhotoTimestampGenerator> photoTimestampGeneratorProvider;

  public final Provider<JobDispatcher> jobDispatcherProvider;

  public final Provider<PendingMessagesRepository> pendingMessagesRepositoryProvider;

  /**
   * Only stores providers; nothing is resolved until get().
   */
  public ConversationPhotoSender_Factory(Provider<ChatApi> chatApiProvider,
      Provider<ConversationDataProvider> conversationDataProviderProvider,
      Provider<ConversationActionNotifier> conversationActionNotifierProvider,
      Provider<ChatPhotosToUploadFactory> chatPhotosToUploadFactoryProvider,
      Provider<PhotoTimestampGenerator> photoTimestampGeneratorProvider,
      Provider<JobDispatcher> jobDispatcherProvider,
      Provider<PendingMessagesRepository> pendingMessagesRepositoryProvider) {
    this.chatApiProvider = chatApiProvider;
    this.conversationDataProviderProvider = conversationDataProviderProvider;
    this.conversationActionNotifierProvider = conversationActionNotifierProvider;
    this.chatPhotosToUploadFactoryProvider = chatPhotosToUploadFactoryProvider;
    this.photoTimestampGeneratorProvider = photoTimestampGeneratorProvider;
    this.jobDispatcherProvider = jobDispatcherProvider;
    this.pendingMessagesRepositoryProvider = pendingMessagesRepositoryProvider;
  }

  @Override
  public ConversationPhotoSender get() {
    // Unlike the message sender factory, every dependency here is resolved immediately rather than
    // passed as a provider.
    return new ConversationPhotoSender(chatApiProvider.get(),
        conversationDataProviderProvider.get(), conversationActionNotifierProvider.get(),
        chatPhotosToUploadFactoryProvider.get(), photoTimestampGeneratorProvider.get(),
        jobDispatcherProvider.get(), pendingMessagesRepositoryProvider.get());
  }
}
