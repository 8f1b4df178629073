/*
 * Supplies ResetMvnoNotificationCount by taking an interactor from the provider and routing it
 * through the static proxy to the module, which checks for null. Both public fields must be
 * assigned before get, since there is no constructor.
 */
package com.elrefen.messenger.config.ioc;

import com.elrefen.messenger.config.usecase.ResetMvnoNotificationCount;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConfigModule_ProvideResetMvnoNotificationCountFactory
    implements Factory<ResetMvnoNotificationCount> {
  public ConfigModule module;

  public Provider<ResetMvnoNotificationCountInteractor> interactorProvider;

  @Override
  public ResetMvnoNotificationCount get() {
    return proxyProvideResetMvnoNotificationCount(module, interactorProvider.get());
  }

  /**
   * The interactor is received as Object and cast, so a wrong argument type fails with
   * ClassCastException before the module is reached.
   */
  public static ResetMvnoNotificationCount proxyProvideResetMvnoNotificationCount(
      ConfigModule instance, Object resetMvnoNotificationCountInteractor) {
    ResetMvnoNotificationCount result = instance.provideResetMvnoNotificationCount(
        (ResetMvnoNotificationCountInteractor) resetMvnoNotificationCountInteractor);
    Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
