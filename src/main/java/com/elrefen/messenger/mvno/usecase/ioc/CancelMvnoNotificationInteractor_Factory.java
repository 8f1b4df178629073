/*
 * Builds a new CancelMvnoNotificationInteractor on every get() call. It pulls the repository and
 * the notification wrapper from their providers at that moment, not when the factory is created.
 * Nothing is cached, so each call yields a distinct interactor, and its dependencies follow
 * whatever scope the supplied providers use.
 */
package com.elrefen.messenger.mvno.usecase.ioc;

import com.elrefen.messenger.mvno.domain.repository.ioc.MvnoCommRepository;
import com.elrefen.messenger.notifications.domain.NotificationFrameworkWrapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CancelMvnoNotificationInteractor_Factory implements Factory<CancelMvnoNotificationInteractor> {
  public final Provider<MvnoCommRepository> commRepositoryProvider;

  public final Provider<NotificationFrameworkWrapper> notificationWrapperProvider;

  public CancelMvnoNotificationInteractor_Factory(
      Provider<MvnoCommRepository> commRepositoryProvider,
      Provider<NotificationFrameworkWrapper> notificationWrapperProvider) {
    this.commRepositoryProvider = commRepositoryProvider;
    this.notificationWrapperProvider = notificationWrapperProvider;
  }

  @Override
  public CancelMvnoNotificationInteractor get() {
    // The repository provider is called before the wrapper provider because Java evaluates
    // arguments left to right.
    return new CancelMvnoNotificationInteractor(
        commRepositoryProvider.get(), notificationWrapperProvider.get());
  }
}
