/*
 * Dagger provider for GetLoginConfig. get() pulls a GetLoginConfigInteractor, hands it to
 * provideGetLoginConfig on the held module, and returns the binding only after confirming it is
 * non-null.
 */
package com.elrefen.messenger.global.novum.usecase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginUseCaseModule_ProvideGetLoginConfigFactory implements Factory<GetLoginConfig> {
  /**
   * The module and interactorProvider fields are public and unset here, so they must be assigned
   * before get().
   */
  public LoginUseCaseModule module;
  public Provider<GetLoginConfigInteractor> interactorProvider;

  @Override
  public GetLoginConfig get() {
    // get() repeats the static method's logic inline rather than calling it, so a change to one
    // needs the same change in the other.
    GetLoginConfig provided = module.provideGetLoginConfig(interactorProvider.get());
    return Preconditions.checkNotNull(
        provided, 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Performs the same null-checked call for callers that hold their own module and interactor.
   */
  public static GetLoginConfig proxyProvideGetLoginConfig(LoginUseCaseModule instance, GetLoginConfigInteractor interactor) {
    return Preconditions.checkNotNull(
        instance.provideGetLoginConfig(interactor), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
