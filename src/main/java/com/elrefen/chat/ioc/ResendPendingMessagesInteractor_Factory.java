/*
 * Builds a ResendPendingMessagesInteractor from providers for the conversation data provider, the
 * resend dispatcher and the job dispatcher. Each get call reads every provider once and builds a
 * new interactor from the results.
 */
package com.elrefen.chat.ioc;

import com.elrefen.chat.components.messaging.resender.ResendMessagesDispatcher;
import com.elrefen.chat.provider.ConversationDataProvider;
import com.elrefen.commons.concurrent.JobDispatcher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResendPendingMessagesInteractor_Factory implements Factory<ResendPendingMessagesInteractor> {
  public final Provider<ConversationDataProvider> conversationDataProviderProvider;

  public final Provider<ResendMessagesDispatcher> resendMessagesDispatcherProvider;

  public final Provider<JobDispatcher> jobDispatcherProvider;

  public ResendPendingMessagesInteractor_Factory(
      Provider<ConversationDataProvider> conversationDataProviderProvider,
      Provider<ResendMessagesDispatcher> resendMessagesDispatcherProvider,
      Provider<JobDispatcher> jobDispatcherProvider) {
    this.conversationDataProviderProvider = conversationDataProviderProvider;
    this.resendMessagesDispatcherProvider = resendMessagesDispatcherProvider;
    this.jobDispatcherProvider = jobDispatcherProvider;
  }

  /**
   * Arguments follow the constructor's order: data provider, resend dispatcher, job dispatcher.
   */
  @Override
  public ResendPendingMessagesInteractor get() {      return new ResendPendingMessagesInteractor(conversationDataProviderProvider.get(), resendMessagesDispatcherProvider.get(), jobDispatcherProvider.get());
  }
}
