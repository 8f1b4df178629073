/*
 * Supplies CancelMvnoNotification by taking a CancelMvnoNotificationInteractor from its provider
 * and passing it through MvnoModule.provideCancelMvnoNotification. It then rejects a null result.
 * The module instance is kept so that the module's provider method decides the binding.
 */
package com.elrefen.messenger.mvno.usecase.ioc;

import com.elrefen.messenger.mvno.usecase.CancelMvnoNotification;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MvnoModule_ProvideCancelMvnoNotificationFactory
    implements Factory<CancelMvnoNotification> {
  public final MvnoModule module;

  public final Provider<CancelMvnoNotificationInteractor> interactorProvider;

  public MvnoModule_ProvideCancelMvnoNotificationFactory(
      MvnoModule module, Provider<CancelMvnoNotificationInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public CancelMvnoNotification get() {
    // A null return from the module throws with this message instead of passing null into
    // injection.
    return Preconditions.checkNotNull(
        module.provideCancelMvnoNotification(interactorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
