/*
 * Builds a SignUpWithSocialOAuth by passing an interactor from interactorProvider to the module's
 * provideSignUpWithSocialOAuth. module and interactorProvider are public with no constructor, so
 * set both before calling get().
 */
package com.elrefen.messenger.global.novum.usecase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginUseCaseModule_ProvideSignUpWithOAuthFactory
    implements Factory<SignUpWithSocialOAuth> {
  public LoginUseCaseModule module;

  public Provider<SignUpWithSocialOAuthInteractor> interactorProvider;

  /**
   * The interactor is accepted as Object and cast, so passing another type fails with
   * ClassCastException.
   */
  public static SignUpWithSocialOAuth provideSignUpWithOAuth(
      LoginUseCaseModule instance, Object interactor) {
    // checkNotNull turns a null module result into a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideSignUpWithSocialOAuth((SignUpWithSocialOAuthInteractor) interactor),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SignUpWithSocialOAuth get() {
    return provideSignUpWithOAuth(module, interactorProvider.get());
  }
}
