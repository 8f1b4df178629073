/*
 * Creates a new IsEmailValidForSignUpInteractor on every get call, passing a repository taken from
 * the provider, which must be set before use.
 */
package com.elrefen.messenger.global.signup.ioc;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsEmailValidForSignUpInteractor_Factory
    implements Factory<IsEmailValidForSignUpInteractor> {
  public Provider<SignUpRepository> signUpRepositoryProvider;

  @Override
  public IsEmailValidForSignUpInteractor get() {
    return new IsEmailValidForSignUpInteractor(signUpRepositoryProvider.get());
  }
}
