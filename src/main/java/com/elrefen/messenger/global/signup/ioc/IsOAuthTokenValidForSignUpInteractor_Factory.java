/*
 * Creates a new IsOAuthTokenValidForSignUpInteractor on every get call with a repository from the
 * provider; the provider field must be set first.
 */
package com.elrefen.messenger.global.signup.ioc;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsOAuthTokenValidForSignUpInteractor_Factory
    implements Factory<IsOAuthTokenValidForSignUpInteractor> {
  public Provider<SignUpRepository> signUpRepositoryProvider;

  @Override
  public IsOAuthTokenValidForSignUpInteractor get() {
    return new IsOAuthTokenValidForSignUpInteractor(signUpRepositoryProvider.get());
  }
}
