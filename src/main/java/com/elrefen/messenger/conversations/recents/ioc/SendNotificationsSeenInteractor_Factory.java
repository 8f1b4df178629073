/*
 * Dagger factory creating a new SendNotificationsSeenInteractor per get call, pulling the Executor
 * and ElrefenChat from their providers each time.
 */
package com.elrefen.messenger.conversations.recents.ioc;

import com.elrefen.chat.ElrefenChat;
import com.elrefen.interactor.Executor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendNotificationsSeenInteractor_Factory implements Factory<SendNotificationsSeenInteractor> {
  public Provider<Executor> executorProvider;
  public Provider<ElrefenChat> chatProvider;

  @Override
  public SendNotificationsSeenInteractor get() {
    return new SendNotificationsSeenInteractor(executorProvider.get(), chatProvider.get());
  }

}
