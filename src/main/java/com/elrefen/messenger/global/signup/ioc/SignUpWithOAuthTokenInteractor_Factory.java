/*
 * Dagger factory that creates a new SignUpWithOAuthTokenInteractor on every get(), using the
 * repository that signUpRepositoryProvider returns.
 */
package com.elrefen.messenger.global.signup.ioc;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignUpWithOAuthTokenInteractor_Factory implements Factory<SignUpWithOAuthTokenInteractor> {
  /**
   * Must be set before get() is called, since get() uses it directly.
   */
  public Provider<SignUpRepository> signUpRepositoryProvider;

  @Override
  public SignUpWithOAuthTokenInteractor get() {
    return new SignUpWithOAuthTokenInteractor(signUpRepositoryProvider.get());
  }
}
