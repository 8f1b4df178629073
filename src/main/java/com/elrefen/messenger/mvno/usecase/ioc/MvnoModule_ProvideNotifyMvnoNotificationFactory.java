/*
 * Provides NotifyMvnoNotification by getting a NotifyMvnoNotificationInteractor from
 * interactorProvider and passing it through MvnoModule.provideNotifyMvnoNotification.
 */
package com.elrefen.messenger.mvno.usecase.ioc;

import com.elrefen.messenger.mvno.usecase.NotifyMvnoNotification;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MvnoModule_ProvideNotifyMvnoNotificationFactory
    implements Factory<NotifyMvnoNotification> {
  public final MvnoModule module;

  public final Provider<NotifyMvnoNotificationInteractor> interactorProvider;

  public MvnoModule_ProvideNotifyMvnoNotificationFactory(
      MvnoModule module, Provider<NotifyMvnoNotificationInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public NotifyMvnoNotification get() {
    // A null from the module method raises an exception carrying this message, so injection never
    // receives null.
    return Preconditions.checkNotNull(
        module.provideNotifyMvnoNotification(interactorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
