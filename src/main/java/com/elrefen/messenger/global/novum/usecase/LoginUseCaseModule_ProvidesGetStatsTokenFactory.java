/*
 * Obtains a GetStatsToken from the module's provideGetStatsToken, using an interactor drawn from
 * interactorProvider. module and interactorProvider must both be assigned before get() is called.
 */
package com.elrefen.messenger.global.novum.usecase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginUseCaseModule_ProvidesGetStatsTokenFactory implements Factory<GetStatsToken> {
  public LoginUseCaseModule module;

  public Provider<GetStatsTokenInteractor> interactorProvider;

  /**
   * The interactor parameter is typed, so no cast is made and no ClassCastException can arise
   * here.
   */
  public static GetStatsToken provideGetStatsToken(
      LoginUseCaseModule instance, GetStatsTokenInteractor interactor) {
    // A null from the module becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        instance.provideGetStatsToken(interactor),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public GetStatsToken get() {
    return provideGetStatsToken(module, interactorProvider.get());
  }
}
