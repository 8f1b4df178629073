/*
 * Creates a NotifyMvnoNotificationInteractor on each get() from a MvnoCommRepository and an
 * Android NotificationManager, both read from their providers at call time.
 */
package com.elrefen.messenger.mvno.usecase.ioc;

import android.app.NotificationManager;

import com.elrefen.messenger.mvno.domain.repository.ioc.MvnoCommRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotifyMvnoNotificationInteractor_Factory
    implements Factory<NotifyMvnoNotificationInteractor> {
  public final Provider<MvnoCommRepository> commRepositoryProvider;

  public final Provider<NotificationManager> notificationManagerProvider;

  public NotifyMvnoNotificationInteractor_Factory(
      Provider<MvnoCommRepository> commRepositoryProvider,
      Provider<NotificationManager> notificationManagerProvider) {
    this.commRepositoryProvider = commRepositoryProvider;
    this.notificationManagerProvider = notificationManagerProvider;
  }

  @Override
  public NotifyMvnoNotificationInteractor get() {
    // No instance is cached, so repeated calls yield separate interactors that share dependencies
    // only if the providers return the same objects.
    return new NotifyMvnoNotificationInteractor(
        commRepositoryProvider.get(), notificationManagerProvider.get());
  }
}
