/*
 * Supplies the SignUpWithOAuthToken binding by passing a provided SignUpWithOAuthTokenInteractor
 * through the module's provide method. Because the static proxy takes the interactor as Object, a
 * wrong type fails at the cast. A null return is stopped by checkNotNull with a
 * NullPointerException. Set both fields before get.
 */
package com.elrefen.messenger.global.signup.ioc;

import com.elrefen.messenger.global.signup.interactor.SignUpWithOAuthToken;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SignUpModule_ProvideSignUpWithOAuthTokenFactory
    implements Factory<SignUpWithOAuthToken> {
  public SignUpModule module;

  public Provider<SignUpWithOAuthTokenInteractor> interactorProvider;

  @Override
  public SignUpWithOAuthToken get() {
    return proxyProvideSignUpWithOAuthToken(module, interactorProvider.get());
  }

  public static SignUpWithOAuthToken proxyProvideSignUpWithOAuthToken(
      SignUpModule instance, Object interactor) {
    return Preconditions.checkNotNull(
        instance.provideSignUpWithOAuthToken((SignUpWithOAuthTokenInteractor) interactor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
