/*
 * Dagger Factory that builds a CancelNotificationProvider from an executor, a deferred factory and
 * the notifications handler, resolving each provider on every get call. Its provider fields are
 * public and mutable and no constructor sets them, so they must be assigned before get is called.
 */
package com.elrefen.messenger.notifications.interactivenotifications.messenger.interactor;

import com.elrefen.deferred.DeferredFactory;
import com.elrefen.interactor.Executor;
import com.elrefen.messenger.notifications.interactivenotifications.messenger.NotificationsHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CancelNotificationProvider_Factory implements Factory<CancelNotificationProvider> {
  public Provider<Executor> executorProvider;
  public Provider<DeferredFactory> deferredFactoryProvider;
  public Provider<NotificationsHandler> notificationsHandlerProvider;

  @Override public CancelNotificationProvider get() {
    return new CancelNotificationProvider(executorProvider.get(), deferredFactoryProvider.get(), notificationsHandlerProvider.get());
  }
}
