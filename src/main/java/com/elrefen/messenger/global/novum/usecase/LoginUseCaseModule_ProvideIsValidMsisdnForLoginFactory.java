/*
 * Dagger provider for IsValidMsisdnForLogin. get() obtains an IsValidMsisdnForLoginInteractor from
 * its provider and routes it through the static method, which calls the module and null-checks the
 * result.
 */
package com.elrefen.messenger.global.novum.usecase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginUseCaseModule_ProvideIsValidMsisdnForLoginFactory implements Factory<IsValidMsisdnForLogin> {
  /**
   * Must be set before get(), since no constructor assigns them.
   */
  public LoginUseCaseModule module;
  public Provider<IsValidMsisdnForLoginInteractor> interactorProvider;

  @Override
  public IsValidMsisdnForLogin get() {
    return proxyProvideIsValidMsisdnForLogin(module, interactorProvider.get());
  }

  /**
   * Takes the interactor as Object and casts it, so a value of any other type fails with
   * ClassCastException before the module is called. A null result from the module raises
   * NullPointerException with the given message.
   */
  public static IsValidMsisdnForLogin proxyProvideIsValidMsisdnForLogin(LoginUseCaseModule instance, Object interactor) {
    return Preconditions.checkNotNull(
        instance.provideIsValidMsisdnForLogin((IsValidMsisdnForLoginInteractor) interactor), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
