/*
 * Dagger provider for ClearCookies. get() takes a ClearCookiesInteractor from its provider, passes
 * it to the module's provideClearCookies, and returns the result after a null check.
 */
package com.elrefen.messenger.global.novum.usecase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginUseCaseModule_ProvideClearCookiesFactory implements Factory<ClearCookies> {
  /**
   * Both public fields must be set before get(), because nothing here assigns them.
   */
  public LoginUseCaseModule module;
  public Provider<ClearCookiesInteractor> interactorProvider;

  @Override
  public ClearCookies get() {
    return proxyProvideClearCookies(module, interactorProvider.get());
  }

  /**
   * Static path that callers can use without a factory instance. Preconditions.checkNotNull throws
   * a NullPointerException with the given message if the module returns null.
   */
  public static ClearCookies proxyProvideClearCookies(LoginUseCaseModule instance, ClearCookiesInteractor interactor) {
    return Preconditions.checkNotNull(
        instance.provideClearCookies(interactor), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
