/*
 * Supplies the IsOAuthTokenValidForSignUp binding by running a provided interactor through the
 * module's provide method. The static proxy casts its Object argument to the interactor type, and
 * Preconditions.checkNotNull rejects a null return with a NullPointerException. The module and
 * provider fields both need setting before get is called.
 */
package com.elrefen.messenger.global.signup.ioc;

import com.elrefen.messenger.global.signup.interactor.IsOAuthTokenValidForSignUp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SignUpModule_ProvideIsOAuthTokenValidForSignUpFactory
    implements Factory<IsOAuthTokenValidForSignUp> {
  public SignUpModule module;

  public Provider<IsOAuthTokenValidForSignUpInteractor> interactorProvider;

  @Override
  public IsOAuthTokenValidForSignUp get() {
    return proxyProvideIsOAuthTokenValidForSignUp(module, interactorProvider.get());
  }

  public static IsOAuthTokenValidForSignUp proxyProvideIsOAuthTokenValidForSignUp(
      SignUpModule instance, Object interactor) {
    return Preconditions.checkNotNull(
        instance.provideIsOAuthTokenValidForSignUp((IsOAuthTokenValidForSignUpInteractor) interactor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
