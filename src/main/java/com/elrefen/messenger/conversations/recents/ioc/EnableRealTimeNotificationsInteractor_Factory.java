/*
 * Dagger factory that builds a new EnableRealTimeNotificationsInteractor on every get, taking the
 * Executor and NotificationsStates from their providers at that moment.
 */
package com.elrefen.messenger.conversations.recents.ioc;

import com.elrefen.interactor.Executor;
import com.elrefen.messenger.notifications.interactivenotifications.messenger.NotificationsStates;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EnableRealTimeNotificationsInteractor_Factory implements Factory<EnableRealTimeNotificationsInteractor> {
  public Provider<Executor> executorProvider;
  public Provider<NotificationsStates> notificationsStatesProvider;

  @Override
  public EnableRealTimeNotificationsInteractor get() {
    return new EnableRealTimeNotificationsInteractor(executorProvider.get(), notificationsStatesProvider.get());
  }

}
