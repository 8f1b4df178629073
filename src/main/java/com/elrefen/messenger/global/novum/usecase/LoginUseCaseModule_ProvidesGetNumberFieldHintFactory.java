/*
 * Delivers a GetNumberFieldHint by passing the interactor from interactorProvider to the module's
 * provideGetNumberFieldHint. The public fields start null, so assign both before calling get().
 */
package com.elrefen.messenger.global.novum.usecase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginUseCaseModule_ProvidesGetNumberFieldHintFactory
    implements Factory<GetNumberFieldHint> {
  public LoginUseCaseModule module;

  public Provider<GetNumberFieldHintInteractor> interactorProvider;

  /**
   * Unlike the Object-typed variants, this parameter is typed, so a mismatched interactor is
   * rejected at compile time.
   */
  public static GetNumberFieldHint provideGetNumberFieldHint(
      LoginUseCaseModule instance, GetNumberFieldHintInteractor interactor) {
    // checkNotNull throws NullPointerException with this message when the module yields null.
    return Preconditions.checkNotNull(
        instance.provideGetNumberFieldHint(interactor),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public GetNumberFieldHint get() {
    return provideGetNumberFieldHint(module, interactorProvider.get());
  }
}
