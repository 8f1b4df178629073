/*
 * Dagger factory that builds a new SignUpWithEmailInteractor on every get(), handing it whatever
 * signUpRepositoryProvider supplies at that moment.
 */
package com.elrefen.messenger.global.signup.ioc;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignUpWithEmailInteractor_Factory implements Factory<SignUpWithEmailInteractor> {
  /**
   * Must be assigned before get() runs, because get() uses it with no null check.
   */
  public Provider<SignUpRepository> signUpRepositoryProvider;

  @Override
  public SignUpWithEmailInteractor get() {
    return new SignUpWithEmailInteractor(signUpRepositoryProvider.get());
  }
}
