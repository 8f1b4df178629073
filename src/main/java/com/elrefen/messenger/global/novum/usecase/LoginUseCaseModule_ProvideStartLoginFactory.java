/*
 * Provides a StartLogin by running an interactor from interactorProvider through the module's
 * provideStartLogin. Both module and interactorProvider must be set beforehand, as nothing
 * initializes them.
 */
package com.elrefen.messenger.global.novum.usecase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginUseCaseModule_ProvideStartLoginFactory implements Factory<StartLogin> {
  public LoginUseCaseModule module;

  public Provider<StartLoginInteractor> interactorProvider;

  /**
   * The Object argument is cast to StartLoginInteractor; any other type throws ClassCastException.
   */
  public static StartLogin provideStartLogin(
      LoginUseCaseModule instance, Object interactor) {
    return Preconditions.checkNotNull(
        instance.provideStartLogin((StartLoginInteractor) interactor),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The provider and module method are both invoked again on every call.
   */
  @Override
  public StartLogin get() {
    return provideStartLogin(module, interactorProvider.get());
  }
}
