/*
 * Returns a GetTocUrl by handing the interactor from interactorProvider to the module's
 * provideGetTocUrl. Both fields are public and unset at creation, so they must be filled before
 * get().
 */
package com.elrefen.messenger.global.novum.usecase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginUseCaseModule_ProvidesGetTocUrlFactory implements Factory<GetTocUrl> {
  public LoginUseCaseModule module;

  public Provider<GetTocUrlInteractor> interactorProvider;

  /**
   * Takes a typed interactor, so no runtime cast is needed.
   */
  public static GetTocUrl provideGetTocUrl(
      LoginUseCaseModule instance, GetTocUrlInteractor interactor) {
    // Null results are rejected with a NullPointerException.
    return Preconditions.checkNotNull(
        instance.provideGetTocUrl(interactor),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public GetTocUrl get() {
    return provideGetTocUrl(module, interactorProvider.get());
  }
}
