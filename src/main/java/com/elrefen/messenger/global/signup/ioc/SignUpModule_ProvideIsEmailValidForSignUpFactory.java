/*
 * Supplies the IsEmailValidForSignUp binding: get takes an interactor from its provider and passes
 * it through the module's provide method. The static proxy accepts the interactor as Object and
 * casts it, so a wrong type throws ClassCastException. A null result throws NullPointerException
 * with the given message. Both fields must be set before get.
 */
package com.elrefen.messenger.global.signup.ioc;

import com.elrefen.messenger.global.signup.interactor.IsEmailValidForSignUp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SignUpModule_ProvideIsEmailValidForSignUpFactory
    implements Factory<IsEmailValidForSignUp> {
  public SignUpModule module;

  public Provider<IsEmailValidForSignUpInteractor> interactorProvider;

  @Override
  public IsEmailValidForSignUp get() {
    return proxyProvideIsEmailValidForSignUp(module, interactorProvider.get());
  }

  public static IsEmailValidForSignUp proxyProvideIsEmailValidForSignUp(
      SignUpModule instance, Object interactor) {
    return Preconditions.checkNotNull(
        instance.provideIsEmailValidForSignUp((IsEmailValidForSignUpInteractor) interactor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
