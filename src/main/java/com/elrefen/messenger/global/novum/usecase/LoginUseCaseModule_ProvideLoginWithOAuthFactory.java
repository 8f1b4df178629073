/*
 * Produces a LoginWithSocialOAuth by handing an interactor from interactorProvider to the module's
 * provideLoginWithSocialOAuth. There is no constructor, so module and interactorProvider start
 * null and must be assigned before get() runs.
 */
package com.elrefen.messenger.global.novum.usecase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginUseCaseModule_ProvideLoginWithOAuthFactory
    implements Factory<LoginWithSocialOAuth> {
  public LoginUseCaseModule module;

  public Provider<LoginWithSocialOAuthInteractor> interactorProvider;

  /**
   * The interactor arrives as Object and is cast, so any other type fails with ClassCastException.
   */
  public static LoginWithSocialOAuth provideLoginWithOAuth(
      LoginUseCaseModule instance, Object interactor) {
    // checkNotNull throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        instance.provideLoginWithSocialOAuth((LoginWithSocialOAuthInteractor) interactor),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public LoginWithSocialOAuth get() {
    return provideLoginWithOAuth(module, interactorProvider.get());
  }
}
