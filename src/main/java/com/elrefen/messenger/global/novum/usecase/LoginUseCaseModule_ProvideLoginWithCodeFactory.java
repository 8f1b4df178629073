/*
 * Dagger provider for LoginWithCode. get() pulls a LoginWithCodeInteractor and passes it to the
 * static method, which calls the module's provideLoginWithCode and null-checks the result.
 */
package com.elrefen.messenger.global.novum.usecase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginUseCaseModule_ProvideLoginWithCodeFactory implements Factory<LoginWithCode> {
  /**
   * Must be set before get(); nothing here assigns them.
   */
  public LoginUseCaseModule module;
  public Provider<LoginWithCodeInteractor> interactorProvider;

  @Override
  public LoginWithCode get() {
    return proxyProvideLoginWithCode(module, interactorProvider.get());
  }

  /**
   * Casts the Object argument to LoginWithCodeInteractor, so a value of another type throws
   * ClassCastException. A null from the module raises NullPointerException with the given message.
   */
  public static LoginWithCode proxyProvideLoginWithCode(LoginUseCaseModule instance, Object interactor) {
    return Preconditions.checkNotNull(
        instance.provideLoginWithCode((LoginWithCodeInteractor) interactor), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
