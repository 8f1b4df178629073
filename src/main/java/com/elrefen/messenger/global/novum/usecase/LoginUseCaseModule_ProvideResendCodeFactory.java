/*
 * Supplies a ResendCode by giving the module's provideResendCode an interactor fetched from
 * interactorProvider. Both fields are public and unset until assigned, so get() needs them set
 * first.
 */
package com.elrefen.messenger.global.novum.usecase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginUseCaseModule_ProvideResendCodeFactory implements Factory<ResendCode> {
  public LoginUseCaseModule module;

  public Provider<ResendCodeInteractor> interactorProvider;

  /**
   * Casts the Object argument, so a wrong type throws ClassCastException; a null result is
   * rejected below.
   */
  public static ResendCode provideResendCode(
      LoginUseCaseModule instance, Object interactor) {
    return Preconditions.checkNotNull(
        instance.provideResendCode((ResendCodeInteractor) interactor),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ResendCode get() {
    return provideResendCode(module, interactorProvider.get());
  }
}
