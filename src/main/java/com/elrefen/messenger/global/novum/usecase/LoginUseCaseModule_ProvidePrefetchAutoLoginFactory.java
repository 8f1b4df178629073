/*
 * Yields an InitLogin by sending an InitLoginInteractor from interactorProvider through the
 * module's provideInitLogin. module and interactorProvider must both be assigned before the first
 * get().
 */
package com.elrefen.messenger.global.novum.usecase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginUseCaseModule_ProvidePrefetchAutoLoginFactory
    implements Factory<InitLogin> {
  public LoginUseCaseModule module;

  public Provider<InitLoginInteractor> interactorProvider;

  /**
   * The Object argument is cast to InitLoginInteractor, and any other type throws
   * ClassCastException.
   */
  public static InitLogin providePrefetchAutoLogin(
      LoginUseCaseModule instance, Object interactor) {
    return Preconditions.checkNotNull(
        instance.provideInitLogin((InitLoginInteractor) interactor),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Each call asks the provider again and reruns the module method.
   */
  @Override
  public InitLogin get() {
    return providePrefetchAutoLogin(module, interactorProvider.get());
  }
}
