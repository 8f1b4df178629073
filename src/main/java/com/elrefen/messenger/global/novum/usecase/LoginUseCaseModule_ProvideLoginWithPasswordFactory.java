package com.elrefen.messenger.global.novum.usecase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginUseCaseModule_ProvideLoginWithPasswordFactory
    implements Factory<LoginWithPassword> {
  public LoginUseCaseModule module;

  public Provider<LoginWithPasswordInteractor> interactorProvider;

  /**
   * Casting the Object argument means a wrong interactor type surfaces as ClassCastException at
   * call time.
   */
  public static LoginWithPassword provideLoginWithPassword(
      LoginUseCaseModule instance, Object interactor) {
    // A null from the module is turned into a NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        instance.provideLoginWithPassword((LoginWithPasswordInteractor) interactor),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public LoginWithPassword get() {
    return provideLoginWithPassword(module, interactorProvider.get());
  }
}
