/*
 * Builds a HistoryFetchedNotifierInteractor by pulling a message notification sender and an
 * executor from the two providers it holds. Each get call asks both providers again and constructs
 * a new instance, passing the values in the constructor's order.
 */
package com.elrefen.chat.ioc;

import com.elrefen.chat.notifications.ChatMessageNotificationSender;
import com.elrefen.interactor.Executor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HistoryFetchedNotifierInteractor_Factory implements Factory<HistoryFetchedNotifierInteractor> {
  public final Provider<ChatMessageNotificationSender> messageNotificationSenderProvider;

  public final Provider<Executor> executorProvider;

  public HistoryFetchedNotifierInteractor_Factory(
      Provider<ChatMessageNotificationSender> messageNotificationSenderProvider, Provider<Executor> executorProvider) {
    this.messageNotificationSenderProvider = messageNotificationSenderProvider;
    this.executorProvider = executorProvider;
  }

  /**
   * Whether the two get calls return shared or fresh objects depends on how each provider was
   * bound.
   */
  @Override
  public HistoryFetchedNotifierInteractor get() {      return new HistoryFetchedNotifierInteractor(messageNotificationSenderProvider.get(), executorProvider.get());
  }
}
