/*
 * Returns a SignUpWithPassword by feeding the interactor from interactorProvider into the module's
 * provideSignUpWithPassword. The two public fields start null and must be assigned before get() is
 * used.
 */
package com.elrefen.messenger.global.novum.usecase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginUseCaseModule_ProvideSignUpWithPasswordFactory
    implements Factory<SignUpWithPassword> {
  public LoginUseCaseModule module;

  public Provider<SignUpWithPasswordInteractor> interactorProvider;

  /**
   * Because the argument is Object, a wrong interactor type only shows up as a ClassCastException
   * here.
   */
  public static SignUpWithPassword provideSignUpWithPassword(
      LoginUseCaseModule instance, Object interactor) {
    // If the module method returns null, a NullPointerException with the message below is thrown.
    return Preconditions.checkNotNull(
        instance.provideSignUpWithPassword((SignUpWithPasswordInteractor) interactor),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SignUpWithPassword get() {
    return provideSignUpWithPassword(module, interactorProvider.get());
  }
}
