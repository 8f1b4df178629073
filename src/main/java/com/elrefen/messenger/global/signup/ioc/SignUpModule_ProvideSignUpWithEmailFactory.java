/*
 * Supplies the SignUpWithEmail binding: each get fetches a SignUpWithEmailInteractor and returns
 * what the module's provide method gives back. The proxy casts its Object argument, so a wrong
 * type fails with ClassCastException, and checkNotNull turns a null result into a
 * NullPointerException.
 */
package com.elrefen.messenger.global.signup.ioc;

import com.elrefen.messenger.global.signup.interactor.SignUpWithEmail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SignUpModule_ProvideSignUpWithEmailFactory
    implements Factory<SignUpWithEmail> {
  public SignUpModule module;

  public Provider<SignUpWithEmailInteractor> interactorProvider;

  @Override
  public SignUpWithEmail get() {
    return proxyProvideSignUpWithEmail(module, interactorProvider.get());
  }

  public static SignUpWithEmail proxyProvideSignUpWithEmail(
      SignUpModule instance, Object interactor) {
    return Preconditions.checkNotNull(
        instance.provideSignUpWithEmail((SignUpWithEmailInteractor) interactor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
