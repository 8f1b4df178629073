/*
 * Dagger factory that builds CancelChatNotificationInteractor from three providers: executor,
 * notifications handler and conversation data provider. get() asks each provider for a value and
 * passes the values to the constructor in that order.
 */
package com.elrefen.messenger.notifications.interactivenotifications.messenger.ioc;

import com.elrefen.chat.provider.ConversationDataProvider;
import com.elrefen.interactor.Executor;
import com.elrefen.messenger.notifications.interactivenotifications.messenger.NotificationsHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CancelChatNotificationInteractor_Factory implements Factory<CancelChatNotificationInteractor> {
  public final Provider<Executor> executorProvider;
  public final Provider<NotificationsHandler> notificationsHandlerProvider;
  public final Provider<ConversationDataProvider> conversationDataProviderProvider;

  public CancelChatNotificationInteractor_Factory(Provider<Executor> executorProvider,
      Provider<NotificationsHandler> notificationsHandlerProvider,
      Provider<ConversationDataProvider> conversationDataProviderProvider) {
    this.executorProvider = executorProvider;
    this.notificationsHandlerProvider = notificationsHandlerProvider;
    this.conversationDataProviderProvider = conversationDataProviderProvider;
  }

  @Override
  public CancelChatNotificationInteractor get() {
    // No caching happens here, so each get() call returns a new interactor. Every caller therefore
    // has its own conversationId field and does not overwrite another caller's pending id.
    return new CancelChatNotificationInteractor(executorProvider.get(), notificationsHandlerProvider.get(), conversationDataProviderProvider.get());
  }
}
