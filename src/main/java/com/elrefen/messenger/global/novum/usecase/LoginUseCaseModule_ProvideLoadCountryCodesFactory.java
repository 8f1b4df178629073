/*
 * Dagger provider for LoadCountryCodes. get() takes a LoadCountryCodesInteractor from its provider
 * and delegates to the static method, which invokes the module and null-checks the binding.
 */
package com.elrefen.messenger.global.novum.usecase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginUseCaseModule_ProvideLoadCountryCodesFactory implements Factory<LoadCountryCodes> {
  /**
   * Must be set before get(), because nothing here initialises them.
   */
  public LoginUseCaseModule module;
  public Provider<LoadCountryCodesInteractor> interactorProvider;

  @Override
  public LoadCountryCodes get() {
    return proxyProvideLoadCountryCodes(module, interactorProvider.get());
  }

  /**
   * Casts the Object argument to LoadCountryCodesInteractor, so a value of another type fails with
   * ClassCastException. A null returned by the module triggers NullPointerException with the given
   * message.
   */
  public static LoadCountryCodes proxyProvideLoadCountryCodes(LoginUseCaseModule instance, Object interactor) {
    return Preconditions.checkNotNull(
        instance.provideLoadCountryCodes((LoadCountryCodesInteractor) interactor), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
